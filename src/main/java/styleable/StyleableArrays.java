/*
 * The styleable attribute arrays of the app's components.
 */
package styleable;

import co.median.android.nmrdqre.R;

public final class StyleableArrays {
    public static final int[] MATERIAL_ALERT_DIALOG = R.styleable.MaterialAlertDialog;
}
