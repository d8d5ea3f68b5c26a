/*
 * How a shape's corners are drawn, with a helper of the web layer: the WebView features the app
 * can use.
 */
package app.webview;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class CornerStyle {
    public abstract void addShape(Path path, RectF bounds, float cornerSize);

    /** DOCUMENT_START_SCRIPT is served through compat.DocumentScripts. */
    public static boolean isFeatureSupported(String feature) {
        return "DOCUMENT_START_SCRIPT".equals(feature);
    }
}
