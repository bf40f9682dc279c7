/*
 * Wraps a themed radio button as a component: create sets up a builder holding a fresh instance,
 * and each layout copies checked and clickHandler into a RadioButtonComponentBuilder, so a change
 * to either only shows after a new layout.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The radio button a RadioButtonComponent lays out: a themed FDSRadioButtonImplComponent drawn checked
 * or not, whose check changes go to clickHandler as CheckedChangeEvents.
 */
public final class FigRadioButton extends Component {
  public boolean checked;
  public EventHandler clickHandler;

  public FigRadioButton() {
    super("FigRadioButton");
  }

  public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
    ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(45);
    FigRadioButton component = new FigRadioButton();
    builder.A0u(c, 0, 0, component);
    builder.A00 = component;
    return builder;
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    RadioButtonComponentBuilder radioButton = new RadioButtonComponentBuilder(c);
    radioButton.checked = checked;
    radioButton.onToggle = clickHandler;
    // A new Theme is made from the Android context on every layout, and the builder's result is
    // built once more to give the child component.
    return radioButton.build(new Theme(c.androidContext, null)).build();
  }
}
