package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The disclaimer's second link: opens its URL in the browser, logging the review page it was on. */
public final class DisclaimerSecondLinkSpan extends ClickableSpan {
    public final LeadGenReviewFragment fragment;
    public final int pageIndex;
    public final String url;

    public DisclaimerSecondLinkSpan(LeadGenReviewFragment fragment, int pageIndex, String url) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.fragment.logger.logEventWithPage("click_disclaimer_link_on_review_screen", this.pageIndex);
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
