/*
 * A class with no members.
 */
package app.livingroom;

public final class Utils {
}
