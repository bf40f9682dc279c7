/*
 * Callback with a single no-argument onRefresh method that returns nothing.
 */
package app.livingroom;

public interface RefreshCallback2 {
    void onRefresh();
}
