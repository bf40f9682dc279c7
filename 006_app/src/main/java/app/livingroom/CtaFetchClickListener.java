/*
 * Starts the fetch on click: it shows the input view's loading dialog, then runs CtaMutationRunner
 * for the page with CtaFetchCallback, which hides the dialog again on success or failure.
 */
package app.livingroom;

import android.view.View;

public final class CtaFetchClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public CtaFetchClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.inputView.setLoading(true);
        ((CtaMutationRunner) ServiceLocator.getService(5, 8977, this.fragment.injector)).run(this.fragment.pageId, ConstantStrings.getString(89), "PAGE", new CtaFetchCallback(this));
    }
}
