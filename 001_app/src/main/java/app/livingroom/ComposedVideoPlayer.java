/*
 * Presents one object through which feed, story and video code reach many services. Seven helper
 * fields, built once in the constructor from the given context, action source, dirty callback,
 * session host, reaction runtime and this player itself, handle listeners, scrolling, sessions,
 * logging and the data source. Every other method fetches its service anew from the ScopeSnapshot
 * with ServiceLocator.get on each call and forwards to it, so the player keeps no results between
 * calls. Playback queries go to NoOpVideoPlayer and so return its fixed answers.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Each ServiceLocator.get call pairs an index below the 14 given to the ScopeSnapshot with a
 * second number and a cast, and each service type uses one pair throughout this class, e.g.
 * ResultCacheHandle with 13 and 49408. The indices differ in the sibling players, so a new lookup
 * here must reuse the pair this class already uses for that type.
 */
public final class ComposedVideoPlayer implements PopoverHostProvider, ActionCallback4, AdBreakController3, ActionListener2, SizeChangeObserver, FeedActionHost2, FeedProps2 {
    /**
     * Assigned only in the constructor and read by every located-service method.
     */
    private ScopeSnapshot serviceLocator;
    /**
     * Target of logStoryEvent; A17 builds it around this player.
     */
    private final CtaActionHandler analyticsLogger;
    private final ContextProvider contextHolder;
    private final SourceProvider playbackSourceHolder;
    /**
     * Built from the isDirty Runnable and shared by the lifecycle listener, dispatch, visibility
     * hint and invalidate methods.
     */
    private final RenderHost listenerHub;
    private final LazySurfaceProvider adapterHolder;
    /**
     * Built from the SessionHost; release, prepareRequest and the session state and info methods
     * all go through it.
     */
    private final SessionController2 sessionController;
    /**
     * Built from the ReactionRuntime; holds the scroll listeners and answers isReady.
     */
    private final EmptyCallbackProvider observerHub;

    /**
     * A17 and A1A both receive this before the constructor returns. A17 runs while every helper
     * field except serviceLocator is still null, so a call back into the player from A17 would see
     * those fields unset.
     */
    public ComposedVideoPlayer(InjectorContext injectorContext, Context context, ActionContextInfo actionContextInfo, Runnable isDirty, SessionHost sessionHost, ReactionRuntime reactionRuntime, APAProviderShape0S0000000 analyticsLoggerProvider, APAProviderShape0S0000000 adapterHolderProvider, APAProviderShape0S0000000 sessionControllerProvider, APAProviderShape0S0000000 observerHubProvider) {
        this.serviceLocator = new ScopeSnapshot(14, injectorContext);
        this.analyticsLogger = analyticsLoggerProvider.A17(this);
        this.contextHolder = APAProviderShape0S0000000.A04(context);
        APAProviderShape0S0000000.A0B();
        this.playbackSourceHolder = APAProviderShape0S0000000.A05(actionContextInfo);
        this.listenerHub = APAProviderShape0S0000000.A06(isDirty);
        this.adapterHolder = adapterHolderProvider.A1A(this);
        this.sessionController = sessionControllerProvider.A1B(sessionHost);
        this.observerHub = observerHubProvider.A19(reactionRuntime);
    }

    /**
     * Asks the AdListenerRegistry at index 2, the same registry addAdListener and removeAdListener
     * use.
     */
    public final boolean isAttached() {
        return ((AdListenerRegistry) ServiceLocator.get(2, 32843, this.serviceLocator)).isAttached();
    }

    /**
     * Pair with removeLifecycleListener on the same hub; setVisibilityHint, the dispatch methods
     * and invalidate share it.
     */
    public final void addLifecycleListener(InvalidationListener invalidationListener) {
        this.listenerHub.addListener(invalidationListener);
    }

    /**
     * Scroll listeners live in observerHub, which isReady also queries.
     */
    public final void addObserver(ScrollCallback2 scrollListener2) {
        this.observerHub.addScrollListener(scrollListener2);
    }

    /**
     * The ActionRouter at index 4 also takes overlays through addOverlay.
     */
    public final void addVideoListener(ActionCallback actionCallback) {
        ((ActionRouter) ServiceLocator.get(4, 17999, this.serviceLocator)).addVideoListener(actionCallback);
    }

    /**
     * The AttachmentBinder at index 3 also serves updateEventParams, bindAttachment and
     * setAttachment.
     */
    public final boolean isEligible(FeedProps feedProps, ActionContextInfo actionContextInfo) {
        return ((AttachmentBinder) ServiceLocator.get(3, 32820, this.serviceLocator)).isEligible(feedProps, actionContextInfo);
    }

    /**
     * Releases only the session controller; no other helper or located service is touched here.
     */
    public final void release() {
        this.sessionController.release();
    }

    /**
     * Reads through the cache handle's remove, unlike getValue, which uses getOrCompute, so the
     * two are not interchangeable.
     */
    public final Object getSessionValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).remove(resultCacheKey);
    }

    /**
     * Clears the StoryStateHolder that transitionState fills and the envelope and value getters
     * read.
     */
    public final void reset() {
        ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).clearState();
    }

    public final SessionState2 getSessionState() {
        return this.sessionController.getSessionState();
    }

    public final void updateEventParams(FeedProps feedProps, ImmutableMap params) {
        ((AttachmentBinder) ServiceLocator.get(3, 32820, this.serviceLocator)).updateEventParams(feedProps, params);
    }

    /**
     * NoOpVideoPlayer is final and its getVideoData returns null, so this yields null whenever the
     * lookup succeeds. getQualityLevels, the frame getters, getSubtitleUrl and getSegments work
     * the same way.
     */
    public final ChannelFeedParams getVideoData() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getVideoData();
    }

    public final ImmutableList getQualityLevels() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getQualityLevels();
    }

    /**
     * Head envelope, the first argument given to transitionState.
     */
    public final ComponentPartDefinitionBase getState() {
        return ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).getHeadEnvelope();
    }

    public final PendingQueueState getPlayerState() {
        return ((ThreadStateProvider) ServiceLocator.get(5, 10206, this.serviceLocator)).getStackState();
    }

    @Override
    public final ActionContextInfo getVideoSource() {
        return this.playbackSourceHolder.getSource();
    }

    /**
     * Returns StoryNameProvider's title, not a value from the playback service.
     */
    public final String getVideoUrl() {
        return ((StoryNameProvider) ServiceLocator.get(6, 49421, this.serviceLocator)).getTitle();
    }

    public final Function getFrameTransform() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getFrameTransform();
    }

    public final Bit getFrameDecoder() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getFrameDecoder();
    }

    public final FrameRenderer getFrameRenderer() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getFrameRenderer();
    }

    public final MediaGalleryLoggingParams getLoggingParams() {
        return ((LoggingParamsProvider) ServiceLocator.get(10, 16955, this.serviceLocator)).getLoggingParams();
    }

    /**
     * Data source of adapterHolder, which A1A built with this player.
     */
    public final UnitLoader getPlayerHost() {
        return this.adapterHolder.getDataSource();
    }

    /**
     * Left envelope, passed second to transitionState.
     */
    public final ComponentPartDefinitionBase getInitialState() {
        return ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).getLeftEnvelope();
    }

    /**
     * Left value, passed fourth to transitionState.
     */
    public final Object getStateValue() {
        return ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).getLeftValue();
    }

    public final String getSubtitleUrl() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getSubtitleUrl();
    }

    /**
     * Reads through the cache handle's getOrCompute.
     */
    public final Object getValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).getOrCompute(resultCacheKey);
    }

    /**
     * Right envelope, passed third to transitionState.
     */
    public final ComponentPartDefinitionBase getCurrentState() {
        return ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).getRightEnvelope();
    }

    /**
     * Right value, passed fifth to transitionState.
     */
    public final Object getCurrentValue() {
        return ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).getRightValue();
    }

    public final StoryHeader getSessionInfo() {
        return this.sessionController.getSessionInfo();
    }

    /**
     * Works like getValue, but goes through getOrComputeWithOrder, which also takes the ModelKey.
     */
    public final Object getValueOrDefault(ResultCacheKey resultCacheKey, ModelKey modelKey) {
        return ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).getOrComputeWithOrder(resultCacheKey, modelKey);
    }

    public final ImmutableList getSegments() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getSegments();
    }

    public final boolean isSessionActive() {
        return this.sessionController.isSessionActive();
    }

    public final boolean hasValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).contains(resultCacheKey);
    }

    /**
     * Stores the value with its ModelKey in the handle that getValue, getValueOrDefault, hasValue
     * and getSessionValue also reach.
     */
    public final void setValue(ResultCacheKey resultCacheKey, Object value, ModelKey modelKey) {
        ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).put(resultCacheKey, value, modelKey);
    }

    /**
     * Plain object arrays go to dispatch; dispatchEvents below sends FeedProps arrays through
     * dispatchWithValues instead.
     */
    public final void dispatchEvent(Object[] events) {
        this.listenerHub.dispatch(events);
    }

    public final void dispatchEvents(FeedProps[] feedPropsArray) {
        this.listenerHub.dispatchWithValues(feedPropsArray);
    }

    /**
     * False whenever the lookup succeeds, because NoOpVideoPlayer.isPlaying returns false.
     */
    public final boolean isPlaying() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).isPlaying();
    }

    /**
     * The FeatureFlags2 at index 8 holds the flag that setMuted writes.
     */
    public final boolean isMuted() {
        return ((FeatureFlags2) ServiceLocator.get(8, 25593, this.serviceLocator)).isMuted();
    }

    /**
     * Answers from observerHub's scroll attachment, not from any playback service.
     */
    public final boolean isReady() {
        return this.observerHub.isScrollAttached();
    }

    /**
     * The EventLogger5 at index 0 also receives logAction.
     */
    public final void logEvent(String pluginId, String eventType) {
        ((EventLogger5) ServiceLocator.get(0, 17430, this.serviceLocator)).logEvent(pluginId, eventType);
    }

    /**
     * Passes all five arguments unchanged to the RequestFactory2 at index 1.
     */
    public final FetchRequest createMutation(String first, String second, FetchSource apolloProvider2, GraphQLFriendshipStatus graphQLFriendshipStatus, FriendRequestCallback2 friendRequestCallback) {
        return ((RequestFactory2) ServiceLocator.get(1, 9556, this.serviceLocator)).createMutation(first, second, apolloProvider2, graphQLFriendshipStatus, friendRequestCallback);
    }

    /**
     * Goes through analyticsLogger rather than EventLogger5, with the event name and both details
     * as given.
     */
    public final void logStoryEvent(FeedProps feedProps, String eventName, String detail, String extraDetail) {
        this.analyticsLogger.onActionSelected(feedProps, eventName, detail, extraDetail);
    }

    public final void logAction(String eventName, String detail) {
        ((EventLogger5) ServiceLocator.get(0, 17430, this.serviceLocator)).logAction(eventName, detail);
    }

    public final void addAdListener(AdListener adListener) {
        ((AdListenerRegistry) ServiceLocator.get(2, 32843, this.serviceLocator)).addAdListener(adListener);
    }

    /**
     * Handled by the session controller, not by StoryFetcher.
     */
    public final void prepareRequest(ImageRequest2 imageRequest2, CallerContext callerContext) {
        this.sessionController.prepareRequest(imageRequest2, callerContext);
    }

    public final void bindAttachment(GraphQLStoryAttachment attachment, View view, AttachmentCallback attachmentCallback) {
        ((AttachmentBinder) ServiceLocator.get(3, 32820, this.serviceLocator)).bindAttachment(attachment, view, attachmentCallback);
    }

    public final void removeAdListener(AdListener adListener) {
        ((AdListenerRegistry) ServiceLocator.get(2, 32843, this.serviceLocator)).removeAdListener(adListener);
    }

    public final void removeLifecycleListener(InvalidationListener invalidationListener) {
        this.listenerHub.removeListener(invalidationListener);
    }

    public final void removeObserver(ScrollCallback2 scrollListener2) {
        this.observerHub.removeScrollListener(scrollListener2);
    }

    public final void removeVideoListener(ActionCallback actionCallback) {
        ((ActionRouter) ServiceLocator.get(4, 17999, this.serviceLocator)).removeVideoListener(actionCallback);
    }

    /**
     * The hint becomes listenerHub's dirty flag; that hub was built from the isDirty Runnable.
     */
    public final void setVisibilityHint(boolean hint) {
        this.listenerHub.setDirty(hint);
    }

    /**
     * getSessionInfo reads this back through the same controller.
     */
    public final void setSessionInfo(StoryHeader storyHeader) {
        this.sessionController.setSessionInfo(storyHeader);
    }

    /**
     * The StoryFetcher at index 7 also serves fetchPage.
     */
    public final void loadStory(GridItem gridItem, String id, ImageRequest2 imageRequest2, CallerContext callerContext) {
        ((StoryFetcher) ServiceLocator.get(7, 33387, this.serviceLocator)).loadStory(gridItem, id, imageRequest2, callerContext);
    }

    public final void setMuted(boolean muted) {
        ((FeatureFlags2) ServiceLocator.get(8, 25593, this.serviceLocator)).setMuted(muted);
    }

    /**
     * Hands all five parts to setState in one call; the five state getters above read them back
     * one by one.
     */
    public final void transitionState(ComponentPartDefinitionBase head, ComponentPartDefinitionBase left, ComponentPartDefinitionBase right, Object leftValue, Object rightValue) {
        ((StoryStateHolder) ServiceLocator.get(11, 49420, this.serviceLocator)).setState(head, left, right, leftValue, rightValue);
    }

    /**
     * Does nothing, matching NoOpVideoPlayer.setLooping, which is also empty.
     */
    public final void setLooping(boolean looping) {
    }

    public final FetchResult fetchPage(String id, ImageRequest2 imageRequest2, CallerContext callerContext) {
        return ((StoryFetcher) ServiceLocator.get(7, 33387, this.serviceLocator)).fetchPage(id, imageRequest2, callerContext);
    }

    /**
     * False whenever the lookup succeeds, because NoOpVideoPlayer.isSupportedUrl returns false for
     * any url.
     */
    public final boolean isSupportedUrl(String url) {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).isSupportedUrl(url);
    }

    /**
     * Does nothing, as NoOpVideoPlayer.bindView also does nothing.
     */
    public final void bindView(View view, FeedProps feedProps) {
    }

    public final void addOverlay(OverlayListener overlayListener) {
        ((ActionRouter) ServiceLocator.get(4, 17999, this.serviceLocator)).addOverlay(overlayListener);
    }

    public final void setAttachment(GraphQLStoryAttachment attachment) {
        ((AttachmentBinder) ServiceLocator.get(3, 32820, this.serviceLocator)).setAttachment(attachment);
    }

    /**
     * Returns whatever the cache handle's replace returns; no comparison is made here.
     */
    public final boolean isValueEqual(ResultCacheKey resultCacheKey, Object value) {
        return ((ResultCacheHandle) ServiceLocator.get(13, 49408, this.serviceLocator)).replace(resultCacheKey, value);
    }

    public final Context getContext() {
        return this.contextHolder.getContext();
    }

    /**
     * PlayerOrigin.DEFAULT whenever the lookup succeeds.
     */
    public final PlayerOrigin getPlayerOrigin() {
        return ((NoOpVideoPlayer) ServiceLocator.get(9, 49419, this.serviceLocator)).getPlayerOrigin();
    }

    /**
     * Goes to listenerHub, the hub the lifecycle listeners were added to.
     */
    public final void invalidate() {
        this.listenerHub.invalidate();
    }
}
