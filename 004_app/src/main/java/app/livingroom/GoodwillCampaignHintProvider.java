/*
 * Returns the wrapped plugin's configured composer hint, read again from the config on each get
 * call.
 */
package app.livingroom;

public final class GoodwillCampaignHintProvider implements ValueSupplier2 {
    public final GoodwillCampaignPlugin plugin;

    public GoodwillCampaignHintProvider(GoodwillCampaignPlugin goodwillCampaignPlugin) {
        this.plugin = goodwillCampaignPlugin;
    }

    @Override
    public final Object get() {
        return this.plugin.config.mComposerHint;
    }
}
