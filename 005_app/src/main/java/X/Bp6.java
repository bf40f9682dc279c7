/*
 * Declares an empty final class with no fields or methods.
 */
package X;

public final class Bp6 {
}
