package app.livingroom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A progress dialog fragment. Its arguments give the message, as a resource ("message_res_id") or
 * as text ("message"), and whether it is indeterminate, cancelable and dismissed on pause.
 */
public class GroupProgressDialog extends DialogFragmentCompat {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        ProgressDialog dialog = new ProgressDialog(getContext());
        if (arguments != null) {
            int messageRes = arguments.getInt("message_res_id", 0);
            dialog.setMessage(messageRes != 0 ? getContext().getString(messageRes) : arguments.getString("message"));
            dialog.setIndeterminate(arguments.getBoolean("is_indeterminate", true));
            boolean cancelable = arguments.getBoolean("is_cancelable", false);
            dialog.setCancelable(cancelable);
            setCancelable(cancelable);
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("dismiss_on_pause", false)) {
            dismissAllowingStateLoss();
        }
    }
}
