/*
 * Declares an empty final class with no members at all.
 */
package app.livingroom;

public final class ContactAdapterU {
}
