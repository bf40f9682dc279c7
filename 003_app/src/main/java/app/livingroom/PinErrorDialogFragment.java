package app.livingroom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/** Tells of a failed PIN request with the error's message. */
public final class PinErrorDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setMessage(getArguments().getString("error_message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
