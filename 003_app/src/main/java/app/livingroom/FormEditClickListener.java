/*
 * Handles the confirmation screen's edit-form link. It logs an analytics event tagged as create or
 * edit, then presses back to return to the form.
 */
package app.livingroom;

import android.view.View;

public final class FormEditClickListener implements View.OnClickListener {
  public final GetQuoteFormBuilderConfirmationFragment owner;

  public FormEditClickListener(
      GetQuoteFormBuilderConfirmationFragment getQuoteFormBuilderConfirmationFragment) {
    this.owner = getQuoteFormBuilderConfirmationFragment;
  }

  @Override
  public final void onClick(View view) {
    // With no host activity there is no back navigation to perform, so the event is not logged
    // either.
    if (((BaseFragment) this.owner).getHostActivity() == null) {
      return;
    }
    GetQuoteAnalytics analytics = this.owner.analytics;
    String str = this.owner.pageId;
    AnalyticsEvent event = GetQuoteAnalytics.createEvent(StringTable.$const$string(371), str);
    // The expression is nonzero, giving "create", whenever the current state value is not 1; a
    // value of 1 gives "edit".
    event.addParameter("refer", 1 - VisibilityState2.currentState.intValue() != 0 ? "create" : "edit");
    analytics.logger.logEvent(event);
    ((BaseFragment) this.owner).getHostActivity().onBackPressed();
  }
}
