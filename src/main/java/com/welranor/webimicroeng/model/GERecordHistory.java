/*
 * Turns a response whose "data" field is an array of JSON objects into a list of GERecordHistory
 * objects, each a JSONObject built from one element's text.
 */
package com.welranor.webimicroeng.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GERecordHistory extends JSONObject {

	private GERecordHistory(String json) throws JSONException {
		super(json);
	}

	public static List<GERecordHistory> parseHistory(String response) throws JSONException {
		// A response without a "data" array throws JSONException.
		JSONArray data = new JSONObject(response).getJSONArray("data");
		List<GERecordHistory> list = new ArrayList<>();
		for (int i = 0; i < data.length(); i++) {
			// getString gives the element's JSON text, which the constructor parses again; an
			// element that is not an object fails with JSONException.
			list.add(new GERecordHistory(data.getString(i)));
		}
		return list;
	}
}
