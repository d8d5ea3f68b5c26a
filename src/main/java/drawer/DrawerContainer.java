/*
 * Holds the content and the drawers: the content fills the container, a drawer sits at its side
 * with the visible fraction in its params. Touches go to a DragHelper per side, each through a
 * DrawerDragCallback. Lock modes: 0 unlocked, 1 locked closed, 2 locked open.
 */
package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dragging.DragHelper;

/**
 * Each child's layout params must be DrawerParams, since every lookup below casts to that class. A
 * child with no horizontal gravity is laid out as content; a child with left or right gravity is
 * laid out as a drawer.
 */
public final class DrawerContainer extends ViewGroup {
    public final DrawerDragCallback leftCallback;
    public final DrawerDragCallback rightCallback;
    /**
     * Lock modes are stored per side. getLockMode reads lockModeRight only for a child with right
     * gravity; any other child, content included, gets lockModeLeft.
     */
    public int lockModeLeft;
    public int lockModeRight;
    /**
     * There is one state field shared by both sides, so it holds whatever updateDrawerState was
     * last called with.
     */
    public int drawerState;

    public DrawerContainer(Context context) {
        super(context);
        leftCallback = new DrawerDragCallback(this, Gravity.LEFT);
        // Each callback is created before its helper, because the helper is built with the
        // callback. The helper must be attached before any touch arrives, since
        // onInterceptTouchEvent dereferences it.
        leftCallback.dragHelper = new DragHelper(this, leftCallback, 1);
        rightCallback = new DrawerDragCallback(this, Gravity.RIGHT);
        rightCallback.dragHelper = new DragHelper(this, rightCallback, 2);
    }

    public static boolean isDrawer(View child) {
        // Only the horizontal bits count, so left plus top is still a left drawer, while gravity 0
        // marks content.
        int gravity = ((DrawerParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
    }

    public boolean hasGravity(View child, int gravity) {
        // Every bit of the argument must be set. For example, a left drawer (3) tested against
        // right (5) gives 3 & 5 = 1, so the result is false.
        return (((DrawerParams) child.getLayoutParams()).gravity & gravity) == gravity;
    }

    public View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child whose horizontal gravity equals the argument exactly is returned;
            // the scan returns null when no child matches.
            if ((((DrawerParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) return child;
        }
        return null;
    }

    public int getLockMode(View drawer) {
        return hasGravity(drawer, Gravity.RIGHT) ? lockModeRight : lockModeLeft;
    }

    public void setDrawerLockMode(int mode, int gravity) {
        // Any gravity other than right sets the left mode.
        if (gravity == Gravity.RIGHT) lockModeRight = mode;
        else lockModeLeft = mode;
        View drawer = findDrawer(gravity);
        // Mode 1 closes the drawer and mode 2 opens it at once; mode 0, or a side with no drawer,
        // only stores the mode.
        if (drawer != null && mode == 1) closeDrawer(drawer, false);
        if (drawer != null && mode == 2) openDrawer(drawer, false);
    }

    /**
     * Only the fraction changes here; the drawer moves at the next layout pass.
     */
    public void setViewOffset(View drawer, float offset) {
        ((DrawerParams) drawer.getLayoutParams()).onScreen = offset;
    }

    public boolean isDrawerOpen(View drawer) {
        // This is an exact float comparison, so a drawer at 0.99 counts as not open.
        return ((DrawerParams) drawer.getLayoutParams()).onScreen == 1f;
    }

    /** Records the drag state; once idle the drawer is fully open or fully closed. */
    public void updateDrawerState(View drawer, int state) {
        drawerState = state;
    }

    public void openDrawer(View drawer, boolean animate) {
        // The drawer jumps straight to fully shown through moveDrawer.
        moveDrawer(drawer, 1f);
    }

    public void closeDrawer(View drawer, boolean animate) {
        moveDrawer(drawer, 0f);
    }

    private void moveDrawer(View drawer, float offset) {
        DrawerParams params = (DrawerParams) drawer.getLayoutParams();
        params.peeking = false;
        params.onScreen = offset;
        drawer.setVisibility(offset == 0f ? INVISIBLE : VISIBLE);
        // The drawer is shifted by the gap between its target left and its current left, so it
        // moves without a layout pass.
        drawer.offsetLeftAndRight(drawerLeft(drawer, getWidth()) - drawer.getLeft());
        invalidate();
    }

    private int drawerLeft(View drawer, int width) {
        DrawerParams params = (DrawerParams) drawer.getLayoutParams();
        int drawerWidth = drawer.getMeasuredWidth();
        // Worked example: a drawer 300 wide at onScreen 0.5 shows 150 px. A left drawer then
        // starts at 150 - 300 = -150; a right drawer in a 1080-wide container starts at 1080 - 150
        // = 930.
        int shown = (int) (drawerWidth * params.onScreen);
        return hasGravity(drawer, Gravity.RIGHT) ? width - shown : shown - drawerWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever the spec mode, so the container always fills what it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A drawer's params width is read as pixels and capped at the container width; content
            // always gets the full width.
            int childWidth = isDrawer(child) ? Math.min(child.getLayoutParams().width, width) : width;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content sits at 0, and drawers are placed from their current onScreen fraction.
            int left = isDrawer(child) ? drawerLeft(child, r - l) : 0;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        leftCallback.dragHelper.processTouchEvent(event);
        rightCallback.dragHelper.processTouchEvent(event);
        // If both helpers hold a view, the left one's capture is used.
        View captured = leftCallback.dragHelper.capturedView != null ? leftCallback.dragHelper.capturedView : rightCallback.dragHelper.capturedView;
        // A down on an open drawer still reaches its views, so their taps work; a drag takes over.
        return captured != null && !(event.getActionMasked() == MotionEvent.ACTION_DOWN && isDrawerOpen(captured));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event has already been fed to both helpers by onInterceptTouchEvent, so skipping
        // it here keeps them from seeing it twice.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            leftCallback.dragHelper.processTouchEvent(event);
            rightCallback.dragHelper.processTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
