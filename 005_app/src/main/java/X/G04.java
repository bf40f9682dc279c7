/*
 * An empty final class with no members beyond the implicit constructor.
 */
package X;

public final class G04 {
}
