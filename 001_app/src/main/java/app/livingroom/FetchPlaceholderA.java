/*
 * Declares an empty final class with no members or behavior.
 */
package app.livingroom;

public final class FetchPlaceholderA {
}
