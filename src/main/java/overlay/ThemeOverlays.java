/*
 * Wraps a context with the theme overlay (android:theme) that a component's style sets, from its
 * attributes, its default style attribute or its default style; the context is kept when there is
 * none.
 */
package overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class ThemeOverlays {
    public static Context wrap(int defStyleAttr, int defStyleRes, Context context, AttributeSet attrs, int[] textAppearanceAttrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.theme}, defStyleAttr, defStyleRes);
        int overlay = values.getResourceId(0, 0);
        values.recycle();
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
