/*
 * Layout params of a DrawerContainer child: gravity 3 or 5 makes it a drawer on that side, 0 the
 * content; onScreen is the visible fraction of a drawer, peeking whether it only peeks out.
 */
package drawer;

import android.view.ViewGroup;

public final class DrawerParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public float onScreen;
    public boolean peeking;

    public DrawerParams(int width, int height, int gravity) {
        super(width, height);
        this.gravity = gravity;
    }
}
