/*
 * Holds a window's id, whether it is the root window, and a weak reference to its activity, so
 * this record does not keep the activity alive; toString prints id and isRoot on separate lines.
 */
package app.webview;

import co.median.android.MainActivity;

import java.lang.ref.WeakReference;

public final class WindowInfo {
    public final WeakReference activityRef;
    public final String windowId;
    public final boolean root;

    public WindowInfo(MainActivity activity, String windowId, boolean root) {
        this.activityRef = new WeakReference(activity);
        this.windowId = windowId;
        this.root = root;
    }

    @Override
    public final String toString() {
        return "id" + "=" + this.windowId + '\n' + "isRoot" + "=" + this.root;
    }
}
