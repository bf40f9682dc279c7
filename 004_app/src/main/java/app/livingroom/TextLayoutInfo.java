/*
 * Immutable bundle of a prepared text Layout, a listener for layout events and a provider that
 * gives further layouts by index.
 */
package app.livingroom;

import android.text.Layout;

public final class TextLayoutInfo {
    public final Layout layout;
    public final TextLayoutListener listener;
    public final LayoutProvider layoutProvider;

    public TextLayoutInfo(Layout layout, TextLayoutListener listener, LayoutProvider layoutProvider) {
        this.layout = layout;
        this.listener = listener;
        this.layoutProvider = layoutProvider;
    }
}
