package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the viewer why the screen recorder can't start.
 */
public final class ErrorDialog {
    private ErrorDialog() {
    }

    public static void show(Activity activity, ErrorInfo info) {
        new AlertDialog.Builder(activity)
                .setMessage(info.message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
