/*
 * Emitter whose lifetime is tied to a shared SubscriptionSource. Attaching registers it as a
 * listener and subscribes; detaching removes it and stops the source once no listeners remain.
 * EmitterUpdateTask reads extractor and merger and writes value.
 */
package app.livingroom;

public final class DataSourceEmitter extends BaseEmitter {
  public static final String TAG = "DataSourceEmitter";
  private final SubscriptionSource source;
  public final ValueExtractor extractor;
  public final ValueMerger merger;
  public Object value;
  private final boolean refreshable;

  public DataSourceEmitter(DataSourceEmitterBuilder builder) {
    this.source = builder.source;
    this.extractor = builder.extractor;
    this.merger = builder.merger;
    this.value = null;
    this.refreshable = builder.refreshable;
  }

  @Override
  public final void onAttach() {
    super.onAttach();
    ((SubscriptionSource)this.source).listeners.add(this);
    // subscribe checks the session's subscribed flag, so a second emitter attaching does not start
    // the session again.
    this.source.subscribe();
  }

  public final void onDetach() {
    ((SubscriptionSource)this.source).listeners.remove(this);
    SubscriptionSource source = this.source;
    // Only the last listener to detach stops the session, since other emitters may still share it.
    if (source.listeners.isEmpty()) {
      source.unsubscribe();
    }

  }

  public final void onFetch(int type) {
    // When refreshable is false, every fetch type is ignored. Otherwise type 1 throws, types 0 and
    // 3 fetch with type 0, and any other type only logs.
    if (this.refreshable) {
      switch(type) {
      case 1:
        throw new IllegalArgumentException("Cannot explicitly refresh threadview messages.");
      case 0:
      case 3:
        this.source.fetch(0);
        return;
      default:
        AppLog.debug("DataSourceEmitter", "onFetch(%d) is a noop", new Object[]{type});
      }
    }

  }
}
