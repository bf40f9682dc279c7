/*
 * An empty final class; nothing but the implicit default constructor exists.
 */
package X;

public final class DFv {
}
