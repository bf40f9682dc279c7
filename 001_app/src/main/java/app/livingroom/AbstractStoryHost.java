/*
 * Serves as a base feed host that answers each host call in one of three ways: through helpers
 * made in the constructor, through a per-thread StoryStateHolder, or through a service looked up
 * from a ScopeSnapshot wrapped around the context's ServiceLocator. Listener, invalidate,
 * visibility and dispatch calls go to renderHost, which is made from the onInvalidate runnable.
 * Scroll subscriptions and isAttached go to subscriptionManager, made from the visibility
 * callback, and trackAction goes to eventDispatcher, made with this host. The result cache, action
 * router, attachment binder and the other services are fetched from the scope on every call
 * instead of being held in fields. Non-final methods may be overridden by subclasses, and most of
 * their defaults here do nothing or return false or null.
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
 * Base feed host that keeps story state in its own {@link StoryStateHolder} and resolves the
 * remaining services from an injection scope built on the context's injector.
 */
public abstract class AbstractStoryHost
    implements FeedActionHost, ListenerHost, FeedProps2, DialogAware {

  /**
   * Set up by the field initializer before the constructor body runs. It holds state per thread,
   * so a state set on one thread is not seen by getters called on another.
   */
  private final StoryStateHolder stateHolder = new StoryStateHolder();
  private final Context context;
  /**
   * Both providers are built on the parent locator and used once in the constructor to make
   * subscriptionManager and eventDispatcher. Because they stay public and reassignable, replacing
   * one later leaves those two helpers unchanged.
   */
  public APAProviderShape0S0000000 attachmentProvider;
  public APAProviderShape0S0000000 storyProvider;
  /**
   * Every listener, invalidate, visibility and dispatch call in this class ends here. The field is
   * public, so code outside the class can reach the same dispatcher.
   */
  public final InvalidationDispatcher renderHost;
  private final SubscriptionManager3 subscriptionManager;
  private final EventDispatcher2 eventDispatcher;

  /**
   * Every service lookup in this class goes through this scope. It is public and not final, so
   * reassigning it changes which scope every later lookup uses.
   */
  public ScopeSnapshot serviceLocator;

  public AbstractStoryHost(
      Context context,
      Runnable onInvalidate,
      LifecycleCallback2 visibilityCallback) {
    this.context = context;
    // getContext() returns the field set on the line above, so these two lines must stay in this
    // order. Swapping them would pass null to ServiceLocator.get.
    ServiceLocator parentLocator = ServiceLocator.get(getContext());
    // The service lookups in the methods below go through this snapshot, while the providers built
    // next use the parent locator directly.
    this.serviceLocator = new ScopeSnapshot(9, parentLocator);

    this.storyProvider = new APAProviderShape0S0000000(parentLocator, 660);
    this.attachmentProvider = new APAProviderShape0S0000000(parentLocator, 666);
    new APAProviderShape0S0000000(parentLocator, 663);

    this.renderHost = APAProviderShape0S0000000.A06(onInvalidate);

    // This manager, built from the visibility callback, serves addSubscriber, removeSubscriber and
    // isAttached.
    this.subscriptionManager = attachmentProvider.A19(visibilityCallback);

    // Hands this host over while the constructor is still running. Every field above is set by
    // this point, but the fields of any subclass are not yet initialized.
    this.eventDispatcher = storyProvider.A17(this);
  }

  /** Returns the Android context. */
  @Override
  public final Context getContext() {
    return context;
  }

  /**
   * addRenderListener and addListener both forward to renderHost.addListener, and the two remove
   * methods both forward to removeListener, so each pair reaches the same renderHost call.
   */
  @Override
  public final void addRenderListener(InvalidationListener context) {
    renderHost.addListener(context);
  }

  @Override
  public final void removeRenderListener(InvalidationListener context) {
    renderHost.removeListener(context);
  }

  @Override
  public void addListener(InvalidationListener listener) {
    renderHost.addListener(listener);
  }

  @Override
  public void removeListener(InvalidationListener listener) {
    renderHost.removeListener(listener);
  }

  @Override
  public void invalidate() {
    renderHost.invalidate();
  }

  @Override
  public void onHeader(StoryHeader header) {}

  /** The list the host's stories stand in; UNSET unless the host says. */
  public FeedListType getRowType() {
    return FeedListType.UNSET;
  }

  /** The host that opens a story's menu for a player's canvas; none unless the host has one. */
  public StoryHostRef getCanvasState() {
    return null;
  }

  /**
   * Fetches the thread state provider from the scope on each call and returns its stack state.
   * Nothing is cached in this class.
   */
  @Override
  public final PendingQueueState getDataSource() {
    return ((ThreadStateProvider) ServiceLocator.getService(0, 10206, serviceLocator)).getStackState();
  }

  /**
   * isEnabled and setEnabled look up FeatureFlags2 with the same arguments, so both reach whatever
   * instance the scope yields for that lookup.
   */
  @Override
  public final boolean isEnabled() {
    return ((FeatureFlags2) ServiceLocator.getService(6, 25593, serviceLocator)).isEnabled();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    ((FeatureFlags2) ServiceLocator.getService(6, 25593, serviceLocator)).setEnabled(enabled);
  }

  @Override
  public final boolean isAttached() {
    return subscriptionManager.isAttached();
  }

  @Override
  public void onBind(
      ImageRequest2 url, CallerContext context) {}

  @Override
  public final void recordEvent(String eventName, String contextName) {
    ((EventLogger5) ServiceLocator.getService(3, 17430, serviceLocator)).recordEvent(eventName, contextName);
  }

  @Override
  public final void removeExtra(String key, String logUrl) {
    ((EventLogger5) ServiceLocator.getService(3, 17430, serviceLocator)).removeExtra(key, logUrl);
  }

  @Override
  public final FetchResult loadData(
      String url, ImageRequest2 callback, CallerContext context) {
    return null;
  }

  @Override
  public final void fetchData(
      GridItem fetchContext, String url, ImageRequest2 callback, CallerContext context) {}

  /**
   * Passes all five arguments unchanged to the request factory and returns the request it builds.
   */
  @Override
  public final FetchRequest createRequest(
      String url,
      String method,
      FetchSource body,
      GraphQLFriendshipStatus retryStrategy,
      RequestCallback callback) {
    return ((RequestFactory2) ServiceLocator.getService(5, 9556, serviceLocator)).createRequest(url, method, body, retryStrategy, callback);
  }

  /**
   * attachArguments, canHandle, bindStory and bindAttachment each fetch the AttachmentBinder from
   * the scope and forward their arguments in the same order.
   */
  @Override
  public final void attachArguments(
      StoryAttachmentHolder source, ImmutableMap args) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).attachArguments(source, args);
  }

  @Override
  public final boolean canHandle(
      StoryAttachmentHolder source, ActionContextInfo method) {
    return ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).canHandle(source, method);
  }

  @Override
  public final void bindStory(GraphQLStoryAttachment story) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).bindStory(story);
  }

  @Override
  public final void bindAttachment(
      GraphQLStoryAttachment index,
      View method,
      AttachmentCallback callback) {
    ((AttachmentBinder) ServiceLocator.getService(2, 32820, serviceLocator)).bindAttachment(index, method, callback);
  }

  /**
   * Unlike the other action calls, this one goes to the eventDispatcher built in the constructor
   * rather than to a scope lookup.
   */
  @Override
  public final void trackAction(
      StoryAttachmentHolder action,
      String method,
      String actionReason,
      String actionPath) {
    eventDispatcher.onActionSelected(action, method, actionReason, actionPath);
  }

  /**
   * The three action router methods (register, unregister and setActionListener) each look the
   * router up again on every call.
   */
  @Override
  public final void registerActionCallback(ActionCallback callback) {
    ((ActionRouter) ServiceLocator.getService(4, 17999, serviceLocator)).registerActionCallback(callback);
  }

  @Override
  public final void unregisterActionCallback(ActionCallback callback) {
    ((ActionRouter) ServiceLocator.getService(4, 17999, serviceLocator)).unregisterActionCallback(callback);
  }

  @Override
  public final void addSubscriber(ScrollCallback2 listener) {
    subscriptionManager.addSubscriber(listener);
  }

  @Override
  public final void removeSubscriber(ScrollCallback2 listener) {
    subscriptionManager.removeSubscriber(listener);
  }

  @Override
  public final void setActionListener(ActionListener listener) {
    ((ActionRouter) ServiceLocator.getService(4, 17999, serviceLocator)).setActionListener(listener);
  }

  /**
   * Passes isVisible straight through as the renderHost dirty flag.
   */
  @Override
  public final void setVisible(boolean isVisible) {
    renderHost.setDirty(isVisible);
  }

  @Override
  public void onResume() {}

  /** No loader info by default. Subclasses may override. */
  @Override
  public LoaderInfo getLoaderInfo() {
    return null;
  }

  /** State accessors delegate to the local StoryStateHolder. */
  @Override
  public final ComponentPartDefinitionBase getHeadEnvelope() {
    // Returns null when this thread has no state or has only the cleared state. Unlike the left
    // and right getters, the head getter skips the SentinelValue check.
    return stateHolder.getHeadEnvelope();
  }

  @Override
  public final ComponentPartDefinitionBase getLeftEnvelope() {
    return stateHolder.getLeftEnvelope();
  }

  @Override
  public final ComponentPartDefinitionBase getRightEnvelope() {
    return stateHolder.getRightEnvelope();
  }

  @Override
  public final Object getLeftValue() {
    return stateHolder.getLeftValue();
  }

  @Override
  public final Object getRightValue() {
    return stateHolder.getRightValue();
  }

  @Override
  public boolean isReady() {
    return false;
  }

  /**
   * The parameters run right, head, left, then right value and left value. All three envelopes
   * share one type, so swapped arguments still compile.
   */
  @Override
  public final void setState(
      ComponentPartDefinitionBase rightEnvelope,
      ComponentPartDefinitionBase headEnvelope,
      ComponentPartDefinitionBase leftEnvelope,
      Object rightValue,
      Object leftValue) {
    stateHolder.setState(rightEnvelope, headEnvelope, leftEnvelope, rightValue, leftValue);
  }

  /**
   * Stores an all-null state for the calling thread only.
   */
  @Override
  public final void clearState() {
    stateHolder.clearState();
  }

  @Override
  public final MediaGalleryLoggingParams getLoggingParams() {
    return ((LoggingParamsProvider) ServiceLocator.getService(8, 16955, serviceLocator)).getLoggingParams();
  }

  /**
   * Performs the same StringConstants2 lookup as ConstantStringProvider.getConstantString.
   */
  @Override
  public final String getConstantString() { return StringConstants2.get(156); }

  /** No header by default. Subclasses may override. */
  @Override
  public StoryHeader getHeader() {
    return null;
  }

  /**
   * The six cache methods each fetch the ResultCacheHandle from the scope and forward one call:
   * readValueWith to getOrComputeWithOrder, containsValue to contains, matches to replace,
   * getValue to remove, writeValue to put and readValue to getOrCompute.
   */
  @Override
  public final Object readValueWith(ResultCacheKey cursor, ModelKey key) {
    return ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).getOrComputeWithOrder(cursor, key);
  }

  @Override
  public final boolean containsValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).contains(cursor);
  }

  @Override
  public final boolean matches(ResultCacheKey cursor, Object value) {
    return ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).replace(cursor, value);
  }

  /**
   * Calls the handle's remove rather than a plain read and returns whatever remove returns.
   */
  @Override
  public final Object getValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).remove(cursor);
  }

  @Override
  public final void writeValue(ResultCacheKey cursor, Object value, ModelKey extraModelInfo) {
    ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).put(cursor, value, extraModelInfo);
  }

  @Override
  public final Object readValue(ResultCacheKey cursor) {
    return ((ResultCacheHandle) ServiceLocator.getService(1, 49408, serviceLocator)).getOrCompute(cursor);
  }

  /**
   * The varargs reach renderHost.dispatch as a single array. dispatchActions passes its holders
   * the same way to dispatchWithValues.
   */
  @Override
  public void dispatchData(Object... extraPropContext) {
    renderHost.dispatch(extraPropContext);
  }

  @Override
  public void dispatchActions(StoryAttachmentHolder... args) {
    renderHost.dispatchWithValues(args);
  }
}
