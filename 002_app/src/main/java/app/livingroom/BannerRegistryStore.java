/*
 * Keeps one static MibBannerRegistry slot. getDelegateForTesting returns the current value and
 * clears it, so a second call returns null.
 */
package app.livingroom;

public final class BannerRegistryStore {
    public static MibBannerRegistry bannerDelegate = null;

    public static MibBannerRegistry getDelegateForTesting() {
        MibBannerRegistry registry = bannerDelegate;
        bannerDelegate = null;
        return registry;
    }
}
