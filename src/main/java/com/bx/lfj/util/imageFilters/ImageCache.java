package com.bx.lfj.util.imageFilters;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Downloaded bitmaps by URL, in memory, using at most an eighth of the heap.
 */
public class ImageCache {
	/**
	 * sizeOf counts bytes, so the limit is in bytes too: a 256 MB heap allows 32 MB of bitmaps.
	 */
	private LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
