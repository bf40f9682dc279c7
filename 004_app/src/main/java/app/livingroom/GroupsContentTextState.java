/*
 * State container for the component's Boolean expanded flag.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupsContentTextState
  extends StateContainer
{
  @com.facebook.litho.annotations.Comparable(type=13)
  public Boolean expanded;
  
  public void applyStateUpdate(StateUpdate paramStateUpdate)
  {
    // Only update type 0 changes the field: the holder is set to the current value and then to
    // true, and expanded takes the value read back afterwards.
    if (paramStateUpdate.type == 0)
    {
      StateHolder5 localStateHolder5 = new StateHolderImpl();
      localStateHolder5.set(expanded);
      localStateHolder5.set(true);
      expanded = ((Boolean)localStateHolder5.value);
    }
  }
}
