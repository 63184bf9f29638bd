/*
 * Immutable recipe built from one JSON object; a missing category, title or thumbnail key makes
 * getString throw, and the constructor passes that on.
 */
package com.ixledex.cakerecipe.jsonparser;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeItem {
	private final String catagory, title, thumbnail;

	public CakeItem(JSONObject json) throws JSONException {
		catagory = json.getString("category");
		title = json.getString("title");
		thumbnail = json.getString("thumbnail");
	}

	public String getCatagory() {
		return catagory;
	}

	public String getTitle() {
		return title;
	}

	public String getThumbnail() {
		return thumbnail;
	}
}
