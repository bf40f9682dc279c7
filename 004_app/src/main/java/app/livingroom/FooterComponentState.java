/*
 * State container for FooterComponent's alternating layout flag. Only updates of type
 * Integer.MIN_VALUE are applied, with their first param becoming the flag; other updates are
 * ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FooterComponentState extends StateContainer {
  @Comparable(type = 13)
  public Boolean shouldRenderFirstAnimationLayout;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    if (Integer.MIN_VALUE == stateUpdate.type) {
      shouldRenderFirstAnimationLayout = (Boolean) params[0];
    }
  }
}
