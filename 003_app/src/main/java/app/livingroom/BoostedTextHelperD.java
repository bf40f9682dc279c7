/*
 * An empty final class with no state and no behaviour.
 */
package app.livingroom;

public final class BoostedTextHelperD {
}
