/*
 * Loads drawables from the app's resources with the context's theme.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager instance = new DrawableManager();

    public static DrawableManager get() {
        return instance;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
