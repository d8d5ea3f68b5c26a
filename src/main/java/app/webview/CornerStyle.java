/*
 * How a shape's corners are drawn, with two helpers of the web layer: merging two task contexts,
 * and the WebView features the app can use.
 */
package app.webview;

import android.graphics.Path;
import android.graphics.RectF;

import contexts.ContextElement;
import contexts.EmptyContext;
import contexts.TaskContext;

public abstract class CornerStyle {
    public abstract void addShape(Path path, RectF bounds, float cornerSize);

    /** The first context's elements come first; other keys are looked up in the second. */
    public static TaskContext mergeContexts(TaskContext first, TaskContext context) {
        if (context == EmptyContext.INSTANCE) return first;
        return key -> {
            ContextElement found = first.get(key);
            return found != null ? found : context.get(key);
        };
    }

    /** DOCUMENT_START_SCRIPT is served through compat.DocumentScripts. */
    public static boolean isFeatureSupported(String feature) {
        return "DOCUMENT_START_SCRIPT".equals(feature);
    }
}
