/*
 * Binds a list of CakeItem entries to list rows that show each item's category text in a typeface
 * loaded from app assets. getView inflates a row once and keeps its TextView in a ViewHolder
 * stored as the view's tag, or reuses a recycled row. Each call then sets the text and plays a
 * slide animation whose direction depends on the scroll direction, tracked in lastPosition.
 */
package com.ixledex.cakerecipe.Customadapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixledex.cakerecipe.ImageLoader;
import com.ixledex.cakerecipe.R;
import com.ixledex.cakerecipe.jsonparser.CakeItem;

import java.util.List;

public class CategoryCustomadapter extends ArrayAdapter<CakeItem> {
	private final List<CakeItem> list;
	private final Activity context;
	View view = null;
	/**
	 * Position of the last row bound; it starts at -1 so the first row counts as moving down the
	 * list.
	 */
	private int lastPosition = -1;
	public ImageLoader imageLoader;
	static class ViewHolder {
		protected TextView category;
	}

	Typeface font;
	public CategoryCustomadapter(Activity context, List<CakeItem> list) {
		super(context, R.layout.customcategory, list);
		this.context = context;
		this.list = list;
		// Loaded once per adapter rather than once per row.
		font = Typeface.createFromAsset(context.getAssets(), "HARNGTON.TTF");
	}

	@Override
	public View getView(final int pos, View inflatedView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (inflatedView == null) {
			view = context.getLayoutInflater().inflate(R.layout.customcategory, null);
			
			viewHolder = new ViewHolder();
			viewHolder.category = view.findViewById (R.id.txtcategory);
			
			viewHolder.category.setTypeface(font);
			
			view.setTag(viewHolder);

			// store the holder with the view.

			viewHolder.category.setTag(list.get(pos));
			

		} else {
			// reuse

			view = inflatedView;

			((ViewHolder) view.getTag()).category.setTag(list.get(pos));

		}

		// fill content in the fields

		ViewHolder holder = (ViewHolder) view.getTag();
		
		
		holder.category.setText(list.get(pos).getCatagory());
		

		// Example: after row 5 is bound, row 6 slides up from the bottom while row 4 drops down
		// from the top.
		Animation animation = AnimationUtils.loadAnimation(getContext(),
				(pos > lastPosition) ? R.anim.upfrombottom : R.anim.downfromtop);
		view.startAnimation(animation);
		lastPosition = pos;

		

		return view;

	}

}
