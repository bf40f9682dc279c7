/*
 * Builds fullscreen video players, and puts a zero dialog in front of fullscreen launches.
 * launchFullscreen needs a FragmentActivity that can be reached from the context. It shows the
 * dialog with a FullscreenLaunchListener, which starts the intent only on acceptance, and then
 * attaches the dialog to the activity's fragment manager. createVideoPlayer turns a video into
 * media, story props and feed-story info and wraps them in a playback session. It then gets a
 * player from a fullscreen host resolved from the context, configures it and returns it.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class FullscreenVideoPlayerLauncher {
  public ScopeSnapshot injectionContext;
  public final SecureContextHelper secureContextHelper;
  private final DialogManager dialogManager;

  public static void launchFullscreen(FullscreenVideoPlayerLauncher launcher, Context context, Intent intent) {
    FragmentActivity fragmentActivity = (FragmentActivity) ContextInstanceFinder.findContextOfType(context, FragmentActivity.class);
    // When no FragmentActivity is found, no dialog is shown and the intent is never started.
    if (fragmentActivity != null) {
      launcher.dialogManager.showDialog(DialtoneFeature.ZERO_DIALOG, context.getString(R.string.zero_dialog_video), new FullscreenLaunchListener(launcher, intent, context));
      // showDialog registers the message and listener first, and attach follows with the
      // activity's fragment manager.
      launcher.dialogManager.attach(DialtoneFeature.ZERO_DIALOG, fragmentActivity.getSupportFragmentManager());
    }
  }

  public FullscreenVideoPlayerLauncher(InjectorLike injectorLike) {
    this.injectionContext = new ScopeSnapshot(2, injectorLike);
    this.secureContextHelper = SecureContextHelperProvider.get(injectorLike);
    this.dialogManager = new DialogManager();
    IntentExtras.getInstance(injectorLike);
  }

  public final VideoPlayerView createVideoPlayer(GraphQLVideo graphQLVideo, Context context, int i, boolean z, PlayerOrigin playerOrigin, FullScreenListener fullScreenListener) {
    // Returns null for a null video, or when no valid fullscreen host can be resolved from the
    // context, so callers must handle null.
    if (graphQLVideo == null) {
      return null;
    }
    FullScreenHost fullscreenHost = HostActivityResolver.resolve(context);
    if (fullscreenHost == null || fullscreenHost.isInvalid()) {
      return null;
    }
    GraphQLMedia media = VideoMediaConverter.toMedia(graphQLVideo);
    FeedProps<GraphQLStory> props = null;
    GraphQLStory storyModel = graphQLVideo.getStory();
    if (storyModel != null) {
      props = AttachmentSponsorship.fromStory(storyModel);
    }
    FeedProps<GraphQLStory> rootProps = null;
    if (props != null) {
      rootProps = AttachmentSponsorship.fromProps(props);
    }
    ArrayNode attachmentPropsJsonArray = ArrayNodeFactory.create(props);
    // The session is marked sponsored only when the root props and their value exist and that
    // value reports a sponsored impression. A video without a story leaves both props and
    // rootProps null, which gives false.
    boolean isSponsored = rootProps != null && rootProps.value != null && rootProps.value.hasSponsoredImpression();
    FeedStoryInfoBuilder builder = new FeedStoryInfoBuilder(attachmentPropsJsonArray);
    builder.isSponsored = isSponsored;
    builder.channelEligibility = ChannelEligibility.NO_INFO;
    builder.playReason = PlayReason.DEFAULT;
    VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(builder);
    GraphQLImage image = graphQLVideo.getFallbackImage();
    // The fallback image, if there is one, becomes the image request; otherwise the session gets
    // null.
    VideoPlaybackSession videoPlaybackSession = new VideoPlaybackSession(storyInfo, image != null ? ImageRequest2.fromUri(ImageProps.getUri(image)) : null, media, props);
    // When the playback checker accepts the props and origin, the host's default createPlayer is
    // used; otherwise the host's createPlayer(false) is used.
    VideoPlayerView videoPlayer = ((VideoPlaybackChecker) ServiceLocator.getInstance(1, 32803, this.injectionContext)).canPlay(props, playerOrigin, false, false) ? fullscreenHost.createPlayer() : fullscreenHost.createPlayer(false);
    videoPlaybackSession.setOrigin(playerOrigin);
    // Autostart is off. The session starts at position i, and the player loops only when z is
    // true.
    videoPlaybackSession.autoStart = false;
    videoPlaybackSession.setPosition(i);
    videoPlayer.setAllowLooping(z);
    videoPlayer.setSession(videoPlaybackSession);
    // The caller's fullscreen listener is wrapped in an adapter before it is set on the player.
    videoPlayer.setFullScreenListener(new FullscreenListenerAdapter(fullScreenListener));
    return videoPlayer;
  }
}
