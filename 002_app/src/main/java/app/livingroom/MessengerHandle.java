package app.livingroom;

/**
 * The link to the Messenger app that composer triggers are handed to; handle stays null while no
 * Messenger is linked, and readers take the object's own lock.
 */
public final class MessengerHandle {
    public Object handle;
}
