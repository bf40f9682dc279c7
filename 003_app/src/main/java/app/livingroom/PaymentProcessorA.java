/*
 * An empty final class: no fields, methods or behaviour.
 */
package app.livingroom;

public final class PaymentProcessorA {
}
