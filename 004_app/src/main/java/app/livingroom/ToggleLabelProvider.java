/*
 * Exposes boolean prop 57 as the toggle's value and string prop 62 as its label through one shared
 * instance.
 */
package app.livingroom;

public final class ToggleLabelProvider extends PropsBinding {

  public static final ToggleLabelProvider INSTANCE = new ToggleLabelProvider();

  @Override
  public final Object getValue(ComponentProps2 props) {
    return props.getBoolean(57, false);
  }

  @Override
  public final String getLabel(ComponentProps2 props) {
    return props.getString(62);
  }
}
