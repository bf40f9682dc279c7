/*
 * Drives the call-to-action end screen of a video player. When it is bound to player params, it
 * checks whether the story attachment carries a lead-gen or link-open action link, and fills a
 * thumbnail, title, caption and click handler from that link. As player state events arrive, it
 * shows or hides the end screen. The view fields are assigned only in setupViews, so the paths
 * that touch them are gated on pluginReady. onPlayerStateChanged compares the previous state kept
 * in playerState with the incoming one to choose COMPLETE or PAUSED mode. showEndscreenViews and
 * resetEndscreen also post control visibility and state events on the event bus.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

public abstract class CallToActionEndscreenBasePlugin extends VideoPlugin2 implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.base.CallToActionEndscreenBasePlugin";
    /**
     * One caller context, tagged "video_cover", shared by every thumbnail image load in both CTA
     * setup paths.
     */
    private static final CallerContext callerContext = CallerContext.A07(CallToActionEndscreenBasePlugin.class, "video_cover");
    private TextView captionText;
    public View ctaContainer;
    public APAProviderShape0S0000000 ctaFactoryProvider;
    public APAProviderShape0S0000000 ctaTrackingProvider;
    /**
     * Current end-screen mode: MediaItemType.COMPLETE after playback ends, or MediaItemType.PAUSED
     * for the paused CTA screen. showEndscreenViews reads it to decide whether to force the
     * controls hidden.
     */
    public Integer endscreenState;
    public View endscreenView;
    public boolean hasCallToAction;
    /**
     * True only when the attachment has a LinkOpenActionLink with style A04, or any
     * LeadGenActionLink. It is what allows the paused CTA screen.
     */
    private boolean hasCtaLink;
    public ScopeSnapshot injectorProvider;
    /**
     * The state from the previous call of onPlayerStateChanged. It is compared with the new state
     * before being overwritten.
     */
    public PlayerState2 playerState;
    public VideoPlayerParams playerParams;
    public View replayView;
    private TextView replayLabel;
    /**
     * Cleared on every bind, on any playing state and on a pause-to-seek. When it is true while
     * endscreenState is PAUSED, showEndscreenViews does not force the controls hidden.
     */
    public boolean shouldHideEndscreen;
    private TextView titleText;
    private DraweeImageView thumbnail;

    /**
     * Events are sent whenever an event bus exists, even if the plugin is not visible. The views
     * are shown only when isPluginVisible is true.
     */
    private final void showEndscreenViews() {
        if (this.eventBus != null) {
            // The controls are forced hidden in every case except the paused screen with
            // shouldHideEndscreen set.
            if (this.endscreenState != MediaItemType.PAUSED || !this.shouldHideEndscreen) {
                this.eventBus.dispatchEvent(new ControlsVisibilityRequestEvent(ControlsVisibility.ALWAYS_HIDDEN));
            }
            this.eventBus.dispatchEvent(new ControlsVisibilityEvent(MediaItemType.PAUSED));
            this.eventBus.dispatchEvent(new ControlsStateEvent(MediaItemType.PAUSED));
        }
        if (isPluginVisible()) {
            this.endscreenView.setVisibility(View.VISIBLE);
            this.replayView.setVisibility(View.VISIBLE);
            this.ctaContainer.setVisibility(View.VISIBLE);
            // Raises the end screen above sibling views in the same parent so it draws over them.
            this.endscreenView.bringToFront();
        }
    }

    // Shows or hides the endscreen as the player moves between states.
    public static void onPlayerStateChanged(CallToActionEndscreenBasePlugin plugin, PlayerState2 newState) {
        // Any playing state resets the end screen, so the branches below handle only non-playing
        // states.
        if (!newState.isPlaying()) {
            PlayerState2 previousState = plugin.playerState;
            PlayerState2 paused = PlayerState2.PAUSED;
            // A seek that starts from PAUSED falls to the reset branch below, so the CTA screen
            // does not stay up while scrubbing from a pause.
            if (previousState != paused || newState != PlayerState2.SEEKING) {
                // Completion shows the end screen for every subclass, whatever hasCtaLink holds.
                if (newState == PlayerState2.PLAYBACK_COMPLETE) {
                    plugin.showEndscreenViews();
                    plugin.replayLabel.setText(2131832675);
                    plugin.endscreenState = MediaItemType.COMPLETE;
                } else if (plugin.canShowEndscreenState() && newState == paused && previousState != PlayerState2.SEEKING && plugin.hasCtaLink) {
                    // The mode is set before showEndscreenViews, so that its control-hiding check
                    // already sees PAUSED.
                    plugin.endscreenState = MediaItemType.PAUSED;
                    plugin.showEndscreenViews();
                    plugin.replayLabel.setText(2131832553);
                } else if (plugin.canShowEndscreenState() && newState == PlayerState2.RESTORED) {
                    plugin.showEndscreenViews();
                    PlayerState2 lastState = plugin.playerState;
                    if (lastState == PlayerState2.PLAYBACK_COMPLETE) {
                        plugin.endscreenState = MediaItemType.COMPLETE;
                    } else if (lastState == paused) {
                        plugin.endscreenState = MediaItemType.PAUSED;
                    }
                }
            } else {
                plugin.shouldHideEndscreen = false;
                plugin.resetEndscreen();
            }
        } else {
            plugin.shouldHideEndscreen = false;
            plugin.resetEndscreen();
        }
        // Stored last, so every branch above reads the previous state from playerState.
        plugin.playerState = newState;
    }

    /**
     * Does nothing for null props. Otherwise it wires the replay click and refreshes the log
     * context from tracking codes. It then fills the CTA, preferring a lead-gen link over a
     * link-open link, and may log an end-screen event.
     */
    private void setupCallToActionEndscreen(FeedProps props) {
        if (props != null) {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) props.value;
            this.replayView.setOnClickListener(getCallToActionEndscreenReplayClickListener());
            GraphQLStoryActionLink leadGenActionLinkType = attachment == null ? null : ActionLinkFinder.findLinkByType(attachment, "LeadGenActionLink");
            GraphQLStoryActionLink linkOpenActionLinkType = ActionLinkFinder.findLinkByType(attachment, "LinkOpenActionLink");
            // When tracking codes exist for these props, they are carried into logContext before
            // either CTA setup method reads it.
            JsonNode node = ((TrackingCodesProvider) ServiceLocator.getService(6, 9688, this.injectorProvider)).getTrackingCodes(props);
            if (node != null) {
                LogContext tempLogContext = null;
                // With no log context yet, a new one is built from the codes and tagged with this
                // plugin's tracking node (186). An existing one is replaced only when its tracking
                // data differs from the codes.
                if (((RichVideoPlayerPlugin) this).logContext == null) {
                    tempLogContext = this.ctaFactoryProvider.<VideoPlayerProviderFactory>A0G((TrackingCodesProvider) ServiceLocator.getService(6, 9688, this.injectorProvider)).createNode(node);
                    ComponentKeyFactory.attachTrackingNode(tempLogContext, getPluginTrackingNode());
                } else if (!JsonNodes.hasSameContent(node, ((RichVideoPlayerPlugin) this).logContext.getTrackingData())) {
                    tempLogContext = VideoPlayerProviderFactory.createForNode(((RichVideoPlayerPlugin) this).logContext, node);
                }
                if (tempLogContext != null) {
                    ((RichVideoPlayerPlugin) this).logContext = tempLogContext;
                }
            }
            if (leadGenActionLinkType != null) {
                setupLeadGenCallToActionEndScreenCTA(props, leadGenActionLinkType);
            } else if (linkOpenActionLinkType != null) {
                setupLinkOpenCallToActionEndscreenCTA(props, linkOpenActionLinkType);
            } else {
                hideEndscreenViews();
            }
            // Logging runs only when a CTA was actually filled in, and only behind a boolean
            // experiment flag.
            if (leadGenActionLinkType != null || linkOpenActionLinkType != null) {
                SessionState sessionState = (SessionState) ServiceLocator.getService(5, 9842, this.injectorProvider);
                // The flag is read once and cached on the session state for later binds.
                if (sessionState.cachedFlag == null) {
                    sessionState.cachedFlag = ((ExperimentConfig3) sessionState.experimentConfig).getBoolean(291340516731311L);
                }
                if (sessionState.cachedFlag) {
                    FeedProps sponsoredStoryProp = AttachmentSponsorship.resolve(props);
                    // Logs only for isSponsored players whose resolved sponsored story has an AJK(23)
                    // value.
                    if (this.playerParams.isSponsored && sponsoredStoryProp != null && ((GraphQLStory) sponsoredStoryProp.value).AId() != null && ((GraphQLStory) sponsoredStoryProp.value).AId().AJK(23) != null) {
                        AdLogComponent adLogComponent = (AdLogComponent) ServiceLocator.getService(0, 33021, this.injectorProvider);
                        String adId = ((GraphQLStory) sponsoredStoryProp.value).AId().AJK(23);
                        String videoId = this.playerParams.videoId;
                        // Title and caption are read back from the views that the setup calls
                        // above just filled, so this must run after them.
                        String videoTitle = this.titleText.getText().toString();
                        String description = this.captionText.getText().toString();
                        AnalyticsEvent logEvent = ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, adLogComponent.loggerProvider)).newEvent(VideoCtaEventType.getEventType(1), false);
                        // Fields are added and the event sent only when the event is enabled.
                        if (logEvent.isEnabled()) {
                            logEvent.putString("ad_id", adId);
                            logEvent.putString("video_id", videoId);
                            logEvent.putString("log_source", "video-cta-end");
                            logEvent.putString(StringConstants5.getString(212), videoTitle);
                            logEvent.putString("link_caption", description);
                            logEvent.log();
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the lead-gen CTA: a thumbnail from the link image, a click listener from
     * ctaTrackingProvider, the title, and a truncated caption.
     */
    private void setupLeadGenCallToActionEndScreenCTA(FeedProps props, GraphQLStoryActionLink leadGenActionLinkType) {
        String imageUrl = null;
        if (leadGenActionLinkType.AHu() != null) {
            imageUrl = leadGenActionLinkType.AHu().AHS();
        }
        // An empty or missing image URL falls back to a bundled drawable resource, whereas the
        // link-open path clears the image instead.
        if (!Strings.isNullOrEmpty(imageUrl)) {
            this.thumbnail.setImageURI(Uri.parse(imageUrl), callerContext);
        } else {
            this.thumbnail.setImageResource(2131234881);
        }
        // Uses logContext as updated by setupCallToActionEndscreen, which runs its tracking step
        // before calling this method.
        this.ctaContainer.setOnClickListener(this.ctaTrackingProvider.A22(props, getContext(), null, ((RichVideoPlayerPlugin) this).logContext));
        this.titleText.setText(leadGenActionLinkType.AJC());
        String captionString = truncateText(getContext(), leadGenActionLinkType.AJ7());
        // A null caption clears and hides the caption view.
        if (captionString != null) {
            this.captionText.setText(captionString);
            this.captionText.setVisibility(View.VISIBLE);
        } else {
            this.captionText.setText("");
            this.captionText.setVisibility(View.GONE);
        }
    }

    private void setupLinkOpenCallToActionEndscreenCTA(FeedProps props, GraphQLStoryActionLink linkData) {
        String imageUrl = null;
        if (linkData.AHu() != null) {
            imageUrl = linkData.AHu().AHS();
        }
        if (!Strings.isNullOrEmpty(imageUrl)) {
            this.thumbnail.setImageURI(Uri.parse(imageUrl), callerContext);
        } else {
            // With no image URL, a null URI clears any image left from an earlier bind.
            this.thumbnail.setImageURI(null, callerContext);
        }
        View.OnClickListener clickListener = ((ActionLinkHelper) ServiceLocator.getService(3, 9591, this.injectorProvider)).createClickListener(props, linkData);
        // The current log context is copied onto the listener only when it is an
        // ActionLinkClickListener and a context exists.
        if (((RichVideoPlayerPlugin) this).logContext != null && (clickListener instanceof ActionLinkClickListener)) {
            ((ActionLinkClickListener) clickListener).logContext = ((RichVideoPlayerPlugin) this).logContext;
        }
        this.ctaContainer.setOnClickListener(clickListener);
        this.titleText.setText(linkData.AJC());
        String captionString = truncateText(getContext(), linkData.AJ7());
        if (captionString != null) {
            this.captionText.setText(captionString);
            this.captionText.setVisibility(View.VISIBLE);
        } else {
            this.captionText.setText("");
            this.captionText.setVisibility(View.GONE);
        }
    }

    /**
     * Null, empty, or text of 25 characters or fewer is returned unchanged. Longer text is cut to
     * its first 25 characters, trimmed, and passed with a string resource to StringUtil2.format.
     * For example, a 40-character caption keeps its first 25 characters, minus any trailing
     * spaces.
     */
    private static String truncateText(Context context, String rawText) {
        return (Strings.isNullOrEmpty(rawText) || rawText.length() <= 25) ? rawText : StringUtil2.format(rawText.substring(0, 25).trim(), context.getResources().getString(2131823821));
    }

    @Override
    public final void onPluginBound(RichVideoPlayerParams halfParams, boolean sensibleForDisplay) {
        super.onPluginBound(halfParams, sensibleForDisplay);
        this.hasCallToAction = AttachmentChecks.hasCallToAction(halfParams);
        this.playerParams = halfParams.playerParams;
        FeedProps props = AttachmentChecks.getFeedProps(halfParams);
        // Only a display-ready bind recomputes hasCtaLink and hides the views. Any other bind
        // keeps the previous hasCtaLink.
        if (sensibleForDisplay) {
            boolean hasCtaLink = false;
            if (props != null) {
                GraphQLStoryActionLink linkOpenActionLinkType = ActionLinkFinder.findLinkByType((GraphQLStoryAttachment) props.value, "LinkOpenActionLink");
                // A link-open link counts only with call-to-action style A04, while any lead-gen
                // link counts.
                boolean hasPrimaryCta = linkOpenActionLinkType != null && linkOpenActionLinkType.AHR() == GraphQLCallToActionStyle.A04;
                boolean hasLeadGenCta = ActionLinkFinder.findLinkByType((GraphQLStoryAttachment) props.value, "LeadGenActionLink") != null;
                if (hasPrimaryCta || hasLeadGenCta) {
                    hasCtaLink = true;
                }
            }
            this.hasCtaLink = hasCtaLink;
            hideEndscreenViews();
        }
        // Setup needs the inflated views, so it is skipped until pluginReady.
        if (this.pluginReady) {
            setupCallToActionEndscreen(props);
        }
        // Cleared on every bind, so showEndscreenViews forces the controls hidden again until
        // something sets this flag.
        this.shouldHideEndscreen = false;
    }

    @Override
    public final void onPluginUnbound() {
        super.onPluginUnbound();
    }

    public void setupViews(View view) {
        // Every view field is assigned here. Code that runs earlier must check pluginReady, as
        // hideEndscreenViews does.
        this.endscreenView = view.findViewById(2131297307);
        this.replayView = view.findViewById(2131297313);
        this.replayLabel = (TextView) view.findViewById(2131297314);
        this.ctaContainer = view.findViewById(2131297309);
        this.thumbnail = (DraweeImageView) view.findViewById(2131297308);
        this.titleText = (TextView) view.findViewById(2131297310);
        this.captionText = (TextView) view.findViewById(2131297311);
        ViewLoggingHelper.setTrackingTag(this.ctaContainer, 86);
        this.ctaContainer.setTag(2131297306, "video_cta_end_screen_click");
    }

    /**
     * The log context is attached first, because setupCallToActionEndscreen builds on it or
     * compares against it.
     */
    public void setupPlugin(RichVideoPlayerParams halfParams) {
        ((RichVideoPlayerPlugin) this).attachLogContext(halfParams);
        setupCallToActionEndscreen(AttachmentChecks.getFeedProps(halfParams));
    }

    public abstract View.OnClickListener getCallToActionEndscreenReplayClickListener();

    public int getLayoutToInflate() {
        return 2132279437;
    }

    @Override
    public int getPluginTrackingNode() {
        return 186;
    }

    @Override
    public abstract String getLogContextTag();

    /**
     * Builds the injected providers from this context's ServiceLocator. It then subscribes a
     * CallToActionEndscreenSubscriber and a SeekBarStateHandler, each given this plugin.
     */
    public CallToActionEndscreenBasePlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator immutableSingleton = ServiceLocator.get(getContext());
        this.injectorProvider = new ScopeSnapshot(7, immutableSingleton);
        MobileConfigProvider.getInstance(immutableSingleton);
        this.ctaTrackingProvider = new APAProviderShape0S0000000(immutableSingleton, 1315);
        this.ctaFactoryProvider = VideoPlayerProviderFactory.create(immutableSingleton);
        subscribeEvents(new CallToActionEndscreenSubscriber(this, this), new SeekBarStateHandler(this, this));
    }

    @Override
    public final boolean canShowEndscreen(RichVideoPlayerParams halfParams) {
        if (halfParams != null && halfParams.extraParams != null) {
            FeedProps feedProps = AttachmentChecks.getFeedProps(halfParams);
            GraphQLStoryAttachment graphQLStoryAttachment = feedProps != null ? (GraphQLStoryAttachment) feedProps.value : null;
            boolean isCallToActionAttachment = isCallToActionAttachment(graphQLStoryAttachment);
            if (isCallToActionAttachment) {
                if (this.richVideoPlayer != null && isNotWatchAndBrowse()) {
                    return true;
                }
                return this.hasExplicitParams && hasAutoplayNext() && isNotWatchAndBrowse();
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a CTA impression event with the common video parameters.
     */
    public final void logCtaImpression() {
        // An impression needs both trackingCodes and videoId plus an origin source, either explicit params or
        // the player environment.
        if (this.playerParams != null && this.playerParams.trackingCodes != null && this.playerParams.videoId != null && (this.hasExplicitParams || this.playbackController != null)) {
            // Origin and player type come from the explicit params when hasExplicitParams is set.
            // Otherwise they come from playbackController, which the guard has ensured is
            // non-null.
            VideoEventLogger.addCommonParams((VideoEventLogger) ServiceLocator.getService(4, 33096, this.injectorProvider), new AnalyticsEvent2(VideoCtaEventType.getEventType(1)), this.playerParams.videoId, this.playerParams.trackingCodes, this.playerParams.isSponsored, this.hasExplicitParams ? this.playerOrigin : this.playbackController.getPlayerOrigin(), this.hasExplicitParams ? ((RichVideoPlayerPlugin) this).playerType : this.playbackController.getPlayerType(), false);
        }
    }

    /**
     * Before pluginReady this does nothing, since the view fields may not yet be assigned.
     */
    private void hideEndscreenViews() {
        if (this.pluginReady) {
            this.endscreenView.setVisibility(View.GONE);
            this.replayView.setVisibility(View.GONE);
            this.ctaContainer.setVisibility(View.GONE);
        }
    }

    /** The end screen's views are set up and the plugin shows. */
    public final boolean isPluginVisible() {
        return this.pluginReady && getVisibility() == VISIBLE;
    }

    /**
     * Reverses showEndscreenViews: controls return to AUTO visibility, the visibility and state
     * events carry MediaItemType.COMPLETE, and the views are hidden if ready.
     */
    public final void resetEndscreen() {
        if (this.eventBus != null) {
            this.eventBus.dispatchEvent(new ControlsVisibilityRequestEvent(ControlsVisibility.AUTO));
            this.eventBus.dispatchEvent(new ControlsVisibilityEvent(MediaItemType.COMPLETE));
            this.eventBus.dispatchEvent(new ControlsStateEvent(MediaItemType.COMPLETE));
        }
        hideEndscreenViews();
    }

    /**
     * False only for InlineCtaEndscreenPlugin. That subclass shows the end screen on completion
     * but not on pause or restore.
     */
    private final boolean canShowEndscreenState() {
        return !(this instanceof InlineCtaEndscreenPlugin);
    }

    /**
     * Only InlineCtaEndscreenGrootPlugin reads the autoplay-next feature flag, and every other
     * type answers false.
     */
    private final boolean hasAutoplayNext() {
        if (!(this instanceof InlineCtaEndscreenGrootPlugin)) {
            return false;
        }
        return ((VideoFeatureFlags) ServiceLocator.getService(0, 32988, ((InlineCtaEndscreenGrootPlugin) this).serviceProvider)).autoplayNextEnabled;
    }

    /**
     * Groot plugins check their own playerType. Any other plugin needs an attached
     * richVideoPlayer, so with no player the result is false.
     */
    private final boolean isNotWatchAndBrowse() {
        if (!(this instanceof InlineCtaEndscreenGrootPlugin)) {
            RichVideoPlayer player = this.richVideoPlayer;
            return player != null && player.getPlayerType() != PlayerType.WATCH_AND_BROWSE;
        }
        return ((InlineCtaEndscreenGrootPlugin) this).playerType != PlayerType.WATCH_AND_BROWSE;
    }

    /**
     * A null attachment always gives false. Otherwise AttachmentChecks.isCtaAttachment decides for
     * every subclass.
     */
    private final boolean isCallToActionAttachment(GraphQLStoryAttachment graphQLStoryAttachment) {
        if (!(this instanceof InlineCtaEndscreenPlugin)) {
            return graphQLStoryAttachment != null && AttachmentChecks.isCtaAttachment(graphQLStoryAttachment);
        }
        boolean replayEnabled = ((InlineCtaEndscreenPlugin) this).replayEnabled;
        return graphQLStoryAttachment != null && AttachmentChecks.isCtaAttachment(graphQLStoryAttachment);
    }
}
