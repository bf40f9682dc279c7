/*
 * Shows the next chained video's title, subtitle and thumbnail over the player, with a progress
 * bar that fills over the last 5000 ms of the current video. onParamsUpdated fetches the ad break
 * state, passes the environment's up next story to updateForStory, and registers slide,
 * translation and environment listeners on reload; onReset hides the bar, clears the story and
 * offsets, and removes them. A pause request runs setStateForCurrentSeekTime, which picks a state
 * from the remaining time and policy. setState then logs the change, shows or hides the container,
 * swaps the button and starts the progress animation.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;

/**
 * A special plugin for showing up next bar info/controls
 */
public final class VideoPlayerUpNextBarPlugin extends BasePlugin implements CallerContextable {
    /**
     * Attached to every thumbnail image request built in updateForStory.
     */
    public static final CallerContext callerContext = CallerContext.A05(VideoPlayerUpNextBarPlugin.class);
    private final ImageViewInterface actionButton;
    public final ProgressBar progressBar;
    public final DraweeImageView thumbnailView;
    private final ColorableButton subtitleView;
    private final ColorableButton titleView;
    public final ViewGroup container;
    public ChainingLogger eventLogger;
    /**
     * Current bar state; setState ignores a request for the state the bar is already in.
     */
    public UpNextBarState state;
    public float translationOffset = 0.0f;
    public int collapsedHeight;
    /**
     * Non-null only while a SHOWN_WITH_PROGRESS animation exists; setState ends and drops it on
     * every change of state.
     */
    public ObjectAnimator progressAnimator;
    public Provider imageRequestBuilderProvider;
    public boolean isInitialized;
    /**
     * Break state for the current params; while it reports an active ad break and the gatekeeper
     * suppresses, updateForStory only hides the bar.
     */
    private AdBreakStateMachine2 videoConfig;
    public PlaceholderView placeholder;

    /**
     * collapsedHeight times the player scale, set on every onParamsUpdated and used as left
     * padding at negative slide offsets.
     */
    public int paddingLeft;
    private final UpNextSlideListener barSlideListener;
    private final UpNextTranslationListener translationListener;
    public final DelayedPlayerTask timeListener;
    /**
     * The story whose data the views show. updateForStory compares ids against it to skip
     * reloading, and setState refuses any non-hidden state while it is null.
     */
    private GraphQLStory currentStory;
    private UpNextEnvironmentListener environmentListener;
    public ScopeSnapshot serviceProvider;
    public int videoDurationMs;

    public VideoPlayerUpNextBarPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceProvider = new ScopeSnapshot(10, serviceLocator);
        this.imageRequestBuilderProvider = ImageRequestBuilder2.getProvider(serviceLocator);

        setContentView(R.layout.rich_video_player_up_next_bar);
        this.thumbnailView = (DraweeImageView) getView(R.id.rich_video_player_up_next_video_thumbnail_view);
        this.container = (ViewGroup) getView(R.id.rich_video_player_up_next_bar_container);
        this.progressBar = (ProgressBar) getView(R.id.rich_video_player_up_next_progress_bar);
        // A maximum of 5000 lets each progress unit stand for one millisecond of the last 5000 ms
        // before the video ends, matching the animation in setState.
        this.progressBar.setMax(5000);

        // grab views, setup click listeners
        this.titleView = (ColorableButton) getView(R.id.rich_video_player_up_next_bar_video_title);
        this.subtitleView = (ColorableButton) getView(R.id.rich_video_player_up_next_bar_video_subtitle);
        this.actionButton = (ImageViewInterface) getView(R.id.rich_video_player_up_next_action_button);
        this.actionButton.setOnClickListener(new UpNextButtonClickListener(this));
        this.container.setOnClickListener(new UpNextBarClickListener(this));
        this.actionButton.setScaleType(ImageView.ScaleType.CENTER);
        // Starting in HIDDEN makes an early setState to HIDDEN, such as the one in onReset, a
        // no-op.
        this.state = UpNextBarState.HIDDEN;
        // Used as the bar height at negative slide offsets. Scaled by playerParams.scale, it also
        // becomes paddingLeft in onParamsUpdated.
        this.collapsedHeight = TrayHeightCalculator.calculate(context, (AutoplayConfig) ServiceLocator.getService(3, 25700, this.serviceProvider));

        subscribeEvents(new UpNextPlaybackSubscriber(this), new UpNextAdBreakSubscriber(this), new UpNextSeekSubscriber(this));
        // onReset unsubscribes this task from the player.
        this.timeListener = new UpNextHideTask(this, 5000);
        // update positioning when we slide
        this.barSlideListener = new UpNextSlideListener(this);
        // update positioning when we receive a translationY change
        this.translationListener = new UpNextTranslationListener(this);
        this.environmentListener = new UpNextEnvironmentListener(this);
    }

    /**
     * Loads the views for the given up next story; visibility itself is left to setState, except
     * in the hiding cases. With an active, suppressed ad break, or with a null story, the bar is
     * hidden; a null story also clears currentStory. A story with the same id as currentStory
     * changes nothing. A story without an owner clears currentStory, hides the bar and reports a
     * warning.
     */
    public static void updateForStory(VideoPlayerUpNextBarPlugin plugin, GraphQLStory story) {
        AdBreakStateMachine2 videoPlayerAdConfig = plugin.videoConfig;
        // The update goes ahead unless all three hold: a break state exists, its ad break is
        // active, and the gatekeeper reports suppression.
        if (videoPlayerAdConfig == null || !videoPlayerAdConfig.isAdBreakActive() || !((AdGatekeeper) ServiceLocator.getService(6, 49426, plugin.serviceProvider)).isSuppressed()) {
            if (story == null) {
                plugin.currentStory = null;
                setPluginVisibility(plugin, false);
                return;
            }
            // Comparing ids rather than objects means a new object for the same story skips the
            // label and thumbnail reload.
            if (plugin.currentStory == null || !plugin.currentStory.AJ5().equals(story.AJ5())) {
                GraphQLMedia media = StoryAttachmentFinder.getMedia(story);
                GraphQLActor owner = media != null ? media.AHc() : null;
                String titleText;
                // The owner is required; its name is the fallback title when the media has no
                // title text.
                if (owner != null) {
                    plugin.currentStory = story;
                    titleText = owner.AHo();
                    GQLTypeModelWTreeShape1S0000000 titleModel = media.AIO();
                    if (titleModel != null) {
                        GraphQLTextWithEntities title = titleModel.AJD(260);
                        if (title != null) {
                            String tempTitleText = title.BK3();
                            if (tempTitleText != null) {
                                titleText = tempTitleText;
                            }
                        }
                    }
                    // The title is wrapped in the up next label resource and parsed as HTML.
                    // checkNotNull throws when both the title text and the owner's name are null.
                    plugin.titleView.setText(Html.fromHtml(plugin.getResources().getString(R.string.rich_video_player_up_next_label, new Object[]{Preconditions.checkNotNull(titleText)})));
                    GraphQLTextWithEntities subtitle = media.AHw();
                    // The variable is reused for the subtitle: AHw first, then AHz, then null.
                    if (subtitle == null && (subtitle = media.AHz()) != null) {
                        titleText = subtitle.BK3();
                    } else if (subtitle != null) {
                        titleText = subtitle.BK3();
                    } else {
                        titleText = null;
                    }
                    plugin.subtitleView.setText(titleText);
                    // This height is read when the method is called; before the view is laid out
                    // it is 0, and any non-null image then qualifies.
                    int height = plugin.thumbnailView.getHeight();
                    // take the first image that is at least as tall as the thumbnail view
                    GraphQLImage graphQLImage = media.AHn();
                    // Candidates are tried in the order AHn, AHo, AHk, AHg, and the first non-null
                    // one whose AHP is at least the view height wins. With a height of 100, AHn at
                    // 80 and AHo at 120, AHo is chosen.
                    boolean z = graphQLImage != null ? graphQLImage.AHP() >= height : false;
                    if (!z) {
                        graphQLImage = media.AHo();
                        if (graphQLImage != null) {
                            z = graphQLImage.AHP() >= height;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            graphQLImage = media.AHk();
                            if (graphQLImage != null) {
                                z = graphQLImage.AHP() >= height;
                            } else {
                                z = false;
                            }
                            if (!z) {
                                graphQLImage = media.AHg();
                                if (graphQLImage != null) {
                                    z = graphQLImage.AHP() >= height;
                                } else {
                                    z = false;
                                }
                                if (!z) {
                                    graphQLImage = null;
                                }
                            }
                        }
                    }
                    // The labels and currentStory are already updated at this point. INVISIBLE
                    // keeps the thumbnail's layout space, and the previous controller stays set.
                    if (graphQLImage == null) {
                        plugin.thumbnailView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    plugin.thumbnailView.setVisibility(View.VISIBLE);
                    // The width keeps the image's ratio against the fixed layout height: a height
                    // of 40 with AHQ 160 and AHP 90 gives round(71.1) = 71.
                    plugin.thumbnailView.getLayoutParams().width = (int) Math.round(plugin.thumbnailView.getLayoutParams().height * (((double) graphQLImage.AHQ()) / graphQLImage.AHP()));
                    // Each load takes a fresh builder from the provider, so no request state
                    // carries over between stories.
                    ImageRequestBuilder2 builder = (ImageRequestBuilder2) plugin.imageRequestBuilderProvider.get();
                    builder.setImageRequest(ImageSizeHelper.getImageRequest(graphQLImage));
                    builder.setCallerContext(callerContext);
                    plugin.thumbnailView.setController(builder.build());
                    return;
                }
                // Reached when the owner is missing, which includes a null media; the warning then
                // names the media id or says bad video.
                plugin.currentStory = null;
                setPluginVisibility(plugin, false);
                ((ErrorReporter7) ServiceLocator.getService(2, 16967, plugin.serviceProvider)).reportWarning("VideoPlayerUpNextBarPlugin", StringUtil2.concat("Invalid up next video loaded: ", media == null ? "bad video" : media.AId()));
            }
        } else {
            setPluginVisibility(plugin, false);
        }
    }

    /**
     * Throws from checkNotNull when the plugin is not attached, and fails on the cast when the
     * container is not a ChainedContentEnvironment.
     */
    public static ChainedContentEnvironment getChainedContentEnvironment(VideoPlayerUpNextBarPlugin plugin) {
        Preconditions.checkNotNull(((BasePlugin) plugin).pluginContainer);
        return (ChainedContentEnvironment) ((BasePlugin) plugin).pluginContainer;
    }

    /**
     * Maps by ordinal, so it depends on the declaration order of UpNextBarState: 0 and 1 map to
     * the first two log states, and every other ordinal maps to SHOWN_WITH_PROGRESS.
     */
    private static Integer toLogState(UpNextBarState state) {
        switch (state.ordinal()) {
            case 0:
                return VisibilityState2.HIDDEN;
            case 1:
                return VisibilityState2.SHOWN;
            default:
                return VisibilityState2.SHOWN_WITH_PROGRESS;
        }
    }

    /**
     * Turns a logging integer into a trigger name: 1 is manual, 2 is auto, and anything else is
     * none.
     */
    private static final String toTriggerName(Integer logState) {
        switch (logState.intValue()) {
            case 1:
                return "manual";
            case 2:
                return "auto";
            default:
                return "none";
        }
    }

    /**
     * The translation listener moves the bar only while it is visible, so the stored offset is
     * reapplied on show.
     */
    public static void setPluginVisibility(VideoPlayerUpNextBarPlugin plugin, boolean visible) {
        plugin.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The placeholder, when present, mirrors the container's visibility.
        if (plugin.placeholder != null) {
            plugin.placeholder.setPlaceholderVisibility(visible);
        }
        if (plugin.container.getVisibility() == View.VISIBLE) {
            plugin.container.setTranslationY(plugin.translationOffset);
        }
    }

    /**
     * A change is applied only when the state differs and is either HIDDEN or backed by a current
     * story. Each applied change ends any running animation, logs, resets progress, updates
     * visibility and the button, may start a new animation, and posts an UpNextVisibilityEvent.
     */
    public static void setState(VideoPlayerUpNextBarPlugin plugin, UpNextBarState newState) {
        if (plugin.state != newState && (newState == UpNextBarState.HIDDEN || plugin.currentStory != null)) {
            if (plugin.progressAnimator != null) {
                // end jumps the animator to its final value; the progress is reset to 0 right
                // after, once the new state is stored.
                plugin.progressAnimator.end();
            }
            plugin.progressAnimator = null;
            if (plugin.eventLogger != null) {
                // Both states pass through toLogState and then toTriggerName, so the logged
                // strings depend on the integer values of the VisibilityState2 constants.
                Integer prevState = toLogState(plugin.state);
                Integer newTarget = toLogState(newState);
                AnalyticsParams params = AnalyticsParams.create();
                params.put(AnalyticsKeys.getKey(VisibilityState2.UP_NEXT_BAR_STATE_CHANGE), toTriggerName(prevState));
                params.put(AnalyticsKeys.getKey(VisibilityState2.NEW_STATE), toTriggerName(newTarget));
                // When setStateForCurrentSeekTime has recorded a lastTrayState, it is logged as a
                // reason string keyed by its integer value.
                if (plugin.eventLogger.lastTrayState != null) {
                    params.put(AnalyticsKeys.getKey(VisibilityState2.HIDDEN), plugin.eventLogger.lastTrayState.intValue() != 5 ? plugin.eventLogger.lastTrayState.intValue() == 4 ? "blocked_by_overlay" : plugin.eventLogger.lastTrayState.intValue() == 3 ? "entry_within_end_threshold" : plugin.eventLogger.lastTrayState.intValue() == 2 ? "scrub_away" : plugin.eventLogger.lastTrayState.intValue() == 1 ? "scrub_within_end_threshold" : "pause_tap" : "chaining_complete");
                }
                ChainingLogger.logEvent(plugin.eventLogger, VisibilityState2.UP_NEXT_BAR_STATE_CHANGE, params);
            }
            plugin.state = newState;
            plugin.progressBar.setProgress(0);
            boolean visible = plugin.state != UpNextBarState.HIDDEN;
            setPluginVisibility(plugin, visible);
            // The button is clickable and shows the close icon only in SHOWN_WITH_PROGRESS.
            plugin.setUpNextBarButtonState(plugin.state == UpNextBarState.SHOWN_WITH_PROGRESS);
            if (!(((RichVideoPlayerPlugin) plugin).richVideoPlayer == null || plugin.state != UpNextBarState.SHOWN_WITH_PROGRESS)) {
                // The animation fills the remaining part of the 5000-unit bar over the remaining
                // time. With 3000 ms left it runs from 2000 to 5000 over 3000 ms; with 8000 ms
                // left the start clamps to 0 and it runs over 8000 ms.
                int remainingTime = ((RichVideoPlayerPlugin) plugin).richVideoPlayer.getRemainingTimeMs();
                plugin.progressAnimator = ObjectAnimator.ofInt(plugin.progressBar, "progress", new int[]{Math.max(5000 - remainingTime, 0), 5000});
                plugin.progressAnimator.setDuration((long) remainingTime);
                plugin.progressAnimator.start();
            }
            ((RichVideoPlayerPlugin) plugin).eventBus.post(new UpNextVisibilityEvent(plugin.state != UpNextBarState.HIDDEN));
        }
    }

    /**
     * Does nothing without a player. More than 5000 ms remaining gives HIDDEN. At 5000 ms or less,
     * a completed seek under an allowing policy gives SHOWN_WITH_PROGRESS, and anything else gives
     * SHOWN, so 3000 ms left without a completed seek gives SHOWN.
     */
    public static void setStateForCurrentSeekTime(VideoPlayerUpNextBarPlugin plugin, boolean seekComplete) {
        if (((RichVideoPlayerPlugin) plugin).richVideoPlayer != null) {
            boolean underThreshold = ((RichVideoPlayerPlugin) plugin).richVideoPlayer.getRemainingTimeMs() > 5000;
            // The reason recorded for the logger is HIDDEN without a completed seek; with one, it
            // is chosen from the remaining time. When policy disallows up next, NEW_STATE replaces
            // it.
            Integer logState = VisibilityState2.HIDDEN;
            if (seekComplete) {
                logState = underThreshold ? VisibilityState2.SHOWN_WITH_PROGRESS : VisibilityState2.SHOWN;
            }
            // The environment is cast to ChainedContentPolicy here, so the container must
            // implement both types.
            boolean isDisallowedByPolicy = !((ChainedContentPolicy) getChainedContentEnvironment(plugin)).isUpNextAllowed();
            if (plugin.eventLogger != null) {
                ChainingLogger chainingLogger = plugin.eventLogger;
                if (isDisallowedByPolicy) {
                    logState = VisibilityState2.NEW_STATE;
                }
                chainingLogger.lastTrayState = logState;
            }
            UpNextBarState state = UpNextBarState.HIDDEN;
            if (!underThreshold && seekComplete && !isDisallowedByPolicy) {
                state = UpNextBarState.SHOWN_WITH_PROGRESS;
            } else if (!underThreshold) {
                state = UpNextBarState.SHOWN;
            }
            setState(plugin, state);
        }
    }

    /**
     * true sets the close icon, makes the button clickable and uses the play description; false
     * sets the play icon, disables clicks and uses the dismiss description.
     */
    private void setUpNextBarButtonState(boolean isPlayAction) {
        DrawableResolver drawableResolver = new DrawableResolver(getResources());
        this.actionButton.setImageDrawable(drawableResolver.getDrawable(isPlayAction ? R.drawable.fb_ic_x_16 : R.drawable.fb_ic_play_16, -1));
        this.actionButton.setClickable(isPlayAction);
        ImageViewInterface imageViewInterface = this.actionButton;
        Resources resources = getResources();
        int i = isPlayAction ? R.string.rich_video_player_play_up_next_video : R.string.rich_video_player_dismiss_up_next_video;
        imageViewInterface.setContentDescription(resources.getString(i));
    }

    @Override
    public final void onReset() {
        // setState runs before currentStory is cleared; HIDDEN is accepted either way, and it ends
        // the animator and posts the hidden event.
        super.onReset();
        setState(this, UpNextBarState.HIDDEN);

        this.videoDurationMs = 0;
        this.translationOffset = 0.0F;
        this.currentStory = null;
        if (this.richVideoPlayer != null) {
            this.richVideoPlayer.removeListener(this.timeListener);
        }
        this.isInitialized = false;
        // The slide and translation listeners are removed only from an ExpandableEnvironment
        // container, the same condition under which onParamsUpdated adds them.
        if (this.pluginContainer instanceof ExpandableEnvironment) {
            ((ExpandableEnvironment) this.pluginContainer).removeOffsetListener(this.barSlideListener);
            UpNextTranslationListener upNextTranslationListener = this.translationListener;
            ((ExpandableEnvironment) this.pluginContainer).translationListeners.remove(upNextTranslationListener);
        }
        // This removal also applies only when the container is an ExpandableEnvironment.
        UpNextEnvironmentListener upNextEnvironmentListener = this.environmentListener;
        if (this.pluginContainer instanceof ExpandableEnvironment) {
            ((ExpandableEnvironment) this.pluginContainer).environmentListeners.remove(upNextEnvironmentListener);
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams playerParams, boolean reloadData) {
        // The order matters: the break state must be fetched before updateForStory, which reads
        // videoConfig.
        super.onParamsUpdated(playerParams, reloadData);

        this.videoDurationMs = playerParams.videoParams.durationMs;
        this.videoConfig = ((CommercialBreakInfoTracker) ServiceLocator.getService(8, 33050, this.serviceProvider)).getBreakStateForParams(playerParams);

        // This runs on every call, not only on reload; a story with an unchanged id leaves the
        // views as they are.
        updateForStory(this, (GraphQLStory) getChainedContentEnvironment(this).getUpNextStory());
        // With a collapsedHeight of 120 at scale 0.5, this gives 60.
        paddingLeft = (int) Math.round(((double) this.collapsedHeight) * ((double) playerParams.scale));
        // Listeners are added only on reloadData, matching their removal in onReset.
        if (reloadData) {
            if (this.pluginContainer instanceof ExpandableEnvironment) {
                ((ExpandableEnvironment) this.pluginContainer).environmentListeners.add(this.environmentListener);
                ((ExpandableEnvironment) this.pluginContainer).addOffsetListener(this.barSlideListener);
                ((ExpandableEnvironment) this.pluginContainer).translationListeners.add(this.translationListener);
            }
        }
        // This runs on every call. When policy disallows up next, the bar is hidden right after
        // the subscription, whatever updateForStory did.
        if (getChainedContentEnvironment(this) instanceof ExpandableEnvironment) {
            EventBus2 eventBus = ((ExpandableEnvironment) getChainedContentEnvironment(this)).eventBus;
            if (eventBus != null) {
                eventBus.subscribe(new UpNextPlayerStateSubscriber(this));
                if (!((ChainedContentPolicy) getChainedContentEnvironment(this)).isUpNextAllowed()) {
                    setPluginVisibility(this, false);
                }
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "VideoPlayerUpNextBarPlugin";
    }
}
