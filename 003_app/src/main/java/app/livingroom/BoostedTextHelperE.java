/*
 * Declares no members, so it holds no state and does nothing.
 */
package app.livingroom;

public final class BoostedTextHelperE {
}
