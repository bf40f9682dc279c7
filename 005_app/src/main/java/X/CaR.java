/*
 * Declares no fields or methods; only Java's implicit no-argument constructor exists.
 */
package X;

public final class CaR {
}
