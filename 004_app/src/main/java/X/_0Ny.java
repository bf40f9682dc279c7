/*
 * An empty final class with only the implicit default constructor.
 */
package X;

public final class _0Ny {
}
