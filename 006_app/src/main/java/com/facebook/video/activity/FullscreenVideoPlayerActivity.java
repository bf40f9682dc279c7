/*
 * Shows a video in a fullscreen player hosted by an activity. The static intent builders pack the
 * video id, playback positions, origin, player type override, entry point and extra parameters
 * into extras. On create, an intent with a video id goes to the video loader with
 * videoLoadCallback; any other intent has buildPlayerParams read feed props from the extras and
 * startPlayback pick a channel, immersive or standard player and bind it. The shared `player`
 * field is set by the create methods, receives lifecycle events, is read on back press and is
 * cleared on destroy. The `injectionContext` field must be set in onActivityCreate before any
 * injected lookup, including those in the static helpers.
 */
package com.facebook.video.activity;

import app.livingroom.ScopeSnapshot;

import X.ActivityFullScreenListener;
import X.ActivityModule;
import X.AdditionalParamKeys;
import app.livingroom.AppProduct;
import app.livingroom.BoostConfig;
import X.BasicPlayerFactory;
import app.livingroom.GatekeeperStore;
import X.ChannelEligibilityChecker;
import X.ChannelPlayerFactory;
import app.livingroom.ConstStrings;
import app.livingroom.FeedProps;
import X.FeedPropsIntentHelper;
import X.FeedTabs;
import app.livingroom.FullScreenListener;
import X.FullscreenPlayerHost;
import X.FullscreenVideoLoadCallback;
import X.FullscreenVideoPlayer;
import X.ImmersivePlayerEligibility;
import X.ImmersivePlayerFactory;
import app.livingroom.Injector;
import app.livingroom.LazyProvider;
import app.livingroom.MobileConfig;
import app.livingroom.PerfLogger;
import app.livingroom.PerfMarkers;
import app.livingroom.VideoPlayer2;
import X.PlaybackControllerHolder;
import X.PlaybackPositionStore;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerSurface;
import app.livingroom.PlayerType;
import X.SecondaryPlayerFactory;
import X.StandardPlayerFactory;
import X.TabProvider;
import app.livingroom.Toaster;
import app.livingroom.ToastMessage;
import app.livingroom.ArrayNodeFactory;
import app.livingroom.FeedStoryInfoBuilder;
import app.livingroom.ConfigHolder2;
import X.VideoLoadCallback;
import X.VideoLoader;
import X.MutableVideoPlayerParams;
import X.WatchAndGoManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.videohome.tab.WatchTab;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Map;

public class FullscreenVideoPlayerActivity extends FbFragmentActivity implements FullscreenPlayerHost {
    /**
     * Built in onActivityCreate. Every Injector.getInstance lookup in this class goes through it,
     * which is why the static helpers take the activity as a parameter.
     */
    public ScopeSnapshot injectionContext;
    /**
     * Null until a create method stores a player and null again after onActivityDestroy, so every
     * lifecycle method checks it before use.
     */
    public FullscreenVideoPlayer player;
    /**
     * Created once per activity instance. startPlayback attaches it to whichever player gets
     * bound.
     */
    private final FullScreenListener fullScreenListener = new ActivityFullScreenListener(this);
    /**
     * Handed to the video loader when the intent carries a video id.
     */
    private final VideoLoadCallback videoLoadCallback = new FullscreenVideoLoadCallback(this);

    /**
     * videoId must be non-null or checkNotNull throws a NullPointerException. origin must also be
     * non-null because getName is called on it. Both positions are stored as given, and the
     * notification flag is never set, so buildPlayerParams reads it as false.
     */
    public static Intent createIntent(Context context, String videoId, PlayerOrigin origin, PlayerType playerType,
                                      String entryPoint, int lastStartPosition, int currentPosition) {
        Preconditions.checkNotNull(videoId);
        Intent intent = new Intent(context, FullscreenVideoPlayerActivity.class);
        intent.putExtra("com.facebook.katana.EXTRA_VIDEO_ID", videoId);
        intent.putExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", lastStartPosition);
        intent.putExtra("com.facebook.katana.EXTRA_ENTRY_POINT", entryPoint);
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", origin.getName());
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE", playerType);
        intent.putExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", currentPosition);
        // The cast picks the Serializable overload of putExtra. A bare null would match several
        // overloads and not compile.
        intent.putExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS", (Serializable) null);
        return intent;
    }

    /** An intent for the video with the given origin; the additional params may be null. */
    public static Intent createIntentWithParams(Context context, String videoId, PlayerOrigin origin, PlayerType playerType,
                                                String entryPoint, boolean playFromViewerLastPosition, ImmutableMap additionalParams) {
        // A null origin becomes PlayerOrigin.DEFAULT. Every other argument is passed through
        // unchanged, so this differs from createIntentFromNotification only in accepting a null
        // origin.
        return createIntentFromNotification(context, videoId, origin == null ? PlayerOrigin.DEFAULT : origin, playerType, entryPoint,
                playFromViewerLastPosition, additionalParams);
    }

    /**
     * Both positions are fixed at 0. Resuming from the viewer's last position is carried only as a
     * flag, and buildPlayerParams acts on it only when a gatekeeper check passes. origin must be
     * non-null.
     */
    public static Intent createIntentFromNotification(Context context, String videoId, PlayerOrigin origin,
                                                      PlayerType playerType, String entryPoint,
                                                      boolean playFromViewerLastPosition, ImmutableMap additionalParams) {
        Preconditions.checkNotNull(videoId);
        Intent intent = new Intent(context, FullscreenVideoPlayerActivity.class);
        intent.putExtra("com.facebook.katana.EXTRA_VIDEO_ID", videoId);
        intent.putExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", 0);
        intent.putExtra("com.facebook.katana.EXTRA_ENTRY_POINT", entryPoint);
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", origin.getName());
        intent.putExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE", playerType);
        intent.putExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", 0);
        // May be null; buildPlayerParams checks for null before reading it.
        intent.putExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS", additionalParams);
        intent.putExtra("com.facebook.katana.EXTRA_FROM_NOTIFICATION_SHOULD_PLAY_FROM_VIEWER_LAST_PLAY_POSITION",
                playFromViewerLastPosition);
        return intent;
    }

    /** Builds the player parameters from the intent extras, or returns null if no playable media is present. */
    public static MutableVideoPlayerParams buildPlayerParams(FullscreenVideoPlayerActivity activity) {
        Intent intent = activity.getIntent();
        FeedProps attachmentProps = FeedPropsIntentHelper.getFromIntent(intent, "com.facebook.katana.EXTRA_ATTACHMENT_PROPS");
        FeedProps mediaProps = FeedPropsIntentHelper.getFromIntent(intent, "com.facebook.katana.EXTRA_MEDIA_PROPS");
        int lastStartPosition = intent.getIntExtra("com.facebook.katana.EXTRA_LAST_START_POSITION", 0);
        PlayerOrigin origin = PlayerOrigin.fromString(intent.getStringExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN"), null);
        String entryPoint = intent.getStringExtra("com.facebook.katana.EXTRA_ENTRY_POINT");
        int currentPosition = intent.getIntExtra("com.facebook.katana.EXTRA_CURRENT_POSITION", 0);
        // With no attachment props, tracking starts from an empty JSON array; otherwise the array
        // is derived from the attachment props.
        ArrayNode trackingNode = attachmentProps == null
                ? new ArrayNode(JsonNodeFactory.instance)
                : ArrayNodeFactory.create(attachmentProps);
        FeedStoryInfoBuilder trackingInfo = new FeedStoryInfoBuilder(trackingNode);
        VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(trackingInfo);
        // Params are built only when the media props exist, their value is non-null and the media
        // id is non-empty. Otherwise this returns null, and startPlayback then finishes the
        // activity.
        if (mediaProps != null) {
            GraphQLMedia media = (GraphQLMedia) mediaProps.value;
            if (media != null && !Strings.isNullOrEmpty(media.getId())) {
                MutableVideoPlayerParams params = new MutableVideoPlayerParams(storyInfo, null, media, attachmentProps);
                params.fullscreen = true;
                // The media's last play position is used only when the gatekeeper boolean is true
                // and the notification flag is set; otherwise the current-position extra is used,
                // which defaults to 0. Example: an intent from createIntentFromNotification with
                // the flag true starts at media.getLastPlayPosition() when the gate is on, and at
                // 0 when it is off, because that builder wrote a current position of 0.
                int startPosition = ((GatekeeperStore) ((ConfigHolder2) Injector.getInstance(14, 33166,
                        activity.injectionContext)).config).getBoolean(284099208482150L)
                        && intent.getBooleanExtra("com.facebook.katana.EXTRA_FROM_NOTIFICATION_SHOULD_PLAY_FROM_VIEWER_LAST_PLAY_POSITION",
                        false) ? media.getLastPlayPosition() : currentPosition;
                params.startInfo.lastStartPosition = lastStartPosition;
                params.setPlayerOrigin(origin);
                params.setStartPosition(startPosition);
                params.entryPoint = entryPoint;
                // The marker key is removed from this map before the copy, so it becomes the
                // hasMarker flag instead of an additional parameter.
                Map additionalParams = (Map) intent.getSerializableExtra("com.facebook.katana.EXTRA_ADDITIONAL_PARAMS");
                if (additionalParams != null && additionalParams.containsKey(AdditionalParamKeys.MARKER_KEY)) {
                    additionalParams.remove(AdditionalParamKeys.MARKER_KEY);
                    params.hasMarker = true;
                }
                // A map whose only key was the marker is empty after the removal. In that case
                // hasMarker is true and no additional params are set.
                if (additionalParams != null && !additionalParams.isEmpty()) {
                    params.setAdditionalParams(ImmutableMap.copyOf(additionalParams));
                }
                return params;
            }
        }
        return null;
    }

    /**
     * Shows a toast from a string resource id and then closes the activity.
     */
    public static void showErrorAndFinish(FullscreenVideoPlayerActivity activity) {
        ((Toaster) Injector.getInstance(13, 17659, activity.injectionContext)).show(new ToastMessage(2131832527));
        activity.finish();
    }

    /** Picks the player for the intent's player type and origin and binds it to the given parameters. */
    public static void startPlayback(FullscreenVideoPlayerActivity activity, MutableVideoPlayerParams params) {
        // A null result from buildPlayerParams closes the activity without a toast.
        if (params == null) {
            activity.finish();
        } else {
            PlayerType playerType = (PlayerType) activity.getIntent()
                    .getSerializableExtra("com.facebook.katana.EXTRA_PLAYER_TYPE_OVERRIDE");
            FeedProps attachmentProps = FeedPropsIntentHelper.getFromIntent(activity.getIntent(),
                    "com.facebook.katana.EXTRA_ATTACHMENT_PROPS");
            FeedProps parentProps = attachmentProps == null ? null : attachmentProps.getParent();
            boolean useImmersivePlayer;
            // The immersive player is considered only when the override type is IMMERSIVE and the
            // attachment has a parent. Eligibility is judged on that parent.
            if (playerType == PlayerType.IMMERSIVE && parentProps != null) {
                useImmersivePlayer = ImmersivePlayerEligibility.isEligible(
                        (ImmersivePlayerEligibility) Injector.getInstance(5, 32803, activity.injectionContext),
                        parentProps, false, false);
            } else {
                useImmersivePlayer = false;
            }
            ChannelEligibilityChecker channelEligibility =
                    (ChannelEligibilityChecker) Injector.getInstance(11, 17256, activity.injectionContext);
            PlayerOrigin origin = PlayerOrigin.fromString(
                    activity.getIntent().getStringExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN"), null);
            // Channel playback is chosen when origin and attachment are present and isEligible
            // passes. Failing that, an override of CHANNEL that passes isEligibleForChannel leaves
            // the choice to a mobile config boolean; every other case rejects it. The channel
            // player takes precedence over the immersive one.
            boolean useChannelPlayer = true;
            if (origin == null || attachmentProps == null
                    || !channelEligibility.isEligible(origin, attachmentProps, playerType)) {
                if (origin != null && attachmentProps != null && playerType == PlayerType.CHANNEL
                        && channelEligibility.isEligibleForChannel(origin, attachmentProps, null)) {
                    useChannelPlayer = ((MobileConfig) Injector.getInstance(0, 41425,
                            channelEligibility.injectionContext)).getBoolean(287560945835429L);
                } else {
                    useChannelPlayer = false;
                }
            }
            if (useChannelPlayer) {
                if (attachmentProps != null) {
                    Object attachment = attachmentProps.value;
                    if (attachment != null && ((GraphQLStoryAttachment) attachment).getMedia() != null) {
                        GraphQLMedia media = ((GraphQLStoryAttachment) attachmentProps.value).getMedia();
                        if (media != null && media.isPrefetchable()) {
                            media.getPrefetchInfo();
                        }
                    }
                }
                String channelViewSource;
                // Cases are the ordinals of the player surface the video was opened from.
                switch ((params.getPlayerOrigin() == null
                        ? null
                        : PlayerSurface.fromName(params.getPlayerOrigin().surface)).ordinal()) {
                    case 18:
                        channelViewSource = "CHANNEL_VIEW_FROM_GROUP_TIMELINE";
                        break;
                    case 41:
                        channelViewSource = ConstStrings.get(17);
                        break;
                    case 47:
                        channelViewSource = "CHANNEL_VIEW_FROM_PAGE_TIMELINE";
                        break;
                    case 58:
                        channelViewSource = "CHANNEL_VIEW_FROM_SAVED_STORY";
                        break;
                    case 71:
                        channelViewSource = "CHANNEL_VIEW_FROM_USER_TIMELINE";
                        break;
                    default:
                        channelViewSource = null;
                        break;
                }
                // Stored before the player is created and bound, so the bind call below receives
                // it in params.
                params.channelViewSource = channelViewSource;
                activity.player = activity.createChannelPlayer();
            } else if (useImmersivePlayer) {
                activity.player = activity.createImmersivePlayer();
            } else {
                activity.player = activity.createStandardPlayer(false);
            }
            // Fails fast if the chosen factory returned null, before the listener and bind calls
            // below use the player.
            Preconditions.checkNotNull(activity.player);
            FullscreenVideoPlayer videoPlayer = activity.player;
            // The listener is attached before bind so the player has it from the start of
            // playback.
            videoPlayer.setFullScreenListener(activity.fullScreenListener);
            videoPlayer.bind(params);
            // After the watch-and-go manager exits, the extra is removed so later reads of this
            // intent find it absent.
            if (activity.getIntent().getBooleanExtra("com.facebook.katana.EXTRA_FROM_WATCH_AND_GO", false)) {
                ((WatchAndGoManager) Injector.getInstance(6, 61045, activity.injectionContext)).exit();
                activity.getIntent().removeExtra("com.facebook.katana.EXTRA_FROM_WATCH_AND_GO");
            }
        }
    }

    /** Whether going back should open the Watch tab instead of simply leaving the activity. */
    public static boolean shouldReturnToWatchTab(FullscreenVideoPlayerActivity activity) {
        // A mobile config flag chooses which tab source is checked for the Watch tab: the
        // provider's tab list or its tab config.
        boolean contains;
        if (((MobileConfig) Injector.getInstance(20, 41425, activity.injectionContext)).getBoolean(283523681028877L)) {
            TabProvider tabProvider = (TabProvider) Injector.getInstance(16, 16991, activity.injectionContext);
            WatchTab tab = WatchTab.INSTANCE;
            contains = tabProvider.getTabs().contains(tab);
        } else {
            contains = WatchTab.isEnabledIn(
                    ((TabProvider) Injector.getInstance(16, 16991, activity.injectionContext)).getTabConfig().tabs);
        }
        // All four conditions must hold: the Watch tab is present, target_tab_name equals
        // VideoHome ignoring case, is_video_home is present, and the key from ConstStrings is
        // absent. Only then does the config holder's isEnabled decide the result.
        if (contains
                && "VideoHome".equalsIgnoreCase(activity.getIntent().getExtras().getString("target_tab_name"))
                && activity.getIntent().getExtras().containsKey("is_video_home")
                && !activity.getIntent().getExtras().containsKey(ConstStrings.get(600))) {
            return ((ConfigHolder2) Injector.getInstance(14, 33166, activity.injectionContext)).isEnabled();
        }
        return false;
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Dropping the reference makes isPlayerVisible and the other lifecycle checks treat the
        // activity as having no player.
        player = null;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        Injector injector = Injector.get(this);
        // Must come before any lookup below, since the loader, the factories and the static
        // helpers all read injectionContext.
        injectionContext = new ScopeSnapshot(21, injector);
        LazyProvider.preload(17798, injector);
        ActivityModule.init(injector);
        Intent intent = getIntent();
        // A video id means the media must be fetched first, so this path returns without building
        // params here.
        if (intent.hasExtra("com.facebook.katana.EXTRA_VIDEO_ID")) {
            String videoId = intent.getStringExtra("com.facebook.katana.EXTRA_VIDEO_ID");
            ((VideoLoader) Injector.getInstance(10, 17700, injectionContext)).load(videoId, videoLoadCallback);
            return;
        }
        // Without a video id, the media comes from the feed props extras; a null result makes
        // startPlayback finish the activity.
        startPlayback(this, buildPlayerParams(this));
    }

    public final FullscreenVideoPlayer createChannelPlayer() {
        // Each create method stores the new player in the field and also returns it. The field
        // holds whichever factory ran last.
        return player = ((ChannelPlayerFactory) Injector.getInstance(1, 32786, injectionContext)).create(this);
    }

    @Override
    public final FullscreenVideoPlayer createStandardPlayer(boolean z) {
        // The boolean is passed straight to the factory; startPlayback always passes false.
        return player = ((StandardPlayerFactory) Injector.getInstance(4, 32826, injectionContext)).create(this, z);
    }

    public final FullscreenVideoPlayer createSecondaryPlayer() {
        return player = ((SecondaryPlayerFactory) Injector.getInstance(3, 32788, injectionContext)).create(this);
    }

    @Override
    public final FullscreenVideoPlayer createImmersivePlayer() {
        return player = ((ImmersivePlayerFactory) Injector.getInstance(2, 17796, injectionContext)).create(this);
    }

    public final FullscreenVideoPlayer createBasicPlayer() {
        return player = ((BasicPlayerFactory) Injector.getInstance(0, 32787, injectionContext)).create(this);
    }

    @Override
    public final boolean isPlayerVisible() {
        // Reads the field once so the null check and the isVisible call use the same player.
        FullscreenVideoPlayer videoPlayer = player;
        return videoPlayer != null && videoPlayer.isVisible();
    }

    @Override
    public final void onBackPressed() {
        FullscreenVideoPlayer videoPlayer = player;
        if (videoPlayer != null) {
            // A visible player gets first chance at the back press; if it consumes it, the
            // activity stays open.
            if (videoPlayer.isVisible() && player.handleBackPressed()) {
                return;
            }
            FullscreenVideoPlayer currentPlayer = player;
            // Only players that expose a playback controller have their position saved. The
            // current position in milliseconds goes into the shared position store before the
            // activity closes.
            if (currentPlayer instanceof PlaybackControllerHolder) {
                VideoPlayer2 controller = ((PlaybackControllerHolder) currentPlayer).getPlaybackController();
                if (controller != null) {
                    ((PlaybackPositionStore) Injector.getInstance(9, 17797, injectionContext)).lastPositionMs =
                            controller.getCurrentPositionMs();
                }
            }
        }
        // Opens the Video Home tab when shouldReturnToWatchTab allows it; otherwise the default
        // back handling runs.
        if (shouldReturnToWatchTab(this)) {
            ((IFeedIntentBuilder) Injector.getInstance(15, 9905, injectionContext)).openTab(this, FeedTabs.VIDEO_HOME);
        } else {
            super.onBackPressed();
        }
        // Called on both branches, so the activity closes even after opening the Video Home tab.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and stop are forwarded only to a visible player, while onStart is forwarded to any
        // player that exists.
        if (isPlayerVisible()) {
            player.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isPlayerVisible()) {
            player.onResume();
        }
        ScopeSnapshot context = injectionContext;
        // Marks and annotates the games video player perf event only when the current product is
        // the games app.
        if (BoostConfig.currentProduct == AppProduct.GAMES) {
            ((PerfLogger) Injector.getInstance(18, 61076, context)).markEvent(PerfMarkers.GAMES_VIDEO_PLAYER);
            ((PerfLogger) Injector.getInstance(18, 61076, injectionContext))
                    .annotateString(PerfMarkers.GAMES_VIDEO_PLAYER, "games_app_video_player", null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FullscreenVideoPlayer videoPlayer = player;
        // Not gated on visibility, unlike the pause, resume and stop forwarding.
        if (videoPlayer != null) {
            videoPlayer.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (isPlayerVisible()) {
            player.onStop();
        }
    }
}
