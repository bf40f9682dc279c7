/*
 * A DIAL command built from one string, used as the InstalledApp query.
 */
package app.livingroom;

public final class InstalledAppCommand extends DialCommand {
  public InstalledAppCommand(String params) {
    super(params);
  }

}
