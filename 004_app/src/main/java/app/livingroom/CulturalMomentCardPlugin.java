/*
 * Composer plugin that only holds its deserialized config in a public final field, which the hint
 * supplier reads; the context and model provider go to the base class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.goodwill.composer.CulturalMomentCardComposerPluginConfig;

public final class CulturalMomentCardPlugin extends AbstractComposerPlugin {
    public final CulturalMomentCardComposerPluginConfig config;

    public CulturalMomentCardPlugin(CompositeModelProvider compositeModelProvider, CulturalMomentCardComposerPluginConfig culturalMomentCardComposerPluginConfig, Context context) {
        super(context, compositeModelProvider);
        this.config = culturalMomentCardComposerPluginConfig;
    }
}
