/*
 * Turns the builder's plain fields into a new CheckBoxComponent on each build call and returns the
 * shape builder holding it. It copies theme, checked, enabled, clickable and onToggle, and marks
 * each required prop in the builder's BitSet.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CheckBoxComponentBuilder extends ComponentBuilder3 {

  public boolean checked;
  /**
   * With these defaults a bare builder gives an enabled, clickable, unchecked box.
   */
  public boolean clickable = true;
  public boolean enabled = true;

  public EventHandler onToggle;

  public CheckBoxComponentBuilder(ComponentContext context) {
    super(context);
  }

  @Override
  public final LayoutBuilder2 build(Theme c) {
    ComponentContext $c = super.context;
    final ComponentBuilderCBuilderShape0_0S0300000 builder;
    builder = new ComponentBuilderCBuilderShape0_0S0300000(44);
    CheckBoxComponent instance = new CheckBoxComponent();
    builder.A0u($c, 0, 0, instance);
    builder.A02 = instance;
    ((BitSet) builder.A00).clear();

    // `theme` prop
    ((CheckBoxComponent) builder.A02).theme = c;
    ((BitSet) builder.A00).set(0);

    // `checked` prop
    boolean checked = this.checked;
    ((CheckBoxComponent) builder.A02).checked = checked;
    ((BitSet) builder.A00).set(1);

    // `enabled` prop
    boolean enabled = this.enabled;
    ((CheckBoxComponent) builder.A02).enabled = enabled;
    ((BitSet) builder.A00).set(3);

    // `clickable` prop
    boolean clickable = this.clickable;
    ((CheckBoxComponent) builder.A02).clickable = clickable;
    ((BitSet) builder.A00).set(2);

    // `onToggle` prop
    EventHandler onToggle = this.onToggle;
    ((CheckBoxComponent) builder.A02).onToggle = onToggle;
    return builder;
  }
}
