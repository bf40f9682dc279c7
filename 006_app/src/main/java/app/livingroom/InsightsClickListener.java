/*
 * Opens the insights URL through a configurator held directly, instead of reading it from a
 * fragment.
 */
package app.livingroom;

import android.view.View;

public final class InsightsClickListener implements View.OnClickListener {
    public final CallToActionConfigurator mConfigurator;

    public InsightsClickListener(CallToActionConfigurator callToActionConfigurator) {
        this.mConfigurator = callToActionConfigurator;
    }

    @Override
    public final void onClick(View view) {
        this.mConfigurator.openInsightsUrl();
    }
}
