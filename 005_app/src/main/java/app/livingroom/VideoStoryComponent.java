package app.livingroom;

public final class VideoStoryComponent extends Gm4 {
  /**
   * applyStateUpdate is empty, so state updates leave this component unchanged.
   */
  public void applyStateUpdate(_0o2 stateUpdate){};
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PersistentState videoStoryPersistentState;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext ownKey;}
