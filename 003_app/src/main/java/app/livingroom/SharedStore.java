package app.livingroom;

/**
 * The store SharedState.sharedInstance holds once it is assigned.
 */
public class SharedStore {
}
