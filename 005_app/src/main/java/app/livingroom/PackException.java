/*
 * Checked exception with no extra state and a fixed serialVersionUID.
 */
package app.livingroom;

public final class PackException extends Exception {
  private static final long serialVersionUID = 1;
}
