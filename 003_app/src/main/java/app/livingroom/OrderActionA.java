/*
 * Declares an empty final class that holds no state or behaviour.
 */
package app.livingroom;

public final class OrderActionA {
}
