/*
 * Click handler for a privacy policy link inside text. It logs a click event, opens the link's URL
 * through the presenter's router when a URL is set, and then logs a parameterized event that
 * carries the review_screen source and that URL.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {

  public final LinkPresenter presenter;
  public final LinkSpanModel privacyLink;

  public PrivacyPolicyLinkSpan(LinkPresenter presenter, LinkSpanModel privacyLink) {
    this.presenter = presenter;
    this.privacyLink = privacyLink;
  }

  @Override
  public final void onClick(View view) {
    presenter.analyticsLogger.logEvent("cta_lead_gen_visit_privacy_page_click");
    // A null URL skips navigation, but the second event is still logged, with a null target URL.
    if (privacyLink.url != null) {
      // The router is chosen for the presenter's host context, and the call passes true as its
      // third argument.
      presenter.linkRouter.routerFor(presenter.hostContext)
          .openUrl(view, privacyLink.url, true, presenter.position);
    }
    String message = "privacy_policy_link_clicked";
    String source = "review_screen";
    String itemId = "open_link";
    String className = null;
    String buttonPosition = null;
    String itemType = "text";
    String targetId = null;
    String targetUrl = privacyLink.url;
    presenter.analyticsLogger.logEventWithParams(message, EventParams.create(source, itemId,
        className, buttonPosition, itemType, targetId, targetUrl));
  }
}
