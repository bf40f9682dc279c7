/*
 * Exposes a checkbox's boolean prop 58 as its value and string prop 63 as its label through one
 * shared instance.
 */
package app.livingroom;

public final class CheckboxLabelProvider extends PropsBinding {

  public static CheckboxLabelProvider INSTANCE = new CheckboxLabelProvider();

  @Override
  public final Object getValue(ComponentProps2 props) {
    return props.getBoolean(58, false);
  }

  @Override
  public final String getLabel(ComponentProps2 props) {
    return props.getString(63);
  }
}
