package app.livingroom;

/**
 * Hears the ads a video player shows.
 */
public interface AdListener {
}
