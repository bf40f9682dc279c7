package com.facebook.runtimepermissions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.livingroom.DialogFragmentCompat;
import app.livingroom.NeverAskAgainClickListener;
import app.livingroom.NeverAskAgainState;

/**
 * Tells the user that permissions they refused for good can only be granted in the app's
 * settings, with the texts of the request's RequestPermissionsConfig: the positive button opens
 * the settings (the result comes back under request code 111), the negative one reports the
 * denial.
 */
public final class RuntimePermissionsNeverAskAgainDialogFragment extends DialogFragmentCompat {
    public NeverAskAgainState state;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RequestPermissionsConfig config = getArguments().getParcelable("config");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(config.rationaleTitle != null ? config.rationaleTitle : config.title);
        builder.setMessage(config.rationaleMessage);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (this.state != null && this.state.requester.activity != null) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.state.requester.activity.getPackageName(), null));
                this.state.requester.activity.startActivityForResult(intent, 111);
            }
        });
        builder.setNegativeButton(config.negativeButtonText != null ? config.negativeButtonText : getContext().getString(android.R.string.cancel), new NeverAskAgainClickListener(this));
        return builder.create();
    }
}
