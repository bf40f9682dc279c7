/*
 * Checked Throwable that carries another throwable as its cause, nothing else.
 */
package app.livingroom;

public final class WrappedErrorD extends Throwable {
  public WrappedErrorD(Throwable reason) {
    super(reason);
  }
}
