/*
 * Turns a tap on a channel feed video into a Watch and More session. launchVideo follows the
 * player params through the sponsored story props to the story's video attachment and media, and
 * saves the current player position into the story's persisted video state. It then creates a
 * session: when one exists, it shows a zero dialog with an action wrapping it, and otherwise it
 * flags the channel feed controller dismissed. isPlayable asks the same launcher whether a session
 * could open for a story. Both read the root view's current video view and adapter at call time.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches videos from channel feed video cards into Watch and More.
 */
public final class ChannelFeedVideoLauncher {
    /**
     * Root view that supplies the injector, the current video view and the adapter; launchVideo
     * and isPlayable read these fields anew on every call.
     */
    public final ChannelFeedRootView launchContext;

    public ChannelFeedVideoLauncher(ChannelFeedRootView pChannelFeedRootView) {
        this.launchContext = pChannelFeedRootView;
    }

    /**
     * Opens the story video of the given player params in Watch and More,
     * or dismisses the channel feed when no session can be created.
     */
    public final void launchVideo(View view, RichVideoPlayerParams pRichVideoPlayerParams) {
        // Only sponsored params with stored story props continue. Each missing piece along the
        // chain ends the call silently, without dismissing.
        FeedProps props = ChannelFeedPlayerParamsUtil.getStoryProps(pRichVideoPlayerParams);
        if (props == null) {
            return;
        }
        Object story = props.story;
        if (story == null) {
            return;
        }
        GraphQLStory gqlStory = (GraphQLStory) story;
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(gqlStory);
        if (attachment == null) {
            return;
        }
        GraphQLMedia media = attachment.AHP();
        if (media == null) {
            return;
        }
        FeedProps propsWithAttachment = props.withAttachment(attachment);
        if (media == null) return;

      VideoOnDisplayListener pRichVideoPlayerView = this.launchContext.currentVideoView;
      RichVideoPlayer richVideoPlayer = pRichVideoPlayerView != null ? pRichVideoPlayerView.getRichVideoPlayer() : null;
      StoryListAdapter feedAdapter = this.launchContext.chainingEnvironment;
      // Reads the persisted video state for the story, using a value that the located provider
      // builds from the props, the media and the adapter's origin.
      ChannelFeedVideoState videoState = (ChannelFeedVideoState)((AbstractStoryHost)feedAdapter).readValueWith(((APAProviderShape0S0000000)ServiceLocator.get(3, 26285, this.launchContext.injectionContext)).A3F(props, media, feedAdapter.getPlayerOrigin()), gqlStory);

      // When the state has no fetch checker or no live player exists, no session is made and
      // nothing is dismissed.
      if(videoState != null && videoState.fetchFuture != null && richVideoPlayer != null) {
         // The session is created with this state, so it carries the inline player's position and
         // last start at tap time.
         videoState.positionMs = richVideoPlayer.getCurrentPositionMs();
         videoState.lastStartPosition = richVideoPlayer.getLastStartPosition();

         PlaybackEligibilityChecker playbackState = videoState.fetchFuture;

         ChannelFeedPlayerConfigHolder playerConfig = (ChannelFeedPlayerConfigHolder)ServiceLocator.get(53, 32799, this.launchContext.injectionContext);
         StoryListAdapter adapter = this.launchContext.chainingEnvironment;
         VideoOnDisplayListener player = this.launchContext.currentVideoView;
         PlayerOrigin origin = adapter.getPlayerOrigin();
         // The transition handler is placed in an AtomicReference handed to the session; when a
         // transition is reported, it writes the state back into the checker and the inline
         // player.
         FullScreenTransitionHandler callback = new FullScreenTransitionHandler(adapter, playbackState, player);
         AtomicReference callbackRef = new AtomicReference(callback);

         WatchAndMoreLauncher launcher = playerConfig.playerConfig;
         // A null session is handled below by dismissing the channel feed.
         WatchAndMoreSessionImpl session = launcher.createSession(adapter, propsWithAttachment, callbackRef, origin, -1, videoState, playbackState, launcher.resolveSession(propsWithAttachment), null, VisibilityState2.VISIBLE);
         RichVideoPlayerParams extras = player.getRichVideoPlayer().getRichVideoPlayerParams();
         // Copies the player's LogContext into the session, keyed with the view's logging tag, or
         // 13 when the view has no tag. Example: a view tagged 42 yields a context keyed 42.
         if(extras != null && session != null && extras.getExtra("LogContext") != null && extras.getExtra("LogContext") instanceof LogContext) {
               LogContext context = (LogContext)extras.getExtra("LogContext");
               LogContext context1 = null;
               if(context != null) {
                  context1 = LogContext.withId(context, context.id);
                  if(context1 != null) {
                     int componentTag = 13;
                     if(view != null && ViewLoggingHelper.getTag(view) != null) {
                       componentTag = ViewLoggingHelper.getTag(view).intValue();
                     }

                     ComponentKeyFactory.applyKey(context1, componentTag);
                  }
               }

               if(context1 != null) {
                  session.logContext = context1;
               }
         }

         if(session != null) {
             VideoZeroDialogHelper dialogHelper = (VideoZeroDialogHelper)ServiceLocator.get(54, 61046, launchContext.injectionContext);
             ZeroDialogAction action = new ZeroDialogAction(session);
             dialogHelper.showZeroDialog(launchContext.getContext(), action);
         } else {
            // No session: the controller is flagged dismissed and notified, the same two steps
            // that ViewDismissListener takes.
            ChannelFeedController controller = (ChannelFeedController) ServiceLocator.get(13, 32794, launchContext.injectionContext);
            controller.dismissed = true;
            ChannelFeedController.notifyDismissed(controller);
        }
        
        
        }
    }

    /**
     * Checks whether the given video story can be opened in Watch and More.
     *
     * @return true if a Watch and More session can be opened for the story
     */
    public final boolean isPlayable(GraphQLStory gqlStory) {
        // Rejects null and non-video stories, then asks the launcher whether a session could open
        // for the story with its attachment, from the adapter's current origin.
        if (gqlStory == null) {
            return false;
        }
        if (!StoryUtil.isVideoStory(gqlStory)) {
            return false;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(gqlStory);
        FeedProps props = FeedProps.of(gqlStory).withAttachment(attachment);
        ChannelFeedPlayerConfigHolder playerConfig = (ChannelFeedPlayerConfigHolder) ServiceLocator.get(
                53, 32799, this.launchContext.injectionContext);
        PlayerOrigin playerOrigin = this.launchContext.chainingEnvironment.getPlayerOrigin();
        if (props == null) {
            return false;
        }
        WatchAndMoreLauncher launcher = playerConfig.playerConfig;
        return launcher.canOpenWatchAndMore(props, FeedItemUtils.getRootProps(props), playerOrigin, -1, launcher.resolveSession(props));
    }
}
