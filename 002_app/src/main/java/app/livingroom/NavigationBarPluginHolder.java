/*
 * Builds a NavigationBarHolder around a MibNavigationBarRegistry. It takes one left in
 * NavigationBarRegistryStore if present, or else asks SpecRegistry for the MibNavigationBar spec
 * with the context.
 */
package app.livingroom;

import android.content.Context;

public final class NavigationBarPluginHolder {
    public NavigationBarHolder navigationBarPlugin;

    public NavigationBarPluginHolder(Context context) {
        MibNavigationBarRegistry delegate = NavigationBarRegistryStore.navigationBarDelegate;
        // The slot is emptied first, so a stored registry is used by one construction only.
        NavigationBarRegistryStore.navigationBarDelegate = null;
        MibNavigationBarRegistry registry = delegate == null ? (MibNavigationBarRegistry) SpecRegistry.get("com_facebook_messaginginblue_threadview_features_navigationbar_plugins_interfaces_render_MibNavigationBarInterfaceSpec", "MibNavigationBar", new Object[]{context}) : delegate;
        this.navigationBarPlugin = new NavigationBarHolder(registry);
    }
}
