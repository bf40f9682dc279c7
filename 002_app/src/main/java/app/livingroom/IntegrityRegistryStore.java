/*
 * Keeps one static MibIntegrityRegistry slot. getDelegateForTesting returns its value and clears
 * it, so a repeat call yields null.
 */
package app.livingroom;

public final class IntegrityRegistryStore {
    public static MibIntegrityRegistry integrityDelegate = null;

    public static MibIntegrityRegistry getDelegateForTesting() {
        MibIntegrityRegistry registry = integrityDelegate;
        integrityDelegate = null;
        return registry;
    }
}
