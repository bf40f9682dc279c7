/*
 * Holds the header's online flag, log context and presence listener, which HeaderActorComponent
 * fills, copies forward and updates.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class HeaderActorState extends StateContainer {

  @Comparable(type = 3)
  public boolean shouldShowAuthorOnline;

  @Comparable(type = 13)
  public LogContext logContext;

  @Comparable(type = 13)
  public HeaderActorPresenceListener presenceListener;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] objArr = stateUpdate.args;
    if (stateUpdate.type == 0) {
      StateHolder5 stateHolder = new StateHolderImpl();
      // Only update type 0 is applied: the holder takes the current flag, then args[0] overwrites
      // it.
      stateHolder.set(this.shouldShowAuthorOnline);
      stateHolder.set(((Boolean) objArr[0]).booleanValue());
      this.shouldShowAuthorOnline = ((Boolean) stateHolder.value).booleanValue();
    }
  }
}
