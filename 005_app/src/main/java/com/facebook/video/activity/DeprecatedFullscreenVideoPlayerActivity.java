/*
 * Shows a video fullscreen from intent extras that carry a video object, a video id or a
 * notification id, and otherwise stops with a failed state check. onActivityCreate checks the
 * extras, sets up a performance marker and the player, then takes one of three paths: handle the
 * object at once, read the notification from the local database, or fetch the story or video over
 * the network. The static handleVideo, handleStory and exitWithError take the activity as an
 * argument and finish that flow. redirectIfNeeded may send the user to another screen instead, or
 * startPlayback builds a VideoPlaybackSession that attachPlaybackSession hands to the player.
 * onActivityCreate depends on componentScope, sessionHolder and the helpers that
 * injectDependencies sets, and the lifecycle callbacks forward to the player once a session is
 * attached.
 */
package com.facebook.video.activity;

import app.livingroom.StringUtil;
import app.livingroom.LiveBroadcastInfo;
import app.livingroom.LiveBroadcastHelper;
import app.livingroom.GatekeeperStore;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FeedStoryInfoBuilder;
import app.livingroom.VideoPlaybackSession;
import app.livingroom.FullScreenListener2;
import app.livingroom.VideoPlayerFactory;
import app.livingroom.VideoPlayer;
import app.livingroom.ExitLobbyLogger;
import app.livingroom.PlayReason;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerSurface;
import app.livingroom.PlayerOriginResolver;
import app.livingroom.VideoStoryFetchCallback;
import app.livingroom.VideoIdFetchCallback;
import app.livingroom.NotificationFetchCallback;
import app.livingroom.SessionEventRunnable;
import app.livingroom.SessionExitRunnable;
import app.livingroom.FullscreenPerfLogger;
import app.livingroom.SessionHolder3;
import app.livingroom.PendingCallbackQueue;
import app.livingroom.SessionEvent;
import app.livingroom.FullScreenListenerImpl;
import app.livingroom.VideoAdPolicy;
import app.livingroom.WatchEntryPointHelper;
import app.livingroom.FeedVideoItem;
import app.livingroom.IntentLauncher;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScopeGuard;
import app.livingroom.ProviderFactory3;
import app.livingroom.InjectorContext;
import app.livingroom.ImageRequest2;
import app.livingroom.StringUtil2;
import app.livingroom.Clock5;
import app.livingroom.StringConstants5;
import app.livingroom.ImageProps;
import app.livingroom.VideoMediaConverter;
import app.livingroom.ActionEventBus;
import app.livingroom.StoryAttachmentFinder;
import app.livingroom.FeedProps;
import app.livingroom.VideoPlayerHost3;
import app.livingroom.FeedbackInjectorModule;
import app.livingroom.DonationLinkHandler;
import app.livingroom.IntentFactory;
import app.livingroom.ConfigHolder2;
import app.livingroom.StringTable;
import app.livingroom.VideoFetcher;
import app.livingroom.StringResources2;
import app.livingroom.FeedUnitUpdateEvent;
import app.livingroom.GamingNavigator;
import app.livingroom.IntentExtras;
import app.livingroom.BundleHelper;
import app.livingroom.Toaster;
import app.livingroom.ToastMessage;
import app.livingroom.UriParser2;
import app.livingroom.StoryFetchResultCallback;
import app.livingroom.VideoStoryFetcher;
import app.livingroom.ConstantStrings;
import app.livingroom.NotificationDb;
import app.livingroom.NotificationQuery;
import app.livingroom.ViewerContextProvider2;
import app.livingroom.VideoLoadingTracker;
import app.livingroom.VideoTypeHelper;
import app.livingroom.CachePolicy4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.channelfeed.activity.ChannelFeedActivity;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class DeprecatedFullscreenVideoPlayerActivity extends FbFragmentActivity implements VideoPlayerHost3 {
  /**
   * Process-wide flag: only the first onActivityCreate in this process logs the phase "first";
   * every later launch logs "subsequent", even from a new activity instance.
   */
  private static boolean isFirstLaunch = true;

  /**
   * Built in injectDependencies. Every ServiceLocator.getService call in this class passes it, so
   * it must be set before any of those calls run.
   */
  public ScopeSnapshot componentScope;

  /**
   * Created in onActivityCreate. onStart, onResume and onBackPressed use it without a null check.
   */
  public VideoPlayer videoPlayer;
  public VideoPlayerFactory videoPlayerFactory;

  /**
   * True when the intent holds the video object extra. Like isStoryAttached, it lets
   * attachPlaybackSession go ahead.
   */
  private boolean hasVideoObject;

  /**
   * Stays null until startPlayback runs. The gaming branch of onBackPressed checks for null before
   * it reads the video id.
   */
  private VideoPlaybackSession playbackSession;
  /**
   * The shared SessionHolder3.instance. It may be null, and the session runnables in create and
   * destroy are skipped in that case.
   */
  public SessionHolder3 sessionHolder;

  public GamingNavigator gamingNavigator;
  public WatchEntryPointHelper feedLauncher;

  public IFeedIntentBuilder feedIntentBuilder;
  public Toaster toastHelper;
  public ViewerContextProvider2 viewerContextProvider;

  /**
   * Read from the intent in onActivityCreate. handleStory may replace it with WATCH_VIDEO, and
   * redirectIfNeeded and startPlayback both read it.
   */
  public PlayerOrigin playerOrigin;
  /**
   * Passed to the FeedVideoItem that launchVideoHome builds.
   */
  private String launchUri;

  public FeedProps feedUnitInfo;
  private final FullScreenListener2 fullScreenListener = new FullScreenListenerImpl(this);
  /**
   * The same queue goes to the event runnable in onActivityCreate and the exit runnable in
   * onActivityDestroy.
   */
  private final PendingCallbackQueue pendingCallbackQueue = new PendingCallbackQueue();
  /**
   * Becomes true on the first attach, and nothing here sets it back to false. onPause and onStop
   * forward to the player only while it is true.
   */
  private boolean isListening = false;

  public VideoStoryFetcher storyFetcher;

  /**
   * Set by handleStory just before startPlayback, so a resumed activity can attach the session
   * built from a story.
   */
  public boolean isStoryAttached;
  public boolean isLiveVideo = false;

  /**
   * Attaches the session at most once. It does nothing until a video object was supplied or a
   * story was attached, so an onResume that runs before any fetch returns is a no-op.
   */
  private void attachPlaybackSession() {
    if (!isListening && (hasVideoObject || isStoryAttached)) {
      this.videoPlayer.attachSession(this.playbackSession);
      this.isListening = true;
    }
  }

  /**
   * Only builds and configures the session. The caller must call attachPlaybackSession afterwards.
   * For example, if previewImage is null, the preview request is built from videoUri itself.
   */
  private void startPlayback(Uri videoUri, GraphQLImage previewImage, GraphQLMedia video, FeedProps feedUnit) {
    ImageRequest2 previewImageRequest;

    if (previewImage != null) {
        previewImageRequest = ImageRequest2.fromUri(ImageProps.getUri(previewImage));
    } else {
        previewImageRequest = ImageRequest2.fromUri(videoUri);
    }

    // The story info starts with an empty tracking array, play reason BY_USER and autoplay off.
    FeedStoryInfoBuilder feedStoryInfoBuilder = new FeedStoryInfoBuilder(new ArrayNode(JsonNodeFactory.instance));
    feedStoryInfoBuilder.playReason = PlayReason.BY_USER;
    feedStoryInfoBuilder.autoPlayEnabled = false;

    this.playbackSession = new VideoPlaybackSession(new VideoFeedStoryInfo(feedStoryInfoBuilder),
            previewImageRequest,
            video,
            feedUnit);
    this.playbackSession.isFullScreen = true;
    this.playbackSession.setOrigin(this.playerOrigin);

    // Copied from the intent. These are null when the extras are absent.
    this.playbackSession.threadId = getIntent().getStringExtra("thread_id");
    this.playbackSession.commentId = getIntent().getStringExtra("comment_id");
    // Set only when the media has a broadcast and the origin counts as a games tab. In every other
    // case the session keeps its default flag.
    boolean isGamesTabLiveVideo = video != null && video.getBroadcast() != null && VideoAdPolicy.isGamesTab(this.playerOrigin);
    if (isGamesTabLiveVideo) {
      this.playbackSession.isGamesTab = true;
    }
    this.videoPlayer.setFullScreenListener(this.fullScreenListener);
  }

  /**
   * Sets only the origin. onActivityCreate also requires a video object, a video id or a
   * notification id, or its checkState throws.
   */
  public static Intent newIntent(Context context, PlayerOrigin originType) {
    // Used by onActivityCreate, which reads the origin with the same lookup key.
    Intent intent = new Intent(context, DeprecatedFullscreenVideoPlayerActivity.class);
    intent.putExtra(StringTable.lookup(37), originType.getName());
    return intent;
  }

  /**
   * Sends the story to the video home screen instead of playing it here. For example, with the
   * FB_STORY entry type the surface is FB_STORIES, the two story booleans in the item are true and
   * the transition animation is turned off. With any other type the surface is EXTERNAL_DEEPLINK.
   */
  private void launchVideoHome(GraphQLStory story, GraphQLVideoHomeEntryPointType entryPointType) {
    boolean z = false;
    String str = null;
    String str2 = null;
    FeedProps storyFeedUnit = FeedProps.create(StoryAttachmentFinder.findAttachment(story), ImmutableList.of(story));
    boolean isStoryEntryPoint = GraphQLVideoHomeEntryPointType.FB_STORY.equals(entryPointType);
    PlayerSurface surface = isStoryEntryPoint ? PlayerSurface.FB_STORIES : PlayerSurface.EXTERNAL_DEEPLINK;
    ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getService(0, 33166, this.componentScope);

    // z is true only when both the setting and the experiment are on. When z is true, the two tag
    // strings are filled in and the loading tracker is reset. When it is false, both strings stay
    // null.
    if (liveScribeSettings.isWatchEnabled() && ((ExperimentConfig3) liveScribeSettings.gatekeeper).getBoolean(284099205139767L)) {
        z = true;
    }

    if (z) {
        str = "CHANNEL_VIEW_FROM_NEWSFEED";
    }
    if (z) {
        str2 = "NEWSFEED";
    }

    if (z) {
        ((VideoLoadingTracker) ServiceLocator.getService(9, 25294, this.componentScope)).reset();
    }

    // The constructor is positional. Besides the story feed unit, it gets the surface, the entry
    // type, launchUri, the story flags and the z-dependent values.
    FeedVideoItem item = new FeedVideoItem(ImmutableList.of(storyFeedUnit), null, 0, null, surface, entryPointType, null, null, null, null, null, true, this.launchUri, null, null, false, false, isStoryEntryPoint, isStoryEntryPoint, false, 0, null, null, false, null, false, null, null, z, str, str2, null);
    this.feedLauncher.logEntryPointAndNavigate(this, item);
    if (isStoryEntryPoint) {
        overridePendingTransition(0, 0);
    }
  }

  /**
   * Chooses the preview image, falling back to the video's fallback image. It wraps the video's
   * story, if there is one, with its attachment. It finishes the activity when the media
   * conversion gives null or a redirect happens. Otherwise it starts playback and attaches at
   * once.
   */
  public static void handleVideo(DeprecatedFullscreenVideoPlayerActivity activity, GraphQLVideo graphQLVideo) {
    GraphQLImage image = graphQLVideo.getPreviewImage();
    if (image == null) {
      image = graphQLVideo.getFallbackImage();
    }
    FeedProps props = null;
    if (graphQLVideo != null) {
      GraphQLStory story = graphQLVideo.getStory();
      if (story != null) {
        props = FeedProps.fromStory(story).withAttachment(StoryAttachmentFinder.findAttachment(story));
      }
    }
    GraphQLMedia video = VideoMediaConverter.toMedia(graphQLVideo);
    // The redirect check comes before startPlayback, so no session is built for a video that is
    // shown on another screen.
    if (video == null || activity.redirectIfNeeded(video, graphQLVideo.getStory())) {
      ((FbFragmentActivity) activity).finish();
      return;
    }
    Uri parse = UriParser2.parse(graphQLVideo.getVideoUrl());
    video.getMediaType();
    activity.startPlayback(parse, image, video, props);
    activity.attachPlaybackSession();
  }

  /**
   * Shows an error toast and ends any open load marker. It then leaves through onBackPressed,
   * which runs the tab-based back navigation rather than a plain finish.
   */
  public static void exitWithError(DeprecatedFullscreenVideoPlayerActivity activity) {
    activity.toastHelper.show(new ToastMessage(2131832527));
    FullscreenPerfLogger perfMarkerLogger = (FullscreenPerfLogger) ServiceLocator.getService(7, 32983, activity.componentScope);
    // Close the running load marker as failed
    if (perfMarkerLogger.started) {
      perfMarkerLogger.performanceLogger.markerTag(1900571, "");
      perfMarkerLogger.performanceLogger.markerEnd(1900571, (short) 3);
      perfMarkerLogger.started = false;
    }
    activity.onBackPressed();
  }

  /**
   * Walks from the story to its attachment and then to the media. A null at any step falls through
   * to exitWithError.
   */
  public static void handleStory(DeprecatedFullscreenVideoPlayerActivity activity, GraphQLStory story) {
    if (story != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = StoryAttachmentFinder.findAttachment(story);
      if (graphQLStoryAttachment != null) {
        GraphQLMedia video = graphQLStoryAttachment.getMedia();
        if (video != null) {
          if (activity.redirectIfNeeded(video, story)) {
            ((FbFragmentActivity) activity).finish();
            return;
          }
          // This origin change happens after the redirect check, so only the session built below
          // sees WATCH_VIDEO.
          if (VideoTypeHelper.isWatchVideo(video)) {
            activity.playerOrigin = PlayerOrigin.WATCH_VIDEO;
          }
          // A live status opens the gate below. Only UPCOMING or PREVIEW can then pass the time
          // window, and any other live status is treated as not playable.
          activity.isLiveVideo = LiveBroadcastHelper.isLiveStatus(video.getBroadcastStatus());
          if (activity.isLiveVideo) {
            boolean liveStoryIsBroadcastingOrLive;
            LiveBroadcastHelper liveBroadcastHelper = (LiveBroadcastHelper) ServiceLocator.getService(3, 25813, activity.componentScope);
            if (story == null) {
              liveStoryIsBroadcastingOrLive = false;
            } else {
              GraphQLMedia gQLStoryModel = StoryAttachmentFinder.findMedia(story);
              if (gQLStoryModel == null) {
                liveStoryIsBroadcastingOrLive = false;
              } else {
                GQLTypeModelWTreeShape1S0000000 typeBroadcastModel = LiveBroadcastHelper.getBroadcastModel(story);
                if (typeBroadcastModel == null) {
                  liveStoryIsBroadcastingOrLive = false;
                } else {
                  GraphQLVideoBroadcastStatus localVideoStatus = gQLStoryModel.getBroadcastStatus();
                  if (localVideoStatus == GraphQLVideoBroadcastStatus.UPCOMING || localVideoStatus == GraphQLVideoBroadcastStatus.PREVIEW) {
                    LiveBroadcastInfo broadcastInfo = new LiveBroadcastInfo(typeBroadcastModel, gQLStoryModel);
                    // The clock gives milliseconds, so dividing by 1000 gives seconds. For
                    // example, with a broadcast time of 1000, a lead value of 300 and a trail
                    // value of 600, the story is playable when 700 <= now < 1600. A null broadcast
                    // model makes both offsets 0.
                    long nowTime = ((Clock5) ServiceLocator.getService(0, 17468, liveBroadcastHelper.scope)).now() / 1000L;
                    // Playable only inside the window around the broadcast time
                    liveStoryIsBroadcastingOrLive = LiveBroadcastHelper.getBroadcastTime(broadcastInfo) - (broadcastInfo.broadcastModel == null ? 0L : broadcastInfo.broadcastModel.getLong(27)) <= nowTime && nowTime < LiveBroadcastHelper.getBroadcastTime(broadcastInfo) + (broadcastInfo.broadcastModel == null ? 0L : broadcastInfo.broadcastModel.getLong(19));
                  } else {
                    liveStoryIsBroadcastingOrLive = false;
                  }
                }
              }
            }
            // If the story cannot be played yet, the live story URI built from the story id is
            // opened and this activity finishes without playing.
            if (!liveStoryIsBroadcastingOrLive) {
              ((DonationLinkHandler) ServiceLocator.getService(5, 9766, activity.componentScope)).openUri(activity, StringFormatUtil.formatStrLocaleSafe(StringResources2.LIVE_STORY_URI_FORMAT, story.getId()));
              ((FbFragmentActivity) activity).finish();
              return;
            }
          }
          // The flag is set before attachPlaybackSession, because attach requires it when no video
          // object was given.
          activity.isStoryAttached = true;
          activity.feedUnitInfo = FeedProps.fromStory(story).withAttachment(graphQLStoryAttachment);
          Uri videoUri = UriParser2.parse(video.getUrl());
          GraphQLImage previewImage = video.getImage();
          video.getMediaType();
          activity.startPlayback(videoUri, previewImage, video, activity.feedUnitInfo);
          activity.attachPlaybackSession();
          ((ActionEventBus) ServiceLocator.getService(1, 9139, activity.componentScope)).post(new FeedUnitUpdateEvent(story));
          return;
        }
      }
    }
    exitWithError(activity);
  }

  /**
   * Returns false, meaning the video plays here, when there is no parent story, the media is
   * missing its source or is deleted, or the origin is FULLSCREEN_DIRECT or CHANNEL_DIRECT. In
   * every other case it starts another screen and returns true, and callers then finish this
   * activity.
   */
  private boolean redirectIfNeeded(GraphQLMedia video, GraphQLStory parentStory) {
      if (parentStory != null && !video.isMissingSource() && !video.isDeleted()) {
          boolean extracted = PlayerOrigin.FULLSCREEN_DIRECT.equals(this.playerOrigin) || PlayerOrigin.CHANNEL_DIRECT.equals(this.playerOrigin);
          if (!extracted) {
              boolean stories = false;
              // The stories path is checked only for STORY_DEEPLINK origins whose story has an
              // attachment.
              if (StoryAttachmentFinder.findAttachment(parentStory) != null && PlayerOrigin.STORY_DEEPLINK.equals(this.playerOrigin)) {
                  ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getService(0, 33166, this.componentScope);
                  stories = liveScribeSettings.isStoriesEnabled() && ((ExperimentConfig3) liveScribeSettings.gatekeeper).getBoolean(2306127108429254073L);
              }
              if (stories) {
                  // getExtras() is non-null here because onActivityCreate has already checked that
                  // the extras are non-empty. Without the entry-point extra, Watch opens as an
                  // external deep link. With it, the story entry point is used only if a second
                  // experiment is on.
                  if (!getIntent().getExtras().containsKey("watch_stories_entrypoint")) {
                      launchVideoHome(parentStory, GraphQLVideoHomeEntryPointType.EXTERNAL_DEEPLINK);
                      return true;
                  }
                  // If the entry-point extra is present but this second experiment is off, control
                  // falls through to the channel feed launch.
                  if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(0, 33166, this.componentScope)).gatekeeper).getBoolean(284099211496843L)) {
                      launchVideoHome(parentStory, GraphQLVideoHomeEntryPointType.FB_STORY);
                      return true;
                  }
              }
              // Opens ChannelFeedActivity with null channel and id extras, the origin name, the
              // story feed props and the current viewer context.
              FeedProps wrap = FeedProps.fromStory(parentStory);
              PlayerOrigin playerOrigin = this.playerOrigin;
              ViewerContext viewerContext = this.viewerContextProvider.getViewerContext();
              Intent intent = new Intent(this, ChannelFeedActivity.class);
              intent.putExtra("videoChannelId", (String) null);
              intent.putExtra(StringTable.lookup(780), false);
              intent.putExtra("playerOrigin", playerOrigin.getName());
              intent.putExtra(StringConstants5.lookup(79), (String) null);
              intent.putExtra(StringTable.lookup(919), (String) null);
              intent.putExtra(StringTable.lookup(257), (String) null);
              BundleHelper.putFeedProps(intent, StringConstants5.lookup(303), wrap);
              intent.putExtra(StringConstants5.lookup(32), viewerContext);
              IntentLauncher.launch(intent, this);
              return true;
          }
      }
      return false;
  }

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();
    if (this.sessionHolder != null) {
      SessionHolder3 sessionHolder3 = this.sessionHolder;
      // The exit runnable runs under the holder's lock, the same lock that guards the event
      // runnable in onActivityCreate.
      SessionExitRunnable sessionExitRunnable = new SessionExitRunnable(sessionHolder3, SessionEvent.class, this.pendingCallbackQueue);
      synchronized (sessionHolder3.lock) {
        sessionExitRunnable.run();
      }
    }
    ((ExitLobbyLogger) ServiceLocator.getService(8, 32838, this.componentScope)).logExit("exit_lobby", "fullscreen", "scheduled_video", getIntent().getStringExtra("video_id"));
    ((ExitLobbyLogger) ServiceLocator.getService(8, 32838, this.componentScope)).eventLogger.logEvent(ExitLobbyLogger.EXIT_EVENT);
  }

  @Override
  public final void injectDependencies(Bundle instanceState) {
    super.injectDependencies(instanceState);
    InjectorContext injector = ServiceLocator.get(this);
    // This is the scope that every later getService call in this class uses.
    this.componentScope = new ScopeSnapshot(10, injector);
    // The shared holder is created lazily under the class lock. If no guard is acquired, no
    // instance is made and sessionHolder stays null; onActivityDestroy and onActivityCreate skip the session
    // work in that case.
    if (SessionHolder3.instance == null) {
      synchronized (SessionHolder3.class) {
        ScopeGuard guard = ScopeGuard.acquire(SessionHolder3.instance, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            SessionHolder3.instance = new SessionHolder3();
          } finally {
            guard.release();
          }
        }
      }
    }
    this.sessionHolder = SessionHolder3.instance;
    this.videoPlayerFactory = new VideoPlayerFactory(injector);
    this.storyFetcher = new VideoStoryFetcher(injector);
    this.toastHelper = Toaster.getInstance(injector);
    this.viewerContextProvider = ViewerContextProvider2.getInstance(injector);
    this.feedIntentBuilder = IntentFactory.getFeedIntentBuilder(injector);
    FeedbackInjectorModule.initFeedbackSingletonHolder(injector);
    this.gamingNavigator = new GamingNavigator(injector);
    this.feedLauncher = WatchEntryPointHelper.getInstance(injector);
    IntentExtras.getInstance(injector);
  }

  @Override
  public final void onActivityCreate(Bundle instanceState) {
    boolean validVideoInputProvidedInIntent;
    // Valid only with non-empty extras holding a video object, a non-empty video_id or a
    // notification id. For example, extras holding only video_id set to "" fail, and checkState
    // throws IllegalStateException with the diagnostic message.
    if (getIntent().getExtras() == null || getIntent().getExtras().isEmpty() || (getIntent().getExtras().get(StringTable.lookup(36)) == null && StringUtil.isNullOrEmpty(getIntent().getStringExtra("video_id")) && getIntent().getExtras().get(StringTable.lookup(333)) == null)) {
      validVideoInputProvidedInIntent = false;
    } else {
      validVideoInputProvidedInIntent = true;
    }
    String videoNotifCommentId = getIntent().getStringExtra("comment_id");
    String launchUri = getIntent().getStringExtra("extra_launch_uri");
    String playerOriginName = getIntent().getStringExtra(StringTable.lookup(37));
    String playerSubOrigin = getIntent().getStringExtra("video_player_suborigin");

    Preconditions.checkState(validVideoInputProvidedInIntent,
        "Extras of the intent was expected to hold the video object or " +
        "the id of the video or the id of the notification that contains a video story." +
        " videoNotifCommentId: %s, launchUri: %s, playerOrigin : %s, playerSubOrigin : %s, ",
        videoNotifCommentId, launchUri, playerOriginName, playerSubOrigin);
    FullscreenPerfLogger perfMarkerLogger = (FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope);
    Bundle extras = getIntent().getExtras();
    // The marker starts only when both request_ts and the tag extra are present, and it uses
    // request_ts as its start time. exitWithError ends the marker and onPause cancels it.
    if (extras.get("request_ts") != null) {
      String markerTagKey = StringTable.lookup(963);
      if (extras.get(markerTagKey) != null) {
        perfMarkerLogger.performanceLogger.markerStart(1900571, 0, extras.getLong("request_ts"));
        perfMarkerLogger.performanceLogger.markerTag(1900571, extras.getString(markerTagKey));
        perfMarkerLogger.started = true;
      }
    }
    ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).setPhase(isFirstLaunch ? "first" : "subsequent");
    ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).logEvent("onActivityCreate");
    // Cleared only after the first phase has been logged, so the first launch still reports
    // "first".
    isFirstLaunch = false;
    super.onActivityCreate(instanceState);
    // The event runnable runs under the same holder lock as the exit runnable in
    // onActivityDestroy.
    if (this.sessionHolder != null) {
      SessionHolder3 sessionHolder3 = this.sessionHolder;
      SessionEventRunnable sessionEventRunnable = new SessionEventRunnable(sessionHolder3, SessionEvent.class, this.pendingCallbackQueue);
      synchronized (sessionHolder3.lock) {
        sessionEventRunnable.run();
      }
    }
    this.videoPlayer = (VideoPlayer) this.videoPlayerFactory.create(this, false);
    boolean allowLooping = getIntent().getExtras().getBoolean(StringTable.lookup(1308), false);
    VideoPlayer videoPlayer = this.videoPlayer;
    videoPlayer.setAllowLooping(allowLooping);
    videoPlayer.showingControls = false;
    // Origins that are not recognised become null. RESOLVE_BY_TYPE is then resolved from a second
    // extra.
    this.playerOrigin = PlayerOrigin.fromString((String) getIntent().getExtras().get(StringTable.lookup(37)), null);
    if (PlayerOrigin.RESOLVE_BY_TYPE.equals(this.playerOrigin)) {
      this.playerOrigin = PlayerOriginResolver.resolve(getIntent().getStringExtra(ConstantStrings.getString(731)));
    }
    this.launchUri = getIntent().getStringExtra("extra_launch_uri");
    ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).setPhase(this.playerOrigin.getName());
    // Branch priority: the video object comes first, then the notification id when video_id is
    // empty, then video_id. For example, an intent with both a video object and a video_id calls
    // handleVideo and ignores the id.
    this.hasVideoObject = getIntent().getExtras().get(StringTable.lookup(36)) != null;
    if (this.hasVideoObject) {
      handleVideo(this, (GraphQLVideo) IntentExtras.getExtra(getIntent(), StringTable.lookup(36)));
      return;
    } else if (StringUtil.isNullOrEmpty(getIntent().getStringExtra("video_id"))) {
      ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).setPhase("video_fetching");
      // The notification is read on the notification database executor. The background task
      // manager hands its result to StoryFetchResultCallback, which wraps
      // NotificationFetchCallback.
      String videoNotifId = getIntent().getExtras().getString(StringTable.lookup(333));
      VideoStoryFetcher storyFetcher2 = this.storyFetcher;
      NotificationFetchCallback notificationFetchCallback = new NotificationFetchCallback(this);
      BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) ServiceLocator.getService(3, 41280, storyFetcher2.scope);
      String taskName = StringUtil2.concat("fetch_single_notification_from_db ", videoNotifId);
      NotificationDb notificationDb = (NotificationDb) ServiceLocator.getService(2, 24976, storyFetcher2.scope);
      backgroundTaskManager.submit(taskName,
          notificationDb.executor.submit(new NotificationQuery(notificationDb, videoNotifId, false)),
          new StoryFetchResultCallback(storyFetcher2, notificationFetchCallback, videoNotifId));
      return;
    } else {
      Window window = getWindow();
      // Only the video_id branch changes window or system UI flags. Below API 16 a window flag is
      // set, and from 16 on the visibility is set on the player view.
      if (Build.VERSION.SDK_INT < 16) {
        window.addFlags(1024);
      } else {
        this.videoPlayer.setSystemUiVisibility(1284);
      }
      // Story origins fetch the whole story. All other origins fetch the video by id with the
      // default cache policy.
      if (PlayerOrigin.STORY_DEEPLINK.equals(this.playerOrigin) ||
          PlayerOrigin.STORY_PERMALINK.equals(this.playerOrigin) ||
          (this.playerOrigin.name != null && this.playerOrigin.name.equals(StringTable.lookup(1305)))) {
        ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).setPhase("story_fetching");
        String videoId = getIntent().getStringExtra("video_id");
        this.storyFetcher.fetchStory(videoId, new VideoStoryFetchCallback(this, videoId));
        return;
      }
      ((FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope)).setPhase("video_id_fetching");
      String videoId = getIntent().getStringExtra("video_id");
      VideoFetcher videoFetcher = (VideoFetcher) ServiceLocator.getService(4, 16635, this.componentScope);
      videoFetcher.fetch(videoFetcher.buildRequest(videoId, CachePolicy4.DEFAULT), new VideoIdFetchCallback(this));
      return;
    }
  }

  @Override
  public final String getAnalyticsModuleName() {
    return "deprecated_full_screen_video_player";
  }

  @Override
  public final void onBackPressed() {
    // Back handling reads tab extras, so it requires non-empty extras, just as onActivityCreate
    // does.
    Preconditions.checkState((getIntent().getExtras() == null || getIntent().getExtras().isEmpty()) ? false : true);
    // The player may consume the press itself. In that case none of the navigation below runs.
    if (this.videoPlayer.handlesBackPress()) {
      return;
    }
    String tabBackPressed = getIntent().getExtras().getString(StringTable.lookup(15));
    // The tab match ignores case, but the "Gaming" check below does not. For example, "videohome"
    // matches here, while "gaming" does not match there.
    boolean isVideoHome = "VideoHome".equalsIgnoreCase(tabBackPressed);
    // The stories URI is chosen only when stories are enabled, the other tab key is present and
    // the stories entry-point extra is absent. Otherwise a VideoHome tab opens the video home URI.
    if (isVideoHome && ((ConfigHolder2) ServiceLocator.getService(0, 33166, this.componentScope)).isStoriesEnabled() && getIntent().getExtras().containsKey(StringTable.lookup(980)) && !getIntent().getExtras().containsKey("watch_stories_entrypoint")) {
      this.feedIntentBuilder.launch(this, StringResources2.WATCH_STORIES_URI);
      return;
    }
    if (isVideoHome) {
      this.feedIntentBuilder.launch(this, StringResources2.VIDEO_HOME_URI);
      return;
    }
    GamingNavigator gamingNavigator = this.gamingNavigator;
    boolean returnToGaming = "Gaming".equals(tabBackPressed) && gamingNavigator.isGamingEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, gamingNavigator.scope)).getBoolean(287560945507744L);
    if (returnToGaming) {
      Context applicationContext = getBaseContext();
      String navigationId = StringTable.lookup(436);
      VideoPlaybackSession videoPlaybackSession = this.playbackSession;
      // The video id comes from the session, or null if no session was built. Like the VideoHome
      // branches, this returns without calling super, so the default back handling does not run.
      this.gamingNavigator.navigate(applicationContext, navigationId, videoPlaybackSession == null ? null : videoPlaybackSession.getVideoId(), null);
      return;
    }
    super.onBackPressed();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // A load marker still open when the activity pauses is cancelled and marked not started, so
    // exitWithError will not end it a second time.
    FullscreenPerfLogger perfMarkerLogger = (FullscreenPerfLogger) ServiceLocator.getService(7, 32983, this.componentScope);
    if (perfMarkerLogger.started) {
      perfMarkerLogger.performanceLogger.markerCancel(1900571);
      perfMarkerLogger.started = false;
    }
    if (this.isListening) {
      this.videoPlayer.onPause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The player always gets onResume. The attach that follows covers a session built before the
    // activity resumed, and it does nothing if the session is already attached.
    this.videoPlayer.onResume();
    attachPlaybackSession();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Unlike onStop, this forwards to the player whether or not a session is attached.
    this.videoPlayer.onStart();
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (this.isListening) {
      this.videoPlayer.onStop();
    }
  }
}
