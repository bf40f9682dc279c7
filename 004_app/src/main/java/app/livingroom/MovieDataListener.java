package app.livingroom;

/**
 * Marks the fragments that show one loaded movie or offer page.
 */
public interface MovieDataListener {
    /** The movie (or page) loaded for the screen; null when none came back. */
    default void onMovieDataLoaded(Object movie) {
    }
}
