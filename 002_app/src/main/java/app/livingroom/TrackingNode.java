/*
 * An empty class with no members; its instances carry no state.
 */
package app.livingroom;

public class TrackingNode {
}
