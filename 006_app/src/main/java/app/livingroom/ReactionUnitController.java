/*
 * A story host for a reaction unit that implements many small interfaces by forwarding each call
 * to one helper. Pagination updates go to a ReactionPaginationUpdater, which reads its store back
 * through this object's getUnitHost, and that in turn asks the UnitDataSource. Analytics params,
 * placeholder drawables, actions and state reads are forwarded in the same way: to the analytics
 * holder, the drawable provider, the data source and the inherited readValueWith.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

public final class ReactionUnitController extends AbstractStoryHost implements AnalyticsProvider2, ActionCallback4, AnalyticsParamsSource, ReactionDrawableProvider, UnitHost, ReactionUnitUpdater, FeedProps2, ComponentContext3, ClickEnvironmentMarker {
  private final ActionContextInfo componentSource;
  private final UnitDataSource dataSource;
  private final FeedMenuHelper loaderHost;
  private final ReactionPaginationUpdater updater;
  private final ReactionAnalyticsProvider analyticsHolder;
  private final ReactionPlaceholderDrawableProvider drawableProvider;
  public final ActionHandler4 viewState;
  public final ReactionEventSink eventSink;

  public ReactionUnitController(Context context, ActionContextInfo componentSource, FeedMenuHelper loaderHost, Runnable callback, ReactionAnalyticsParams analyticsParams, UnitDataSource dataSource, ActionHandler4 viewState, ReactionEventSink eventSink, ReactionRuntime runtime) {
    super(context, callback, runtime);
    this.dataSource = dataSource;
    this.componentSource = componentSource;
    this.loaderHost = loaderHost;
    // When a loader host is given, it and its menu host are pointed back at this controller.
    // Without one, getLoader returns null.
    if (loaderHost != null) {
      loaderHost.host = this;
      loaderHost.menuHost.host = this;
    }
    // The updater only stores this reference here; it calls getUnitHost later, during applyUpdate.
    updater = new ReactionPaginationUpdater(this);
    analyticsHolder = new ReactionAnalyticsProvider(analyticsParams);
    drawableProvider = new ReactionPlaceholderDrawableProvider(context);
    this.viewState = viewState;
    this.eventSink = eventSink;
  }

  @Override
  public final void applyUpdate(GSTModelShape1S0000000 component, ReactionUnitComponentNode node) {
    updater.applyUpdate(component, node);
  }

  @Override
  public final ReactionAnalyticsParams getAnalyticsParams() {
    return analyticsHolder.getAnalyticsParams();
  }

  @Override
  public final Drawable getDrawable(ReactionUnitComponentNode component) {
    return drawableProvider.getDrawable(component);
  }

  /**
   * The updater calls this, so pagination merges read from and write to the data source's store.
   */
  @Override
  public final ComponentStore getUnitHost() {
    return dataSource.getUnitHost();
  }

  public final ActionContextInfo getComponentSource() {
    return componentSource;
  }

  public final UnitLoader getLoader() {
    return loaderHost;
  }

  @Override
  public final void dispatchActionWithPayload(String actionId, String payload, String sourceId, ActionEventListener callback) {
    dataSource.dispatchActionWithPayload(actionId, payload, sourceId, callback);
  }

  @Override
  public final void dispatchAction(String actionId, String sourceId, ActionEventListener callback) {
    dataSource.dispatchAction(actionId, sourceId, callback);
  }

  @Override
  public final Object getState(ResultCacheKey key, ModelKey model) {
    return readValueWith(key, model);
  }
}
