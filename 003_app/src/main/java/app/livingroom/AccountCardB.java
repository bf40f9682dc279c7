/*
 * Declares a final class that has no fields or methods.
 */
package app.livingroom;

public final class AccountCardB {
}
