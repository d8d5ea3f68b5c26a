/*
 * A context with a theme overlay applied on top of its base theme.
 */
package themewrap;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemeWrapperContext extends ContextThemeWrapper {
    public ThemeWrapperContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
