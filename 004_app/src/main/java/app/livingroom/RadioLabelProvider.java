/*
 * Exposes a radio button's boolean prop 53 as its value and string prop 56 as its label, through a
 * shared INSTANCE marked ContextScoped.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class RadioLabelProvider extends PropsBinding {

  public static final RadioLabelProvider INSTANCE = new RadioLabelProvider();

  @Override
  public final Object getValue(ComponentProps2 props) {
    return props.getBoolean(53, false);
  }

  @Override
  public final String getLabel(ComponentProps2 props) {
    return props.getString(56);
  }
}
