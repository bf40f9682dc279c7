/*
 * Wraps one MibBannerRegistry in a final field set at construction.
 */
package app.livingroom;

public final class BannerHolder {
    public final MibBannerRegistry bannerRegistry;

    public BannerHolder(MibBannerRegistry bannerRegistry) {
        this.bannerRegistry = bannerRegistry;
    }

}
