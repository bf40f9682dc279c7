/*
 * Clickable span that logs the same event as the second link but with no page index, then asks the
 * system to view its stored URL.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The disclaimer's third link: opens its URL in the browser. */
public final class DisclaimerThirdLinkSpan extends ClickableSpan {
    public final LeadGenReviewFragment fragment;
    public final String url;

    public DisclaimerThirdLinkSpan(LeadGenReviewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.fragment.logger.logEvent("click_disclaimer_link_on_review_screen");
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
