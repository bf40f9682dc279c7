/*
 * Receives each state change that AdBreakStateMachine.transitionTo broadcasts to all registered
 * observers.
 */
package app.livingroom;

public interface AdBreakStateObserver {
  void onStateChanged(String adSessionKey, AdBreakState before, AdBreakState now,
                      PlayerOrigin playerOrigin,
                      PlayerType playerType);
}
