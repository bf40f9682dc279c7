package app.livingroom;

/**
 * Holds a reference to a {@link PaymentsComponentView}.
 */
public final class PaymentsViewRef {
  /**
   * Fixed at construction. The click handler reads the view's current data and callback through
   * it.
   */
  public final PaymentsComponentView mView;

  public PaymentsViewRef(PaymentsComponentView view) {
    mView = view;
  }
}
