/*
 * Clickable span for the disclaimer's first link. On click it reads the privacy URL from the
 * fragment's link details at that moment, not from the disclaimer it holds.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The disclaimer's first link: opens the form's privacy policy in the browser. */
public final class DisclaimerLinkSpan extends ClickableSpan {
    public final LeadGenReviewFragment fragment;
    public final DisclaimerContent disclaimer;

    public DisclaimerLinkSpan(LeadGenReviewFragment fragment, DisclaimerContent disclaimer) {
        this.fragment = fragment;
        this.disclaimer = disclaimer;
    }

    @Override
    public void onClick(View view) {
        String url = this.fragment.linkDetails.privacyUrl;
        // With no privacy URL set, the click does nothing and nothing is logged.
        if (url == null) {
            return;
        }
        this.fragment.logger.logEvent("click_privacy_policy_on_review_screen");
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
