/*
 * Single-method contract for a deferred computation whose result AsyncPrepareTask caches.
 */
package app.livingroom;

public interface ResultSupplier {
    Object compute();
}
