package app.livingroom;

/**
 * Converts between the composer's minutiae objects and the tags, models and inline activities that
 * carry them in stories.
 */
public final class MinutiaeTagConverter {
    private MinutiaeTagConverter() {
    }
}
