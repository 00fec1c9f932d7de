/*
 * Stand-in for the Baidu map SDK's MapView (no registry serves that SDK), written for this
 * project: a plain view that draws a placeholder map (blocks, streets and a river) with a marker
 * in the middle labelled with the place's name and address. It shows no real map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private String name = "";
	private String address = "";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The place the marker stands for; a null text shows as empty.
	 */
	public void setPlace(String name, String address) {
		this.name = name == null ? "" : name;
		this.address = address == null ? "" : address;
		invalidate();
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		float density = getResources().getDisplayMetrics().density;

		// Land, then a grid of streets and a river across the lower part.
		canvas.drawColor(Color.rgb(0xEE, 0xEA, 0xDF));
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(8 * density);
		float step = 80 * density;
		for (float x = step / 2; x < w; x += step) {
			canvas.drawLine(x, 0, x, h, paint);
		}
		for (float y = step / 2; y < h; y += step) {
			canvas.drawLine(0, y, w, y, paint);
		}
		paint.setColor(Color.rgb(0xA8, 0xCF, 0xF0));
		paint.setStrokeWidth(20 * density);
		Path river = new Path();
		river.moveTo(0, h * 0.8f);
		river.cubicTo(w * 0.3f, h * 0.65f, w * 0.6f, h * 0.95f, w, h * 0.75f);
		canvas.drawPath(river, paint);

		// The marker: a red pin whose point is the centre of the view.
		float cx = w / 2f;
		float cy = h / 2f;
		float r = 12 * density;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.rgb(0xE0, 0x30, 0x30));
		Path pin = new Path();
		pin.moveTo(cx, cy);
		pin.lineTo(cx - r, cy - 2 * r);
		pin.lineTo(cx + r, cy - 2 * r);
		pin.close();
		canvas.drawPath(pin, paint);
		canvas.drawCircle(cx, cy - 2 * r, r, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(cx, cy - 2 * r, r / 2.5f, paint);

		// The label above the marker: name in bold, address below it.
		float nameSize = 16 * density;
		float addressSize = 13 * density;
		float pad = 8 * density;
		paint.setTextSize(nameSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		float nameWidth = paint.measureText(name);
		paint.setTextSize(addressSize);
		paint.setTypeface(Typeface.DEFAULT);
		float addressWidth = paint.measureText(address);
		float boxWidth = Math.min(Math.max(nameWidth, addressWidth) + 2 * pad, w - 2 * pad);
		float boxHeight = nameSize + addressSize + 3 * pad;
		float boxBottom = cy - 3 * r - pad;
		float left = cx - boxWidth / 2;
		paint.setColor(Color.WHITE);
		canvas.drawRect(left, boxBottom - boxHeight, left + boxWidth, boxBottom, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density);
		paint.setColor(Color.GRAY);
		canvas.drawRect(left, boxBottom - boxHeight, left + boxWidth, boxBottom, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(nameSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		canvas.drawText(name, left + pad, boxBottom - boxHeight + pad + nameSize, paint);
		paint.setColor(Color.DKGRAY);
		paint.setTextSize(addressSize);
		paint.setTypeface(Typeface.DEFAULT);
		canvas.drawText(address, left + pad, boxBottom - pad, paint);
	}
}
