/*
 * The hooks a DragHelper calls while it follows a drag; tryCaptureView decides which child may be
 * dragged, the others have no effect until overridden.
 */
package support;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onEdgeDragStarted() {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewCapturedChanged(View capturedChild, int activePointerId) {
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}
