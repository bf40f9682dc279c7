/*
 * Marks a callback type; it declares no methods of its own.
 */
package app.livingroom;

public interface RedBoxCallback {
}
