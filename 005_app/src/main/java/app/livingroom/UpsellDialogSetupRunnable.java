/*
 * Lets an outside touch cancel the fragment's dialog and clears its show listener, so a later show
 * schedules nothing more. When the fragment has no dialog, nothing changes.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDialogSetupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.StonehengeUpsellDialogFragment$1";
    public final StonehengeUpsellDialogFragment fragment;

    public UpsellDialogSetupRunnable(StonehengeUpsellDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void run() {
        Dialog dialog = ((DialogFragmentCompat) this.fragment).dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnShowListener(null);
        }
    }
}
