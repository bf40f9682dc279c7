package com.facebook.flipper.plugins.composer;

import app.livingroom.InjectorContext;

import com.facebook.flipper.core.FlipperPlugin;

/**
 * The composer plugin of the Flipper desktop debugger. No debugger connects in this build, so the
 * plugin only names itself.
 */
public final class ComposerFlipperPlugin implements FlipperPlugin {
    public static ComposerFlipperPlugin $ul_$xXXcom_facebook_flipper_plugins_composer_ComposerFlipperPlugin$xXXFACTORY_METHOD(InjectorContext injector) {
        return new ComposerFlipperPlugin();
    }

    @Override
    public final String getId() {
        return "Composer";
    }
}
