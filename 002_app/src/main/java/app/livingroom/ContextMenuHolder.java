/*
 * Wraps one MibContextMenuRegistry in a final field set at construction.
 */
package app.livingroom;

public final class ContextMenuHolder {

    public final MibContextMenuRegistry contextMenuRegistry;

    public ContextMenuHolder(MibContextMenuRegistry contextMenuRegistry) {
        this.contextMenuRegistry = contextMenuRegistry;
    }
}
