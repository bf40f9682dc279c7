/*
 * Declares no fields or methods, so the type holds no state of its own.
 */
package app.livingroom;

public final class ReactPerfI {
}
