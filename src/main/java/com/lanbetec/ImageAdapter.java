/*
 * Supplies GalleryFlow with image views over a near-endless range: getCount reports
 * Integer.MAX_VALUE, and every position is mapped by modulo onto a fixed set of drawable ids.
 * createReflectedImages decodes each id once and keeps a composited bitmap per image, which
 * getView then reuses. mReflectedImages is null until that method has run. getView also sizes each
 * view from ActivityMain.w, so that value must be set before the gallery lays out.
 */
package com.lanbetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Endless GalleryFlow adapter: position p shows image p % the number of images, each with its mirrored
 * reflection below it. createReflectedImages() must run after the ids are set and before the gallery
 * asks for views.
 */
public class ImageAdapter extends BaseAdapter {

	/** Gap between an image and its reflection, in pixels. */
	private static final int REFLECTION_GAP = 4;
	private Context mContext;
	/**
	 * Replacing these through setmImageIds does not rebuild the bitmaps; until
	 * createReflectedImages runs again, getItem and getView read different arrays.
	 */
	private Integer[] mImageIds;
	private Bitmap[] mReflectedImages;

	public ImageAdapter(Context c, Integer[] imageIds) {
		mContext = c;
		mImageIds = imageIds;
	}

	public void setmImageIds(Integer[] imageIds) {
		mImageIds = imageIds;
	}

	/** Builds, for each image id, the image with its lower half mirrored beneath it and fading out. */
	public void createReflectedImages() {
		Bitmap[] images = new Bitmap[mImageIds.length];
		for (int i = 0; i < mImageIds.length; i++) {
			Bitmap original = BitmapFactory.decodeResource(mContext.getResources(), mImageIds[i]);
			int width = original.getWidth();
			int height = original.getHeight();
			Matrix flip = new Matrix();
			flip.preScale(1, -1);
			// Copies rows height/2 to height, flipped vertically; for a 200x300 image the mirror
			// is 200x150.
			Bitmap mirror = Bitmap.createBitmap(original, 0, height / 2, width, height / 2, flip, false);
			// Height is image + gap + mirror: for that example 300 + 4 + 150 = 454.
			Bitmap withReflection = Bitmap.createBitmap(width, height + REFLECTION_GAP + height / 2,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(withReflection);
			canvas.drawBitmap(original, 0, 0, null);
			canvas.drawBitmap(mirror, 0, height + REFLECTION_GAP, null);
			Paint fade = new Paint();
			// The gradient spans exactly the reflection band, from its top edge to the bitmap's
			// bottom, ending fully transparent.
			fade.setShader(new LinearGradient(0, height + REFLECTION_GAP, 0, withReflection.getHeight(),
					0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
			// DST_IN keeps the pixels already drawn and scales their alpha by the gradient's; the
			// rect covers only the reflection, so the image above keeps full opacity.
			fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawRect(0, height + REFLECTION_GAP, width, withReflection.getHeight(), fade);
			images[i] = withReflection;
		}
		mReflectedImages = images;
	}

	/** Endless: the gallery starts mid-range and every position is reduced to an image index. */
	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Adapter positions are never negative, so % yields 0 to length-1; this needs at least one
		// id, since % by zero throws ArithmeticException.
		return mImageIds[position % mImageIds.length];
	}

	@Override
	public long getItemId(int position) {
		// The raw position, so each slot keeps a distinct id even though images repeat every
		// length positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the view the gallery recycles when it is an ImageView, otherwise creates a new
		// one.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(mContext);
		// Uses the same modulo mapping as getItem, over the bitmaps built by
		// createReflectedImages.
		imageView.setImageBitmap(mReflectedImages[position % mReflectedImages.length]);
		// A third of the screen width per image; the reflection adds half the height again.
		int width = ActivityMain.w / 3;
		imageView.setLayoutParams(new Gallery.LayoutParams(width, width * 3 / 2));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return imageView;
	}
}
