/*
 * Builds a BannerHolder around a MibBannerRegistry. It prefers a registry left in
 * BannerRegistryStore, and otherwise asks SpecRegistry for the MibBanner spec, passing the
 * context.
 */
package app.livingroom;

import android.content.Context;

public final class BannerPluginHolder {
    public BannerHolder bannerPlugin;

    public BannerPluginHolder(Context context) {
        MibBannerRegistry delegate = BannerRegistryStore.bannerDelegate;
        // The slot is cleared before use, so a stored registry serves just this one construction.
        BannerRegistryStore.bannerDelegate = null;
        MibBannerRegistry registry = delegate == null ? (MibBannerRegistry) SpecRegistry.get("com_facebook_messaginginblue_threadview_features_banner_plugins_interfaces_render_MibBannerInterfaceSpec", "MibBanner", new Object[]{context}) : delegate;
        this.bannerPlugin = new BannerHolder(registry);
    }
}
