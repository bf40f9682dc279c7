/*
 * Plugin listener callbacks for the video controls fading in and out.
 */
package app.livingroom;

public interface VideoControlsFadeListener extends PluginListener {
    void onFadeInVideoControl();

    void onFadeOutVideoControl();
}
