package app.livingroom;

/**
 * Holds only logContext, which initLogContext and copyStateTo fill. Every state update is ignored.
 */
public final class FlyoutStateContainer extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext logContext;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {}
}
