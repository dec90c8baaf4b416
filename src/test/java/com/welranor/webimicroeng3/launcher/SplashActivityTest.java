/*
 * A Robolectric test that a splash launch for a new user opens LoginActivity after a delay. It
 * also checks that GCM registration stores an id that starts with the sender id.
 */
package com.welranor.webimicroeng3.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welranor.webimicroeng.activity.LoginActivity;
import com.welranor.webimicroeng.manager.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void newUserRegistersAndLogsIn() throws Exception {
		Robolectric.buildActivity(SplashActivity.class).setup().destroy();
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Moves the main looper on 2.5 s so that delayed work posted by the splash runs.
		shadowOf(splash.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
		assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// A second poll returning null shows that only one activity was started.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		UserPreference pref = UserPreference.getInstance(splash);
		// Registration runs on its own thread, so this polls up to 50 times at 100 ms, about 5 s
		// in all.
		for (int i = 0; i < 50 && pref.getGCMID().isEmpty(); i++) {
			Thread.sleep(100);
		}
		// Checks only the prefix, because the stored id has extra text after the sender id.
		assertTrue(pref.getGCMID().startsWith("YOUR_GCM_SENDER_ID"));
	}
}
