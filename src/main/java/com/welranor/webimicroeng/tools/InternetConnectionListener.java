/*
 * Callbacks for PostInternetTask: onDone gets the response body, onConnectionError the exception
 * text.
 */
package com.welranor.webimicroeng.tools;

public interface InternetConnectionListener {
	void onStart();

	void onDone(String response);

	void onConnectionError(String error);
}
