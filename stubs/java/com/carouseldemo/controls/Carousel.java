/*
 * Stand-in for com.carouseldemo.controls.Carousel, written for this project: lays the drawables of its
 * Items attribute (an array of drawable ids) out on a flat ring seen from slightly above, the selected one
 * at the front and largest, each with a mirrored reflection when UseReflection is set, and reports taps
 * with the tapped position. setSelection turns the ring (over android:animationDuration ms when animated).
 * Only the members the app uses.
 */
package com.carouseldemo.controls;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pridenix.health.R;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Unlike the library's Carousel, which turns with drags and flings, this one ignores them: only
 * setSelection turns the ring, and a touch can only tap an item.
 */
public class Carousel extends CarouselAdapter<Carousel.ImageAdapter> {

	private final ImageAdapter imageAdapter;
	private final int gravity;
	private final int animationDuration;
	/** How far the ring is tilted towards the viewer (maxTheta, degrees): 0 is a flat row. */
	private final double tilt;
	/** The item at the front, fractional while the ring turns. */
	private float rotation;
	private ValueAnimator turning;
	private Integer[] drawOrder = new Integer[0];

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Carousel);
		gravity = a.getInt(R.styleable.Carousel_android_gravity, Gravity.CENTER_VERTICAL);
		animationDuration = a.getInt(R.styleable.Carousel_android_animationDuration, 400);
		boolean reflection = a.getBoolean(R.styleable.Carousel_UseReflection, false);
		int itemsId = a.getResourceId(R.styleable.Carousel_Items, 0);
		int selected = a.getInt(R.styleable.Carousel_SelectedItem, 0);
		tilt = Math.toRadians(a.getFloat(R.styleable.Carousel_maxTheta, 15f));
		a.recycle();

		int[] images = new int[0];
		if (itemsId != 0) {
			TypedArray items = getResources().obtainTypedArray(itemsId);
			images = new int[items.length()];
			for (int i = 0; i < images.length; i++) {
				images[i] = items.getResourceId(i, 0);
			}
			items.recycle();
		}
		imageAdapter = new ImageAdapter(context);
		imageAdapter.SetImages_2(images, reflection);
		setChildrenDrawingOrderEnabled(true);
		setAdapter(imageAdapter);
		setSelection(selected, false);
	}

	public ImageAdapter getImageAdapter() {
		return imageAdapter;
	}

	/** Turns the ring so that position is at the front, the shorter way round when animated. */
	public void setSelection(int position, boolean animate) {
		int count = getCount();
		if (count == 0) {
			return;
		}
		if (turning != null) {
			turning.cancel();
		}
		float target = ((position % count) + count) % count;
		if (!animate) {
			rotation = target;
			requestLayout();
			return;
		}
		float diff = target - rotation;
		diff -= count * Math.round(diff / count);
		turning = ValueAnimator.ofFloat(rotation, rotation + diff);
		turning.setDuration(animationDuration);
		turning.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				rotation = (Float) animation.getAnimatedValue();
				requestLayout();
			}
		});
		turning.start();
	}

	private int itemWidth(int width, int height) {
		return Math.min(width, height) / 3;
	}

	private int itemHeight(int itemWidth) {
		return imageAdapter.mReflected ? itemWidth * 3 / 2 : itemWidth;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		int itemW = itemWidth(width, height);
		int w = MeasureSpec.makeMeasureSpec(itemW, MeasureSpec.EXACTLY);
		int h = MeasureSpec.makeMeasureSpec(itemHeight(itemW), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(w, h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int n = getChildCount();
		int width = r - l, height = b - t;
		int itemW = itemWidth(width, height), itemH = itemHeight(itemW);
		double rx = (width - itemW) / 2.0;
		double ry = rx * Math.sin(tilt);
		double ringHeight = itemH + 2 * ry;
		double top;
		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
		case Gravity.TOP:
			top = 0;
			break;
		case Gravity.BOTTOM:
			top = height - ringHeight;
			break;
		default:
			top = (height - ringHeight) / 2;
			break;
		}
		double cy = top + ry + itemH / 2.0;
		final double[] depth = new double[n];
		drawOrder = new Integer[n];
		for (int i = 0; i < n; i++) {
			double angle = 2 * Math.PI * (i - rotation) / n;
			depth[i] = Math.cos(angle);
			// The front item is full size, the one at the back a little over half.
			double scale = 0.55 + 0.45 * (depth[i] + 1) / 2;
			int cw = (int) (itemW * scale), ch = (int) (itemH * scale);
			int x = (int) (width / 2.0 + rx * Math.sin(angle)) - cw / 2;
			int y = (int) (cy + ry * depth[i]) - ch / 2;
			getChildAt(i).layout(x, y, x + cw, y + ch);
			drawOrder[i] = i;
		}
		// Items further back are drawn first, so the front ones cover them and get the taps.
		Arrays.sort(drawOrder, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return Double.compare(depth[a], depth[b]);
			}
		});
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		return i < drawOrder.length && drawOrder.length == childCount ? drawOrder[i] : i;
	}

	/** The carousel's items: drawable ids shown as images, optionally with their reflection below. */
	public static class ImageAdapter extends BaseAdapter {
		private final Context mContext;
		private int[] mImageIds = new int[0];
		private boolean mReflected;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		/** Takes the images to show (drawable ids) and whether they get a reflection; call notifyDataSetChanged after. */
		public void SetImages_2(int[] imageIds, boolean reflected) {
			mImageIds = imageIds.clone();
			mReflected = reflected;
		}

		@Override
		public int getCount() {
			return mImageIds.length;
		}

		@Override
		public Object getItem(int position) {
			return mImageIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Bitmap image = BitmapFactory.decodeResource(mContext.getResources(), mImageIds[position]);
			iv.setImageBitmap(mReflected ? withReflection(image) : image);
			return iv;
		}

		/** The image with its lower half mirrored beneath it, fading out downwards. */
		private static Bitmap withReflection(Bitmap image) {
			int w = image.getWidth(), h = image.getHeight(), gap = 4;
			Matrix flip = new Matrix();
			flip.preScale(1, -1);
			Bitmap mirror = Bitmap.createBitmap(image, 0, h / 2, w, h / 2, flip, false);
			Bitmap out = Bitmap.createBitmap(w, h + gap + h / 2, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(out);
			canvas.drawBitmap(image, 0, 0, null);
			canvas.drawBitmap(mirror, 0, h + gap, null);
			Paint fade = new Paint();
			fade.setShader(new LinearGradient(0, h + gap, 0, out.getHeight(), 0x70ffffff, 0x00ffffff,
					Shader.TileMode.CLAMP));
			fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawRect(0, h + gap, w, out.getHeight(), fade);
			return out;
		}
	}
}
