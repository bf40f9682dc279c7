/*
 * Click handler for a link in the questions text. It logs the click together with its event
 * position, opens linkTarget through the presenter's router, and logs a parameterized event that
 * carries the questions source and that target.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;

public final class QuestionsLinkSpan extends ClickableSpan {

  public final LinkPresenter presenter;
  public final int eventPosition;
  public final String linkTarget;

  public QuestionsLinkSpan(LinkPresenter presenter, int eventPosition, String linkTarget) {
    this.presenter = presenter;
    this.eventPosition = eventPosition;
    this.linkTarget = linkTarget;
  }

  @Override
  public final void onClick(View view) {
    presenter.analyticsLogger.logEventWithPosition("cta_lead_gen_visit_privacy_page_click", eventPosition);
    // The target is opened on every click, with false as the third argument where the privacy span
    // passes true.
    presenter.linkRouter.routerFor(presenter.hostContext)
        .openUrl(view, linkTarget, false, presenter.position);
    String message = "privacy_policy_link_clicked";
    String source = "questions";
    String itemId = "open_link";
    String className = null;
    String buttonPosition = null;
    String itemType = "text";
    String targetId = null;
    // The target URL logged here is the same string that was opened, so the event records where
    // the click led.
    String targetUrl = linkTarget;
    presenter.analyticsLogger.logEventWithParams(message, EventParams.create(source, itemId,
        className, buttonPosition, itemType, targetId, targetUrl));
  }
}
