/*
 * Declares one no-argument, no-result callback, onContentRefresh, for implementers to supply.
 */
package app.livingroom;

public interface ContentRefreshCallback {
    void onContentRefresh();
}
