/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.livingroom;

public final class PaymentBankHelper {
}
