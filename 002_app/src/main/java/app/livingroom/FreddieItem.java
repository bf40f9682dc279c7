package app.livingroom;

/**
 * The item a messenger-in-blue session is opened for, as a logger or plugin sees it; a lookup
 * stands for the item found for the session's logger params.
 */
public abstract class FreddieItem {
    /** Drops what the item keeps of the message being written once it is sent; a plain item keeps none. */
    public void clear() {
    }
}
