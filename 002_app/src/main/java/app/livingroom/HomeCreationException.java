package app.livingroom;

/**
 * Thrown when the create-home request fails for a reason the form can correct.
 */
public final class HomeCreationException extends Exception {
}
