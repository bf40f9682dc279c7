/*
 * Turns player state callbacks into analytics player events, adding the root view's story
 * attachment, session type name, browser state and time since the view's start. It logs only while
 * the root view's session is a WatchAndBrowseState; any other session, including null, drops the
 * event.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class PlayerLogListener {
   public final WatchAndMoreRootView rootView;

   public PlayerLogListener(WatchAndMoreRootView rootView) {
      this.rootView = rootView;
   }

   public final void onPlayerEvent(boolean buffering, boolean playing, String playerState, int positionMs, int videoWidth, int videoHeight, int durationMs) {
      WatchAndMoreRootView view = this.rootView;
      if(view.session instanceof WatchAndBrowseState) {
         PollStickerNuxController analyticsLogger = view.analyticsLogger;
         FeedProps feedProps = view.feedProps;
         GraphQLStoryAttachment attachment = CallToActionUtil.getAttachmentAt((GraphQLStory)feedProps.attachment, view.attachmentIndex);
         WatchAndMoreRootView currentView = this.rootView;
         WatchAndMoreSession session = currentView.session;
         String typeName = WatchAndBrowseTypeNames.getTypeName(session.getSessionType());
         WatchAndBrowseSession browserSession = ((WatchAndBrowseState)session).browserSession;
         // The browser counts as open only when a browser session exists and its closed flag is
         // false.
         boolean browserOpen = browserSession != null && !browserSession.closed;
         // Elapsed time is clock.now() minus startTimeMs. Action name 4 marks these as player
         // callbacks, while dismiss sends the same call with action name 3 and live player values.
         PollStickerNuxController.logPlayerEvent(analyticsLogger, feedProps, attachment, typeName, browserOpen, buffering, playing, currentView.clock.now() - this.rootView.startTimeMs, playerState, positionMs, videoWidth, videoHeight, durationMs, WatchAndMoreActionNames.getActionName(4));
      }

   }
}
