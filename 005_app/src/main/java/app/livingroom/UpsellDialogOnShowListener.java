/*
 * On each show, posts the fragment's dismissRunnable to run 2000 ms later on the view returned by
 * A0q(). When that view is null, nothing is scheduled.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellDialogOnShowListener implements DialogInterface.OnShowListener {
    public final StonehengeUpsellDialogFragment fragment;

    public UpsellDialogOnShowListener(StonehengeUpsellDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = fragment.A0q();
        if (view != null) {
            view.postDelayed(fragment.dismissRunnable, 2000L);
        }
    }
}
