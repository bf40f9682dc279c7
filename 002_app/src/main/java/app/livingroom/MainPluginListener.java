/*
 * Controller listener that only holds its main plugin; that plugin's constructor registers it.
 */
package app.livingroom;

public final class MainPluginListener extends ControllerListener {
    public final SocialPlayerMainPlugin plugin;

    public MainPluginListener(SocialPlayerMainPlugin plugin2) {
        this.plugin = plugin2;
    }
}
