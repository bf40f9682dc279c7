/*
 * Supplies a single untyped value through get; callers cast the result.
 */
package app.livingroom;

public interface ValueSupplier2 {
    Object get();
}
