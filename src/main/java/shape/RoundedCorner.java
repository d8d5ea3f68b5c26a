/*
 * Corners rounded with the corner size as radius.
 */
package shape;

import android.graphics.Path;
import android.graphics.RectF;

import app.webview.CornerStyle;

public final class RoundedCorner extends CornerStyle {
    @Override
    public void addShape(Path path, RectF bounds, float cornerSize) {
        path.addRoundRect(bounds, cornerSize, cornerSize, Path.Direction.CW);
    }
}
