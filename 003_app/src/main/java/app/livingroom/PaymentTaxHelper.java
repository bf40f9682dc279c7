/*
 * Declares nothing: no fields, no methods, no behaviour.
 */
package app.livingroom;

public final class PaymentTaxHelper {
}
