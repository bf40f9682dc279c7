package app.livingroom;

import java.util.List;

/**
 * Something that adds its properties to the debug overlay. Players name the call onTracksChanged
 * and plugins and controllers addDebugProperties; each answers through the other, so an
 * implementation provides one of the two.
 */
public interface DebugInfoProvider {
    default void addDebugProperties(List properties, List right, List left) {
        onTracksChanged(properties, right, left);
    }

    default void onTracksChanged(List properties, List right, List left) {
        addDebugProperties(properties, right, left);
    }
}
