/*
 * Builds a fresh FDSRadioButtonImplComponent from the builder's fields each time build is called
 * and returns the shape builder wrapping it.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * This mirrors `CheckBoxComponentBuilder` for `FDSRadioButtonImplComponent`. Theme, checked, clickable
 * and enabled set bits 0, 1, 2 and 3, and `onToggle` sets none.
 */
public final class RadioButtonComponentBuilder extends ComponentBuilder3 {

  public boolean checked;
  /**
   * These defaults give an unchecked, enabled, clickable radio button; ToggleListCell turns
   * clickable off so that taps reach only the row.
   */
  public boolean clickable = true;
  public boolean enabled = true;

  public EventHandler onToggle;

  public RadioButtonComponentBuilder(ComponentContext context) {
    super(context);
  }

  @Override
  public final LayoutBuilder2 build(Theme c) {
    ComponentContext $c = super.context;
    final ComponentBuilderCBuilderShape0_0S0300000 builder;
    builder = new ComponentBuilderCBuilderShape0_0S0300000(45);
    FDSRadioButtonImplComponent instance = new FDSRadioButtonImplComponent();
    builder.A0u($c, 0, 0, instance);
    builder.A02 = instance;
    ((BitSet) builder.A00).clear();

    // `theme` prop
    ((FDSRadioButtonImplComponent) builder.A02).theme = c;
    ((BitSet) builder.A00).set(0);

    // `checked` prop
    boolean checked = this.checked;
    ((FDSRadioButtonImplComponent) builder.A02).checked = checked;
    ((BitSet) builder.A00).set(1);

    // `enabled` prop
    boolean enabled = this.enabled;
    ((FDSRadioButtonImplComponent) builder.A02).enabled = enabled;
    ((BitSet) builder.A00).set(3);

    // `clickable` prop
    boolean clickable = this.clickable;
    ((FDSRadioButtonImplComponent) builder.A02).clickable = clickable;
    ((BitSet) builder.A00).set(2);

    // `onToggle` prop
    EventHandler onToggle = this.onToggle;
    ((FDSRadioButtonImplComponent) builder.A02).eventHandler = onToggle;
    return builder;
  }
}
