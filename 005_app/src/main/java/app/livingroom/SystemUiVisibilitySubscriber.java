/*
 * On each orientation change, puts back the system UI flags the overflow button had at
 * construction, discarding any flags set on it since.
 */
package app.livingroom;

public final class SystemUiVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final OverflowMenuPlugin plugin;

    public SystemUiVisibilitySubscriber(OverflowMenuPlugin menu) {
        plugin = menu;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        plugin.overflowButton.setSystemUiVisibility(plugin.savedSystemUiVisibility);
    }
}
