/*
 * When run, casts the view held by the controller's tray view holder to LithoView and makes it
 * VISIBLE. If that view is of another type, the cast throws ClassCastException.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.LithoView;

/**
 * Makes the tray's LithoView visible.
 */
public final class ToneTrayShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.tone.InspirationToneTrayController$3";
    public final ToneTrayController controller;

    public ToneTrayShowRunnable(ToneTrayController toneTrayController) {
        this.controller = toneTrayController;
    }

    @Override
    public final void run() {
        ((LithoView) this.controller.trayViewHolder.getView()).setVisibility(View.VISIBLE);
    }
}
