/*
 * Registry that rejects every name other than MibBanner, then creates its MibBannerDelegate from
 * the context.
 */
package app.livingroom;

import android.content.Context;

public final class MibBannerRegistry {
    public final MibBannerDelegate bannerDelegate;

    public MibBannerRegistry(String name, Context context) {
        // Both the hash constant and equals must agree; any other name throws a RuntimeException
        // that quotes it.
        if (-365042446 != name.hashCode() || !name.equals("MibBanner")) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.bannerDelegate = new MibBannerDelegate(context);
    }
}
