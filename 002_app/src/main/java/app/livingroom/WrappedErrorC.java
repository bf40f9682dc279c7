/*
 * Checked Throwable whose single constructor stores the given cause.
 */
package app.livingroom;

public final class WrappedErrorC extends Throwable {
  public WrappedErrorC(Throwable reason) {
    super(reason);
  }
}
