/*
 * Listens for the dialog's dismissal, however it was closed, and ends the hosting activity from
 * it.
 */
package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Closes the admin product screen once its first-product tip is dismissed. */
public final class ProductNuxDismissListener implements DialogInterface.OnDismissListener {
    public final AdminProductFragment fragment;

    public ProductNuxDismissListener(AdminProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // getActivity is null once the fragment is detached, so a dismissal after that finishes
        // nothing.
        FragmentActivity activity = ((Fragment) this.fragment).getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
