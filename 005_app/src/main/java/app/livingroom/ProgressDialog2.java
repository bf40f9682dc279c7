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
}
