/*
 * Checked Throwable wrapping a given throwable as its cause only.
 */
package app.livingroom;

public final class WrappedErrorE extends Throwable {
  public WrappedErrorE(Throwable reason) {
    super(reason);
  }
}
