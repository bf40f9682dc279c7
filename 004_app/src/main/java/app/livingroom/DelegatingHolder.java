/*
 * FailureHandler subclass that only stores the CallbackTarget it was constructed with.
 */
package app.livingroom;

public final class DelegatingHolder extends FailureHandler {
  public final CallbackTarget target;

  public DelegatingHolder(final CallbackTarget target) {
    this.target = target;
  }
}
