/*
 * Click listener for a smart upsell button. It stores the component, host, dialog manager, feature
 * gate, logger and server button it was built with. A click hands the component to the host's
 * onConfirm, whichever view was clicked.
 */
package app.livingroom;

import android.view.View;

import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;

/** A smart upsell button that buys the offer at once. */
public final class SmartUpsellActionListener implements View.OnClickListener {
    public final SmartUpsellComponent component;
    public final UpsellHost host;
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;
    public final AnalyticsLogger5 logger;
    public final ZeroSmartUpsellButton button;

    public SmartUpsellActionListener(SmartUpsellComponent component, UpsellHost host, DialogManager dialtone, DialtoneFeatureGate featureGate, AnalyticsLogger5 logger, ZeroSmartUpsellButton button) {
        this.component = component;
        this.host = host;
        this.dialtone = dialtone;
        this.featureGate = featureGate;
        this.logger = logger;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Only the host and the component are read here, so the host decides what confirming the
        // offer does.
        this.host.onConfirm(this.component);
    }
}
