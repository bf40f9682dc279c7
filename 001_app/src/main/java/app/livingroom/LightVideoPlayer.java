/*
 * Offers the same story, cache, logging and listener entry points as ComposedVideoPlayer, but
 * without a session controller, ad registry or playback service. Six helper fields are built in
 * the constructor. Everything else is fetched from the ScopeSnapshot on each call with
 * ServiceLocator.get and forwarded. Session state, info and activity come from LoaderHost, while
 * release, prepareRequest and setSessionInfo do nothing. It implements only FeedProps2, which is
 * where the overridden getVideoSource comes from.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.collect.ImmutableMap;

/**
 * Lookups use indices below the 13 given to the ScopeSnapshot and are numbered differently from
 * ComposedVideoPlayer: here AttachmentBinder is 2, ResultCacheHandle 9, StoryStateHolder 10 and
 * LoaderHost 11. Where both classes use a type, it keeps the same second number.
 */
public final class LightVideoPlayer implements FeedProps2 {
    private ScopeSnapshot serviceLocator;
    private final CtaActionHandler analyticsLogger;
    private final ContextProvider contextHolder;
    private final SourceProvider playbackSourceHolder;
    /**
     * Built from the isDirty Runnable; lifecycle listeners, dispatch, the visibility hint and
     * invalidate all use it.
     */
    private final RenderHost listenerHub;
    private final LazySurfaceProvider adapterHolder;
    private final EmptyCallbackProvider observerHub;

    /**
     * A17 receives this while every helper field except serviceLocator is still unassigned, and
     * A1A receives it before observerHub is set, so a call back into the player from either would
     * see those fields as null.
     */
    public LightVideoPlayer(InjectorContext injectorContext, Context context, ActionContextInfo actionContextInfo, Runnable isDirty, ReactionRuntime reactionRuntime, APAProviderShape0S0000000 analyticsLoggerProvider, APAProviderShape0S0000000 adapterHolderProvider, APAProviderShape0S0000000 observerHubProvider) {
        this.serviceLocator = new ScopeSnapshot(13, injectorContext);
        this.analyticsLogger = analyticsLoggerProvider.A17(this);
        this.contextHolder = APAProviderShape0S0000000.A04(context);
        APAProviderShape0S0000000.A0B();
        this.playbackSourceHolder = APAProviderShape0S0000000.A05(actionContextInfo);
        this.listenerHub = APAProviderShape0S0000000.A06(isDirty);
        this.adapterHolder = adapterHolderProvider.A1A(this);
        this.observerHub = observerHubProvider.A19(reactionRuntime);
    }

    /**
     * Undo with removeLifecycleListener on the same hub.
     */
    public final void addLifecycleListener(InvalidationListener invalidationListener) {
        this.listenerHub.addListener(invalidationListener);
    }

    public final void addObserver(ScrollCallback2 scrollListener2) {
        this.observerHub.addScrollListener(scrollListener2);
    }

    /**
     * The ActionRouter is at index 3 here and is also used by addOverlay and removeVideoListener.
     */
    public final void addVideoListener(ActionCallback actionCallback) {
        ((ActionRouter) ServiceLocator.get(3, 17999, this.serviceLocator)).addVideoListener(actionCallback);
    }

    public final boolean isEligible(FeedProps feedProps, ActionContextInfo actionContextInfo) {
        return ((AttachmentBinder) ServiceLocator.get(2, 32820, this.serviceLocator)).isEligible(feedProps, actionContextInfo);
    }

    /**
     * Does nothing; this class has no session controller field and does not call LoaderHost here.
     */
    public final void release() {
    }

    /**
     * Takes the value through the handle's remove, unlike getValue, which uses getOrCompute.
     */
    public final Object getSessionValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).remove(resultCacheKey);
    }

    public final void reset() {
        ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).clearState();
    }

    /**
     * Comes from the LoaderHost at index 11 rather than from a session controller.
     */
    public final SessionState2 getSessionState() {
        return ((LoaderHost) ServiceLocator.get(11, 49392, this.serviceLocator)).getSessionState();
    }

    public final void updateEventParams(FeedProps feedProps, ImmutableMap params) {
        ((AttachmentBinder) ServiceLocator.get(2, 32820, this.serviceLocator)).updateEventParams(feedProps, params);
    }

    /**
     * Head envelope from the StoryStateHolder at index 10, the first part given to
     * transitionState.
     */
    public final ComponentPartDefinitionBase getState() {
        return ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).getHeadEnvelope();
    }

    /**
     * Stack state from the ThreadStateProvider at index 4.
     */
    public final PendingQueueState getPlayerState() {
        return ((ThreadStateProvider) ServiceLocator.get(4, 10206, this.serviceLocator)).getStackState();
    }

    @Override
    public final ActionContextInfo getVideoSource() {
        return this.playbackSourceHolder.getSource();
    }

    /**
     * Gives StoryNameProvider's title.
     */
    public final String getVideoUrl() {
        return ((StoryNameProvider) ServiceLocator.get(5, 49421, this.serviceLocator)).getTitle();
    }

    public final MediaGalleryLoggingParams getLoggingParams() {
        return ((LoggingParamsProvider) ServiceLocator.get(6, 16955, this.serviceLocator)).getLoggingParams();
    }

    /**
     * adapterHolder was built by A1A with this player; its data source is returned.
     */
    public final UnitLoader getPlayerHost() {
        return this.adapterHolder.getDataSource();
    }

    /**
     * Left envelope; getStateValue returns the matching left value.
     */
    public final ComponentPartDefinitionBase getInitialState() {
        return ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).getLeftEnvelope();
    }

    public final Object getStateValue() {
        return ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).getLeftValue();
    }

    public final Object getValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).getOrCompute(resultCacheKey);
    }

    /**
     * Right envelope, the third part given to transitionState; getCurrentValue gives the fifth.
     */
    public final ComponentPartDefinitionBase getCurrentState() {
        return ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).getRightEnvelope();
    }

    public final Object getCurrentValue() {
        return ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).getRightValue();
    }

    /**
     * Also read from LoaderHost, so setSessionInfo, which is empty here, has no effect on what
     * this returns.
     */
    public final StoryHeader getSessionInfo() {
        return ((LoaderHost) ServiceLocator.get(11, 49392, this.serviceLocator)).getSessionInfo();
    }

    /**
     * Calls getOrComputeWithOrder on the cache handle at index 9, passing the ModelKey as well.
     */
    public final Object getValueOrDefault(ResultCacheKey resultCacheKey, ModelKey modelKey) {
        return ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).getOrComputeWithOrder(resultCacheKey, modelKey);
    }

    /**
     * LoaderHost decides whether a session is active.
     */
    public final boolean isSessionActive() {
        return ((LoaderHost) ServiceLocator.get(11, 49392, this.serviceLocator)).isSessionActive();
    }

    public final boolean hasValue(ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).contains(resultCacheKey);
    }

    /**
     * Stores under the key with its ModelKey, in the same handle the other cache methods read.
     */
    public final void setValue(ResultCacheKey resultCacheKey, Object value, ModelKey modelKey) {
        ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).put(resultCacheKey, value, modelKey);
    }

    /**
     * Object arrays go to dispatch; FeedProps arrays go through dispatchWithValues in
     * dispatchEvents.
     */
    public final void dispatchEvent(Object[] events) {
        this.listenerHub.dispatch(events);
    }

    public final void dispatchEvents(FeedProps[] feedPropsArray) {
        this.listenerHub.dispatchWithValues(feedPropsArray);
    }

    /**
     * The FeatureFlags2 at index 8 holds the flag that setMuted writes.
     */
    public final boolean isMuted() {
        return ((FeatureFlags2) ServiceLocator.get(8, 25593, this.serviceLocator)).isMuted();
    }

    /**
     * Reports observerHub's scroll attachment.
     */
    public final boolean isReady() {
        return this.observerHub.isScrollAttached();
    }

    /**
     * The EventLogger5 at index 0, shared with logAction.
     */
    public final void logEvent(String pluginId, String eventType) {
        ((EventLogger5) ServiceLocator.get(0, 17430, this.serviceLocator)).logEvent(pluginId, eventType);
    }

    public final FetchRequest createMutation(String first, String second, FetchSource apolloProvider2, GraphQLFriendshipStatus graphQLFriendshipStatus, FriendRequestCallback2 friendRequestCallback) {
        return ((RequestFactory2) ServiceLocator.get(1, 9556, this.serviceLocator)).createMutation(first, second, apolloProvider2, graphQLFriendshipStatus, friendRequestCallback);
    }

    /**
     * Routed to analyticsLogger's onActionSelected.
     */
    public final void logStoryEvent(FeedProps feedProps, String eventName, String detail, String extraDetail) {
        this.analyticsLogger.onActionSelected(feedProps, eventName, detail, extraDetail);
    }

    public final void logAction(String eventName, String detail) {
        ((EventLogger5) ServiceLocator.get(0, 17430, this.serviceLocator)).logAction(eventName, detail);
    }

    /**
     * Does nothing; the request and caller context are dropped, whereas ComposedVideoPlayer hands
     * them to its session controller.
     */
    public final void prepareRequest(ImageRequest2 imageRequest2, CallerContext callerContext) {
    }

    /**
     * Binds the attachment to the view through AttachmentBinder.
     */
    public final void bindAttachment(GraphQLStoryAttachment attachment, View view, AttachmentCallback attachmentCallback) {
        ((AttachmentBinder) ServiceLocator.get(2, 32820, this.serviceLocator)).bindAttachment(attachment, view, attachmentCallback);
    }

    public final void removeLifecycleListener(InvalidationListener invalidationListener) {
        this.listenerHub.removeListener(invalidationListener);
    }

    public final void removeObserver(ScrollCallback2 scrollListener2) {
        this.observerHub.removeScrollListener(scrollListener2);
    }

    public final void removeVideoListener(ActionCallback actionCallback) {
        ((ActionRouter) ServiceLocator.get(3, 17999, this.serviceLocator)).removeVideoListener(actionCallback);
    }

    /**
     * The hint sets listenerHub's dirty flag.
     */
    public final void setVisibilityHint(boolean hint) {
        this.listenerHub.setDirty(hint);
    }

    /**
     * Does nothing; getSessionInfo reads LoaderHost instead.
     */
    public final void setSessionInfo(StoryHeader storyHeader) {
    }

    /**
     * The StoryFetcher at index 7, also serving fetchPage.
     */
    public final void loadStory(GridItem gridItem, String id, ImageRequest2 imageRequest2, CallerContext callerContext) {
        ((StoryFetcher) ServiceLocator.get(7, 33387, this.serviceLocator)).loadStory(gridItem, id, imageRequest2, callerContext);
    }

    public final void setMuted(boolean muted) {
        ((FeatureFlags2) ServiceLocator.get(8, 25593, this.serviceLocator)).setMuted(muted);
    }

    /**
     * Passes head, left, right and both values to setState together.
     */
    public final void transitionState(ComponentPartDefinitionBase head, ComponentPartDefinitionBase left, ComponentPartDefinitionBase right, Object leftValue, Object rightValue) {
        ((StoryStateHolder) ServiceLocator.get(10, 49420, this.serviceLocator)).setState(head, left, right, leftValue, rightValue);
    }

    public final FetchResult fetchPage(String id, ImageRequest2 imageRequest2, CallerContext callerContext) {
        return ((StoryFetcher) ServiceLocator.get(7, 33387, this.serviceLocator)).fetchPage(id, imageRequest2, callerContext);
    }

    public final void addOverlay(OverlayListener overlayListener) {
        ((ActionRouter) ServiceLocator.get(3, 17999, this.serviceLocator)).addOverlay(overlayListener);
    }

    public final void setAttachment(GraphQLStoryAttachment attachment) {
        ((AttachmentBinder) ServiceLocator.get(2, 32820, this.serviceLocator)).setAttachment(attachment);
    }

    /**
     * Returns the cache handle's replace result.
     */
    public final boolean isValueEqual(ResultCacheKey resultCacheKey, Object value) {
        return ((ResultCacheHandle) ServiceLocator.get(9, 49408, this.serviceLocator)).replace(resultCacheKey, value);
    }

    public final Context getContext() {
        return this.contextHolder.getContext();
    }

    /**
     * Forwarded to listenerHub.
     */
    public final void invalidate() {
        this.listenerHub.invalidate();
    }
}
