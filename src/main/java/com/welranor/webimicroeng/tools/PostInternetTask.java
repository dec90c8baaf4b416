/*
 * Sends the pairs given to addPair as a form-encoded POST body to the first URL passed to execute.
 * It then hands the body or an error to the listener on the main thread. Pairs must be added
 * before execute, because doInBackground encodes them once.
 */
package com.welranor.webimicroeng.tools;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class PostInternetTask extends AsyncTask<String, Void, String> {

	private InternetConnectionListener listener;
	private Uri.Builder pairs = new Uri.Builder();
	private String error;

	public PostInternetTask(Context context, InternetConnectionListener listener) {
		this.listener = listener;
	}

	public void addPair(String name, String value) {
		pairs.appendQueryParameter(name, value);
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			String url = urls[0].replaceFirst("^\\w+://[^/]*", System.getProperty("api.server", "$0"));
			URLConnection connection = new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(pairs.build().getEncodedQuery().getBytes());
			// The \A delimiter makes next() return the whole stream as one token; an empty body
			// throws, which is reported as an error.
			return new Scanner(connection.getInputStream()).useDelimiter("\\A").next();
		} catch (Exception e) {
			error = e.toString();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String response) {
		// The outcome depends on error, not on the response, so only a caught exception leads to
		// onConnectionError.
		if (error == null) {
			listener.onDone(response);
		} else {
			listener.onConnectionError(error);
		}
	}
}
