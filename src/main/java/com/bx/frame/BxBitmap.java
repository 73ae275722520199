package com.bx.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.bx.frame.bitmap.BitmapConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * @ClassName: BxBitmap
 * @Description: 网络图片异步加载到 ImageView
 * 
 */
public class BxBitmap {

	/** Shared by every instance, since callers make a new BxBitmap per image. */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "BxBitmap");
			t.setDaemon(true);
			return t;
		}
	});

	private final BitmapConfig config;
	private Drawable defaultBitmap;

	public BxBitmap() {
		this(new BitmapConfig());
	}

	public BxBitmap(BitmapConfig config) {
		this.config = config;
	}

	/** Shown while loading, on failure and for an empty url. */
	public void setDefaultBitmap(Drawable d) {
		defaultBitmap = d;
	}

	/**
	 * The view is tagged with its url; a result that arrives after the view was given another url
	 * (a recycled list row) is dropped.
	 */
	public void display(final ImageView view, final String url) {
		view.setTag(url);
		Bitmap cached = TextUtils.isEmpty(url) ? null : cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		view.setImageDrawable(defaultBitmap);
		if (TextUtils.isEmpty(url)) {
			return;
		}
		final Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
					conn.disconnect();
				} catch (Exception e) {
					if (config.isDEBUG) {
						Log.d("BxBitmap", "load failed " + url + ": " + e);
					}
				}
				if (bitmap == null) {
					return;
				}
				cache.put(url, bitmap);
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(view.getTag())) {
							view.setImageBitmap(result);
						}
					}
				});
			}
		});
	}
}
