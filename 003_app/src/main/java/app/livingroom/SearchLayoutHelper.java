/*
 * A final class with no fields or methods, so instances carry no state.
 */
package app.livingroom;

public final class SearchLayoutHelper {
}
