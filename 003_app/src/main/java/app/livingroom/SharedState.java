/*
 * Holds a single SharedStore in a mutable static field.
 */
package app.livingroom;

/**
 * Shared State
 */
public final class SharedState {

    public static SharedStore sharedInstance;

}
