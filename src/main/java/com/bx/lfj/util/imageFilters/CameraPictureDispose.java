package com.bx.lfj.util.imageFilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.TouchImageView;

/**
 * Puts a hairstyle on the user's photo for the try-on screen.
 */
public class CameraPictureDispose {

	public interface getDisposeBitmapListener {
		void getDisposeBitmap(Bitmap bitmap);
	}

	/**
	 * Cuts the hair out of the model picture face with the mask (its opaque, light parts keep the
	 * hair; dark or transparent parts drop the rest), shows the photo in place of the camera
	 * preview with the hair over it in the movable view, then closes the loading dialog and hands
	 * the cut-out hair to the listener.
	 */
	public static void secondStep(Bitmap face, Bitmap photo, Bitmap mask, TouchImageView touchImageView,
			ImageView imageView, Context context, getDisposeBitmapListener listener, LoadingDialog loadingDialog,
			SurfaceView surfaceView) {
		int width = face.getWidth();
		int height = face.getHeight();
		int[] pixels = new int[width * height];
		int[] alphas = new int[width * height];
		face.getPixels(pixels, 0, width, 0, 0, width, height);
		// The mask is scaled to the face's size so that mask and face pixels pair up by index.
		Bitmap.createScaledBitmap(mask, width, height, true).getPixels(alphas, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			int m = alphas[i];
			int light = Math.max(Color.red(m), Math.max(Color.green(m), Color.blue(m)));
			// Alpha is the mask's alpha times its brightest channel over 255, so it never exceeds
			// 255. Opaque (200,100,50) gives 200, and white at alpha 128 gives 128. The face's
			// colour is kept.
			pixels[i] = (Color.alpha(m) * light / 255) << 24 | (pixels[i] & 0xFFFFFF);
		}
		Bitmap hair = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

		surfaceView.setVisibility(View.GONE);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageBitmap(photo);
		imageView.setVisibility(View.VISIBLE);
		touchImageView.setPhoto(photo);
		// This comes after setPhoto; the hair starts stretched over the view, just as the FIT_XY
		// photo is.
		touchImageView.setImageBitmap(hair);
		touchImageView.setVisibility(View.VISIBLE);
		loadingDialog.dismiss();
		listener.getDisposeBitmap(hair);
	}
}
