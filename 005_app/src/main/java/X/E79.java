/*
 * Empty final class with no fields and only Java's implicit no-argument constructor.
 */
package X;

public final class E79 {
}
