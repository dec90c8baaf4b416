/*
 * An empty activity adding nothing to SherlockActivity; the splash test expects a new user to land
 * here.
 */
package com.welranor.webimicroeng.activity;

import com.actionbarsherlock.app.SherlockActivity;

public class LoginActivity extends SherlockActivity {
}
