/*
 * Checked Throwable that only wraps another throwable as its cause.
 */
package app.livingroom;

public final class WrappedErrorB extends Throwable {
  public WrappedErrorB(Throwable reason) {
    super(reason);
  }
}
