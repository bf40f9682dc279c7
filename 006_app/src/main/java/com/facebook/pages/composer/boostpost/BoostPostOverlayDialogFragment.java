package com.facebook.pages.composer.boostpost;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.livingroom.BaseDialogFragment;
import app.livingroom.BoostPostDialogClickListener;
import app.livingroom.R;

/**
 * Stand-in for the boost-post overlay of the ad service, which is not reached here: the dialog
 * says that the post can't be boosted from this app, and its button closes it.
 */
public final class BoostPostOverlayDialogFragment extends BaseDialogFragment {
    public long shownAtNanos;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.shownAtNanos = System.nanoTime();
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.boost_post_title)
            .setMessage(R.string.boost_post_unavailable)
            .setPositiveButton(android.R.string.ok, new BoostPostDialogClickListener(this))
            .create();
    }
}
