/*
 * Callback with one argument-free method, invoked once per frame event.
 */
package app.livingroom;

public interface FrameListener {
   void onFrame();
}
