package app.livingroom;

public final class EmCspFeaturesVsSignal extends SignalBase {
  /**
   * FeedSignals registers this as "em_csp_features_vs".
   */
  public EmCspFeaturesVsSignal(final String name) {
    super(name);
  }
}
