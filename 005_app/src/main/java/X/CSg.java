/*
 * Empty final class: no fields or methods, only Java's implicit no-argument constructor.
 */
package X;

public final class CSg {
}
