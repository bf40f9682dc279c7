/*
 * Supplies an untyped value on demand and receives a readiness notification.
 */
package app.livingroom;

public interface ValueProvider2 {
    Object fetchValue();

    void onReady();
}
