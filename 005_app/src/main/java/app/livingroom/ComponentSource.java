package app.livingroom;

import com.facebook.litho.Component;

/**
 * Makes the component a game card shows; the game controller renders whatever its current source
 * gives.
 */
public interface ComponentSource {
    Component getComponent();
}
