/*
 * Video player plugin that overlays streaming reactions for live videos, replays and living room
 * sessions. The constructor inflates the layout, gives the particle view to a LivingRoomController
 * and registers five subscribers, which act on this plugin's public fields. onParamsUpdated reads
 * the player params' extras, sets videoId, isLive, viewerInfo and the living room model, and
 * starts the controller in live, replay or living room mode. While the video plays,
 * scheduleTimeUpdate sends the current time to the controller every 200 ms through
 * WeakUpdateHandler. onReset and non-playing state changes stop that loop.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class StreamingReactionsPlugin extends RichVideoPlayerPlugin {
    /**
     * Taken from the params' isLiveNow. It chooses the live position for time updates and the live
     * start path.
     */
    public boolean isLive;
    public LivingRoomViewerInfo viewerInfo;
    private final ReplayContainerView replayContainer;
    /**
     * Set only when a living room replay item is bound. For a living room without it,
     * PlaybackStateChangeSubscriber ignores state events.
     */
    public String replayContentId;
    /**
     * When non-null the plugin is in living room mode. It is read again from the LivingRoomKey
     * extra on every params update.
     */
    public GSTModelShape1S0000000 livingRoomModel;
    public String videoId;
    /**
     * Set by PlaybackPauseSubscriber and cleared by onReset.
     */
    public boolean paused;
    public LivingRoomController controller;
    public ReactionParticleView particleView;
    /**
     * Sends message 1 on the main looper to drive scheduleTimeUpdate.
     */
    public final WeakUpdateHandler updateHandler;
    public LivingRoomViewerInfoProvider viewerInfoProvider;
    public ReplayContentHelper replayContentHelper;
    public LiveVideoChecks liveVideoChecks;
    public LivingRoomGatekeepers storyChecker;

    /**
     * First sends the current time to the controller, if a playback controller exists. It then
     * replaces any pending message 1 with one due in 200 ms, so at most one message 1 stays queued
     * and repeated calls don't speed up the loop. WeakUpdateHandler calls back into this method,
     * which keeps the loop going until message 1 is removed.
     */
    public static void scheduleTimeUpdate(StreamingReactionsPlugin streamingReactionsPlugin) {
        if (streamingReactionsPlugin.playbackController != null) {
            streamingReactionsPlugin.controller.updateTime(streamingReactionsPlugin.getVideoTimeMs());
        }
        streamingReactionsPlugin.updateHandler.removeMessages(1);
        streamingReactionsPlugin.updateHandler.sendEmptyMessageDelayed(1, 200);
    }

    public static void applyOrientationLayout(StreamingReactionsPlugin streamingReactionsPlugin, int orientation) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        boolean isLandscape = orientation == 2;
        ContentViewLayoutParams layoutParams = (ContentViewLayoutParams) streamingReactionsPlugin.replayContainer.getLayoutParams();
        FrameLayout.LayoutParams particleLayout = (FrameLayout.LayoutParams) streamingReactionsPlugin.particleView.getLayoutParams();
        // In landscape, rule 3 is cleared and the particle view gets the fixed landscape height.
        // In portrait, rule 3 anchors to the rich text container and the particle height is -1,
        // which is MATCH_PARENT.
        if (isLandscape) {
            layoutParams.addRule(3, 0);
            particleLayout.height = streamingReactionsPlugin.getResources().getDimensionPixelSize(R.dimen.living_room_plugin_landscape_height);
        } else {
            layoutParams.addRule(3, R.id.richtext_container);
            particleLayout.height = -1;
        }
        // These settings are the same in both orientations: rule 2 anchors to the collapsible
        // container, rule 8 is cleared, the width is fixed, both margins are zero and setPercent
        // gets -1.
        layoutParams.addRule(2, R.id.video_player_collapsible_component_container);
        layoutParams.addRule(8, 0);
        layoutParams.width = streamingReactionsPlugin.getResources().getDimensionPixelSize(R.dimen.living_room_replay_container_width);
        layoutParams.bottomMargin = 0;
        streamingReactionsPlugin.replayContainer.setPercent(-1.0f);
        layoutParams.topMargin = 0;
        // A bottom margin is added only in living room mode, and only when the gatekeeper asks for
        // the offset.
        if (streamingReactionsPlugin.livingRoomModel != null && streamingReactionsPlugin.storyChecker.shouldOffsetReplayContainer()) {
            layoutParams.bottomMargin = streamingReactionsPlugin.getResources().getDimensionPixelSize(R.dimen.living_room_replay_container_0m_margin);
        }
        // The params are set back on both views so that the changed values take effect.
        streamingReactionsPlugin.replayContainer.setLayoutParams(layoutParams);
        streamingReactionsPlugin.particleView.setLayoutParams(particleLayout);
    }

    // Playback position in whole seconds.
    private int getVideoTimeMs() {
        // Uses the live position for live video and the current position otherwise, and divides by
        // 1000 before narrowing to int. For example, 65,432 ms gives 65. playbackController must
        // be non-null, which scheduleTimeUpdate checks.
        return (int) ((this.isLive ? (long) ((RichVideoPlayerPlugin) this).playbackController.getLivePositionMs() : ((RichVideoPlayerPlugin) this).playbackController.getCurrentPositionMs()) / 1000);
    }

    @Override
    public final void onReset() {
        // Cancels the time loop before resetting the controller. videoId is then cleared so that
        // PlaybackStateChangeSubscriber ignores events until new params set it.
        this.updateHandler.removeMessages(1);
        this.controller.reset();
        this.videoId = null;
        this.paused = false;
    }

    @Override
    public final void reloadParams(RichVideoPlayerParams richVideoPlayerParams) {
        // Without a living room model the superclass handles the reload. With one, the params are
        // applied again with changed false. onParamsUpdated then stores the model and viewer info
        // and returns early, so the controller is not restarted.
        if (((GSTModelShape1S0000000) richVideoPlayerParams.getExtra("LivingRoomKey")) == null) {
            super.reloadParams(richVideoPlayerParams);
            return;
        }
        onParamsUpdated(richVideoPlayerParams, false);
    }

    @Override
    public final void onRemount(RichVideoPlayerParams richVideoPlayerParams, VideoPlayer2 videoPlayerHost) {
        // Living room params go to updateParams with this plugin's event bus instead of to the
        // superclass remount.
        if (((GSTModelShape1S0000000) richVideoPlayerParams.getExtra("LivingRoomKey")) == null) {
            super.onRemount(richVideoPlayerParams, videoPlayerHost);
            return;
        }
        updateParams(videoPlayerHost, richVideoPlayerParams, this.eventBus);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean changed) {
        String feedbackId = null;
        String videoId2;
        GraphQLFeedback feedback;
        ImmutableMap immutableMap = richVideoPlayerParams.extras;
        // With null extras, all plugin state stays as it was.
        if (immutableMap != null) {
            // The model is overwritten on every update, so extras without LivingRoomKey take the
            // plugin out of living room mode.
            this.livingRoomModel = (GSTModelShape1S0000000) immutableMap.get("LivingRoomKey");
            // Continues only when there are FeedProps under GraphQLStoryProps or there is a living
            // room model. In the second case feedProps can still be null.
            if ((richVideoPlayerParams.extras.containsKey("GraphQLStoryProps") && (richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof FeedProps)) || this.livingRoomModel != null) {
                FeedProps<GraphQLStory> feedProps = (FeedProps) richVideoPlayerParams.getExtra("GraphQLStoryProps");
                this.viewerInfo = (LivingRoomViewerInfo) richVideoPlayerParams.getExtra("LivingRoomViewerInfo");
                // Viewer info from the extras comes first. Otherwise it is built from the model,
                // the props and the replay content resolved from the props.
                if (this.viewerInfo == null) {
                    this.viewerInfo = this.viewerInfoProvider.create(this.livingRoomModel, feedProps, this.replayContentHelper.resolve(null, feedProps));
                }
                // The viewer info is also stored on the controller's live reactions source, even
                // when the method returns at the next check.
                LivingRoomController livingRoomController = this.controller;
                LivingRoomViewerInfo livingRoomViewerInfo = this.viewerInfo;
                ((LiveReactionsSource) ServiceLocator.getInstance(0, 32932, livingRoomController.injectionContext)).viewerInfo = livingRoomViewerInfo;
                // Stops here unless changed is true and either a living room model exists or the
                // props lead to an attachment story that has feedback. An update with changed
                // false therefore never starts reactions.
                if (!changed || !(feedProps != null && StoryAttachmentFinder.findAttachmentStory(feedProps.value) != null && GraphQLComment.getFeedbackOf(StoryAttachmentFinder.findAttachmentStory(feedProps.value)) != null || this.livingRoomModel != null)) {
                    return;
                }
                GraphQLMedia findMedia = StoryAttachmentFinder.findMedia(feedProps == null ? null : feedProps.value);
                if (this.livingRoomModel != null) {
                    // The video id comes from the model's string when there is a model, and
                    // otherwise from the media id. With neither, it is null.
                    videoId2 = this.livingRoomModel.getString(231);
                } else if (findMedia != null) {
                    videoId2 = findMedia.getId();
                } else {
                    videoId2 = null;
                }
                this.videoId = videoId2;
                VideoPlayerParams videoParams = richVideoPlayerParams.videoParams;
                // isLive is true only when video params exist and report isLiveNow.
                boolean z = videoParams != null && videoParams.isLiveNow;
                this.isLive = z;
                // The feedback id also prefers the model, reading it from the model's nested
                // model, and falls back to the media's feedback id.
                if (this.livingRoomModel != null && this.livingRoomModel.getModel(420) != null) {
                    feedbackId = this.livingRoomModel.getModel(420).getString(231);
                } else if (findMedia != null) {
                    feedback = findMedia.getFeedback();
                    if (feedback != null) {
                        feedbackId = feedback.getId();
                    }
                }
                if (this.livingRoomModel != null) {
                    // Living room replay: a replay reactions source is bound, and the throttle
                    // disabled, only when the replay item, its content id and videoId are all
                    // present. Otherwise nothing is bound here, but the controller is still
                    // resumed below.
                    if (this.storyChecker.isReplayEnabledForShape(this.livingRoomModel)) {
                        ReplayContentItem replayContentItem = (ReplayContentItem) richVideoPlayerParams.getExtra("LivingRoomReplayContentItemKey");
                        if (replayContentItem != null && replayContentItem.contentId != null && this.videoId != null) {
                            this.replayContentId = replayContentItem.contentId;
                            LivingRoomController replayController = this.controller;
                            String replayVideoId = this.videoId;
                            boolean isLiveVideo = this.isLive;
                            replayController.contentId = replayVideoId;
                            replayController.feedbackId = feedbackId;
                            replayController.isLive = isLiveVideo;
                            LivingRoomController.refresh(replayController);
                            ReplayReactionsSource replay = (ReplayReactionsSource) ServiceLocator.getInstance(1, 32931, replayController.injectionContext);
                            replay.bind(replayController.contentId, this.replayContentId);
                            replayController.reactionSources.add(replay);
                            ((ReactionsThrottle) ServiceLocator.getInstance(5, 32930, replayController.injectionContext)).enabled = false;
                        }
                    } else {
                        // Living room live: the live reactions source takes the controller's
                        // content and feedback ids and is always marked live. The throttle is
                        // enabled and given the controller's position while holding the throttle's
                        // lock.
                        LivingRoomController liveController = this.controller;
                        String liveVideoId = this.videoId;
                        boolean isLiveVideo = this.isLive;
                        liveController.contentId = liveVideoId;
                        liveController.feedbackId = feedbackId;
                        liveController.isLive = isLiveVideo;
                        LivingRoomController.refresh(liveController);
                        LiveReactionsSource liveReactionsSource = (LiveReactionsSource) ServiceLocator.getInstance(0, 32932, liveController.injectionContext);
                        String liveContentId = liveController.contentId;
                        String liveFeedbackId = liveController.feedbackId;
                        liveReactionsSource.contentId = liveContentId;
                        liveReactionsSource.feedbackId = liveFeedbackId;
                        liveReactionsSource.isLive = true;
                        liveController.reactionSources.add(liveReactionsSource);
                        ReactionsThrottle reactionsThrottle = (ReactionsThrottle) ServiceLocator.getInstance(5, 32930, liveController.injectionContext);
                        reactionsThrottle.enabled = true;
                        int position = liveController.position;
                        synchronized (reactionsThrottle) {
                            reactionsThrottle.position = position;
                        }
                    }
                } else if (this.isLive) {
                    this.controller.startLive(this.videoId, feedbackId);
                } else {
                    this.controller.startReplay(this.videoId, false);
                }
                // After any of the modes is set up, the controller resumes and the layout is
                // fitted to the current orientation.
                this.controller.resume();
                applyOrientationLayout(this, getResources().getConfiguration().orientation);
                // Living room videos, live videos and videos without media get full particle
                // strength.
                if (this.livingRoomModel != null) {
                    this.particleView.setParticleStrength(1.0d);
                } else if (findMedia == null || findMedia.isLiveBroadcast()) {
                    this.particleView.setParticleStrength(1.0d);
                } else {
                    // Non-live feed videos take their particle strength from config, clamped to [0, 1].
                    this.particleView.setParticleStrength(Math.max(0.0d, Math.min(1.0d, ((MobileConfig) this.liveVideoChecks.config).getDoubleWithOptions(1129005168722118L, ConfigDefaults.DEFAULT))));
                }
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "StreamingReactionsPlugin";
    }

    public StreamingReactionsPlugin(Context context) {
        // The public constructor passes no attributes and a default style of 0.
        this(context, null, 0);
    }

    private StreamingReactionsPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.controller = new LivingRoomController(serviceLocator, QuickPerfLoggerProvider.getInstance(serviceLocator));
        this.viewerInfoProvider = new LivingRoomViewerInfoProvider(serviceLocator);
        this.replayContentHelper = new ReplayContentHelper(serviceLocator);
        this.liveVideoChecks = new LiveVideoChecks(serviceLocator);
        this.storyChecker = LivingRoomGatekeepers.create(serviceLocator);
        // The layout must be inflated before the replay container and particle view are looked up.
        // The particle view is given to the controller and initialised before any subscriber
        // exists.
        setContentView(R.layout.living_room_plugin);
        this.replayContainer = (ReplayContainerView) findChildView(R.id.replay_container);
        this.particleView = (ReactionParticleView) findChildView(R.id.replay_particle_view);
        ReactionParticleView reactionParticleView = this.particleView;
        this.controller.setParticleView(reactionParticleView);
        this.particleView.initLayout();
        this.updateHandler = new WeakUpdateHandler(this);
        // Subscribers are registered last, after the controller, particle view and handler they
        // use are all set. They cover time, pause, playback state, orientation and game-show
        // visibility.
        subscribeEvents(new ReactionsTimeSubscriber(this), new PlaybackPauseSubscriber(this), new PlaybackStateChangeSubscriber(this), new LayoutChangeSubscriber(this), new VisibilityChangeSubscriber(this));
    }
}
