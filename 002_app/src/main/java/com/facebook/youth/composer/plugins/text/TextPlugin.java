package com.facebook.youth.composer.plugins.text;

import app.livingroom.ComposerTextController;

import com.facebook.inject.APAProviderShape0S0000000;

/** The non-compact composer's text field, showing the text its controller holds. */
public final class TextPlugin {
    public final APAProviderShape0S0000000 provider;
    public final ComposerTextController textController;

    public TextPlugin(APAProviderShape0S0000000 provider, ComposerTextController textController) {
        this.provider = provider;
        this.textController = textController;
    }
}
