/*
 * Follows the expandable environment's slide offset. A negative offset marks the minimized bar
 * dismissed and sets its alpha to the offset squared, capped at 1, so -0.5 gives 0.25.
 */
package app.livingroom;

public final class MinimizedSlideListener implements OffsetChangeListener {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedSlideListener(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        this.plugin.isDismissed = offset < 0.0f;
        if (offset < 0.0f) {
            this.plugin.container.setAlpha(Math.min(offset * offset, 1.0f));
        }
        MinimizedPlayerPlugin.refreshUi(this.plugin);
    }
}
