/*
 * Lays out a feed video attachment as a column. The column holds a native video component, wrapped
 * in a tracking-codes component when the story has codes, plus an optional absolutely positioned
 * overlay. The video's plugin lists come from injected services and depend on ad, inline,
 * viewability and scale settings. Clicks run through onAction. An eligible click first tries to
 * hand the attachment to a watch playback helper. Failing that, it builds a click analytics event
 * and may run a watch launch action. The state holds a persistent player state and a log context;
 * both are made once in createInitialState and carried across instances by transferState.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.common.util.StringLocaleUtil;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventDispatcher;

public final class ShowsVideoComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext loggingContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedMessagingHost storyProps;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ShowsVideoState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps attachmentProps;
    /**
     * Scope passed to ServiceLocator.getInstance for the services resolved in buildLayout and
     * onAction.
     */
    public ScopeSnapshot injector;

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 scopedContext) {
        // Works on a copy of the incoming context. The log context handed to children is derived
        // from the state's log context, not from the incoming loggingContext field.
        StateContainer2 copy = StateContainer2.copy(scopedContext);
        copy.put(ContextChain.class, new ContextChain("p", "ShowsVideoComponent", this.contextChain));
        copy.put(LogContext.class, LogContexts.derive(this.state.logContext, 13));
        return copy;
    }

    @Override
    public final void setContextChain(StateContainer2 scopedContext) {
        // A null context leaves both the chain and the incoming log context unchanged.
        if (scopedContext != null) {
            this.contextChain = (ContextChain) scopedContext.get(ContextChain.class);
            this.loggingContext = (LogContext) scopedContext.get(LogContext.class);
        }
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        MutableRef ref = new MutableRef();
        MutableRef ref2 = new MutableRef();
        LogContext logContext = this.loggingContext;
        ref.set(new DefaultPersistentState());
        // The state's log context is created with whatever loggingContext holds at this point as
        // its parent.
        ref2.set(LogContext.create(logContext, "ShowsVideoComponentSpec"));
        ShowsVideoState showsVideoState = this.state;
        showsVideoState.stateVideoPersistentState = (PersistentState) ref.value;
        showsVideoState.logContext = (LogContext) ref2.value;
    }

    @Override
    public final void transferState(StateContainer sc, StateContainer sc2) {
        ShowsVideoState showsVideoState = (ShowsVideoState) sc;
        ShowsVideoState showsVideoState2 = (ShowsVideoState) sc2;
        // Both values are moved by reference, so a re-created component keeps the same player
        // state and logging identity.
        showsVideoState2.logContext = showsVideoState.logContext;
        showsVideoState2.stateVideoPersistentState = showsVideoState.stateVideoPersistentState;
    }

    public ShowsVideoComponent(Context context) {
        super("ShowsVideoComponent");
        this.injector = new ScopeSnapshot(27, ServiceLocator.get(context));
        this.state = new ShowsVideoState();
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        FeedProps attachmentProps = this.attachmentProps;
        FeedMessagingHost storyProps = this.storyProps;
        ScopeSnapshot scopeSnapshot = this.injector;
        WatchEntryPointEligibility watchEntryPointEligibility = (WatchEntryPointEligibility) ServiceLocator.getInstance(24, 10250, scopeSnapshot);
        GatekeeperHolder previewConfigHolder = (GatekeeperHolder) ServiceLocator.getInstance(15, 9687, scopeSnapshot);
        ActionEventBus actionEventBus = (ActionEventBus) ServiceLocator.getInstance(11, 9139, scopeSnapshot);
        Boolean bool = (Boolean) ServiceLocator.getInstance(25, 16595, scopeSnapshot);
        CorePlaybackPluginPack corePlaybackPluginPack = (CorePlaybackPluginPack) ServiceLocator.getInstance(8, 32893, scopeSnapshot);
        SponsoredPluginPack sponsoredPluginPack = (SponsoredPluginPack) ServiceLocator.getInstance(9, 17273, scopeSnapshot);
        AdBreakPluginPack adBreakPluginPack = (AdBreakPluginPack) ServiceLocator.getInstance(1, 33029, scopeSnapshot);
        AdBreakBMRCountdownFooterPluginPack adBreakBmrCountdownFooterPluginPack = (AdBreakBMRCountdownFooterPluginPack) ServiceLocator.getInstance(0, 17257, scopeSnapshot);
        EndScreenPluginPack endScreenPluginPack = (EndScreenPluginPack) ServiceLocator.getInstance(4, 32866, scopeSnapshot);
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getInstance(2, 49426, scopeSnapshot);
        TrackingCodesProvider storyParser = (TrackingCodesProvider) ServiceLocator.getInstance(17, 9688, scopeSnapshot);
        VideoFeatureFlags videoFeatureFlags = (VideoFeatureFlags) ServiceLocator.getInstance(14, 32988, scopeSnapshot);
        InlinePluginHelper inlinePluginHelper = (InlinePluginHelper) ServiceLocator.getInstance(13, 32862, scopeSnapshot);
        ViewabilityPlugin viewabilityPlugin = (ViewabilityPlugin) ServiceLocator.getInstance(16, 32823, scopeSnapshot);
        PersistentState persistentState = this.state.stateVideoPersistentState;
        ColumnLayoutBuilder layoutBuilder = ColumnLayout.create(c);
        ((LayoutBuilder) layoutBuilder).flexShrink(0.0F);
        layoutBuilder.applyAlignItems(YogaAlign.A05);
        ActionContext actionContext = (ActionContext) storyProps;
        // The resolved origin sets the player origin, the eligibility surface and the click
        // handler's third argument.
        PlayerOrigin resolve = TemplateResolver.resolve(actionContext);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // When ads are enabled, the list holds the countdown footer, ad break and end-screen packs
        // in that order; otherwise it stays empty.
        if (adBreakConfig.isAdsEnabled()) {
            builder.add(adBreakBmrCountdownFooterPluginPack);
            builder.add(adBreakPluginPack);
            builder.add(endScreenPluginPack);
        }
        ImmutableList immutableList = null;
        List list = null;
        // When inline playback is off, both inline and default plugin lists stay null.
        if (videoFeatureFlags.inlineEnabled) {
            ImmutableList.Builder builder2 = new ImmutableList.Builder();
            builder2.addAll(inlinePluginHelper.getInlinePlugins((ClickEnvironmentMarker) storyProps));
            if (videoFeatureFlags.viewabilityEnabled) {
                builder2.add(viewabilityPlugin);
            }
            immutableList = builder2.build();
            list = inlinePluginHelper.getDefaultPlugins();
        }
        NativeVideoComponent nativeVideoComponent = new NativeVideoComponent(c.androidContext);
        Component child = nativeVideoComponent;
        Component parent = c.component;
        if (parent != null) {
            child.ownerGlobalKey = parent.globalKey;
        }
        nativeVideoComponent.feedProps = attachmentProps;
        nativeVideoComponent.storyProps = storyProps;
        nativeVideoComponent.persistentState = persistentState;
        nativeVideoComponent.playerOrigin = resolve;
        ArrayList scaledPlugins = new ArrayList<>();
        // The config value is read as a percentage, so 75 gives a scale of 0.75; the default 0
        // adds no scaled plugin.
        float scale = ((ConfigProvider) ServiceLocator.getInstance(0, 41425, previewConfigHolder.scope)).getInt(565728797328713L, 0) / 100.0F;
        ScaledVideoPlugin scaledVideoPlugin;
        if (scale == 0.0F) {
            scaledVideoPlugin = null;
        } else {
            scaledVideoPlugin = new ScaledVideoPlugin(scale, 1.0F, actionEventBus);
        }
        if (scaledVideoPlugin != null) {
            scaledPlugins.add(scaledVideoPlugin);
        }
        List extraPlugins = nativeVideoComponent.extraPlugins;
        // Existing extra plugins are kept and the scaled plugin is appended; otherwise the scaled
        // list becomes the plugin list.
        if (extraPlugins != null && !extraPlugins.isEmpty()) {
            nativeVideoComponent.extraPlugins.addAll(scaledPlugins);
        } else {
            nativeVideoComponent.extraPlugins = scaledPlugins;
        }
        // Clicks get a handler only when the attachment is eligible for the resolved surface; its
        // arguments are context, attachment props and origin, read by index in onAction.
        nativeVideoComponent.clickHandler = !watchEntryPointEligibility.isEligible(PlayerSurface.of(resolve.name), attachmentProps) ? null : ComponentUtils.newEvent(c, -1614303573, new Object[]{c, attachmentProps, resolve});
        nativeVideoComponent.launchHandler = ComponentUtils.newEvent(c, 467659070, new Object[]{c, null});
        nativeVideoComponent.inlinePlugins = immutableList;
        nativeVideoComponent.defaultPlugins = list;
        TemplateResolver.resolve(actionContext);
        Object attachment;
        List sponsoredPlugins;
        // Sponsored plugins need an attachment with story props and non-null media; in every other
        // case the field is set to null.
        if (attachmentProps != null && FeedItemUtils.getStoryProps(attachmentProps) != null && (attachment = attachmentProps.attachment) != null && ((GraphQLStoryAttachment) attachment).getMedia() != null) {
            StereoMetadataUtil.logMetadata(FeedItemUtils.getStoryProps(attachmentProps));
            ((GraphQLStoryAttachment) attachmentProps.attachment).getMedia();
            sponsoredPlugins = Arrays.asList(new PluginPack[]{corePlaybackPluginPack, (PluginPack) sponsoredPluginPack});
        } else {
            sponsoredPlugins = null;
        }
        nativeVideoComponent.sponsoredPlugins = sponsoredPlugins;
        nativeVideoComponent.adBreakPlugins = builder.build();
        // With tracking codes present, the video is wrapped and the wrapper becomes the column's
        // first child in its place.
        FeedProps storyFeedProps = FeedItemUtils.getStoryProps(attachmentProps);
        if (storyFeedProps != null) {
            JsonNode parse = storyParser.getTrackingCodes(storyFeedProps);
            if (parse != null) {
                ComponentBuilderCBuilderShape3_0S0300000 create = TrackingCodesComponent.create(c);
                create.A1l(child);
                create.A1p(parse);
                child = create.A1d();
            }
        }
        layoutBuilder.attachChildNode(child);
        OverlayLayout overlayLayout;
        // Using Boolean.TRUE.equals treats a null service value as false.
        if (Boolean.TRUE.equals(bool)) {
            overlayLayout = new OverlayLayout();
            ResourceResolver resourceResolver = c.resourceResolver;
            Component overlayParent = c.component;
            if (overlayParent != null) {
                overlayLayout.ownerGlobalKey = overlayParent.globalKey;
            }
            overlayLayout.feedProps = attachmentProps;
            // The overlay is taken out of the flow and pinned at 0 px on edge A01, so it sits over
            // the video instead of below it.
            YogaPositionType yogaPositionType = YogaPositionType.ABSOLUTE;
            CommonProps builder4 = Component.A0G(overlayLayout);
            builder4.setPositionType(yogaPositionType);
            builder4.setPosition(YogaEdge.A01, resourceResolver.toPx(0.0F));
        } else {
            overlayLayout = null;
        }
        layoutBuilder.attachChildNode(overlayLayout);
        return layoutBuilder.node;
    }

    /**
     * Handles the click, error and launch events created in buildLayout.
     */
    public final Object onAction(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1614303573: {
                EventDispatcher dispatcher = eventHandler.dispatcher;
                Object[] args = eventHandler.args;
                ComponentContext c = (ComponentContext) args[0];
                FeedProps feedProps = (FeedProps) args[1];
                PlayerOrigin playerOrigin = (PlayerOrigin) args[2];
                // Props and state are read from the component that created the handler, while
                // services are resolved through this instance's injector.
                ShowsVideoComponent l = (ShowsVideoComponent) dispatcher;
                FeedMessagingHost feedMessagingHost = l.storyProps;
                ScopeSnapshot scopeSnapshot = this.injector;
                WatchEntryPointEligibility watchEntryPointEligibility = (WatchEntryPointEligibility) ServiceLocator.getInstance(24, 10250, scopeSnapshot);
                WatchEntryPointHelper watchEntryPointHelper = (WatchEntryPointHelper) ServiceLocator.getInstance(22, 33063, scopeSnapshot);
                ClickTrackingHelper clickTrackingHelper = (ClickTrackingHelper) ServiceLocator.getInstance(23, 17575, scopeSnapshot);
                ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getInstance(21, 33166, scopeSnapshot);
                WatchPlaybackHelper watchPlaybackHelper = (WatchPlaybackHelper) ServiceLocator.getInstance(6, 32916, scopeSnapshot);
                ClickLogger clickLogger = (ClickLogger) ServiceLocator.getInstance(26, 9316, scopeSnapshot);
                VideoLoadingTracker watchHomeContext = (VideoLoadingTracker) ServiceLocator.getInstance(19, 25294, scopeSnapshot);
                VideoFeatureFlags videoFeatureFlags = (VideoFeatureFlags) ServiceLocator.getInstance(14, 32988, scopeSnapshot);
                PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getInstance(18, 32989, scopeSnapshot);
                DefaultPlayerHandler videoPlayerSettings = (DefaultPlayerHandler) ServiceLocator.getInstance(10, 32966, scopeSnapshot);
                ShowsVideoState showsVideoState = l.state;
                PersistentState persistentState = showsVideoState.stateVideoPersistentState;
                LogContext logContext = showsVideoState.logContext;
                FeedEnvironment feedEnvironment = (FeedEnvironment) feedMessagingHost;
                // When the watch playback helper accepts the click, it needs both a checker and a
                // created player to dispatch a player action. If either is null, the method
                // returns null without logging or launching.
                if (watchPlaybackHelper.canHandle(feedProps, feedEnvironment, persistentState, logContext)) {
                    Context context = c.androidContext;
                    PlaybackEligibilityChecker checker = WatchPlaybackHelper.getChecker(watchPlaybackHelper, feedProps);
                    if (checker != null) {
                        PlaybackObject createPlayer = watchPlaybackHelper.createPlayer(feedProps, feedEnvironment, checker, persistentState, logContext);
                        if (createPlayer != null) {
                            LogContext create = VideoPlayerProviderFactory.create(logContext, watchPlaybackHelper.mediaFactory.createMedia(watchPlaybackHelper.getVideoId(checker)));
                            // The derived log context is set on the player only when the helper's
                            // flag is enabled.
                            if (watchPlaybackHelper.flags.isEnabled()) {
                                createPlayer.logContext = create;
                            }
                            watchPlaybackHelper.dispatcher.dispatch(context, new PlayerActionEvent(createPlayer));
                            return null;
                        }
                    }
                    break;
                }
                // Once the helper declines, a click analytics event is built with the event
                // target, click target and attachment data.
                AnalyticsEvent2 cvm = new AnalyticsEvent2(StringPool.get(47));
                cvm.put("event_target", StringTable.get(14));
                String clickTarget = ClickTrackingHelper.getClickTarget(clickTrackingHelper, feedProps);
                if (clickTarget != null) {
                    // A missing click target is reported together with the attachment's style
                    // list, and the event is still completed without that key.
                    cvm.put("click_target", clickTarget);
                } else {
                    ((ErrorReporter7) ServiceLocator.getInstance(2, 16967, clickTrackingHelper.injector))
                            .report(StringTable.get(614),
                            StringUtil.concat("null click target with attachmentProps of style list: ",
                            ((GraphQLStoryAttachment) feedProps.attachment).getStyleList().toString()));
                }
                ClickTrackingHelper.addAttachmentData(clickTrackingHelper, cvm, feedProps);
                ClickTrackingHelper.addCommonData(clickTrackingHelper, cvm);
                // Runs the watch launch action only when the entry-point helper accepts the click
                // for this origin; otherwise the method falls through to return null.
                if (watchEntryPointHelper.handleEntryPointClick(playerOrigin, feedProps)) {
                    ActionContext actionContext = (ActionContext) feedMessagingHost;
                    new WatchLaunchAction(persistentState, playerOrigin, liveScribeSettings, feedProps, watchEntryPointEligibility, watchHomeContext, false, actionContext, clickLogger, watchEntryPointHelper, c, videoPlayerSettings, playbackCacheConfig, videoFeatureFlags)
                            .execute();
                    return null;
                }
                break;
            }
            case -1048037474:
                // Error events are passed to ComponentUtils.dispatchClick with the context from
                // the handler's first argument.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventState);
                return null;
            case 467659070: {
                // The listener travels in the handler's second argument and is notified only when
                // non-null.
                ChannelFeedLaunchListener channelFeedLaunchListener = (ChannelFeedLaunchListener) eventHandler.args[1];
                if (channelFeedLaunchListener != null) {
                    channelFeedLaunchListener.onLaunchStarted();
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
