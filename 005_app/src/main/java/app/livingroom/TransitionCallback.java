/*
 * Receiver of the player state reported during a full-screen transition.
 */
package app.livingroom;

public interface TransitionCallback {
   void onTransition(PlayerState state);
}
