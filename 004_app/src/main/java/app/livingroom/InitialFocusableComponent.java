/*
 * Litho component that mounts a blank View which starts focusable and gives up focusability once
 * it loses focus, through FocusClearingListener. Any two instances of this class count as
 * equivalent.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import com.facebook.litho.Component;

public final class InitialFocusableComponent extends Component {
  public InitialFocusableComponent() {
    super("InitialFocusableViewComponent");
  }
  
  public final int getComponentType() {
    return 3;
  }
  
  public final Integer getUpdateType() {
    return VisibilityState2.VIEW;
  }
  
  public final Object createMountContent(Context context) {
    View view = new View(context);
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.setOnFocusChangeListener(new FocusClearingListener());
    return view;
  }
  
  public final boolean isMountSpec() {
    return false;
  }
  
  @Override
  public final boolean isEquivalentTo(Component other) {
    boolean bool;
    // Equivalence depends only on the runtime class; a null other is never equivalent.
    if (this == other || (other != null && getClass() == other.getClass())) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  public final boolean isEquivalentToObject(Object other) {
    // Casts the argument, so an object that is not a Component throws ClassCastException.
    return isEquivalentTo((Component)other);
  }
}
