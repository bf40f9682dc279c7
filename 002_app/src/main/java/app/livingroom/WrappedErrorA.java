/*
 * Checked Throwable whose only constructor takes another throwable as its cause.
 */
package app.livingroom;

public final class WrappedErrorA extends Throwable {
  public WrappedErrorA(Throwable reason) {
    super(reason);
  }
}
