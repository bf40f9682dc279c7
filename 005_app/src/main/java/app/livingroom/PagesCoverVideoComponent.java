/*
 * Litho component that shows a page's cover video. buildComponent converts the media model into a
 * GraphQLMedia object and player params, places a RichVideoPlayerComponent in a container of the
 * given width, and overlays optional title and subtitle text. The player's persistent state lives
 * in PagesCoverVideoComponentState: initState creates it and copyState passes the same object on.
 * The visible handler, the click handler and the invocation path in handle all reach the player
 * through that state to play, pause, or log and open the full video player.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ErrorEvent;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class PagesCoverVideoComponent extends Component implements CallbackHandler {
    /**
     * Read from the parent's child context in readChildContext, then wrapped as the parent of a
     * new chain in addChildContext.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 media;
    /**
     * Registered in attachTag with this component as its handler, so calls made through the key
     * arrive in handle.
     */
    public InvocationKey viewTag;
    /**
     * Parsed with Long.parseLong as the page id for click logging, so it must be a decimal long
     * string.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String videoId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * buildComponent overrides this to false when the model's flag 206 is set, and the visible
     * handler is attached only when it stays true.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean autoPlay;
    public ScopeSnapshot injectorScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PagesCoverVideoComponentState state;

    public PagesCoverVideoComponent(Context context) {
        super("PagesCoverVideoComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        injectorScope = new ScopeSnapshot(5, serviceLocator);
        state = new PagesCoverVideoComponentState();
    }

    public final Component buildComponent(ComponentContext context) {
        int width = this.width;
        int height = this.height;
        GSTModelShape1S0000000 model = media;
        boolean autoPlay = this.autoPlay;
        String title = this.title;
        String subtitle = this.subtitle;
        ScopeSnapshot scope = injectorScope;
        // The gate, plugin helper and eligibility provider are looked up from the scope snapshot
        // on every build.
        ExperimentGate4 experimentGate = (ExperimentGate4) ServiceLocator.getScopedInstance(1, 9823, scope);
        InlinePluginHelper pluginHelper = (InlinePluginHelper) ServiceLocator.getScopedInstance(2, 32862, scope);
        APAProviderShape0S0000000 eligibilityProvider =
                (APAProviderShape0S0000000) ServiceLocator.getScopedInstance(0, 27173, scope);
        PersistentState videoPersistentState = state.videoPersistentState;
        PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT;
        int videoWidth = model.A4U(157);
        int videoHeight = model.A4U(53);
        MediaSize mediaSize = new MediaSize(videoWidth, videoHeight, videoWidth, videoHeight, videoHeight);
        GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.A00("Video");
        mediaBuilder.A2W(model.A8i(231), 130);
        // First preview image URI found in the model's image list, if any
        String previewUri = null;
        GraphQLModel previewTree = (GSTModelShape1S0000000) ((GraphQLModel) model)
                .getTreeField(1508901707, GSTModelShape1S0000000.class, 1748849509);
        // The list is re-read on each pass, and the loop stops at its end or once a URI is found.
        // Items without the nested entry are skipped: if items 0 and 1 lack it and item 2 has it,
        // item 2's URI is used. A null tree leaves previewUri null, and that null still goes to
        // the image builder.
        if (previewTree != null) {
            int index = 0;
            while (true) {
                ImmutableList items = previewTree.getTreeList(104993457, GSTModelShape1S0000000.class, 1465939868);
                if (index >= items.size() || previewUri != null) {
                    break;
                }
                if (((GSTModelShape1S0000000) items.get(index)).A8R(644) != null) {
                    previewUri = ((GSTModelShape1S0000000) items.get(index)).A8R(644).A8i(538);
                }
                index++;
            }
        }
        GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.A00();
        imageBuilder.A1H(previewUri, 15);
        mediaBuilder.A1e(imageBuilder.A0r(), 36);
        mediaBuilder.A2W(model.A8i(370), 200);
        mediaBuilder.A2X(model.A8i(371), 24);
        mediaBuilder.A1H(model.A4U(102), 44);
        GraphQLMedia graphQLMedia = mediaBuilder.A0t();
        // When this flag is set, autoplay is off for the player params, and no visible handler is
        // created further down.
        if (model.A8j(206)) {
            autoPlay = false;
        }
        List extraPlugins = null;
        List extraOverlayPlugins = null;
        // With the experiment gate off, both plugin lists stay null on the player.
        if (experimentGate.isEnabled()) {
            extraPlugins = pluginHelper.getExtraPlugins();
            extraOverlayPlugins = pluginHelper.getExtraOverlayPlugins();
        }
        LayoutBuilder2 container = ContainerFactory.create(context);
        ((ComponentBuilder) container).widthPx(width);
        // The player's aspect ratio, set next, uses float division: width 400 and height 300 give
        // about 1.33. A zero height yields Infinity or NaN.
        ComponentBuilderCBuilderShape3_0S0300000 playerBuilder = RichVideoPlayerComponent.newReadyPlayerComponent(context);
        ((RichVideoPlayerComponent) playerBuilder.A00).media = graphQLMedia;
        ((RichVideoPlayerComponent) playerBuilder.A00).aspectRatio = (float) width / height;
        ((RichVideoPlayerComponent) playerBuilder.A00).playerDimensions = mediaSize;
        ((RichVideoPlayerComponent) playerBuilder.A00).playerOriginType = playerOrigin;
        RichVideoPlayerComponent player = (RichVideoPlayerComponent) playerBuilder.A00;
        player.eventListenersList = extraPlugins;
        player.pluginsList = extraOverlayPlugins;
        VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
        dataSourceBuilder.uri = UriParser.parse(model.A8i(370));
        dataSourceBuilder.type = 0;
        dataSourceBuilder.mirrorMode = VideoMirrorMode.NONE;
        dataSourceBuilder.cacheKey = model.A8i(374);
        VideoDataSource dataSource = dataSourceBuilder.build();
        VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
        paramsBuilder.dataSource = dataSource;
        paramsBuilder.playerOrigin = model.A8i(231);
        paramsBuilder.primaryMediaFlag = model.A8j(163);
        paramsBuilder.secondaryMediaFlag = model.A8j(232);
        paramsBuilder.autoplay = autoPlay;
        paramsBuilder.isInline = true;
        paramsBuilder.isCoverVideo = true;
        ((RichVideoPlayerComponent) playerBuilder.A00).videoPlayerParams = paramsBuilder.build();
        ((RichVideoPlayerComponent) playerBuilder.A00).playerOriginType = playerOrigin;
        ((RichVideoPlayerComponent) playerBuilder.A00).persistentState = videoPersistentState;
        VideoCallbacks callbacks = new VideoCallbacks();
        RichVideoPlayerComponent playerWithCallbacks = (RichVideoPlayerComponent) playerBuilder.A00;
        playerWithCallbacks.videoDisplayedInfo = callbacks;
        playerWithCallbacks.videoFeedStoryInfo = new VideoFeedStoryInfo();
        // The eligibility checker is built from the same media object that the player shows, and
        // it becomes the player's autoplay state manager.
        PlaybackEligibilityChecker eligibilityChecker = eligibilityProvider.A12(null, graphQLMedia, -1);
        RichVideoPlayerComponent playerWithAutoplay = (RichVideoPlayerComponent) playerBuilder.A00;
        playerWithAutoplay.autoplayStateManager = eligibilityChecker;
        playerWithAutoplay.videoViewController = null;
        playerWithAutoplay.autoplayTracking = true;
        // The click and visible handlers created next carry the ids that handleEvent switches on,
        // each with the ComponentContext as its only parameter.
        boolean missingMediaInfo = graphQLMedia.AIN() == null;
        ((RichVideoPlayerComponent) playerBuilder.A00).missingMediaInfo = missingMediaInfo;
        ((ComponentBuilder) playerBuilder)
                .clickHandler(ComponentUtils.createEventHandler(context, 1696642316, new Object[]{context}));
        ((ComponentBuilder) playerBuilder).visibleHandler(
                autoPlay ? ComponentUtils.createEventHandler(context, -1420967954, new Object[]{context}) : null);
        // Checks the required props recorded in the builder's bit set before the player is added
        // to the container.
        ComponentBuilder.checkArgs(5, (BitSet) playerBuilder.A02, (String[]) playerBuilder.A01);
        container.child((RichVideoPlayerComponent) playerBuilder.A00);
        TextComponent titleText;
        // Title and subtitle share the same absolute placement. They differ in offset (32 against
        // 14), text size (16 against 12) and colour token.
        if (title == null) {
            titleText = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(context);
            ((ComponentBuilder) textBuilder).positionType(YogaPositionType.ABSOLUTE);
            ((ComponentBuilder) textBuilder).position(YogaEdge.A05, 2.0F);
            ((ComponentBuilder) textBuilder).position(YogaEdge.A02, 32.0F);
            textBuilder.A2l(title, 6);
            textBuilder.A28(16.0F, 24);
            textBuilder.A29(ColorResolver2.resolve(context.androidContext, ColorToken.PRIMARY_TEXT), 48);
            titleText = textBuilder.A21();
        }
        container.child(titleText);
        TextComponent subtitleText;
        if (subtitle == null) {
            subtitleText = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(context);
            ((ComponentBuilder) textBuilder).positionType(YogaPositionType.ABSOLUTE);
            ((ComponentBuilder) textBuilder).position(YogaEdge.A05, 2.0F);
            ((ComponentBuilder) textBuilder).position(YogaEdge.A02, 14.0F);
            textBuilder.A2l(subtitle, 6);
            textBuilder.A28(12.0F, 24);
            textBuilder.A29(ColorResolver2.resolve(context.androidContext, ColorToken.SECONDARY_TEXT), 48);
            subtitleText = textBuilder.A21();
        }
        container.child(subtitleText);
        return container.component;
    }

    /**
     * Children receive a ContextChain whose parent is this component's own chain, so they see this
     * component in their chain.
     */
    public final StateContainer2 addChildContext(ComponentContext context, StateContainer2 parentProps) {
        StateContainer2 props = StateContainer2.copyOf(parentProps);
        Class<ContextChain> chainClass = ContextChain.class;
        ContextChain chain = contextChain;
        props.put(chainClass, new ContextChain("p", "PagesCoverVideoComponent", chain));
        return props;
    }

    /**
     * Each component instance starts with a new VideoPersistentState. copyState then hands that
     * same object to later state containers.
     */
    public final void initState(ComponentContext context) {
        SimpleValueHolder holder = new SimpleValueHolder();
        holder.set(new VideoPersistentState());
        state.videoPersistentState = (PersistentState) holder.value;
    }

    public final void copyState(StateContainer from, StateContainer to) {
        PagesCoverVideoComponentState fromState = (PagesCoverVideoComponentState) from;
        ((PagesCoverVideoComponentState) to).videoPersistentState = fromState.videoPersistentState;
    }

    /**
     * Null props leave contextChain unchanged.
     */
    public final void readChildContext(StateContainer2 props) {
        if (props != null) {
            contextChain = (ContextChain) props.get(ContextChain.class);
        }
    }

    public final boolean canRecycle() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Nothing is registered when viewTag is null. The handler is set before caching because handle
     * casts key.handler back to this component.
     */
    public final void attachTag(KeyedCache cache) {
        InvocationKey key = viewTag;
        if (key != null) {
            key.handler = this;
            cache.put(key);
        }
    }

    @Override
    public final Object handle(InvocationKey key, Object arg, Object[] args) {
        // Only this invocation kind does anything: it pauses the player if it is playing. Any
        // missing link from the state to the player makes it return quietly, and it always returns
        // null.
        if (1106941846 == key.kind) {
            PersistentState videoPersistentState = ((PagesCoverVideoComponent) key.handler).state.videoPersistentState;
            if (videoPersistentState != null && videoPersistentState.getPlayerHolder() != null
                    && videoPersistentState.getPlayerHolder().getRichVideoPlayer() != null) {
                RichVideoPlayer richVideoPlayer = videoPersistentState.getPlayerHolder().getRichVideoPlayer();
                if (richVideoPlayer.isPlaying()) {
                    richVideoPlayer.pause(PlayReason.BY_AUTOPLAY);
                }
            }
        }
        return null;
    }

    public final Object handleEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // When the player becomes visible it starts if it is not already playing. If the
            // holder or player is missing, or the player is already playing, the case ends and
            // null is returned.
            case -1420967954:
                {
                    PersistentState videoPersistentState =
                            ((PagesCoverVideoComponent) (Object) handler.dispatcher).state.videoPersistentState;
                    if (videoPersistentState.getPlayerHolder() != null
                            && videoPersistentState.getPlayerHolder().getRichVideoPlayer() != null) {
                        RichVideoPlayer richVideoPlayer = videoPersistentState.getPlayerHolder().getRichVideoPlayer();
                        if (!richVideoPlayer.isPlaying()) {
                            richVideoPlayer.play(PlayReason.BY_AUTOPLAY);
                            return null;
                        }
                    }
                    break;
                }
            // Errors are passed on with the ComponentContext stored as the handler's first
            // parameter.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            // Acts only when the model's value at 231 (the same one used as playerOrigin in
            // buildComponent) is present. It then logs a VIEW_VIDEO click for the page and opens
            // the video player for that video. Long.parseLong throws if videoId is null or not
            // numeric, before anything is logged.
            case 1696642316:
                {
                    Object owner = handler.dispatcher;
                    ComponentContext context = (ComponentContext) handler.params[0];
                    PagesCoverVideoComponent component = (PagesCoverVideoComponent) (Object) owner;
                    GSTModelShape1S0000000 model = component.media;
                    String pageId = component.videoId;
                    ScopeSnapshot scope = injectorScope;
                    VideoPlayerActions videoPlayerActions =
                            (VideoPlayerActions) ServiceLocator.getScopedInstance(4, 16896, scope);
                    CardTrackingHelper trackingHelper =
                            (CardTrackingHelper) ServiceLocator.getScopedInstance(3, 16542, scope);
                    String clickedVideoId = model.A8i(231);
                    if (clickedVideoId != null) {
                        long parsedPageId = Long.parseLong(pageId);
                        String ctaName = CtaType2.VIEW_VIDEO.name();
                        trackingHelper.pagesLogger.logEvent(parsedPageId, IntegerValues.CLICK,
                                GraphQLPagesLoggerEventTargetEnum.A0q, ctaName, null,
                                LogExtras.of("video_id", clickedVideoId).values);
                        videoPlayerActions.launchVideoPlayer(context.androidContext, clickedVideoId, null,
                                PlayerOrigin.DEFAULT, false, null, 0);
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
