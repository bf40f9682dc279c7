package app.livingroom;

/**
 * Click handler, primary flag, size and label for the footer button.
 */
public final class FooterButtonModel extends BaseArgs {
  public ComponentEventHandler clickHandler;
  public boolean isPrimary;
  public ButtonSize size;
  public String label;
  public FooterButtonModel(String label) {
    // Size defaults to LARGE unless changed after construction.
    size = ButtonSize.LARGE;
    this.label = (String) requireValue(label);
  }
}
