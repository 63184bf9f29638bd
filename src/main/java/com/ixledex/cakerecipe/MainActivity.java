/*
 * Fetches recipes as a JSON array on a background thread and shows them in one ListView at two
 * levels: one row per category, then a tapped category's recipes. Back steps from recipes to
 * categories before leaving.
 */
package com.ixledex.cakerecipe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.ixledex.cakerecipe.Customadapter.CategoryCustomadapter;
import com.ixledex.cakerecipe.Customadapter.CustomAdapter;
import com.ixledex.cakerecipe.Utils.Constants;
import com.ixledex.cakerecipe.jsonparser.CakeItem;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

public class MainActivity extends Activity {
	private final List<CakeItem> items = new ArrayList<>();
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ListView(this);
		// A click at either level opens the clicked item's category.
		list.setOnItemClickListener((parent, view, pos, id) -> show(((CakeItem) parent.getItemAtPosition(pos)).getCatagory()));
		setContentView(list);
		new Thread(() -> {
			try (InputStream in = new URL(System.getProperty("cakerecipe.url", Constants.URL)).openStream()) {
				// The \\A delimiter makes Scanner return the whole stream as one token; an empty
				// stream makes next throw, which ends in the toast.
				JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				for (int i = 0; i < array.length(); i++)
					items.add(new CakeItem(array.getJSONObject(i)));
				runOnUiThread(() -> show(null));
			} catch (Exception e) {
				runOnUiThread(() -> Toast.makeText(this, "The recipes could not be loaded", Toast.LENGTH_LONG).show());
			}
		}).start();
	}

	private void show(String category) {
		List<CakeItem> shown = new ArrayList<>();
		HashSet<String> seen = new HashSet<>();
		// With null, seen keeps each category's first item, so Chocolate, Chocolate, Fruit gives
		// two rows; otherwise all items of that category stay in feed order.
		for (CakeItem item : items)
			if (category == null ? seen.add(item.getCatagory()) : item.getCatagory().equals(category))
				shown.add(item);
		list.setAdapter(category == null ? new CategoryCustomadapter(this, shown) : new CustomAdapter(this, shown));
	}

	@Override
	public void onBackPressed() {
		if (list.getAdapter() instanceof CustomAdapter)
			show(null);
		else
			super.onBackPressed();
	}
}
