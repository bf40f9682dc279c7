package app.livingroom;

/**
 * Hears the rows a friends list shows, each time one is put on screen.
 */
public abstract class BaseFriendsObserver {
    public abstract void onItemAdded(Object item);
}
