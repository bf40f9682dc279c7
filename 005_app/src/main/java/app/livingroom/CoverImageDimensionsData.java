package app.livingroom;

import java.util.Map;

/**
 * The size of the cover image against the player's.
 */
public final class CoverImageDimensionsData extends ValidationRecord {
    public Map dimensions;
}
