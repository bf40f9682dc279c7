/*
 * Builds an alert from the RequestPermissionsConfig stored under "config" in its arguments, so the
 * fragment must have such arguments before it shows. Where the config leaves a text null, it uses
 * the generic title, an app rationale string or the platform cancel text. Neither button has its
 * own listener, so the outcome reaches callback only through onDismiss.
 */
package com.facebook.runtimepermissions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.livingroom.DialogFragmentCompat;
import app.livingroom.R;
import app.livingroom.RationaleAcceptListener;

/**
 * Explains why the app needs the permissions in its arguments, with the texts of the request's
 * RequestPermissionsConfig; closing it hands the outcome to callback.
 */
public final class RuntimePermissionsRationaleDialogFragment extends DialogFragmentCompat {
    public RationaleAcceptListener callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RequestPermissionsConfig config = getArguments().getParcelable("config");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(config.rationaleTitle != null ? config.rationaleTitle : config.title);
        builder.setMessage(config.rationaleMessage != null ? config.rationaleMessage : getContext().getString(R.string.runtime_permissions_rationale_message));
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(config.negativeButtonText != null ? config.negativeButtonText : getContext().getString(android.R.string.cancel), null);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RationaleAcceptListener listener = this.callback;
        // Cleared before the call so a repeated dismiss does not notify twice.
        this.callback = null;
        if (listener != null) {
            listener.onRationaleAccepted();
        }
    }
}
