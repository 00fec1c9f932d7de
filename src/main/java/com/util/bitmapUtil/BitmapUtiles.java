/*
 * Turns any Drawable into a Bitmap: a BitmapDrawable hands back its own bitmap, and every other
 * kind is rendered onto a new ARGB bitmap.
 */
package com.util.bitmapUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapUtiles {

	/**
	 * Drawable 转 Bitmap：位图直接取出，其余按固有大小（没有时 1x1）画到新位图上
	 */
	public static Bitmap drawabletoBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables such as ColorDrawable report -1 for intrinsic size; the max turns that into 1
		// so createBitmap gets a valid size.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Bounds must be set before draw; note that this changes the drawable's own bounds.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}
}
