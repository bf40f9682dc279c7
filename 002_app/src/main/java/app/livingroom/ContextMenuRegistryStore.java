/*
 * Keeps one static MibContextMenuRegistry slot. getDelegateForTesting returns its value and clears
 * it, so a repeat call yields null.
 */
package app.livingroom;

public final class ContextMenuRegistryStore {
    public static MibContextMenuRegistry contextMenuDelegate = null;

    public static MibContextMenuRegistry getDelegateForTesting() {
        MibContextMenuRegistry registry = contextMenuDelegate;
        contextMenuDelegate = null;
        return registry;
    }
}
