/*
 * Callback fired when a list asks for its next page of items.
 */
package app.livingroom;

public interface PageLoadCallback2 {
    void onLoadRequested(Object obj);
}
