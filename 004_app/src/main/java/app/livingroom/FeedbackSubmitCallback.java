/*
 * Receives the result of the appeal request. On success it logs the review request, stores the
 * warning's appeal time under a key for its feedback id, clears the spinner, marks the form
 * submitted, and queues an update on the dialog reference's own context. On failure it only clears
 * the spinner.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FeedbackSubmitCallback implements ResultCallback6 {
  public final AnalyticsLogger7 logger;
  public final WarningInfo props;
  public final ObjectionableContentStore store;
  public final ComponentContext componentContext;
  public final FeedbackCallback dialogRef;

  public FeedbackSubmitCallback(AnalyticsLogger7 analyticsLogger, WarningInfo warningInfo, ObjectionableContentStore objectionableContentStore, ComponentContext componentContext, FeedbackCallback feedbackCallback) {
    this.logger = analyticsLogger;
    this.props = warningInfo;
    this.store = objectionableContentStore;
    this.componentContext = componentContext;
    this.dialogRef = feedbackCallback;
  }

  @Override
  public final void onSuccess(Object result) {
    AnalyticsLogger7.logEvent(this.logger, "warning_screen_review_requested", this.props.feedbackId, this.props.trackingId, false, null);
    ObjectionableContentStore objectionableContentStore = this.store;
    WarningInfo warningInfo = this.props;
    String feedbackId = warningInfo.feedbackId;
    GQLTypeModelWTreeShape1S0000000 warningModel = warningInfo.warningModel;
    // The time stays 0 when the model is missing, and isAppealStillValid treats a stored 0 as no
    // appeal.
    long appealTime = 0;
    if (warningModel != null) {
      appealTime = warningModel.getLong(62);
    }
    // The key joins lastAppealedTimeKey with the feedback id, which is the same key that
    // isAppealStillValid reads.
    PrefKey2 prefKey2 = new PrefKey2(ObjectionableContentStore.lastAppealedTimeKey, feedbackId);
    PrefsEditor edit = objectionableContentStore.sharedPreferences.edit();
    edit.putLong(prefKey2, appealTime);
    // The preference write is committed before any state update is queued.
    edit.commit();
    // The spinner is cleared first, then the submitted flag is set; both updates go to the form's
    // context and each is skipped if that context has no component.
    FeedbackFormComponent.setProgressSpinnerShown(this.componentContext, false);
    ComponentContext componentContext = this.componentContext;
    if (componentContext.component != null) {
      componentContext.updateState(new StateUpdate(0), "updateState:FeedbackFormComponent.onFeedbackSubmitted");
    }
    // The second update goes to a separate component held by the dialog reference, using that
    // component's own update type 0.
    componentContext = this.dialogRef.componentContext;
    if (componentContext.component != null) {
      componentContext.updateState(new StateUpdate(0), "updateState:WarningScreenActionComponent.onMarkDirty");
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // isFeedbackSubmitted is left unchanged, so the form stays on the pre-submission layout.
    FeedbackFormComponent.setProgressSpinnerShown(this.componentContext, false);
  }
}
