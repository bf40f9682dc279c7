package app.livingroom;

/**
 * Lets the person tag a photo in the composer. ready is set once the photo is refreshed.
 */
public final class TaggingController {
    public boolean ready;
}
