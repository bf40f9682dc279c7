/*
 * Takes a snapshot when the owner controller builds it: whether Messenger sharing is enabled, and
 * an expiry timestamp based on the injected clock.
 */
package app.livingroom;

public final class TooltipDisplayState {
  public final SendAsMessageEducationController owner;
  public boolean shouldShow;
  public long expiryTime;

  public TooltipDisplayState(SendAsMessageEducationController scope) {
    this.owner = scope;
    // Read once here and not refreshed, so a later change to the setting does not reach this
    // object.
    this.shouldShow = ((MessengerShareIntents) ServiceLocator.getService(6, 17571,
        scope.injector)).isEnabled();
    // Expires one hour from now.
    this.expiryTime = ((Clock5) ServiceLocator.getService(8, 17468,
        scope.injector)).now() + 3600000L;
  }
}
