package app.livingroom;

/**
 * Reads the display name out of a model.
 */
public interface NameExtractor {
    String getName(Object model);
}
