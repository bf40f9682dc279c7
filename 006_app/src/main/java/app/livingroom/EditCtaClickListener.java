/*
 * Launches the page's edit screen on click, building the intent from the fragment's context and
 * pageId with "edit_cta" and null as the remaining arguments.
 */
package app.livingroom;

import android.view.View;

public final class EditCtaClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public EditCtaClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activityLauncher.startFacebookActivity(((IntentBuilder3) ServiceLocator.getService(3, 17926, this.fragment.injector)).build(this.fragment.getContext(), this.fragment.pageId, "edit_cta", null), this.fragment.getContext());
    }
}
