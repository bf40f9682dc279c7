package app.livingroom;

import android.view.View;

/**
 * Brings the viewer count's visibility up to date whenever the plugin's view is attached again.
 */
public final class CvcVisibilityListener implements View.OnAttachStateChangeListener {
    public final ConcurrentViewCountPlugin plugin;

    public CvcVisibilityListener(ConcurrentViewCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ConcurrentViewCountPlugin.updateRootVisibility(this.plugin);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
