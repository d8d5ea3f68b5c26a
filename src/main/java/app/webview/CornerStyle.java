/*
 * How a shape's corners are drawn, with two helpers of the web layer: merging a task context with
 * one more element, and the WebView features the app can use.
 */
package app.webview;

import android.graphics.Path;
import android.graphics.RectF;

import contexts.ContextElement;
import contexts.EmptyContext;
import contexts.TaskContext;

public abstract class CornerStyle {
    public abstract void addShape(Path path, RectF bounds, float cornerSize);

    /** The element comes first; other keys are looked up in the context. */
    public static TaskContext mergeContexts(ContextElement element, TaskContext context) {
        if (context == EmptyContext.INSTANCE) return element;
        return key -> element.getKey() == key ? element : context.get(key);
    }

    /** DOCUMENT_START_SCRIPT is served through compat.DocumentScripts. */
    public static boolean isFeatureSupported(String feature) {
        return "DOCUMENT_START_SCRIPT".equals(feature);
    }
}
