/*
 * An empty final class that only has the implicit no-argument constructor.
 */
package X;

public final class DFn {
}
