/*
 * The shape background of a styled view or dialog.
 */
package shape;

import android.content.Context;
import android.util.AttributeSet;

public final class ShapeDrawableBackground extends ElevatedShapeDrawable {
    public ShapeDrawableBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }
}
