/*
 * Composer plugin that keeps its campaign config in a public final field, which the hint and title
 * suppliers read; the context and model provider pass to the base class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.goodwill.composer.GoodwillCampaignComposerPluginConfig;

public final class GoodwillCampaignPlugin extends AbstractComposerPlugin {
    public final GoodwillCampaignComposerPluginConfig config;

    public GoodwillCampaignPlugin(CompositeModelProvider compositeModelProvider, GoodwillCampaignComposerPluginConfig goodwillCampaignComposerPluginConfig, Context context) {
        super(context, compositeModelProvider);
        this.config = goodwillCampaignComposerPluginConfig;
    }
}
