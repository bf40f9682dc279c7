package app.livingroom;

/**
 * Marks the fragments that show one loaded movie or offer page.
 */
public interface MovieDataListener {
}
