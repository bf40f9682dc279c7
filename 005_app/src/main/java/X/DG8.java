/*
 * An empty final class; only the implicit default constructor exists.
 */
package X;

public final class DG8 {
}
