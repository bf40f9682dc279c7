/*
 * Declares a final class with no declared fields or methods.
 */
package app.livingroom;

public final class BoostedAnimatorB {
}
