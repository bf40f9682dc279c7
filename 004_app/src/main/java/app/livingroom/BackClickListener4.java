/*
 * Handles a click on the two-step publish bar's back control. It reaches the composer's submit
 * handler through the controller's weak reference and calls onBackPressed on what its holder
 * fragment's A0t() returns.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

public final class BackClickListener4 implements View.OnClickListener {
    public final PublishBarTwoStep publishBar;

    public BackClickListener4(PublishBarTwoStep bar) {
        this.publishBar = bar;
    }

    @Override
    public final void onClick(View view) {
        Object fragmentObj = publishBar.controller.fragmentRef.get();
        // Throws if the submit handler has already been garbage-collected.
        Preconditions.checkNotNull(fragmentObj);
        ((Fragment) ((ComposerSubmitHandler) fragmentObj).mHolder).A0t().onBackPressed();
    }
}
