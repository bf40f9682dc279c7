package app.livingroom;

import android.view.View;

/** Logs a tap on the data-mode banner's toggle and brings the banner in step with the mode. */
public final class ToggleClickListener implements View.OnClickListener {
    public final DialtoneBannerView bannerView;

    public ToggleClickListener(DialtoneBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onClick(View view) {
        DialtoneBannerListener listener = this.bannerView.listener;
        // Until the controller hands the banner its listener, the toggle does nothing.
        if (listener == null) {
            return;
        }
        DialtoneBannerController.logToggleClick(listener.controller, this.bannerView.toggleButton.isChecked());
        DialtoneBannerController.onToggleStateChanged(listener.controller);
    }
}
