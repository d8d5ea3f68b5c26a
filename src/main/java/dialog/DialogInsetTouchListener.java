/*
 * Turns a touch in the dialog window's inset margins, outside its visible background, into an
 * outside touch of the dialog, so it cancels as a touch outside would.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class DialogInsetTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final Rect insets;

    public DialogInsetTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect content = new Rect(insets.left, insets.top, view.getWidth() - insets.right, view.getHeight() - insets.bottom);
        if (content.contains((int) event.getX(), (int) event.getY())) return false;
        MotionEvent outside = MotionEvent.obtain(event);
        outside.setAction(MotionEvent.ACTION_OUTSIDE);
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
