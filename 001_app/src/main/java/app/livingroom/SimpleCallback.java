/*
 * Single-method callback that is notified on release.
 */
package app.livingroom;

public interface SimpleCallback {
    void onRelease();
}
