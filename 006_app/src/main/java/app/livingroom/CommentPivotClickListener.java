/*
 * Handles a click on a comment pivot's view button by logging the click and then opening the
 * related conversation. When FreddieGatekeeper reports the in-app messenger available and one more
 * gate is on, it builds FreddieMessengerParams from the thread id and hands them to
 * FreddieMessengerLauncher. Otherwise it asks the controller's threadOpener to open a group or
 * user thread. Every click reads its state from the CommentPivotController given at construction:
 * its injector, rootView, snackbarLogger and threadOpener.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class CommentPivotClickListener implements View.OnClickListener {
  public final CommentPivotController controller;
  /**
   * Numeric id held as text. The messenger path parses it with Long.parseLong, so a non-numeric id
   * throws NumberFormatException there, while the fallback path passes the text on unparsed.
   */
  public final String threadId;
  public final boolean isGroupThread;

  public CommentPivotClickListener(CommentPivotController commentPivotController, String threadId, boolean isGroupThread) {
    this.controller = commentPivotController;
    this.threadId = threadId;
    this.isGroupThread = isGroupThread;
  }

  @Override
  public final void onClick(View view) {
    SnackbarLogger snackbarLogger = this.controller.snackbarLogger;
    // The click point is logged into the SNACKBAR_VIEW marker first, and end then closes that
    // marker, so these two calls keep this order.
    snackbarLogger.markerLogger.logEvent(AnalyticsEvent5.SNACKBAR_VIEW, "snackbar_view_button_clicked");
    snackbarLogger.eventLogger.logEvent("snackbar_view_button_clicked");
    snackbarLogger.markerLogger.end(AnalyticsEvent5.SNACKBAR_VIEW);
    // Both checks must pass to take the messenger path, and each looks FreddieGatekeeper up again
    // through ScopeLookup.
    if (((FreddieGatekeeper) ScopeLookup.getInstance(0, 17807, this.controller.injector)).isFreddieAvailable()
        && ((GatekeeperStoreImpl) ((FreddieGatekeeper) ScopeLookup.getInstance(0, 17807, this.controller.injector)).gatekeepers).getBoolean(286732020095659L)) {
      CommentPivotController commentPivotController = this.controller;
      CommentPivotRouterHolder routerHolder = (CommentPivotRouterHolder) ScopeLookup.getInstance(1, 17805, commentPivotController.injector);
      Context context = commentPivotController.rootView.getContext();
      long targetId = Long.parseLong(this.threadId);
      boolean isGroup = this.isGroupThread;
      // The same session id goes into both the logger params and the messenger params, so the two
      // carry one value, and it is never zero.
      long freddieSessionId = NonZeroIdGenerator.nextNonZero();
      ThreadKey threadKey;
      if (isGroup) {
        threadKey = ThreadKey.forGroup(targetId);
      } else {
        // A one-to-one key pairs the other party's id with the current user's id, which is also
        // parsed from text.
        threadKey = ThreadKey.forOneToOne(targetId, Long.parseLong(((User) ScopeLookup.getInstance(0, 9092, routerHolder.injector)).id));
      }
      DefaultFreddieLoggerParamsBuilder defaultFreddieLoggerParamsBuilder = DefaultFreddieLoggerParams.builder(NavigationTriggerType.FB_FEED__COMMENT_PIVOT_VIEW_BUTTON, threadKey);
      defaultFreddieLoggerParamsBuilder.sessionId = freddieSessionId;
      defaultFreddieLoggerParamsBuilder.productType = "INBOX";
      FieldChecks.checkNotNull("INBOX", "productType");
      FreddieMessengerParamsBuilder freddieMessengerParamsBuilder = FreddieMessengerParams.builder(freddieSessionId, new DefaultFreddieLoggerParams(defaultFreddieLoggerParamsBuilder), threadKey);
      UIConfigSource uIConfigSource = new UIConfigSource();
      // The thread opens full screen with the reply bar shown and the keyboard closed.
      uIConfigSource.openKeyboard = false;
      uIConfigSource.showReplyBar = true;
      uIConfigSource.fullScreen = true;
      freddieMessengerParamsBuilder.setFreddieUIConfigParams(new FreddieMessengerUIConfigParams(uIConfigSource));
      freddieMessengerParamsBuilder.actionType = "";
      FreddieMessengerParams freddieMessengerParams = new FreddieMessengerParams(freddieMessengerParamsBuilder);
      ((FreddieMessengerLauncher) ScopeLookup.getInstance(1, 17808, routerHolder.injector)).launch(context, freddieMessengerParams);
      // Returning here keeps the threadOpener fallback below from opening a second thread.
      return;
    }
    // Fallback when the messenger path is off: the group flag picks which opener method runs, and
    // both tag the source as comment_pivots.
    if (this.isGroupThread) {
      CommentPivotController commentPivotController2 = this.controller;
      commentPivotController2.threadOpener.openGroupThread(commentPivotController2.rootView.getContext(), this.threadId, "comment_pivots");
      return;
    }
    CommentPivotController commentPivotController3 = this.controller;
    commentPivotController3.threadOpener.openUserThread(commentPivotController3.rootView.getContext(), this.threadId, "comment_pivots");
  }
}
