package app.livingroom;

/**
 * Options for configuring the footer button: its size and its icon.
 *
 * @see FooterButtonModel
 */
public final class ButtonOptions {

  /**
   * Both fields are null, so the button keeps the model's size and its own icon.
   */
  public static final ButtonOptions EMPTY = new ButtonOptions(new ButtonOptionsBuilder());

  public final ButtonSize size;
  public final ButtonIcon icon;

  /**
   * Fields are read once, so later changes to the builder do not reach this instance.
   */
  public ButtonOptions(ButtonOptionsBuilder builder) {
    this.size = builder.size;
    this.icon = builder.icon;
  }
}
