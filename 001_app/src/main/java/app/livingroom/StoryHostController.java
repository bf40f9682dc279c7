/*
 * Forwards every feed host call either to a helper held in a final field or to a service looked up
 * from the controller's own ScopeSnapshot. The caller supplies the APA providers, so the event
 * dispatcher, host bridge and subscription manager in use depend on whoever builds the controller.
 * The Android context, action source and render dispatcher come from static provider methods.
 * Story state sits in a StoryStateHolder fetched from the scope, not in a field, and loading,
 * header and readiness calls go to StoryFetcher and LoaderHost services. bindPageListener and
 * unbindPageListener go to a ContentTapHandler made from the command provider and host reference.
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
 * Feed host that forwards each call either to a component built through the APA providers or
 * to a service resolved from its own injection scope.
 */
public final class StoryHostController
    implements FeedProps2, StoryAttachmentFeedHost {

  private final SourceProvider sourceProvider;
  private final ContextProvider contextProvider;
  private final InvalidationDispatcher renderHost;
  private final SubscriptionManager3 subscriptionManager;
  private final EventDispatcher2 eventDispatcher;
  private final HostBridge hostBridge;
  private final ContentTapHandler commandQueue;

  public StoryHostController(
      InjectorContext context,
      Context androidContext,
      ActionContextInfo source,
      Runnable onInvalidate,
      LifecycleCallback2 visibilityCallback,
      EndpointOpenListener hostRef,
      APAProviderShape0S0000000 eventDispatcherProvider,
      APAProviderShape0S0000000 hostBridgeProvider,
      APAProviderShape0S0000000 subscriptionProvider,
      APAProviderShape0S0000000 command) {
    // Assigned before eventDispatcherProvider and hostBridgeProvider receive this, so any scope
    // lookup reached through those calls finds the scope already set. Fields assigned later, such
    // as subscriptionManager and commandQueue, are still null at that point.
    this.serviceLocator = new ScopeSnapshot(13, context);
    this.eventDispatcher = eventDispatcherProvider.A17(this);
    this.contextProvider = APAProviderShape0S0000000.A04(androidContext);
    this.sourceProvider = APAProviderShape0S0000000.A05(source);
    this.renderHost = APAProviderShape0S0000000.A06(onInvalidate);
    APAProviderShape0S0000000.A0B();
    // getHostRef answers only through this bridge, which also receives the partly built
    // controller.
    this.hostBridge = hostBridgeProvider.A1A(this);
    this.subscriptionManager = subscriptionProvider.A19(visibilityCallback);
    // Built from the raw command provider and host reference, this handler serves bindPageListener
    // and unbindPageListener.
    this.commandQueue = new ContentTapHandler(command, hostRef);
  }

  /**
   * Forwards the story and logging models to the tap handler's openEndpoint.
   */
  public void bindPageListener(NewsFeedStoryModel args, LoggingModel kwargs) {
    commandQueue.openEndpoint(args, kwargs);
  }

  /**
   * Forwards only the logging model, to the tap handler's logContentTap.
   */
  public void unbindPageListener(LoggingModel kwargs) {
    commandQueue.logContentTap(kwargs);
  }

  @Override
  public void addRenderListener(InvalidationListener context) {
    renderHost.addListener(context);
  }

  @Override
  public void addSubscriber(ScrollCallback2 listener) {
    subscriptionManager.addSubscriber(listener);
  }

  @Override
  public ActionContextInfo getSource() {
    return sourceProvider.getSource();
  }

  @Override
  public Context getContext() {
    return contextProvider.getContext();
  }

  @Override
  public void invalidate() {
    renderHost.invalidate();
  }

  /**
   * Declared below its first use in the constructor, which Java allows. It is not final, but the
   * constructor is the only place that assigns it.
   */
  private ScopeSnapshot serviceLocator;

  /**
   * isReady, getHeader and getLoaderInfo all use the same LoaderHost lookup.
   */
  @Override
  public boolean isReady() {
    return ((LoaderHost) ServiceLocator.getService(11, 49392, serviceLocator)).isReady();
  }

  @Override
  public void onResume() {}

  /**
   * Resolves a ConstantStringProvider from the scope and casts to that exact class, so a
   * ClassCastException follows if the scope yields anything else.
   */
  @Override
  public String getConstantString() { return ((ConstantStringProvider) ServiceLocator.getService(8, 61072, serviceLocator)).getConstantString(); }

  /**
   * Each state accessor, along with setState and clearState, fetches a StoryStateHolder from the
   * scope. A state written through setState is read back only when the scope yields the same
   * holder and the same thread reads it, because the holder keeps state per thread.
   */
  @Override
  public ComponentPartDefinitionBase getLeftEnvelope() {
    return ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).getLeftEnvelope();
  }

  @Override
  public ComponentPartDefinitionBase getRightEnvelope() {
    return ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).getRightEnvelope();
  }

  @Override
  public ComponentPartDefinitionBase getHeadEnvelope() {
    return ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).getHeadEnvelope();
  }

  @Override
  public Object getLeftValue() {
    return ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).getLeftValue();
  }

  @Override
  public Object getRightValue() {
    return ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).getRightValue();
  }

  /**
   * The parameters run right, head, left, then right value and left value, the same order
   * StoryState uses.
   */
  @Override
  public void setState(
      ComponentPartDefinitionBase rightEnvelope,
      ComponentPartDefinitionBase headEnvelope,
      ComponentPartDefinitionBase leftEnvelope,
      Object rightValue,
      Object leftValue) {
    ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).setState(rightEnvelope, headEnvelope, leftEnvelope, rightValue, leftValue);
  }

  @Override
  public void clearState() {
    ((StoryStateHolder) ServiceLocator.getService(10, 49420, serviceLocator)).clearState();
  }

  @Override
  public StoryHeader getHeader() {
    return ((LoaderHost) ServiceLocator.getService(11, 49392, serviceLocator)).getHeader();
  }

  @Override
  public LoaderInfo getLoaderInfo() {
    return ((LoaderHost) ServiceLocator.getService(11, 49392, serviceLocator)).getLoaderInfo();
  }

  @Override
  public MediaGalleryLoggingParams getLoggingParams() {
    return ((LoggingParamsProvider) ServiceLocator.getService(9, 16955, serviceLocator)).getLoggingParams();
  }

  /**
   * Same cache mapping as in AbstractStoryHost: getOrComputeWithOrder, contains, replace, remove,
   * put and getOrCompute, all looked up from the scope with the same arguments.
   */
  @Override
  public Object readValueWith(ResultCacheKey cursor, ModelKey key) {
    return ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).getOrComputeWithOrder(cursor, key);
  }

  @Override
  public boolean containsValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).contains(cursor);
  }

  @Override
  public boolean matches(ResultCacheKey cursor, Object value) {
    return ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).replace(cursor, value);
  }

  /**
   * Calls the handle's remove and returns its result.
   */
  @Override
  public Object getValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).remove(cursor);
  }

  @Override
  public void writeValue(ResultCacheKey cursor, Object value, ModelKey extraModelInfo) {
    ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).put(cursor, value, extraModelInfo);
  }

  @Override
  public Object readValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(7, 49408, serviceLocator)).getOrCompute(cursor);
  }

  @Override
  public void dispatchData(Object... extraPropContext) {
    renderHost.dispatch(extraPropContext);
  }

  @Override
  public void dispatchActions(StoryAttachmentHolder... args) {
    renderHost.dispatchWithValues(args);
  }

  @Override
  public void onHeader(StoryHeader header) {}

  /**
   * Fetches the thread state provider on every call and returns its stack state.
   */
  @Override
  public PendingQueueState getDataSource() {
    return ((ThreadStateProvider) ServiceLocator.getService(4, 10206, serviceLocator)).getStackState();
  }

  @Override
  public HostRef getHostRef() {
    return hostBridge.getHostRef();
  }

  @Override
  public boolean isEnabled() {
    return ((FeatureFlags2) ServiceLocator.getService(6, 25593, serviceLocator)).isEnabled();
  }

  @Override
  public boolean isAttached() {
    return subscriptionManager.isAttached();
  }

  @Override
  public void onBind(
      ImageRequest2 url, CallerContext context) {}

  /**
   * Returns the StoryFetcher's fetchPage result. fetchData, below it, uses the same fetcher's
   * loadStory and returns nothing.
   */
  @Override
  public FetchResult loadData(
      String url, ImageRequest2 callback, CallerContext context) {
    return ((StoryFetcher) ServiceLocator.getService(5, 33387, serviceLocator)).fetchPage(url, callback, context);
  }

  @Override
  public void fetchData(
      GridItem fetchContext, String url, ImageRequest2 callback, CallerContext context) {
    ((StoryFetcher) ServiceLocator.getService(5, 33387, serviceLocator)).loadStory(fetchContext, url, callback, context);
  }

  /**
   * Event logging and request creation go through scope services, not through eventDispatcher,
   * which handles only trackAction.
   */
  @Override
  public void recordEvent(String eventName, String contextName) {
    ((EventLogger5) ServiceLocator.getService(0, 17430, serviceLocator)).recordEvent(eventName, contextName);
  }

  @Override
  public void removeExtra(String key, String logUrl) {
    ((EventLogger5) ServiceLocator.getService(0, 17430, serviceLocator)).removeExtra(key, logUrl);
  }

  @Override
  public FetchRequest createRequest(
      String url,
      String method,
      FetchSource body,
      GraphQLFriendshipStatus retryStrategy,
      RequestCallback callback) {
    return ((RequestFactory2) ServiceLocator.getService(1, 9556, serviceLocator)).createRequest(url, method, body, retryStrategy, callback);
  }

  @Override
  public void attachArguments(
      StoryAttachmentHolder source, ImmutableMap args) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).attachArguments(source, args);
  }

  @Override
  public boolean canHandle(
      StoryAttachmentHolder source, ActionContextInfo method) {
    return ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).canHandle(source, method);
  }

  @Override
  public void bindStory(GraphQLStoryAttachment story) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).bindStory(story);
  }

  @Override
  public void bindAttachment(
      GraphQLStoryAttachment index,
      View method,
      AttachmentCallback callback) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).bindAttachment(index, method, callback);
  }

  /**
   * The only call routed to the eventDispatcher built in the constructor.
   */
  @Override
  public void trackAction(
      StoryAttachmentHolder action,
      String method,
      String actionReason,
      String actionPath) {
    eventDispatcher.onActionSelected(action, method, actionReason, actionPath);
  }

  /**
   * The router is looked up again on every register, unregister and setActionListener call.
   */
  @Override
  public void registerActionCallback(ActionCallback callback) {
    ((ActionRouter) ServiceLocator.getService(3, 17999, serviceLocator)).registerActionCallback(callback);
  }

  /**
   * Mirrors addRenderListener on the same renderHost.
   */
  @Override
  public void removeRenderListener(InvalidationListener context) {
    renderHost.removeListener(context);
  }

  @Override
  public void removeSubscriber(ScrollCallback2 listener) {
    subscriptionManager.removeSubscriber(listener);
  }

  @Override
  public void unregisterActionCallback(ActionCallback callback) {
    ((ActionRouter) ServiceLocator.getService(3, 17999, serviceLocator)).unregisterActionCallback(callback);
  }

  /**
   * Passes isVisible straight through as the renderHost dirty flag.
   */
  @Override
  public void setVisible(boolean isVisible) {
    renderHost.setDirty(isVisible);
  }

  @Override
  public void setActionListener(ActionListener listener) {
    ((ActionRouter) ServiceLocator.getService(3, 17999, serviceLocator)).setActionListener(listener);
  }

  /**
   * Uses the same FeatureFlags2 lookup as isEnabled.
   */
  @Override
  public void setEnabled(boolean enabled) {
    ((FeatureFlags2) ServiceLocator.getService(6, 25593, serviceLocator)).setEnabled(enabled);
  }
}
