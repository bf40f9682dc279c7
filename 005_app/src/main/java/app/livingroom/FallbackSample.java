package app.livingroom;

/**
 * Sample tagged with the hidden visibility state.
 */
public final class FallbackSample extends Signal2 {
  /**
   * Visibility is always HIDDEN; the other values pass through unchanged.
   */
  public FallbackSample(long timestampNanos, PackageName pkg, long generation) {
    super(timestampNanos, pkg, generation, VisibilityState2.HIDDEN);
  }
}
