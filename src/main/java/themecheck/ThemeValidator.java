/*
 * Checks that a component is used with a theme that has what it reads: the app theme's
 * colorSurface, and every text appearance attribute that the component requires.
 */
package themecheck;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import attrs.AttributeResolver;
import co.median.android.nmrdqre.R;

public final class ThemeValidator {
    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (AttributeResolver.resolve(context.getTheme(), R.attr.colorSurface) == null) {
            throw new IllegalArgumentException("The style on this component requires your app theme to set colorSurface.");
        }
    }

    public static void checkAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] requiredIndices) {
        TypedArray values = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
        try {
            for (int index : requiredIndices) {
                if (!values.hasValue(index)) {
                    throw new IllegalArgumentException("This component requires that you specify a valid text appearance attribute.");
                }
            }
        } finally {
            values.recycle();
        }
    }
}
