/*
 * Handles GIF picker callbacks from the comment composer: picker events are logged through the
 * shared FunnelTracker, and a picked GIF is checked and then queued as a comment. Data comes from
 * the composer's scope, source, feedback and bottom sheet. FunnelTracker.isEditing is shared
 * across callbacks, so edit_search is logged once until a close or a send resets it. Sending and
 * the final cleanup are independent: the composer is re-enabled and the content view's listener is
 * told the picker closed whether or not the GIF was sent.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class ComposerListener2 implements CommentsUiListener {

  public final FeedbackInputAdapter composer;

  public ComposerListener2(final FeedbackInputAdapter composer) {
    this.composer = composer;
  }

  @Override
  public final void onPickerClosed() {
    // Logs close_picker, ends the picker funnel and clears isEditing so the next edit logs again,
    // then dismisses the sheet only if it exists and is showing.
    final FunnelTracker funnelTracker =
        (FunnelTracker) InjectorLookup.get(6, 25057, this.composer.scope);
    final FunnelLogger funnelLogger = funnelTracker.funnelLogger;
    AnalyticsEvent4 funnelEvent = FunnelTracker.pickerEvent;
    funnelLogger.logEvent(funnelEvent, "close_picker");
    funnelTracker.funnelLogger.endFunnel(funnelEvent);
    funnelTracker.isEditing = false;
    ComposerBottomSheetDialog composerBottomSheetDialog =
        this.composer.bottomSheet;
    if (composerBottomSheetDialog != null &&
            composerBottomSheetDialog.isShowing()) {
      this.composer.bottomSheet.dismiss();
    }
  }

  @Override
  public final void onSearchCleared() { }

  @Override
  public final void onEditSearch() {
    FunnelTracker funnelTracker =
        (FunnelTracker) InjectorLookup.get(6, 25057, this.composer.scope);
    // Only the first edit after a close or a send logs edit_search; later edits find isEditing
    // already true and log nothing.
    if (!funnelTracker.isEditing) {
      funnelTracker.isEditing = true;
      funnelTracker.funnelLogger.logEvent(FunnelTracker.pickerEvent,
          "edit_search");
    }
  }

  @Override
  public final void onGifSelected(final MediaResource mediaResource, final String s,
      final int n, final ExternalMediaGraphQLResult externalMediaGraphQLResult) {
    // Logging and ending the funnel happen before any validation, so send_gif is recorded even
    // when the send is rejected below.
    FunnelTracker funnelTracker =
        (FunnelTracker) InjectorLookup.get(6, 25057, this.composer.scope);
    FunnelLogger funnelLogger = funnelTracker.funnelLogger;
    AnalyticsEvent4 funnelEvent = FunnelTracker.pickerEvent;
    funnelLogger.logEvent(funnelEvent, "send_gif");
    funnelTracker.funnelLogger.endFunnel(funnelEvent);
    funnelTracker.isEditing = false;
    final CommentRenderLogger commentRenderLogger =
        ((SendCallbackFactory) InjectorLookup.get(16, 25279, composer.scope))
        .create(StickerEntryPoint.LIVE_EVENT_COMMENT_GIF);
    String str;
    // Each check below stops at the first missing piece and logs its reason instead of sending;
    // for example, a resource with no URI on itself or on its original logs No Gif uri.
    if (mediaResource == null) {
      str = "No media resource";
      commentRenderLogger.logFailure("LiveEventCommentComposerController", str);
    } else {
      // Prefers the URI of the original resource and falls back to the resource's own; null
      // when neither has one.
      final MediaResource A0M = mediaResource.originalResource;
      String s2 = null;
      Uri uri;
      if (A0M == null || (uri = A0M.uri) == null) {
        uri = mediaResource.uri;
        if (uri != null) {
          s2 = uri.toString();
        }
      } else {
        s2 = uri.toString();
      }
      if (s2 == null) {
        str = "No Gif uri";
        commentRenderLogger.logFailure("LiveEventCommentComposerController", str);
      } else if (composer.source == null) {
        str = "No meta data";
        commentRenderLogger.logFailure("LiveEventCommentComposerController", str);
      } else {
        GraphQLFeedback graphQLFeedback = composer.getFeedback();
        // Feedback must exist and carry both an id and a name3 value before a comment is queued.
        if (graphQLFeedback == null ||
            graphQLFeedback.getId() == null ||
            graphQLFeedback.getName3() == null) {
          str = "No GraphQL feedback";
          commentRenderLogger.logFailure("LiveEventCommentComposerController", str);
        } else {
          // Starts from the composer's current input and marks it as a GIF with the chosen URI.
          final PendingCommentInputEntryBuilder builderFromCurrentState =
              FeedbackInputAdapter.createBuilder(composer, null);
          builderFromCurrentState.gifUrl = s2;
          builderFromCurrentState.isGif = true;
          final PendingCommentSender postCommentQueue =
              (PendingCommentSender) InjectorLookup.get(9, 25097, composer.scope);
          final LiveCommentContext commentContext =
              composer.source;
          // Queues the entry with the source's viewer info, logging params built from its story id
          // plus two fixed surface names, and the render logger that reports the outcome.
          postCommentQueue.send(
              new PendingCommentInputEntry(builderFromCurrentState),
              commentContext.viewerInfo, new FeedbackLoggingParams(
                  commentContext.getStoryId(),
                  "video_fullscreen_ufi", "video_fullscreen_player"),
              commentRenderLogger);
          final ControllerRef2 bijBijBijControllerRef =
              composer.controllerRef;
          // Notifying the presenter's snapshot provider is optional; a missing ref or a missing
          // provider just skips it.
          if (bijBijBijControllerRef != null) {
            final LiveFeedbackPresenter controller =
                bijBijBijControllerRef.controller;
            ComposerStateListener4 composerStateListener
                = controller.snapshotProvider;
            if (composerStateListener != null) {
              composerStateListener.onCommentSend(null, null,
                  mediaResource, controller.density);
            }
          }
        }
      }
    }
    // Runs after the success path and after every failure alike, re-enabling the composer state
    // and telling the content view's listener that the picker closed.
    final ComposerBottomSheetDialog composerBottomSheetDialog =
        composer.bottomSheet;
    if (composerBottomSheetDialog != null) {
      final CommentsPresenter
          bottomSheetDialogContentView = composerBottomSheetDialog.contentView;
      bottomSheetDialogContentView.composerState.setEnabled(true);
      final CommentsUiListener listener =
          bottomSheetDialogContentView.listener;
      if (listener != null) {
        listener.onPickerClosed();
      }
    }
  }

  @Override
  public final void onFinished() { }
}
