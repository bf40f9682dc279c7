/*
 * Keeps one static MibNullStateRegistry slot. getDelegateForTesting returns its value and clears
 * it, so a repeat call yields null.
 */
package app.livingroom;

public final class NullStateRegistryStore {
    public static MibNullStateRegistry nullStateDelegate = null;

    public static MibNullStateRegistry getDelegateForTesting() {
        MibNullStateRegistry registry = nullStateDelegate;
        nullStateDelegate = null;
        return registry;
    }
}
