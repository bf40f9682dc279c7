package app.livingroom;

/**
 * One state of a running mask effect (such as its render or capture state), set as it changes.
 */
public final class MaskStateHolder {
    public volatile Object state;
}
