package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * The app's dialog: an alert dialog that the app's builders create, which may also show a view of
 * its own.
 */
public class BaseDialog extends AlertDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Shows the view in the dialog, with the given spacing around it. */
    public void setContentView(View view, int left, int top, int right, int bottom) {
        setView(view, left, top, right, bottom);
    }

    /** Whether the user may dismiss the dialog with Back or a touch outside it. */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }
}
