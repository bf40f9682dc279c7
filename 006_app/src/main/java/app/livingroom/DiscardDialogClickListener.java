/*
 * Handles the delete confirmation: it shows the loading dialog and asks the fragment's
 * configurator to delete the call-to-action, passing a DiscardDialogCallback that hides the dialog
 * when the request ends.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DiscardDialogClickListener implements DialogInterface.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public DiscardDialogClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.inputView.setLoading(true);
        CallToActionConfigurator discarder = this.fragment.mConfigurator;
        DiscardDialogCallback callback = new DiscardDialogCallback(this);
        discarder.deleteCallToAction(this.fragment.A0q(), callback);
    }
}
