/*
 * Asks for confirmation before deleting a call-to-action: it logs the tap, then shows an alert
 * whose positive and negative buttons use listeners stored on the fragment.
 */
package app.livingroom;

import android.view.View;

public final class DeleteCtaClickListener implements View.OnClickListener {
    public final ConfigureCtaFragment fragment;

    public DeleteCtaClickListener(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.eventLogger.logEvent(AnalyticsEvent5.CTA_EDIT, "tap_delete_button");
        String caption = this.fragment.getString(2131828638);
        // When the config's nested model exists and its flag is true, a second message is appended
        // to the caption after a blank line.
        if (this.fragment.ctaConfig.A8R(482) != null && this.fragment.ctaConfig.A8R(482).A8j(153)) {
            caption = StringFormatter.concat(caption, "\n\n", this.fragment.getString(2131828646));
        }

        AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.fragment.getContext());
        builder.setTitle(2131828639);
        builder.setMessage(caption);
        builder.setPositiveButton(this.fragment.getString(2131823568), this.fragment.positiveListener);
        builder.setNegativeButton(this.fragment.getString(2131823564), this.fragment.negativeListener);
        builder.show();
    }
}
