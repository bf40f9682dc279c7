/*
 * Receives the new and old horizontal and vertical scroll offsets that CustomScrollView forwards.
 */
package app.livingroom;

public interface OnScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
