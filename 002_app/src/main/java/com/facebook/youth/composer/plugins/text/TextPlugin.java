/*
 * Holds what the composer's text plugin is given: an injection provider and the text controller,
 * plus an error reporter fetched once from the provider's injector during construction.
 */
package com.facebook.youth.composer.plugins.text;

import app.livingroom.ComposerTextController;
import app.livingroom.ErrorReporter;
import app.livingroom.Plugin;

import com.facebook.inject.APAProviderShape0S0000000;

/** The non-compact composer's text field, showing the text its controller holds. */
public final class TextPlugin extends Plugin {
    public final APAProviderShape0S0000000 provider;
    public final ComposerTextController textController;
    public final ErrorReporter errorReporter;

    public TextPlugin(APAProviderShape0S0000000 provider, ComposerTextController textController) {
        this.provider = provider;
        this.textController = textController;
        // The provider is null-checked before its injector is read, so a null provider passes null
        // to getInstance instead of failing here.
        this.errorReporter = ErrorReporter.getInstance(provider == null ? null : provider.injector);
    }
}
