/*
 * Litho component that lays out a feed story's header subtitle and keeps two pieces of state:
 * whether the story's time info counts as recent, and a TooltipRunnable. prepareState computes
 * both once, and transferState and HeaderSubtitleWrapperState.applyStateUpdate carry and change
 * them across updates. onCreateLayout reads them and builds the subtitle either directly through
 * PluginListItem or through the chained plugin socket, as a gatekeeper flag decides.
 * dispatchOnEvent handles four event ids: one recomputes the highlight and reposts the tooltip
 * after 1200 ms, one cancels the pending tooltip, one opens the subtitle's action, and one
 * forwards an ErrorEvent.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.jni.HybridData;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class HeaderSubtitleWrapperComponent extends Component {
    public ScopedProvider injectors;
    @Comparable(type= 13)
    public ActionContext mHeaderModel;
    @Comparable(type= 3)
    public int mMargin;
    @Comparable(type= 13)
    public CharSequence mSubtitle;
    /**
     * makeShallowCopy replaces this with an empty container, so a copy starts without these values
     * until transferState fills it.
     */
    @Comparable(type= 14)
    public HeaderSubtitleWrapperState state;
    @Comparable(type= 13)
    public FeedProps storyProps;
    @Comparable(type= 3)
    public int mSpacing;
    @Comparable(type= 3)
    public int mWidth;

    @Override
    public boolean hasState() {
        return true;
    }

    public HeaderSubtitleWrapperComponent(Context androidContext) {
        super("HeaderSubtitleWrapperComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(androidContext);
        // The ServiceLocator.get calls on this.injectors in this class use first arguments 0
        // through 10, eleven distinct values, matching the 11 given here.
        this.injectors = new ScopedProvider(11, serviceLocator);
        this.state = new HeaderSubtitleWrapperState();
    }

    // Decides whether the story's time info should be highlighted as recent.
    private static boolean isRecentStory(GraphQLStory story, IneligibilityReasons ineligibilityReasons, WrapperHelperHolder wrapperHelperHolder, ExperimentHolder experimentHolder, StoryUtil storyUtils) {
        // Stays false for an ineligible story; otherwise the method returns true when either the
        // newly-seen check or the flagged-recent check passes.
        boolean result = false;
        if (!ineligibilityReasons.isIneligible(story)) {
            String storyId = story.getStoryId();
            LiveFeedConfig highlightConfig = (LiveFeedConfig) ServiceLocator.get(0, 33772, wrapperHelperHolder.injectors);
            // skipOnRestart is a cached Boolean where null means not yet computed, so
            // shouldSkipLiveFeed runs once per config object and its answer is reused after that.
            if (highlightConfig.skipOnRestart == null) {
                highlightConfig.skipOnRestart = highlightConfig.shouldSkipLiveFeed();
            }
            boolean isNewlySeen;
            // The newly-seen path needs skipping on, a non-empty story id, and an id the cache
            // contains but has not marked.
            if (highlightConfig.skipOnRestart && !Strings.isNullOrEmpty(storyId) && ((StoryIdCache) ServiceLocator.get(1, 9721, wrapperHelperHolder.injectors)).contains(storyId)
                    && !((StoryIdCache) ServiceLocator.get(1, 9721, wrapperHelperHolder.injectors)).isMarked(storyId)) {
                // The clock gives milliseconds, converted to seconds before subtracting the
                // creation time; e.g. now 5,000,000 ms is 5,000 s, and creation 4,700 gives an age
                // of 300, under 600, so the story is newly seen.
                long ageSeconds = TimeUnit.MILLISECONDS.toSeconds(((Clock) ServiceLocator.get(2, 17468, wrapperHelperHolder.injectors)).now()) - story.getCreationTime();
                isNewlySeen = ageSeconds < 600L;
            } else {
                isNewlySeen = false;
            }
            if (!isNewlySeen) {
                // Only reached when the newly-seen check failed; this gatekeeper long serves as
                // the age limit in seconds for the flagged check.
                long maxAgeSeconds = ((GatekeeperStore) experimentHolder.config).getLong(564775314588587L);
                boolean isFlaggedRecent;
                // The flagged path needs visible time info and a non-null highlight model
                // answering true to getBooleanValue(453); anything else counts as not flagged.
                if (!StoryTimeUtil.isTimeInfoHidden(story)) {
                    GQLTypeModelWTreeShape1S0000000 highlightModel = story.getHighlightModel();
                    if (highlightModel != null && highlightModel.getBooleanValue(453)) {
                        // Same seconds arithmetic, but using the clock from storyUtils and the
                        // gatekeeper limit; e.g. a limit of 3600 and an age of 4000 gives false.
                        long ageSeconds = TimeUnit.MILLISECONDS.toSeconds(((Clock) ServiceLocator.get(1, 17468, storyUtils.injector)).now()) - story.getCreationTime();
                        isFlaggedRecent = ageSeconds < maxAgeSeconds;
                    } else {
                        isFlaggedRecent = false;
                    }
                } else {
                    isFlaggedRecent = false;
                }
                if (!isFlaggedRecent) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public void prepareState(ComponentContext context) {
        StateHolder5 stateHolder = new StateHolderImpl();
        StateHolder5 stateHolder2 = new StateHolderImpl();
        FeedProps feedProps = this.storyProps;
        IneligibilityReasons ineligibilityReasons = (IneligibilityReasons) ServiceLocator.get(4, 9483, this.injectors);
        WrapperHelperHolder wrapperHelperHolder = (WrapperHelperHolder) ServiceLocator.get(7, 9587, this.injectors);
        ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.get(9, 9693, this.injectors);
        StoryUtil storyUtils = (StoryUtil) ServiceLocator.get(5, 9602, this.injectors);
        ContextScopedHolder contextScopedHolder = (ContextScopedHolder) ServiceLocator.get(10, 9586, this.injectors);
        boolean isRecentStory = isRecentStory((GraphQLStory) feedProps.story, ineligibilityReasons, wrapperHelperHolder, experimentHolder, storyUtils);
        stateHolder2.set(isRecentStory ? Boolean.TRUE : Boolean.FALSE);
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        // The cover photo is written into the context-scoped holder only when the story and its
        // cover photo are both non-null; otherwise the holder's value is left as it was.
        if (graphQLStory != null) {
            GQLTypeModelWTreeShape1S0000000 coverPhoto = graphQLStory.getCoverPhoto();
            if (coverPhoto != null) {
                contextScopedHolder.value = Optional.of(coverPhoto);
            }
        }
        // The TooltipRunnable captures the same holder, so it sees the value written just above.
        stateHolder.set(new TooltipRunnable(context, contextScopedHolder));
        if (stateHolder.mValue != null) {
            this.state.tooltipRunnable = (TooltipRunnable) stateHolder.mValue;
        }
        if (stateHolder2.mValue != null) {
            this.state.shouldHighlightTimeInfo = (Boolean) stateHolder2.mValue;
        }
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Component chainedGeneratedRoot;
        FeedProps feedProps = this.storyProps;
        ActionContext actionContext = this.mHeaderModel;
        int i = this.mWidth;
        int i2 = this.mSpacing;
        int i3 = this.mMargin;
        CharSequence charSequence = this.mSubtitle;
        AvatarConfig textStyleHelper = (AvatarConfig) ServiceLocator.get(2, 9424, this.injectors);
        GatekeeperStore quickExperimentController = (GatekeeperStore) ServiceLocator.get(8, 41425, this.injectors);
        Boolean bool = this.state.shouldHighlightTimeInfo;
        TooltipRunnable tooltipRunnable = this.state.tooltipRunnable;
        // The runnable's context is refreshed as a weak reference on each layout, so it targets
        // the latest ComponentContext without keeping it alive.
        if (tooltipRunnable != null) {
            tooltipRunnable.contextRef = new WeakReference<>(c);
        }
        PluginListItem pluginListItem;
        // The gatekeeper flag picks the path; both get the Android context and name plus the same
        // ten values in the same order, and the socket's args add a trailing null.
        if (quickExperimentController.getBool(285662569829902L)) {
            Context context = c.androidContext;
            String name = ((NameProvider) actionContext).getName();
            pluginListItem = new PluginListItem(context, name, c, feedProps, actionContext, i, i2, i3, textStyleHelper, quickExperimentController, bool.booleanValue(), charSequence);
            chainedGeneratedRoot = ComponentSpecBuilder.create(pluginListItem, pluginListItem, null).build();
        } else {
            HeaderSubtitleWrapperChainExtensionHostSocket headerSubtitleWrapperChainExtensionHostSocket = new HeaderSubtitleWrapperChainExtensionHostSocket(c.androidContext, ((NameProvider) actionContext).getName(), new Object[]{c, feedProps, actionContext, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), textStyleHelper, quickExperimentController, Boolean.valueOf(bool.booleanValue()), charSequence, null});
            // invokeChained dispatches on the spec index and name and passes args positionally, so
            // the array order must match what the spec expects; its result is cast to Component.
            chainedGeneratedRoot = (Component) headerSubtitleWrapperChainExtensionHostSocket.socketProvider.invokeChained(headerSubtitleWrapperChainExtensionHostSocket.socketSpecId, "HeaderSubtitleWrapperChainExtensionHostSpec", headerSubtitleWrapperChainExtensionHostSocket.args);
        }
        return chainedGeneratedRoot;
    }

    @Override
    public void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        HeaderSubtitleWrapperState headerSubtitleWrapperState = (HeaderSubtitleWrapperState) stateContainer;
        HeaderSubtitleWrapperState headerSubtitleWrapperState2 = (HeaderSubtitleWrapperState) stateContainer2;
        headerSubtitleWrapperState2.shouldHighlightTimeInfo = headerSubtitleWrapperState.shouldHighlightTimeInfo;
        headerSubtitleWrapperState2.tooltipRunnable = headerSubtitleWrapperState.tooltipRunnable;
    }

    @Override
    public Component makeShallowCopy() {
        HeaderSubtitleWrapperComponent headerSubtitleWrapperComponent = (HeaderSubtitleWrapperComponent) super.makeCopy();
        headerSubtitleWrapperComponent.state = new HeaderSubtitleWrapperState();
        return headerSubtitleWrapperComponent;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // eventHandler.mHasEventDispatcher is the component the handler was made for, whose state
        // and props are read, while services come from this.injectors.
        switch (eventHandler.id) {
            case -1932591986:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                HeaderSubtitleWrapperComponent headerSubtitleWrapperComponent = (HeaderSubtitleWrapperComponent) eventHandler.mHasEventDispatcher;
                HeaderSubtitleWrapperState headerSubtitleWrapperState = new HeaderSubtitleWrapperState();
                // State is copied into a new container and lazy updates are applied to it, so the
                // handler sees pending values without changing the component's own state.
                transferState(headerSubtitleWrapperComponent.state, headerSubtitleWrapperState);
                componentContext.applyLazyStateUpdates(headerSubtitleWrapperState);
                MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2) ServiceLocator.get(0, 17994, this.injectors);
                TooltipRunnable pendingTooltip = headerSubtitleWrapperState.tooltipRunnable;
                if (pendingTooltip != null) {
                    // Cancels a tooltip still waiting from the delayed post in the -665763493
                    // case.
                    mainThreadExecutor.removeCallbacks(pendingTooltip);
                }
                return null;
            case -1048037474:
                // Hands the ErrorEvent and the handler's context to ComponentUtils.dispatchClick.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -665763493:
                ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                HeaderSubtitleWrapperComponent headerSubtitleWrapperComponent2 = (HeaderSubtitleWrapperComponent) eventHandler.mHasEventDispatcher;
                HeaderSubtitleWrapperState headerSubtitleWrapperState2 = new HeaderSubtitleWrapperState();
                transferState(headerSubtitleWrapperComponent2.state, headerSubtitleWrapperState2);
                componentContext2.applyLazyStateUpdates(headerSubtitleWrapperState2);
                FeedProps feedProps = headerSubtitleWrapperComponent2.storyProps;
                ScopedProvider scopedProvider = this.injectors;
                IneligibilityReasons ineligibilityReasons = (IneligibilityReasons) ServiceLocator.get(4, 9483, scopedProvider);
                WrapperHelperHolder wrapperHelperHolder = (WrapperHelperHolder) ServiceLocator.get(7, 9587, scopedProvider);
                ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.get(9, 9693, scopedProvider);
                StoryUtil storyUtils = (StoryUtil) ServiceLocator.get(5, 9602, scopedProvider);
                MainThreadExecutor2 mainThreadExecutor2 = (MainThreadExecutor2) ServiceLocator.get(0, 17994, scopedProvider);
                Boolean bool = headerSubtitleWrapperState2.shouldHighlightTimeInfo;
                TooltipRunnable tooltipRunnable = headerSubtitleWrapperState2.tooltipRunnable;
                boolean isRecentStory = isRecentStory((GraphQLStory) feedProps.story, ineligibilityReasons, wrapperHelperHolder, experimentHolder, storyUtils);
                // A sync update is sent only when the recomputed value differs and the context has
                // a state updater; type 0 reaches the shouldHighlightTimeInfo branch of
                // HeaderSubtitleWrapperState.applyStateUpdate.
                if (bool.booleanValue() != isRecentStory && componentContext2.mStateUpdater != null) {
                    componentContext2.updateStateSync(new StateUpdate(0, new Object[]{Boolean.valueOf(isRecentStory)}), "updateState:HeaderSubtitleWrapperComponent.updateShouldHighlightTimeInfoState");
                }
                if (tooltipRunnable != null) {
                    // The earlier post is removed before the new 1200 ms delayed post, so the
                    // delay restarts from this event.
                    mainThreadExecutor2.removeCallbacks(tooltipRunnable);
                    mainThreadExecutor2.postDelayed(tooltipRunnable, 1200L);
                }
                return null;
            case 1885748401:
                ComponentContext componentContext3 = (ComponentContext) eventHandler.params[0];
                FeedProps feedProps2 = ((HeaderSubtitleWrapperComponent) eventHandler.mHasEventDispatcher).storyProps;
                ScopedProvider scopedProvider2 = this.injectors;
                APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.get(6, 27140, scopedProvider2);
                PrefetchHelper prefetchHelper = (PrefetchHelper) ServiceLocator.get(3, 9593, scopedProvider2);
                ExecutorService executorService = (ExecutorService) ServiceLocator.get(1, 33937, scopedProvider2);
                // The political-ad subtitle is preferred; when it is null, the fallback subtitle
                // is used with a label from ConstantStrings and a prefetch starts on the executor.
                GQLTypeModelWTreeShape1S0000000 subtitleModel = ((GraphQLStory) feedProps2.story).getPoliticalAdSubtitleModel();
                Object reinterpretedTree;
                if (subtitleModel != null) {
                    reinterpretedTree = StoryTreeUtil.toReinterpretedTree(subtitleModel);
                } else {
                    reinterpretedTree = null;
                }
                String str = "POLITICAL_AD_SUBTITLE";
                if (reinterpretedTree == null) {
                    GQLTypeModelWTreeShape1S0000000 fallbackModel = ((GraphQLStory) feedProps2.story).getFallbackSubtitleModel();
                    if (fallbackModel != null) {
                        // Same conversion as StoryTreeUtil.toReinterpretedTree, except that the
                        // path for invalid HybridData reads getTree(10).
                        if (((HybridData) fallbackModel).isValid()) {
                            reinterpretedTree = ModelConverter.convert(fallbackModel, GSTModelShape1S0000000.class, 253281633);
                        } else {
                            reinterpretedTree = fallbackModel.getTree(10).reinterpret(GSTModelShape1S0000000.class, 253281633);
                        }
                    } else {
                        reinterpretedTree = null;
                    }
                    str = ConstantStrings.get(319);
                    // The prefetch is queued whenever the political-ad subtitle is absent, even
                    // when the fallback model is also null.
                    executorService.execute(new PrefetchRunnable(feedProps2, prefetchHelper));
                }
                // With neither subtitle available the click does nothing; otherwise the provider
                // builds a ContentBinding for the tree, label and wrapped props, and its action
                // runs with a null argument.
                if (reinterpretedTree != null) {
                    ((ContentBinding) aPAProviderShape0S0000000.createAction(componentContext3, reinterpretedTree, str, ArrayNodeFactory.create(feedProps2))).action.execute(null);
                }
                return null;
            default:
                return null;
        }
    }
}
