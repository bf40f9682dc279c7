/*
 * Checked exception that carries only a message string.
 */
package app.livingroom;

public final class ScheduleException extends Exception {
  public ScheduleException(String message) {
    super(message);
  }
}
