/*
 * State container holding a video story's persistent state and an ownKey log context.
 * applyStateUpdate ignores updates, so both fields change only by direct assignment.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoStoryComponent extends StateContainer {
  public void applyStateUpdate(StateUpdate stateUpdate){};
  
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PersistentState videoStoryPersistentState;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext ownKey;}
