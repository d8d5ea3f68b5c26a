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
        try {
            return context.getColor(colorOrResId);
        } catch (Resources.NotFoundException inline) {
            return colorOrResId;
        }
    }
}
