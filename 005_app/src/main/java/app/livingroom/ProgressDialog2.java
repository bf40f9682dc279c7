package app.livingroom;

import android.app.ProgressDialog;
import android.content.Context;

/** The app's progress dialog: a spinner with a title and message while work completes. */
public class ProgressDialog2 extends ProgressDialog {

    public ProgressDialog2(Context context) {
        super(context);
    }

    public ProgressDialog2(Context context, int theme) {
        super(context, theme);
    }

    /** Shows a new dialog with the title and message, as ProgressDialog.show does. */
    public static ProgressDialog2 show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        ProgressDialog2 dialog = new ProgressDialog2(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
