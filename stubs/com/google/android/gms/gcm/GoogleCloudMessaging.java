// Stand-in for the GCM client.
package com.google.android.gms.gcm;

import android.content.Context;

public class GoogleCloudMessaging {
	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) {
		// Builds the id locally from the first sender id and nanoTime; the real client registers
		// over the network and can throw IOException.
		return senderIds[0] + ":" + System.nanoTime();
	}
}
