package app.livingroom;

public final class OwnKeyStateComponent extends Gm4 {
  /**
   * applyStateUpdate is empty, so state updates change nothing here.
   */
  public void applyStateUpdate(_0o2 stateUpdate){};
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext ownKey;}
