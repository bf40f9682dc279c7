/*
 * Plugin listener that supplies the function that fullscreen click handlers apply to player
 * params.
 */
package app.livingroom;

import com.google.common.base.Function;

public interface FullscreenClickHandlerHost extends PluginListener {
    Function getOpenFullscreenClickHandler();
}
