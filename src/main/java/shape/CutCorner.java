/*
 * Corners cut straight across, the corner size along each edge.
 */
package shape;

import android.graphics.Path;
import android.graphics.RectF;

import app.webview.CornerStyle;

public final class CutCorner extends CornerStyle {
    @Override
    public void addShape(Path path, RectF bounds, float cornerSize) {
        // The cut is capped at half the shorter side so that opposite cuts meet rather than cross.
        // For example, 100x40 bounds with a corner size of 30 give a cut of 20.
        float size = Math.min(cornerSize, Math.min(bounds.width(), bounds.height()) / 2);
        // The outline is traced clockwise from the top edge through eight points, and close()
        // joins the last point back to the first.
        path.moveTo(bounds.left + size, bounds.top);
        path.lineTo(bounds.right - size, bounds.top);
        path.lineTo(bounds.right, bounds.top + size);
        path.lineTo(bounds.right, bounds.bottom - size);
        path.lineTo(bounds.right - size, bounds.bottom);
        path.lineTo(bounds.left + size, bounds.bottom);
        path.lineTo(bounds.left, bounds.bottom - size);
        path.lineTo(bounds.left, bounds.top + size);
        path.close();
    }
}
