/*
 * A filled shape with corners, an elevation, and an elevation overlay that needs the summed
 * elevation of the view's parents (see WebViewUtils.updateElevation).
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.webview.CornerStyle;

/**
 * State holds public, mutable fields that draw reads fresh on each call.
 */
public class ElevatedShapeDrawable extends Drawable {
    public static final class ShapeModel {
        public final CornerStyle corners;
        public final float cornerSize;

        public ShapeModel(CornerStyle corners, float cornerSize) {
            this.corners = corners;
            this.cornerSize = cornerSize;
        }

        /**
         * A new model is returned with the same corners, and the original is left unchanged.
         */
        public ShapeModel withCornerSize(float size) {
            return new ShapeModel(corners, size);
        }
    }

    public static final class ElevationOverlay {
        public final boolean enabled;

        public ElevationOverlay(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class State {
        /**
         * By default the corner size is 0.
         */
        public ShapeModel shapeModel = new ShapeModel(new RoundedCorner(), 0f);
        public ElevationOverlay elevationOverlay;
        public ColorStateList fillColor;
        public float elevation;
        /**
         * Nothing in this class writes this field; it keeps whatever value is set from outside.
         */
        public float parentAbsoluteElevation;
    }

    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The overlay is on for dark themes, where surfaces lighten with elevation. */
    public void initElevationOverlay(Context context) {
        // A theme without isLightTheme reads as light (the default is true), so the overlay stays
        // off. The TypedArray is recycled once the value has been read.
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.isLightTheme});
        state.elevationOverlay = new ElevationOverlay(!values.getBoolean(0, true));
        values.recycle();
    }

    public void setFillColor(ColorStateList color) {
        state.fillColor = color;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        // Setting the same elevation again does not trigger a redraw.
        if (state.elevation != elevation) {
            state.elevation = elevation;
            invalidateShadow();
        }
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        state.shapeModel = model;
        invalidateSelf();
    }

    public void invalidateShadow() {
        // This redraws the whole drawable; it does not invalidate a separate shadow layer.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // With no fill color set, nothing is drawn at all.
        if (state.fillColor == null) return;
        // The color is picked for the drawable's current state, falling back to the list's default
        // color.
        paint.setColor(state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor()));
        // The path is rebuilt on every draw from the current bounds, so changes to bounds or shape
        // take effect with no cached outline.
        Path path = new Path();
        state.shapeModel.corners.addShape(path, new RectF(getBounds()), state.shapeModel.cornerSize);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The result is translucent whatever the color, because cut or rounded corners leave parts
        // of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
