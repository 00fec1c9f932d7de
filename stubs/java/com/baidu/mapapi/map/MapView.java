/*
 * Stand-in for the Baidu map SDK's MapView (no registry serves that SDK), written for this
 * project: a plain view with a flat background and a marker in the middle labelled with the
 * place's name and address. It shows no real map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
		// Baidu's MapView has no setPlace and marks places through overlays on its map; here the
		// place only becomes the text onDraw paints.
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
		float density = getResources().getDisplayMetrics().density;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float size = 16 * density;

		// Flat background, the marker at the centre, the name and the address above it.
		canvas.drawColor(Color.rgb(0xEE, 0xEA, 0xDF));
		paint.setColor(Color.rgb(0xE0, 0x30, 0x30));
		canvas.drawCircle(cx, cy, 10 * density, paint);
		paint.setColor(Color.BLACK);
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(name, cx, cy - 20 * density - size * 1.4f, paint);
		canvas.drawText(address, cx, cy - 20 * density, paint);
	}
}
