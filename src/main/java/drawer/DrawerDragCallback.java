/*
 * Drives the dragging of drawer views inside a DrawerContainer for one side, given as gravity 3
 * (left) or 5 (right). DragHelper calls these hooks. tryCaptureView admits only unlocked drawers
 * of this side, and edge touches capture the drawer for the touched edge. Drags are clamped
 * horizontally, each position change becomes an open fraction written back to the container, and a
 * release settles the drawer fully open or closed. dragHelper is not set by the constructor and
 * must be assigned before any callback that uses it runs.
 */
package drawer;

import android.view.Gravity;
import android.view.View;

import webview.PostedTask;

import dragging.DragHelper;

import support.DragCallback;

public final class DrawerDragCallback extends DragCallback {
    public final PostedTask peekRunnable;
    public final DrawerContainer drawerLayout;
    public final int gravity;
    public DragHelper dragHelper;

    public DrawerDragCallback(DrawerContainer drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new PostedTask(19, this);
        this.gravity = gravity;
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        View drawer;
        // Edge flag bit 1 picks the gravity-3 drawer, and any other edge picks gravity 5. Capture
        // happens only when that drawer exists and its lock mode is 0.
        if ((edgeFlags & 1) == 1) {
            drawer = this.drawerLayout.findDrawer(Gravity.LEFT);
        } else {
            drawer = this.drawerLayout.findDrawer(Gravity.RIGHT);
        }

        if (drawer != null && drawerLayout.getLockMode(drawer) == 0) {
            this.dragHelper.captureView(drawer, pointerId);
        }

    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.drawerLayout.updateDrawerState(this.dragHelper.capturedView, state);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        float offset;
        float width = (float) changedView.getWidth();
        // Offset is the visible fraction of the drawer. For a left drawer 300 wide, left -300
        // gives 0, -150 gives 0.5 and 0 gives 1. For a right drawer 300 wide in a 1080-wide
        // parent, left 1080 gives 0 and 780 gives 1.
        offset = this.drawerLayout.hasGravity(changedView, Gravity.LEFT) ? (width + (float) left) / width : ((float) this.drawerLayout.getWidth() - (float) left) / width;
        this.drawerLayout.setViewOffset(changedView, offset);
        int visibility;
        // A fully hidden drawer becomes INVISIBLE (4); any visible part makes it VISIBLE (0).
        if (offset == 0.0F) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }

        changedView.setVisibility(visibility);
        this.drawerLayout.invalidate();
    }

    @Override
    public final void onViewCapturedChanged(View capturedChild, int activePointerId) {
        ((DrawerParams) capturedChild.getLayoutParams()).peeking = false;
        int otherGravity;
        // After the peeking flag is cleared, the drawer to close is the side opposite this
        // callback's gravity, not the captured view's gravity.
        if (gravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        } else {
            otherGravity = Gravity.LEFT;
        }

        View otherDrawer = this.drawerLayout.findDrawer(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer, true);
        }

    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        float onScreen = ((DrawerParams) releasedChild.getLayoutParams()).onScreen;
        int width = releasedChild.getWidth();
        int left;
        if (drawerLayout.hasGravity(releasedChild, Gravity.LEFT)) {
            // A left drawer opens at left 0 on a rightward fling, or with no fling when more than
            // half of it is on screen; otherwise it settles at -width.
            if (!(xvel > 0.0F) && (xvel != 0.0F || !(onScreen > 0.5F))) {
                left = -width;
            } else {
                left = 0;
            }
        } else {
            // A right drawer starts from the closed position at the parent's width. It moves in by
            // its own width on a leftward fling, or with no fling when more than half of it is on
            // screen.
            left = this.drawerLayout.getWidth();
            if (xvel < 0.0F || xvel == 0.0F && onScreen > 0.5F) {
                left -= width;
            }
        }

        this.dragHelper.settleAt(left, releasedChild.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public final void onEdgeDragStarted() {
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        boolean captured;
        capture: {
            if (DrawerContainer.isDrawer(child)) {
                int childGravity = this.gravity;
                DrawerContainer layout = this.drawerLayout;
                // Capture needs all three: the child is a drawer, it has this callback's gravity,
                // and its lock mode is 0.
                if (layout.hasGravity(child, childGravity) && drawerLayout.getLockMode(child) == 0) {
                    break capture;
                }
            }

            captured = false;
            return captured;
        }

        captured = true;
        return captured;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        if (drawerLayout.hasGravity(child, Gravity.LEFT)) {
            // Left drawers stay within [-width, 0] and right drawers within [parentWidth - width,
            // parentWidth], from fully hidden to fully shown.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        } else {
            int parentWidth = drawerLayout.getWidth();
            return Math.max(parentWidth - child.getWidth(), Math.min(left, parentWidth));
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top locks out vertical movement.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        int range;
        if (DrawerContainer.isDrawer(child)) {
            // Non-drawer children report 0, so the helper sees no horizontal range for them.
            range = child.getWidth();
        } else {
            range = 0;
        }

        return range;
    }
}
