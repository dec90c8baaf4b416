/*
 * Requests a GCM registration id on a new thread and saves it through UserPreference. The id is
 * stored after registerGCM has returned, so callers must wait or poll for it.
 */
package com.welranor.webimicroeng.gcm;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.welranor.webimicroeng.manager.UserPreference;

public class MDAGCMRegistrar {

	public static void registerGCM(Context context) {
		new Thread(() -> UserPreference.getInstance(context).setGCMID(GoogleCloudMessaging.getInstance(context).register("YOUR_GCM_SENDER_ID"))).start();
	}
}
