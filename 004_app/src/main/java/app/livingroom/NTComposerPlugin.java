/*
 * Composer plugin that stores its NT config in a public final field for the hint supplier, with
 * the context and model provider passed to the base class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.nativetemplates.fb.action.composer.NTComposerPluginConfig;

public final class NTComposerPlugin extends AbstractComposerPlugin {
    public final NTComposerPluginConfig config;

    public NTComposerPlugin(CompositeModelProvider compositeModelProvider, NTComposerPluginConfig nTComposerPluginConfig, Context context) {
        super(context, compositeModelProvider);
        this.config = nTComposerPluginConfig;
    }
}
