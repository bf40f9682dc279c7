package app.livingroom;

/**
 * DIAL command with a double-value param.
 */
public final class DoubleValueCommand extends DialCommand {
  public final double value;

  /**
   * The name goes to the base command. The double is carried as its single argument.
   */
  public DoubleValueCommand(String name, double value) {
    super(name, value);
    this.value = value;
  }
}
