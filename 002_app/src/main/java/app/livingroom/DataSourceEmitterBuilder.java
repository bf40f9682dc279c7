/*
 * Collects the arguments for a DataSourceEmitter. By default input passes through unchanged, the
 * newest value replaces the old one, and refreshing is allowed.
 */
package app.livingroom;

public final class DataSourceEmitterBuilder {
  /**
   * Stateless defaults shared by every builder instance.
   */
  private static final ValueExtractor defaultExtractor = new IdentityExtractor();
  private static final ValueMerger defaultMerger = new ReplaceMerger();
  public final SubscriptionSource source;
  public ValueExtractor extractor;
  public ValueMerger merger;
  public boolean refreshable;

  public DataSourceEmitterBuilder(SubscriptionSource source) {
    this.source = source;
    this.extractor = defaultExtractor;
    this.merger = defaultMerger;
    this.refreshable = true;
  }
}
