/*
 * Contract with one no-argument onRefresh method and no return value.
 */
package app.livingroom;

public interface Refreshable4 {
    void onRefresh();
}
