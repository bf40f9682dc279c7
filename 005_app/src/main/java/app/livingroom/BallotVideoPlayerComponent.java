/*
 * Wraps one video taken from template props in a native video component with tap-to-play
 * behaviour. createInitialState dispatches a video-load action, then seeds a fresh persistent
 * player state and a zero touch-down time; transferState carries both into later instances.
 * buildLayout rebuilds the video into a story attachment with a video style, forces playback
 * eligibility, derives a player origin from the host surface and wires a touch handler. The
 * handler runs in dispatchOnEvent. On touch down it flips play and pause and records the time
 * through a state update. On touch up it compares the elapsed time with 200 ms to run the overlay
 * factory or resume playback.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.Locale;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.inject.APAProviderShapeDefault;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class BallotVideoPlayerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 videoProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext commandContext;
    /**
     * Scope handed to ServiceLocator.getInstance when services are looked up in createInitialState
     * and buildLayout.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Holds the persistent player state and the last touch-down time; buildLayout and the touch
     * handler read both fields from here.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BallotVideoState videoState;

    @Override
    public final StateContainer getStateContainer() {
        return this.videoState;
    }

    public final StateContainer2 addScopedContext(ComponentContext c, StateContainer2 scopedContext) {
        // Works on a copy, so the caller's scoped context is left unchanged; children see a chain
        // whose parent is this component's incoming chain.
        StateContainer2 copy = StateContainer2.copy(scopedContext);
        copy.put(ContextChain.class, new ContextChain("p", "FBBallotVideoPlayerComponent", this.contextChain));
        return copy;
    }

    public final void readScopedContext(StateContainer2 scopedContext) {
        // A null context leaves the current chain in place.
        if (scopedContext != null) {
            this.contextChain = (ContextChain) scopedContext.get(ContextChain.class);
        }
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        MutableRef ref = new MutableRef();
        MutableRef ref2 = new MutableRef();
        ComponentProps2 componentProps2 = this.videoProps;
        TemplateContext templateContext = this.commandContext;
        ActionDispatcher actionDispatcher = (ActionDispatcher) ServiceLocator.getInstance(3, 33365, this.injector);
        // The load action is dispatched with the same props and template context that buildLayout
        // later uses to read the video.
        actionDispatcher.dispatch(new VideoLoadAction(templateContext), componentProps2, templateContext, 55);
        ref.set(new DefaultPersistentState());
        // Zero means no touch down has been recorded yet: a touch up before any recorded down
        // gives an elapsed time equal to the current epoch millis, far above 200, so it takes the
        // resume-playback branch.
        ref2.set(0L);
        BallotVideoState n = this.videoState;
        n.persistentState = (PersistentState) ref.value;
        n.lastVideoTouchDownTime = (Long) ref2.value;
    }

    @Override
    public final void transferState(StateContainer sc, StateContainer sc2) {
        BallotVideoState n = (BallotVideoState) sc;
        BallotVideoState n2 = (BallotVideoState) sc2;
        n2.lastVideoTouchDownTime = n.lastVideoTouchDownTime;
        n2.persistentState = n.persistentState;
    }

    public BallotVideoPlayerComponent(Context context) {
        super("FBBallotVideoPlayerComponent");
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.videoState = new BallotVideoState();
    }

    public final boolean canCompare() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        BallotVideoPlayerComponent copy = (BallotVideoPlayerComponent) super.makeShallowCopy();
        // The copy gets its own state container, so state writes on the copy do not reach this
        // instance.
        copy.videoState = new BallotVideoState();
        return copy;
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        ComponentProps2 componentProps2 = this.videoProps;
        TemplateContext templateContext = this.commandContext;
        ScopeSnapshot scopeSnapshot = this.injector;
        CardStyleProvider cardStyleProvider = (CardStyleProvider) ServiceLocator.getInstance(1, 10513, scopeSnapshot);
        APAProviderShapeDefault selectorProvider = (APAProviderShapeDefault) ServiceLocator.getInstance(2, 26887, scopeSnapshot);
        APAProviderShapeDefault checkerProvider = (APAProviderShapeDefault) ServiceLocator.getInstance(0, 27173, scopeSnapshot);
        PersistentState persistentState = this.videoState.persistentState;
        GraphQLVideo videoProp = ComponentUtils2.getVideoProp(componentProps2, templateContext, 55);
        // With no video, the error goes to the template context and no child is built.
        if (videoProp == null) {
            templateContext.reportError(new ClassCastException("Invalid type of video: null"));
            return null;
        }
        // Builds a changed copy of the video: one boolean field is cleared before the copy is used
        // as the attachment's media.
        GQLTypeModelMBuilderShape0S0000000 fromVideo = GQLTypeModelMBuilderShape0S0000000.fromVideo(videoProp);
        fromVideo.setBooleanField(false, 170);
        GraphQLVideo buildVideo = fromVideo.buildVideo();
        GQLTypeModelMBuilderShape0S0000000 newBuilder = GraphQLStoryAttachment.newBuilder();
        newBuilder.setMedia(VideoMediaConverter.toMedia(buildVideo));
        // The attachment carries a single VIDEO style and one style-info entry with two flags set,
        // which the player reads from the attachment.
        newBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.VIDEO), 8);
        GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
        styleInfoBuilder.setFlagField(true, 0);
        styleInfoBuilder.setFlagField(true, 1);
        newBuilder.setAttachmentList(ImmutableList.of(styleInfoBuilder.buildStyleInfo()), 7);
        GraphQLStoryAttachment buildStoryAttachment = newBuilder.buildStoryAttachment();
        GraphQLStory videoStory = buildVideo.getStory();
        GQLTypeModelMBuilderShapeCommon newBuilder2;
        // An existing story on the video is reused as the base; its id text, attachment list and
        // feedback are then overwritten, so the story exposes only this attachment.
        if (videoStory != null) {
            newBuilder2 = GQLTypeModelMBuilderShapeCommon.fromStory(videoStory);
        } else {
            newBuilder2 = GraphQLStory.newBuilder();
        }
        newBuilder2.setTextField(Integer.toString(componentProps2.getId()), 1);
        newBuilder2.setStoryList(ImmutableList.of(buildStoryAttachment), 3);
        newBuilder2.setFeedback(null);
        GraphQLStory buildStory = newBuilder2.buildStory();
        PlaybackEligibilityChecker checker = checkerProvider.getChecker(null, buildStoryAttachment.getMedia(), -1);
        // Forcing play lets this player start even where the checker's usual rules would refuse
        // it.
        checker.forcePlay = true;
        ActionContextInfo hostInfo = ((ActionContext) cardStyleProvider.getDelegate(templateContext)).getHostOrigin();
        // Locale.US keeps the lowercase mapping of the viewer-type name independent of the device
        // language.
        PlayerOrigin hostOrigin = hostInfo == null ? null : PlayerOriginResolver.fromOrigin(hostInfo.getFeedViewerType().name().toLowerCase(Locale.US));
        // A missing or UNSET host origin falls back to FALLBACK; either way the origin name is
        // paired with "native_templates".
        PlayerOrigin playerOrigin = PlayerOrigin.of((hostOrigin == null || hostOrigin == PlayerOrigin.UNSET ? PlayerOrigin.FALLBACK : hostOrigin).name, "native_templates");
        ComponentProps2 overlayProps = componentProps2.getProps(57);
        OverlayFactory overlayFactory = null;
        // The overlay is optional; when the props lack it, the touch handler receives null and
        // quick taps only resume playback.
        if (overlayProps != null) {
            overlayFactory = new OverlayFactory(ComponentFactoryWithData.create(overlayProps, templateContext));
        }
        NativeVideoComponent nativeVideoComponent = new NativeVideoComponent(c.androidContext);
        Component parent = c.component;
        if (parent != null) {
            // Ties the child's key to the parent so the child's events and state stay attached to
            // this component.
            nativeVideoComponent.ownerGlobalKey = parent.globalKey;
        }
        nativeVideoComponent.enabled = true;
        nativeVideoComponent.feedProps = FeedProps.create(buildStoryAttachment, ImmutableList.of(buildStory));
        nativeVideoComponent.storyProps = cardStyleProvider.getDelegate(templateContext);
        nativeVideoComponent.persistentState = persistentState;
        nativeVideoComponent.playerOrigin = playerOrigin;
        nativeVideoComponent.customPlugins = null;
        nativeVideoComponent.showControls = true;
        nativeVideoComponent.checker = checker;
        nativeVideoComponent.overlayFactory = overlayFactory;
        ConnectionStateReader connectionState = templateContext.environment.getConfig();
        HideAllPluginSelectorFactory hideAllPluginSelectorFactory;
        try {
            hideAllPluginSelectorFactory = new HideAllPluginSelectorFactory(selectorProvider, connectionState);
        } catch (Throwable e) {
            throw e;
        }
        nativeVideoComponent.pluginSelector = hideAllPluginSelectorFactory;
        nativeVideoComponent.clickHandler = ComponentUtils.newEvent(c, -1351902487, new Object[]{c});
        // Argument order is context, persistent state, overlay factory; dispatchOnEvent reads them
        // by index and casts the third to Runnable.
        EventHandler touchHandler = ComponentUtils.newEvent(c, -1806852260, new Object[]{c, persistentState, overlayFactory});
        Component.getOrCreateCommonProps(nativeVideoComponent).setTouchHandler(touchHandler);
        nativeVideoComponent.pluginOptions = ImmutableMap.of("HideInlineSoundToggleKey", Boolean.valueOf(false), "DisableEndScreenPlugin",
                Boolean.valueOf(true));
        // A session id from props replaces the component's own only when present.
        String string = componentProps2.getString(33);
        if (string != null) {
            nativeVideoComponent.sessionId = string;
        }
        return nativeVideoComponent;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1806852260: {
                TouchEvent touchEvent = (TouchEvent) eventState;
                Object dispatcher = eventHandler.component;
                Object[] args = eventHandler.args;
                ComponentContext c = (ComponentContext) args[0];
                MotionEvent motionEvent = touchEvent.motionEvent;
                PersistentState persistentState = (PersistentState) args[1];
                Runnable runnable = (Runnable) args[2];
                // Reads the time from the component that owns the handler, which is where the
                // state update writes it.
                long lastVideoTouchDownTime = ((BallotVideoPlayerComponent) dispatcher).videoState.lastVideoTouchDownTime;
                // Without a player holder or player, the touch is ignored.
                if (persistentState.getPlayerHolder() != null && persistentState.getPlayerHolder().getRichVideoPlayer() != null) {
                    RichVideoPlayer richVideoPlayer = persistentState.getPlayerHolder().getRichVideoPlayer();
                    RectF adjustedVideoSize = richVideoPlayer.getAdjustedVideoSize();
                    // Touches in the bottom tenth of the video do not toggle playback.
                    if (adjustedVideoSize == null || !(motionEvent.getY() >= 0.9 * adjustedVideoSize.bottom)) {
                        // Action 0 is ACTION_DOWN; every down toggles playback right away.
                        if (motionEvent.getActionMasked() == 0) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (c.component != null) {
                                // The down time is recorded through a state update rather than a
                                // direct write, and is skipped when the context has no component.
                                c.updateState(new StateUpdate(0, new Object[]{currentTimeMillis}),
                                        "updateState:FBBallotVideoPlayerComponent.updateLastVideoTouchDownTime");
                            }
                            if (richVideoPlayer.isPlaying()) {
                                richVideoPlayer.pause(PlayReason.BY_USER);
                            } else {
                                richVideoPlayer.play(PlayReason.BY_USER, -1);
                            }
                        } else if (motionEvent.getActionMasked() == 1) {
                            // Action 1 is ACTION_UP. For example, down at 1000 pauses the video
                            // and up at 1150 gives 150 ms, so the paused player runs the overlay;
                            // up at 1500 gives 500 ms and playback resumes.
                            long elapsed = System.currentTimeMillis() - lastVideoTouchDownTime;
                            if (elapsed <= 200L && runnable != null) {
                                if (!richVideoPlayer.isPlaying()) {
                                    runnable.run();
                                }
                            } else {
                                richVideoPlayer.play(PlayReason.BY_USER, -1);
                            }
                        }
                    }
                }
                // The touch is never reported as consumed.
                return false;
            }
            // Error events are passed to ComponentUtils.dispatchClick with the context stored as
            // the handler's first argument.
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }
}
