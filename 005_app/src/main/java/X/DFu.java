/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package X;

public final class DFu {
}
