/*
 * Declares an empty final class with no fields or methods of its own.
 */
package X;

public final class CjY {
}
