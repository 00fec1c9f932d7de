/*
 * Subclass of Gallery that turns on static transformations in its constructor, so the gallery asks
 * getChildStaticTransformation for every child it draws. That method builds a 3D matrix from the
 * child's horizontal distance to the gallery's centre. A single Camera is shared by all calls,
 * which is why each use is bracketed by save and restore.
 */
package com.lanbetec;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Cover-flow gallery: the centred image faces the viewer, the others turn away and shrink the further
 * they are from the centre.
 */
public class GalleryFlow extends Gallery {

	/** Turn of an image one full item width away from the centre, and the most any image turns. */
	private static final int MAX_ROTATION = 60;
	/** How far back (camera units) an image at the most turned position sits. */
	private static final int MAX_ZOOM = 120;
	private final Camera camera = new Camera();

	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this the framework never asks for per-child transformations, and every image
		// draws flat.
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int center = getWidth() / 2;
		int childCenter = child.getLeft() + child.getWidth() / 2;
		// Kept at least 1 so that a child not yet measured cannot cause a division by zero.
		int childWidth = Math.max(child.getWidth(), 1);
		// Example: a gallery 300 wide has its centre at 150; a child 100 wide with left 200 has
		// its centre at 250, giving (150 - 250) / 100 * 60 = -60 degrees; a centred child gets 0.
		float rotation = (float) (center - childCenter) / childWidth * MAX_ROTATION;
		// A child two widths away would compute 120 degrees; the clamp holds it at 60.
		rotation = Math.max(-MAX_ROTATION, Math.min(MAX_ROTATION, rotation));
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		camera.save();
		// Depth grows with the turn: 0 at the centre, 60 at 30 degrees, 120 at 60 degrees.
		camera.translate(0, 0, MAX_ZOOM * Math.abs(rotation) / MAX_ROTATION);
		camera.rotateY(rotation);
		Matrix matrix = t.getMatrix();
		camera.getMatrix(matrix);
		camera.restore();
		// Turn about the image's own centre rather than its top-left corner.
		matrix.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
		// Returning true tells Gallery to apply t when it draws this child.
		return true;
	}
}
