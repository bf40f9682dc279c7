/*
 * A placeholder Litho component that lays out nothing, because onCreateLayout returns null. create
 * wraps a new instance in a builder for places that need a child component.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EmptyComponent extends Component {
  public EmptyComponent() {
    super("EmptyComponent");
  }

  public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
    ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(20);
    EmptyComponent component = new EmptyComponent();
    builder.A0u(c, 0, 0, component);
    builder.A00 = component;
    return builder;
  }

  public final Component onCreateLayout(ComponentContext c) {
    return null;
  }
}
