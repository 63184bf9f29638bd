/*
 * Binds CakeItem entries to list rows that show a title in an asset typeface and a thumbnail
 * fetched through ImageLoader. getView inflates a row once and caches its TextView and ImageView
 * in a ViewHolder stored as the view's tag, or reuses a recycled row. Each call then tags both
 * widgets with the current item, sets the title, and requests the thumbnail into the image view.
 * It also starts a slide animation chosen by comparing pos with lastPosition.
 */
package com.ixledex.cakerecipe.Customadapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixledex.cakerecipe.ImageLoader;
import com.ixledex.cakerecipe.R;
import com.ixledex.cakerecipe.jsonparser.CakeItem;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<CakeItem> {
	private final List<CakeItem> list;
	private final Activity context;
	View view = null;
	private int lastPosition = -1;
	public ImageLoader imageLoader;
	static class ViewHolder {
		protected TextView tdescription;
		protected ImageView img;

	}

	Typeface font;
	public CustomAdapter(Activity context, List<CakeItem> list) {
		super(context, R.layout.customrow, list);
		this.context = context;
		this.list = list;
		// One loader is shared by every row this adapter binds.
		imageLoader = new ImageLoader(context.getApplicationContext());
		font = Typeface.createFromAsset(context.getAssets(), "HARNGTON.TTF");
	}

	@Override
	public View getView(final int pos, View inflatedView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (inflatedView == null) {
			view = context.getLayoutInflater().inflate(R.layout.customrow, null);
			
			viewHolder = new ViewHolder();
			viewHolder.tdescription = view.findViewById (R.id.row_text);
			
			viewHolder.img = view.findViewById(R.id.image);
			
			viewHolder.tdescription.setTypeface(font);
			
			
			
			view.setTag(viewHolder);

			// store the holder with the view.

			viewHolder.tdescription.setTag(list.get(pos));

			// Both paths retag the widgets, so a recycled row points at the item it now shows, not
			// the one it showed before.
			viewHolder.img.setTag(list.get(pos));

		} else {
			// reuse

			view = inflatedView;

			((ViewHolder) view.getTag()).tdescription.setTag(list.get(pos));

			((ViewHolder) view.getTag()).img.setTag(list.get(pos));
		}

		// fill content in the fields

		ViewHolder holder = (ViewHolder) view.getTag();
		
		

		holder.tdescription.setText(list.get(pos).getTitle());
		
		
		imageLoader.DisplayImage(list.get(pos).getThumbnail(), holder.img);
		

		Animation animation = AnimationUtils.loadAnimation(getContext(),
				(pos > lastPosition) ? R.anim.upfrombottom : R.anim.downfromtop);
		view.startAnimation(animation);
		// Saved so the next call can tell scrolling down (larger pos, rise from the bottom) from
		// scrolling up.
		lastPosition = pos;

		

		return view;

	}

}
