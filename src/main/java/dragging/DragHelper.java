/*
 * Follows touch events in a parent and drags one child at a time through a DragCallback: a down
 * on a child the callback admits, or on a tracked edge (the callback then captures), starts the
 * drag; moves shift the captured child by the clamped amount; the release hands the velocity to
 * the callback, which settles the child. Settling places the child at once. States: 0 idle, 1
 * dragging. Edge flags: 1 left, 2 right.
 */
package dragging;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import support.DragCallback;

public final class DragHelper {
    public final ViewGroup parent;
    public final DragCallback callback;
    public final int trackingEdges;
    public final int edgeSize;
    public final int touchSlop;
    public View capturedView;
    public int dragState;
    private int touchedEdges;
    private boolean edgeDragStarted;
    private float initialX;
    private float lastX;
    private float lastY;
    private long lastTime;

    public DragHelper(ViewGroup parent, DragCallback callback, int trackingEdges) {
        this.parent = parent;
        this.callback = callback;
        this.trackingEdges = trackingEdges;
        float density = parent.getResources().getDisplayMetrics().density;
        this.edgeSize = (int) (20 * density + 0.5f);
        this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }

    public void captureView(View child, int pointerId) {
        capturedView = child;
        callback.onViewCapturedChanged(child, pointerId);
        setDragState(1);
    }

    /** Places the captured child at left and top, then ends the drag. */
    public void settleAt(int left, int top) {
        View child = capturedView;
        moveTo(child, left, top);
        setDragState(0);
        capturedView = null;
    }

    /** Places a child at left and top, reporting the move to the callback. */
    public void moveTo(View child, int left, int top) {
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        child.offsetLeftAndRight(dx);
        child.offsetTopAndBottom(dy);
        if (dx != 0 || dy != 0) callback.onViewPositionChanged(child, left, top);
    }

    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
        }
    }

    private View findTopChildUnder(float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public void processTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int pointerId = event.getPointerId(0);
                initialX = x;
                edgeDragStarted = false;
                touchedEdges = 0;
                if (x < edgeSize) touchedEdges |= 1;
                if (x > parent.getWidth() - edgeSize) touchedEdges |= 2;
                touchedEdges &= trackingEdges;
                View child = findTopChildUnder(x, y);
                if (child != null && callback.tryCaptureView(child, pointerId)) {
                    captureView(child, pointerId);
                } else if (touchedEdges != 0) {
                    callback.onEdgeTouched(touchedEdges, pointerId);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragState == 1 && capturedView != null) {
                    int left = callback.clampViewPositionHorizontal(capturedView, capturedView.getLeft() + (int) (x - lastX));
                    int top = callback.clampViewPositionVertical(capturedView, capturedView.getTop() + (int) (y - lastY));
                    moveTo(capturedView, left, top);
                } else if (touchedEdges != 0 && !edgeDragStarted && Math.abs(x - initialX) > touchSlop) {
                    edgeDragStarted = true;
                    callback.onEdgeDragStarted();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragState == 1 && capturedView != null) {
                    long time = event.getEventTime() - lastTime;
                    float xvel = 0f;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && x != lastX) {
                        xvel = (x - lastX) * 1000f / Math.max(time, 1L);
                    }
                    callback.onViewReleased(capturedView, xvel, 0f);
                    if (dragState == 1) {
                        setDragState(0);
                        capturedView = null;
                    }
                }
                touchedEdges = 0;
                break;
            }
        }
        lastX = x;
        lastY = y;
        lastTime = event.getEventTime();
    }
}
