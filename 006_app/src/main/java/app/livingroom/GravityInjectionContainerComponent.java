package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Lays out its one child as given; the gravity it injects comes through the child's props. */
public final class GravityInjectionContainerComponent extends Component {
  public Component child;

  public GravityInjectionContainerComponent() {
    super("GravityInjectionContainerComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    return this.child;
  }
}
