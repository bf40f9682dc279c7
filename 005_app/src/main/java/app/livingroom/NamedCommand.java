/*
 * A DIAL command built from one string, passed unchanged to DialCommand.
 */
package app.livingroom;

public final class NamedCommand extends DialCommand {
  public NamedCommand(String params) {
    super(params);
  }
}
