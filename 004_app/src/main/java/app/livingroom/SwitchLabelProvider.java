/*
 * Exposes a switch's boolean prop 57 as its value and string prop 55 as its label; the private
 * constructor leaves INSTANCE as the way to get one.
 */
package app.livingroom;

public final class SwitchLabelProvider extends PropsBinding {

  public static final SwitchLabelProvider INSTANCE = new SwitchLabelProvider();

  private SwitchLabelProvider() {
  }

  @Override
  public final Object getValue(ComponentProps2 props) {
    return props.getBoolean(57, false);
  }

  @Override
  public final String getLabel(ComponentProps2 props) {
    return props.getString(55);
  }
}
