/*
 * The app's alert dialog, with the title, message and buttons of its params.
 */
package appdialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * An AlertDialog themed by themeResId and filled from DialogParams once, in its constructor.
 */
public final class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(DialogParams params, int themeResId) {
        super(params.context, themeResId);
        // Each part is set only when its field is non-null, so an unset title, message or button
        // is left off. A button given text but no listener keeps the null listener.
        if (params.title != null) setTitle(params.title);
        if (params.message != null) setMessage(params.message);
        if (params.positiveText != null) setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        if (params.negativeText != null) setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
    }
}
