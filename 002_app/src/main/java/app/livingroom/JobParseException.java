/*
 * Checked exception thrown when a Bundle cannot be parsed into a JobRequest.
 */
package app.livingroom;

public final class JobParseException extends Exception {
  public JobParseException(String message) {
    super(message);
  }
}
