/*
 * Renders a movie's video as a muted rich video player inside a flex container, and logs a
 * showtimes event when the player first becomes visible for a given logger. initStateFromProps
 * must run before buildComponentTree: it creates the PlaybackEligibilityChecker and sets
 * isFirstPlay to true in MoviePermalinkState, and buildComponentTree writes to that checker
 * without a null check. transferState carries both state values over to a new container. Whether
 * the origin is PERMALINK decides two things: whether some media fields are cleared, and whether
 * the checker receives the first-play state or is forced to play.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class MoviePermalinkVideoComponent extends Component {
	@Comparable(type = 13)
	public FeedProps storyProps;
	@Comparable(type = 13)
	public PluginListener eventListener;
	@Comparable(type = 13)
	public GraphQLMedia media;
	@Comparable(type = 13)
	public ContextChain contextChain;
	@Comparable(type = 3)
	public int padding;
	@Comparable(type = 13)
	public MovieLoggingParams loggingParams;
	@Comparable(type = 13)
	public String trackingId;
	@Comparable(type = 13)
	public PlayerOrigin playerOrigin;
	@Comparable(type = 13)
	public PersistentState videoPlayer;
	@Comparable(type = 14)
	private MoviePermalinkState stateContainer;
	public ScopeSnapshot componentScope;

	public MoviePermalinkVideoComponent(Context paramContext) {
		super("MoviePermalinkVideoComponent");
		ServiceLocator localFbInjector = ServiceLocator.get(paramContext);
		// The scope is built with 5, and this class looks up services at indices 0 to 4 through it
		// across initStateFromProps, buildComponentTree and dispatchEvent.
		this.componentScope = new ScopeSnapshot(5, localFbInjector);
		// Each instance starts with its own empty state container, which initStateFromProps then
		// fills.
		this.stateContainer = new MoviePermalinkState();
	}

	/**
	 * With the flag false, the same object is returned; with it true, a new GraphQLMedia is built
	 * from it with four fields set to null.
	 */
	private static GraphQLMedia adjustMediaForOrigin(GraphQLMedia paramGraphQLMedia, boolean paramBoolean) {
		if (paramBoolean) {
			GQLTypeModelMBuilderShape0S0000000 localGQLTypeModelMBuilderShape0S0000000 = GQLTypeModelMBuilderShape0S0000000.from(paramGraphQLMedia);
			localGQLTypeModelMBuilderShape0S0000000.putField(2, null);
			localGQLTypeModelMBuilderShape0S0000000.putField(43, null);
			localGQLTypeModelMBuilderShape0S0000000.putField(36, null);
			localGQLTypeModelMBuilderShape0S0000000.putField(1, null);
			paramGraphQLMedia = (GraphQLMedia) localGQLTypeModelMBuilderShape0S0000000.build(GraphQLMedia.class);
		}
		return paramGraphQLMedia;
	}

	public final Component buildComponentTree(ComponentContext paramComponentContext) {
		FeedProps localStoryProps1 = storyProps;
		GraphQLMedia localGraphQLMedia = media;
		PluginListener localStoryEventListenerImpl1 = eventListener;
		int i = padding;
		PlayerOrigin localPlayerOrigin = playerOrigin;
		PersistentState localRichVideoPlayerController = videoPlayer;
		ScopeSnapshot https = componentScope;
		PluginSelectorFactory localPluginSelectorFactory = (PluginSelectorFactory) ServiceLocator.getInstance(4,
				32819, https);
		ExperimentGate4 localExperimentGate4 = (ExperimentGate4) ServiceLocator.getInstance(1,
				9823, https);
		InlinePluginHelper localInlinePluginHelper = (InlinePluginHelper) ServiceLocator.getInstance(2,
				32862, https);
		MoviePermalinkState localMoviePermalinkState = (MoviePermalinkState) stateContainer;
		PlaybackEligibilityChecker localPlaybackEligibilityManager = localMoviePermalinkState.autoplayStateManager;
		Boolean localBoolean = localMoviePermalinkState.isFirstPlay;

		// Media with no playable URL renders nothing, and the method returns null before the
		// checker is changed.
		if (localGraphQLMedia.getPlayableUrl() == null) {
			return null;
		}

		LayoutCache localLayoutCache = new LayoutCache(localGraphQLMedia.getWidth(),
				localGraphQLMedia.getHeight());
		// True for every origin other than PERMALINK. A PERMALINK origin leaves the media as is
		// and sets forcePlay; any other origin clears the media fields and copies isFirstPlay into
		// the checker.
		boolean flag1 = localPlayerOrigin != PlayerOrigin.PERMALINK;
		FeedProps localStoryProps2;
		// Null story props give null here, which makes the sponsored flag below false.
		if (localStoryProps1 != null)
			localStoryProps2 = AttachmentSponsorship.resolve(localStoryProps1);
		else
			localStoryProps2 = null;
		localGraphQLMedia = adjustMediaForOrigin(localGraphQLMedia, flag1);
		ArrayNode localArrayNode = ArrayNodeFactory.create(localStoryProps1);
		// The sponsored flag drives both isLooping in the player params and isSponsored in the
		// feed story info.
		boolean flags2 = localStoryProps2 != null ? ((GraphQLStory) localStoryProps2.story).hasSponsoredImpression()
				: false;
		// This writes into the checker held in state, so the change carries over to later builds;
		// the checker must already be set by initStateFromProps.
		if (flag1) {
			localPlaybackEligibilityManager.firstPlayState = localBoolean;
		} else {
			localPlaybackEligibilityManager.forcePlay = true;
		}
		List localList1 = null;
		List localList2 = null;
		// Both plugin lists stay null unless the experiment gate is on.
		if (localExperimentGate4.isEnabled()) {
			localList1 = localInlinePluginHelper.getPrimaryPlugins();
			localList2 = localInlinePluginHelper.getPreviewPlugins();
		}

		FlexBoxBuilder localContainer = ContainerFactory.create(paramComponentContext);
		(localContainer).applyJustify(YogaJustify.A01);
		(localContainer).applyAlignContent(YogaAlign.A03);
		// Player props are set on the builder's A00 component. The visible handler registered
		// below carries id 1803022739, which dispatchEvent matches to log the showtimes event,
		// with the ComponentContext as params[0].
		ComponentBuilderCBuilderShape3_0S0300000 localBuilder = RichVideoPlayerComponent.newReadyPlayerComponent(paramComponentContext);
		(((RichVideoPlayerComponent) (localBuilder).A00)).shouldLoop = true;
		(((RichVideoPlayerComponent) (localBuilder).A00)).backgroundColorRes = 2131099826;
		((Component.Builder) localBuilder).paddingPx(YogaEdge.ALL, i);
		(((RichVideoPlayerComponent) (localBuilder).A00)).shouldShowControls = false;
		(((RichVideoPlayerComponent) (localBuilder).A00)).shouldShowPreview = true;
		(((RichVideoPlayerComponent) (localBuilder).A00)).pluginSelectorFactory = localPluginSelectorFactory;
		(((RichVideoPlayerComponent) (localBuilder).A00)).media = localGraphQLMedia;
		(((RichVideoPlayerComponent) (localBuilder).A00)).previewPluginsList = localList2;
		(((RichVideoPlayerComponent) (localBuilder).A00)).primaryPluginsList = localList1;
		// The dimensions and the aspect ratio below both come from the media's own width and
		// height; the aspect is width over height, so 1920 by 1080 gives about 1.78.
		MediaSize localMediaSize = new MediaSize(localLayoutCache.width, localLayoutCache.height,
				localLayoutCache.width, localLayoutCache.height, localLayoutCache.height);
		(((RichVideoPlayerComponent) (localBuilder).A00)).playerDimensions = localMediaSize;
		(((RichVideoPlayerComponent) (localBuilder).A00)).persistentState = localRichVideoPlayerController;
		(((RichVideoPlayerComponent) (localBuilder).A00)).attachmentProps = localStoryProps1;
		(((RichVideoPlayerComponent) (localBuilder).A00)).playerOriginType = localPlayerOrigin;
		(((RichVideoPlayerComponent) (localBuilder).A00)).pluginEnvironment = localStoryEventListenerImpl1;
		((Component.Builder) localBuilder).visibleHandler(ComponentUtils.createEventHandler(paramComponentContext, 1803022739, new Object[]{paramComponentContext}));
		VideoPlayerParamsBuilder localBuilder1 = new VideoPlayerParamsBuilder();
		localBuilder1.playerOrigin = (localGraphQLMedia.getVideoId());
		VideoDataSourceBuilder localBuilder2 = new VideoDataSourceBuilder();
		localBuilder2.setMedia(localGraphQLMedia);
		localBuilder1.dataSource = localBuilder2.build();
		localBuilder1.isLooping = (flags2);
		localBuilder1.isMuted = true;
		// Tracking nodes are set only when the factory returned a node array for the story props.
		if (localArrayNode != null) {
			localBuilder1.trackingNodes = (localArrayNode);
		}
		VideoPlayerParams localVideoPlayerParams = localBuilder1.buildParams();
		(((RichVideoPlayerComponent) (localBuilder).A00)).videoPlayerParams = localVideoPlayerParams;
		(((RichVideoPlayerComponent) (localBuilder).A00))
				.aspectRatio = (float) localLayoutCache.width / localLayoutCache.height;
		VideoCallbacks localVideoCallbacks = new VideoCallbacks();
		(((RichVideoPlayerComponent) (localBuilder).A00)).videoDisplayedInfo = localVideoCallbacks;
		FeedStoryInfoBuilder localBuilder3 = new FeedStoryInfoBuilder(localArrayNode);
		localBuilder3.isSponsored = flags2;
		VideoFeedStoryInfo localVideoFeedStoryInfo = new VideoFeedStoryInfo(localBuilder3);
		(((RichVideoPlayerComponent) (localBuilder).A00)).videoFeedStoryInfo = localVideoFeedStoryInfo;
		(((RichVideoPlayerComponent) (localBuilder).A00)).autoplayStateManager = localPlaybackEligibilityManager;
		// The callback is given the same persistent state and checker that the player holds,
		// together with this build's context.
		PlayerCallbackImpl localPlayerCallbackImpl = new PlayerCallbackImpl(localRichVideoPlayerController,
				localPlaybackEligibilityManager, paramComponentContext);
		(((RichVideoPlayerComponent) (localBuilder).A00)).richVideoPlayerCallbackListener = localPlayerCallbackImpl;
		(localBuilder).setFlexShrink(1.0F);
		// Checks, against the builder's bitset of set props and its prop names, that the required
		// props were filled before the player is attached to the container.
		ComponentBuilder.checkRequiredProps(5, (BitSet) localBuilder.A02, (String[]) localBuilder.A01);
		(localContainer)
				.attachChildNode((RichVideoPlayerComponent) (localBuilder).A00);
		// The result is the container's node, with the player as its only child.
		return (localContainer).node;
	}

	public final StateContainer2 addContextChain(ComponentContext paramComponentContext, StateContainer2 paramStateContainer2) {
		StateContainer2 localStateContainer2 = StateContainer2.copyOf(paramStateContainer2);
		// The stored contextChain becomes the parent of a new chain naming this component; the
		// incoming container is copied rather than changed.
		localStateContainer2.put(ContextChain.class,
				new ContextChain("p", "MoviePermalinkVideoComponent", contextChain));
		return localStateContainer2;
	}

	public final boolean isPreloadable() {
		return true;
	}

	public final void initStateFromProps(ComponentContext paramComponentContext) {
		StateHolder5 isFirstPlayHolder = new StateHolderImpl();
		StateHolder5 autoplayHolder = new StateHolderImpl();

		// The checker is created from the resolved story props (or null), the media adjusted for
		// the origin exactly as buildComponentTree adjusts it, and -1.
		autoplayHolder.set(((APAProviderShape0S0000000) ServiceLocator.getInstance(0,
				27173, this.componentScope))
				.createPlaybackEligibilityChecker(storyProps != null ? AttachmentSponsorship.resolve(storyProps) : null,
						adjustMediaForOrigin(media, playerOrigin != PlayerOrigin.PERMALINK), -1));
		// Each new instance starts with isFirstPlay true; a state update of type Integer.MIN_VALUE
		// in MoviePermalinkState can replace it.
		isFirstPlayHolder.set(true);
		MoviePermalinkState localMoviePermalinkState = stateContainer;
		localMoviePermalinkState.isFirstPlay = (Boolean) isFirstPlayHolder.value;
		localMoviePermalinkState.autoplayStateManager = ((PlaybackEligibilityChecker) autoplayHolder.value);
	}

	public final void readContextChain(StateContainer2 paramStateContainer2) {
		// A null container leaves the chain unchanged.
		if (paramStateContainer2 != null) {
			contextChain = (ContextChain) paramStateContainer2.get(ContextChain.class);
		}
	}

	public final void transferState(StateContainer paramStateContainer1, StateContainer paramStateContainer2) {
		MoviePermalinkState localMoviePermalinkState1 = (MoviePermalinkState) paramStateContainer1;
		MoviePermalinkState localMoviePermalinkState2 = (MoviePermalinkState) paramStateContainer2;
		// Both values move from the first container to the second, so the same checker instance
		// survives state transfer.
		localMoviePermalinkState2.autoplayStateManager = (localMoviePermalinkState1.autoplayStateManager);
		localMoviePermalinkState2.isFirstPlay = (localMoviePermalinkState1.isFirstPlay);
	}

	public final StateContainer getStateContainer() {
		return stateContainer;
	}

	public final Object dispatchEvent(EventHandler paramEventHandler, Object paramObject) {
		switch (paramEventHandler.id) {
			default:
				return null;
			case 1803022739: {
				// Props come from the handler's holder, while the logger is looked up through this
				// instance's scope.
				MoviePermalinkVideoComponent localComponent = (MoviePermalinkVideoComponent) (Object) paramEventHandler.holder;
				ShowtimesLogger localShowtimesLogger = (ShowtimesLogger) ServiceLocator.getInstance(3, 9240,
						componentScope);
				String str = localComponent.trackingId;
				ShowtimesLogParamsBuilder localParamsBuilder = CallInputFactory.newBuilder(localComponent.loggingParams);
				localParamsBuilder.trackingId = str;
				localParamsBuilder.setEventType(StringConstants5.$const$string(466));
				ShowtimesLogParams localShowtimesLogParams = localParamsBuilder.build();
				// The logger's hasLogged flag makes this a one-time log per logger instance; the
				// params above are built even when the log is then skipped.
				if (localShowtimesLogger.hasLogged)
					return null;
				AnalyticsEventBuilder localEvent = ShowtimesLogger.createEvent(localShowtimesLogger,
						localShowtimesLogParams, GraphQLMoviesLoggerActionTarget.A02,
						VisibilityState2.VIDEO_PERMALINK);
				if (localEvent != null) {
					// A null event is not logged, yet hasLogged is still set below, so no later
					// attempt is made.
					localEvent.log();
				}
				localShowtimesLogger.hasLogged = true;
				return null;
			}
			// This case falls out of the switch into the error dispatch below; the visible case
			// returns before it gets there.
			case -1048037474:
		}
		Component.dispatchErrorEvent((ComponentContext) paramEventHandler.params[0],
				(ErrorEvent) paramObject);
		return null;
	}
}
