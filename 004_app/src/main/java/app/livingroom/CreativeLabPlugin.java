package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape;
import com.facebook.photos.creativelab.composer.CreativeLabComposerPluginConfig;

/**
 * Composer plugin of a post made from the creative lab; it keeps its config and the provider it
 * was made with.
 */
public final class CreativeLabPlugin extends AbstractComposerPlugin {
    public final APAProviderShape apaProvider;
    public final CreativeLabComposerPluginConfig config;

    public CreativeLabPlugin(APAProviderShape apaProvider, CompositeModelProvider compositeModelProvider, CreativeLabComposerPluginConfig config, Context context) {
        super(context, compositeModelProvider);
        this.apaProvider = apaProvider;
        this.config = config;
    }
}
