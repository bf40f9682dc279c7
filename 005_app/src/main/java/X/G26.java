/*
 * An empty final class with nothing but the default constructor.
 */
package X;

public final class G26 {
}
