package app.livingroom;

import android.view.View;

/** The banner's main action: logs the click and takes the offer. */
public final class BannerClickListener implements View.OnClickListener {
    public final PromoBannerComponent component;

    public BannerClickListener(PromoBannerComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        this.component.analyticsLogger.logEvent(ZeroEventType.LINK_CLICK, new java.util.HashMap());
        ((UpsellComponent) this.component).host.onConfirm(this.component);
    }
}
