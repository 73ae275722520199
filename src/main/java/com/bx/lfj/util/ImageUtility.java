package com.bx.lfj.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: scaling on decode, compression, EXIF rotation, and saving to and deleting from
 * external storage.
 */
public class ImageUtility {

	/** Decodes a file, scaled down when it exceeds 480x640. */
	public static Bitmap BitmapScale2(String path) {
		return MyUtil.BitmapScale2(path);
	}

	/** Decodes camera bytes, scaled down when they exceed 480x640. */
	public static Bitmap BitmapScale3(byte[] data) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, with no pixels, to choose inSampleSize for the
		// real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inSampleSize = MyUtil.calculateInSampleSize(options, 480, 640);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	/** Decodes a file and scales it to 480 px wide, keeping its proportions; narrower images stay as they are. */
	public static Bitmap BitmapScale480px(String path) {
		Bitmap bitmap = MyUtil.BitmapScale2(path);
		if (bitmap == null || bitmap.getWidth() <= 480) {
			return bitmap;
		}
		// Multiplies before dividing to keep the proportions in integer maths: 960x1280 becomes
		// 480x640.
		return Bitmap.createScaledBitmap(bitmap, 480, bitmap.getHeight() * 480 / bitmap.getWidth(), true);
	}

	/** Lowers the JPEG quality in steps of 10 until the image takes 100 KB or less, or the quality reaches 10. */
	public static Bitmap compressImage(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Integer division means anything up to 103 423 bytes counts as 100 KB. At quality 10 it
		// stops, whatever the size.
		while (baos.size() / 1024 > 100 && quality > 10) {
			baos.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		byte[] data = baos.toByteArray();
		// The result is decoded from the JPEG bytes, so it carries the compression loss. image
		// itself is unchanged.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/** Turns the bitmap upright by the EXIF orientation of the file it came from. */
	public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return null;
		}
		int degree = 0;
		try {
			// Unreadable EXIF and the flip orientations leave degree at 0, and the bitmap is
			// returned as it is.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (degree == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// Returns a new bitmap. The original is not recycled here.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/** Writes the bitmap as JPEG to the external storage root under the given name (no extension). */
	public static boolean saveBitmap2file(Bitmap bitmap, String name) {
		try {
			// No extension is added; the file is named exactly as given.
			FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name));
			boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			return saved;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static void deleteFile(String path) {
		// The boolean from File.delete is dropped, so callers can't tell whether anything was
		// removed.
		new File(path).delete();
	}
}
