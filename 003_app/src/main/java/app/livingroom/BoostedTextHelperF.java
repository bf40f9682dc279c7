/*
 * An empty final class, carrying neither fields nor methods.
 */
package app.livingroom;

public final class BoostedTextHelperF {
}
