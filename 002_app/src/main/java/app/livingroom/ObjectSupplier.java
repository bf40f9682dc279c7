/*
 * Minimal supplier contract: get takes no arguments and returns an object.
 */
package app.livingroom;

public interface ObjectSupplier {
    Object get();
}
