package app.livingroom;

/**
 * A plugin environment that hands the plugin's clicks on to the channel feed host it wraps.
 */
public class ClickHandlerHolder implements PluginListener {
    public final ActionListener delegate;

    public ClickHandlerHolder(ActionListener delegate) {
        this.delegate = delegate;
    }
}
