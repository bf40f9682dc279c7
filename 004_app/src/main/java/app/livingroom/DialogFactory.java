/*
 * Creates the app's dialog fragments. newProgressDialog packs the message and the indeterminate
 * and cancelable flags into an arguments Bundle and hands it to the new GroupProgressDialog
 * through A1M.
 */
package app.livingroom;

import android.os.Bundle;

/** Makes the app's dialog fragments. */
public final class DialogFactory {
    public static DialogFragmentCompat newProgressDialog(String message, boolean indeterminate, boolean cancelable) {
        GroupProgressDialog dialog = new GroupProgressDialog();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putBoolean("is_indeterminate", indeterminate);
        arguments.putBoolean("is_cancelable", cancelable);
        dialog.A1M(arguments);
        return dialog;
    }
}
