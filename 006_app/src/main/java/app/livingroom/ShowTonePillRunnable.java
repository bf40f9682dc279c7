package app.livingroom;

import android.view.View;
import com.facebook.litho.LithoView;

/**
 * Posted by showPill and removed by hidePill. Removal works only because the controller reuses one
 * instance. run sets the pill VISIBLE.
 */
public final class ShowTonePillRunnable implements Runnable {

    public static final String __redex_internal_original_name =
            "com.facebook.inspiration.tone.InspirationTonePillButtonController$2";

    public final InspirationTonePillButtonController target;

    public ShowTonePillRunnable(InspirationTonePillButtonController controller) {
        target = controller;
    }

    @Override
    public final void run() {
        ((LithoView) target.pillHolder.getView()).setVisibility(View.VISIBLE);
    }
}
