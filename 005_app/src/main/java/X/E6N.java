/*
 * Empty final class with no state; E6t stores an instance in its field n.
 */
package X;

public final class E6N {
}
