package app.livingroom;

/**
 * Marks a screen whose contexts show no social map, so map insets and map views stay off there.
 */
public interface MapExcludedHost {
}
