/*
 * An empty final class: only the implicit no-argument constructor exists.
 */
package X;

public final class DFY {
}
