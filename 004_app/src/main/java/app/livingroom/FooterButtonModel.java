/*
 * Holds a footer button's label, click handler, primary flag and size, with size starting at
 * LARGE.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class FooterButtonModel extends BaseArgs {
  public EventHandler clickHandler;
  public boolean isPrimary;
  public ButtonSize size;
  public String label;
  public FooterButtonModel(String label) {
    size = ButtonSize.LARGE;
    this.label = (String) requireValue(label);
  }
}
