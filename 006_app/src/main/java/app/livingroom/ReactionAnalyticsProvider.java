/*
 * Holds one ReactionAnalyticsParams given at construction and returns that same reference whenever
 * getAnalyticsParams is called.
 */
package app.livingroom;

import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

public final class ReactionAnalyticsProvider implements AnalyticsParamsSource {
  private final ReactionAnalyticsParams analyticsParams;

  public ReactionAnalyticsProvider(ReactionAnalyticsParams analyticsParams) {
    this.analyticsParams = analyticsParams;
  }

  @Override
  public final ReactionAnalyticsParams getAnalyticsParams() {
    return analyticsParams;
  }
}
