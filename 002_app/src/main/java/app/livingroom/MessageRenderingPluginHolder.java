/*
 * Holds the rendering registry a thread view uses, fixed at construction.
 */
package app.livingroom;

public final class MessageRenderingPluginHolder {
    public final MibMessageRenderingRegistry plugin;

    public MessageRenderingPluginHolder(MibMessageRenderingRegistry plugin) {
        this.plugin = plugin;
    }
}
