/*
 * Supplies the composer title from the wrapped plugin's config, looked up on every get call
 * instead of being stored.
 */
package app.livingroom;

public final class GoodwillCampaignTitleProvider implements ValueSupplier2 {
    public final GoodwillCampaignPlugin plugin;

    public GoodwillCampaignTitleProvider(GoodwillCampaignPlugin goodwillCampaignPlugin) {
        this.plugin = goodwillCampaignPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.config.mComposerTitle;
    }
}
