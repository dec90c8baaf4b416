/*
 * Reads and writes the private "user" SharedPreferences file. Each getInstance call builds a new
 * wrapper over the same file, so instances share state only through the stored values.
 */
package com.welranor.webimicroeng.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.welranor.webimicroeng.model.GERecordHistory;

import java.util.List;

public class UserPreference {

	private SharedPreferences prefs;

	private UserPreference(Context context) {
		prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	public static UserPreference getInstance(Context context) {
		return new UserPreference(context);
	}

	public String getGCMID() {
		return prefs.getString("gcm_id", "");
	}

	public void setGCMID(String id) {
		// apply updates the in-memory value at once and writes it to disk in the background.
		prefs.edit().putString("gcm_id", id).apply();
	}

	public String getAppKey() {
		return prefs.getString("app_key", "");
	}

	public boolean isLoggedIn() {
		// A missing key reads as "", so a user with no stored app key counts as logged out.
		return !getAppKey().isEmpty();
	}

	public void setHistory(List<GERecordHistory> list) {
		// Stores the list's toString text, a bracketed, comma-separated list of each element's
		// JSON text.
		prefs.edit().putString("history", list.toString()).apply();
	}
}
