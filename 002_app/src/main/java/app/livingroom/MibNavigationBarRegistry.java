/*
 * Registry that rejects every name other than MibNavigationBar, then builds a PluginHolder from
 * the context.
 */
package app.livingroom;

import android.content.Context;

public final class MibNavigationBarRegistry {
    public final PluginHolder navigationBarDelegate;

    public MibNavigationBarRegistry(String name, Context context) {
        // Both the hash constant and equals must agree; otherwise a RuntimeException quoting the
        // name is thrown.
        if (1244954841 != name.hashCode() || !name.equals("MibNavigationBar")) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.navigationBarDelegate = new PluginHolder(context);
    }
}
