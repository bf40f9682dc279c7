/*
 * An empty final class with only the implicit no-argument constructor.
 */
package X;

public final class DG6 {
}
