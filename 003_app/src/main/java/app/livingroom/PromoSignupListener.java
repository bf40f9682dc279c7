/*
 * On a click, it records an upsell impression for the host's dialtone feature when both a feature
 * gate and a feature are present. It then always confirms the component through the host.
 */
package app.livingroom;

import android.view.View;

/** Signs the user up for the promo: the offer is taken and the feature's upsell counted. */
public final class PromoSignupListener implements View.OnClickListener {
    public final UpsellComponent component;
    public final UpsellHost host;
    public final DialogManager dialtone;
    public final AnalyticsLogger5 logger;
    public final DialtoneFeatureGate featureGate;

    public PromoSignupListener(UpsellComponent component, UpsellHost host, DialogManager dialtone, AnalyticsLogger5 logger, DialtoneFeatureGate featureGate) {
        this.component = component;
        this.host = host;
        this.dialtone = dialtone;
        this.logger = logger;
        this.featureGate = featureGate;
    }

    @Override
    public final void onClick(View view) {
        // If either the gate or the feature is null, only the impression is skipped; the confirm
        // below still runs.
        if (this.featureGate != null && this.host.dialtoneFeature != null) {
            this.featureGate.recordUpsellImpression(this.host.dialtoneFeature);
        }
        // host is dereferenced here and above without a check, so it must be non-null.
        this.host.onConfirm(this.component);
    }
}
