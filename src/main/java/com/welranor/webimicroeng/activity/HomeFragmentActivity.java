/*
 * An empty activity that adds nothing to what SherlockActivity already provides.
 */
package com.welranor.webimicroeng.activity;

import com.actionbarsherlock.app.SherlockActivity;

public class HomeFragmentActivity extends SherlockActivity {
}
