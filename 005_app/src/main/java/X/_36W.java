/*
 * An empty final class with no fields or methods beyond the default constructor.
 */
package X;

public final class _36W {
}
