/*
 * Registry that rejects every name other than MibContextMenu, then builds a
 * ContextMenuPluginHolder from the context.
 */
package app.livingroom;

import android.content.Context;

public final class MibContextMenuRegistry {
    public final ContextMenuPluginHolder contextMenuDelegate;

    public MibContextMenuRegistry(String name, Context context) {
        // Both the hash constant and equals must agree; otherwise a RuntimeException quoting the
        // name is thrown.
        if (314152360 != name.hashCode() || !name.equals("MibContextMenu")) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.contextMenuDelegate = new ContextMenuPluginHolder(context);
    }
}
