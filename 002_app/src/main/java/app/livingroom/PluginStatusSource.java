/*
 * Supplies the live status that the wrapper reads from the plugin's listener.
 */
package app.livingroom;

public interface PluginStatusSource {
    public abstract LiveStatus getLiveStatus();
}
