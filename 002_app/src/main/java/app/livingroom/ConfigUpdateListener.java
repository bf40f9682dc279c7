package app.livingroom;

import java.util.Map;

/**
 * Told when the configuration in force moves from one surface to another, with its metadata.
 */
public interface ConfigUpdateListener {
    void onConfigUpdate(String oldSurface, String newSurface, Map metadata);
}
