/*
 * Declares a single no-argument method that implementers provide.
 */
package app.livingroom;

public interface OnDrawListenerHost {
    void addOnDrawListener();
}
