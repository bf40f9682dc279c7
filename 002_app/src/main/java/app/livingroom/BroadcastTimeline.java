/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package app.livingroom;

public class BroadcastTimeline {
}
