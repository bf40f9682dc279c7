package app.livingroom;

import java.io.File;

/**
 * Removes a cached file on behalf of an eviction plugin.
 */
public interface EvictionCheck {
    /**
     * Called once for each file chosen for eviction.
     */
    boolean shouldEvict(File file);
}
