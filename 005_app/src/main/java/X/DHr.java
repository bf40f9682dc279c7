/*
 * Declares an empty final class whose only constructor is the implicit one.
 */
package X;

public final class DHr {
}
