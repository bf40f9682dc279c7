/*
 * Dialog listener that, whatever button is pressed, cancels all of the navigation fragment's
 * loaders and then closes its activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

/** Confirms leaving the checkout: its loaders stop and its activity closes. */
public final class CheckoutExitDialogListener implements DialogInterface.OnClickListener {
    public final CheckoutNavigationFragmentV2 fragment;

    public CheckoutExitDialogListener(CheckoutNavigationFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Cancelling comes first, so it still happens when there is no host activity to finish.
        this.fragment.loaderManager.cancelAll();
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
