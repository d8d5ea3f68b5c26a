/*
 * Work posted by type: 15 prints through the PrintHandler target, 19 lets the DrawerDragCallback
 * target's drawer peek out by the edge size when it is closed, unlocked and not being dragged.
 */
package webview;

import android.view.Gravity;
import android.view.View;

import app.webview.PrintHandler;
import drawer.DrawerDragCallback;
import drawer.DrawerParams;

public final class PostedTask implements Runnable {
    public final int type;
    public final Object target;

    public PostedTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (type == 15) {
            ((PrintHandler) target).print();
        } else if (type == 19) {
            DrawerDragCallback callback = (DrawerDragCallback) target;
            View drawer = callback.drawerLayout.findDrawer(callback.gravity);
            if (drawer == null || callback.dragHelper.capturedView != null || callback.drawerLayout.getLockMode(drawer) != 0) return;
            DrawerParams params = (DrawerParams) drawer.getLayoutParams();
            if (params.onScreen > 0f) return;
            int peek = callback.dragHelper.edgeSize;
            int left = callback.gravity == Gravity.LEFT ? peek - drawer.getWidth() : callback.drawerLayout.getWidth() - peek;
            callback.dragHelper.moveTo(drawer, left, drawer.getTop());
            params.peeking = true;
        }
    }
}
