/*
 * Robolectric tests of MainActivity against file: stub feeds, chosen through the system property
 * it reads; await pumps the main looper so work posted from background threads runs.
 */
package com.ixledex.cakerecipe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.ixledex.cakerecipe.Customadapter.CustomAdapter;
import com.ixledex.cakerecipe.jsonparser.CakeItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CakeRecipeTest {
	MainActivity activity;
	ListView list;

	void start(String url) {
		System.setProperty("cakerecipe.url", url);
		activity = Robolectric.setupActivity(MainActivity.class);
		list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void await(BooleanSupplier done) throws Exception {
		// Polls up to 100 times, 50 ms apart (about five seconds), idling the looper each round,
		// then asserts.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	String texts(int id) {
		List<CharSequence> texts = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText());
		return texts.toString();
	}

	@Test
	public void showsCategoriesThenTheirRecipesAndBack() throws Exception {
		start("file:stubs/recipes.json");
		await(() -> list.getAdapter() != null);
		assertEquals("[Chocolate, Fruit]", texts(R.id.txtcategory));
		list.performItemClick(null, 0, 0);
		assertEquals("[Fudge Cake, Black Forest]", texts(R.id.row_text));
		activity.onBackPressed();
		assertEquals("[Chocolate, Fruit]", texts(R.id.txtcategory));
		// Back at the category level finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unreadableFeedShowsToast() throws Exception {
		start("file:stubs/missing.json");
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("The recipes could not be loaded", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getCount());
	}

	CakeItem item(String name) throws Exception {
		// Category and title are blank; only the thumbnail, a stub file named after the argument,
		// is used.
		return new CakeItem(new JSONObject().put("category", "").put("title", "").put("thumbnail", "file:stubs/" + name + ".png"));
	}

	@Test
	public void thumbnailLoadsAndReusedRowKeepsPlaceholder() throws Exception {
		start("file:stubs/missing.json");
		CustomAdapter adapter = new CustomAdapter(activity, List.of(item("lemon"), item("missing")));
		// reused is first bound to lemon, then rebound to missing below, as a recycled row would
		// be.
		View reused = adapter.getView(0, null, null);
		ImageView shown = adapter.getView(0, null, null).findViewById(R.id.image);
		ImageView kept = adapter.getView(1, reused, null).findViewById(R.id.image);
		// -1 means the drawable no longer comes from a resource, so lemon's bitmap has arrived.
		await(() -> shadowOf(shown.getDrawable()).getCreatedFromResId() == -1);
		// The extra wait and idle let the stale lemon result for the reused row arrive before
		// checking it still shows the placeholder.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.placeholder, shadowOf(kept.getDrawable()).getCreatedFromResId());
	}
}
