/*
 * A plugin listener that can also supply the video source read by the wrapper.
 */
package app.livingroom;

public interface PluginSource extends PluginListener {
    public abstract VideoSource getVideoSource();
}
