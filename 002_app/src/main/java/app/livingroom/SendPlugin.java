/*
 * Plugin for the send button; createComponent passes its PluginDependencies on to
 * SendPluginComponent.
 */
package app.livingroom;

public final class SendPlugin extends Plugin {
    public final PluginDependencies dependencies;

    public SendPlugin(PluginDependencies dependencies, SearchListener2 host) {
        super(host);
        this.dependencies = dependencies;
    }
}
