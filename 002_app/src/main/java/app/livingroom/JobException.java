/*
 * Checked exception that carries only a message string.
 */
package app.livingroom;

public final class JobException extends Exception {
  public JobException(String message) {
    super(message);
  }
}
