/*
 * Opens the current CTA's insights URL through the fragment's configurator when the view is
 * clicked.
 */
package app.livingroom;

import android.view.View;

public final class FragmentInsightsClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment mFragment;

    public FragmentInsightsClickListener(ConfigureCtaFragment configureCtaFragment) {
        this.mFragment = configureCtaFragment;
    }

    @Override
    public final void onClick(View view) {
        this.mFragment.mConfigurator.openInsightsUrl();
    }
}
