/*
 * Builds either a DeprecatedStatefulToggleListCell or a ToggleListCell from the same fields,
 * chosen by stateful, and returns the shape builder holding it. Both paths copy the same props and
 * mark the same BitSet bits. checked becomes initialChecked on the stateful cell and the checked
 * prop on the other.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class ToggleListCellBuilder extends ComponentBuilder3 implements Buildable {

  private String label;
  private ToggleType toggleType;
  public ListCellLayoutBuilder rowLayout;
  public boolean checked;
  public boolean enabled = true;
  public EventHandler onToggle;
  public boolean stateful;

  public ToggleListCellBuilder(ComponentContext context) {
    super(context);
  }

  /**
   * Returns this for chaining; the value goes through validate before it is stored.
   */
  public final ToggleListCellBuilder setLabel(final String value) {
    this.label = (String) validate(value);
    return this;
  }

  public final ToggleListCellBuilder setToggleType(final ToggleType value) {
    this.toggleType = (ToggleType) validate(value);
    return this;
  }

  @Override
  public final LayoutBuilder2 build(Theme c) {
    // Without a rowLayout no component is created and build returns null.
    if (rowLayout == null) {
      return null;
    }

    ComponentContext $c = super.context;
    final ComponentBuilderCBuilderShape0_0S0300000 builder;

    // stateful picks the cell that keeps its own checked value. The other cell never writes
    // checked, so the caller must supply the current value on every build.
    if (stateful) {
      builder = new ComponentBuilderCBuilderShape0_0S0300000(37);
      DeprecatedStatefulToggleListCell instance = new DeprecatedStatefulToggleListCell();
      builder.A0u($c, 0, 0, instance);
      builder.A02 = instance;
      ((BitSet) builder.A00).clear();

      // `initialChecked` prop
      ((DeprecatedStatefulToggleListCell) builder.A02).initialChecked = checked;
      ((BitSet) builder.A00).set(0);

      // `toggleType` prop
      Assertions.checkNotNull(toggleType);
      ((DeprecatedStatefulToggleListCell) builder.A02).toggleType = toggleType;
      ((BitSet) builder.A00).set(4);

      // `label` prop
      Assertions.checkNotNull(label);
      ((DeprecatedStatefulToggleListCell) builder.A02).label = label;
      ((BitSet) builder.A00).set(1);

      // `rowLayout` prop
      ((DeprecatedStatefulToggleListCell) builder.A02).rowLayout = rowLayout;
      ((BitSet) builder.A00).set(3);

      // `onToggle`, `enabled` and `theme` props
      final DeprecatedStatefulToggleListCell cell = (DeprecatedStatefulToggleListCell) builder.A02;
      // onToggle and enabled set no bit.
      cell.onToggle = onToggle;
      cell.enabled = enabled;
      cell.theme = c;
    } else {
      builder = new ComponentBuilderCBuilderShape0_0S0300000(40);
      ToggleListCell instance = new ToggleListCell();
      builder.A0u($c, 0, 0, instance);
      builder.A02 = instance;
      ((BitSet) builder.A00).clear();

      // `checked` prop
      ((ToggleListCell) builder.A02).checked = checked;
      ((BitSet) builder.A00).set(0);

      // `toggleType` prop
      Assertions.checkNotNull(toggleType);
      ((ToggleListCell) builder.A02).toggleType = toggleType;
      ((BitSet) builder.A00).set(4);

      // `label` prop
      Assertions.checkNotNull(label);
      ((ToggleListCell) builder.A02).label = label;
      ((BitSet) builder.A00).set(1);

      // `rowLayout` prop
      ((ToggleListCell) builder.A02).rowLayout = rowLayout;
      ((BitSet) builder.A00).set(3);

      // `onToggle`, `enabled` and `theme` props
      final ToggleListCell cell = (ToggleListCell) builder.A02;
      cell.onToggle = onToggle;
      cell.enabled = enabled;
      cell.theme = c;
    }
    ((BitSet) builder.A00).set(2);
    return builder;
  }
}
