/*
 * An empty final class; it holds no state and no methods.
 */
package app.livingroom;

public final class PaymentProcessorD {
}
