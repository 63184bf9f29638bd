/*
 * Downloads and decodes an image off the main thread, then posts it to the main looper to set on
 * an ImageView; until then, or when loading fails, the placeholder stays.
 */
package com.ixledex.cakerecipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.WeakHashMap;

public class ImageLoader {
	private final Handler handler;
	/**
	 * Last URL requested for each view; a download whose URL no longer matches, as for a reused
	 * view, is dropped, and weak keys don't hold views alive.
	 */
	private final WeakHashMap<ImageView, String> latest = new WeakHashMap<>();

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void DisplayImage(String url, ImageView imageView) {
		imageView.setImageResource(R.drawable.placeholder);
		latest.put(imageView, url);
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				handler.post(() -> {
					if (bitmap != null && url.equals(latest.get(imageView)))
						imageView.setImageBitmap(bitmap);
				});
			} catch (Exception e) {
			}
		}).start();
	}
}
