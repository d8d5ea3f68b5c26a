/*
 * Collects a dialog's title, message and buttons in its params and creates the dialog with the
 * themed context and theme it was given.
 */
package dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;

import appdialog.AppAlertDialog;
import appdialog.DialogParams;

/**
 * Fluent builder in which each setter stores into params and returns this for chaining. create()
 * builds an AppAlertDialog from params and themeResId, and show() creates the dialog and shows it.
 * The dialog copies params in its constructor, so setters called later affect only dialogs created
 * afterwards.
 */
public class BaseAlertDialogBuilder {
    public final DialogParams params;
    public final int themeResId;

    public BaseAlertDialogBuilder(Context context, int themeResId) {
        this.params = new DialogParams(context);
        this.themeResId = themeResId;
    }

    public BaseAlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public BaseAlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public BaseAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // A button appears only when its text is non-null. Calling the setter again replaces both
        // the text and the listener.
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public BaseAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public AppAlertDialog create() {
        return new AppAlertDialog(params, themeResId);
    }

    public AppAlertDialog show() {
        // Each show() creates a new dialog and returns it, so the caller can dismiss it later.
        AppAlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
