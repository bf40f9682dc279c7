/*
 * Declares no fields or methods beyond the implicit no-argument constructor.
 */
package X;

public final class Eao {
}
