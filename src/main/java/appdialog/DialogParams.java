/*
 * What a dialog builder collects before it creates the dialog.
 */
package appdialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Mutable holder that BaseAlertDialogBuilder fills and AppAlertDialog reads. Every field but
 * context stays null until its setter runs.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
