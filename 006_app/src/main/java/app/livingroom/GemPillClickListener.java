package app.livingroom;

import android.view.View;

/** A tap on the gem pill takes it down. */
public final class GemPillClickListener implements View.OnClickListener {
    public final GemInterstitialController controller;

    public GemPillClickListener(GemInterstitialController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.hidePill();
    }
}
