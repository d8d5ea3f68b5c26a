/*
 * Reads theme attributes: resolve gives the value or null, resolveOrThrow the resource id (or the
 * inline value) and fails for a theme without the attribute, getColor the color of either.
 */
package attrs;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class AttributeResolver {
    public static TypedValue resolve(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        return theme.resolveAttribute(attr, value, true) ? value : null;
    }

    public static int resolveOrThrow(Context context, int attr, String component) {
        TypedValue value = resolve(context.getTheme(), attr);
        if (value == null) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? value.resourceId : value.data;
    }

    public static int getColor(Context context, int colorOrResId) {
        // Resource ids are in the app's package 0x7f or the framework's 0x01; other values are
        // colors given inline.
        int packageId = colorOrResId >>> 24;
        return packageId == 0x7f || packageId == 0x01 ? context.getColor(colorOrResId) : colorOrResId;
    }
}
