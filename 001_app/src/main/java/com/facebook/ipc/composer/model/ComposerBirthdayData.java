package com.facebook.ipc.composer.model;

/** A birthday post's composer settings: whether it opens in a random text style. */
public final class ComposerBirthdayData {
    public final boolean useRandomStyle;

    public ComposerBirthdayData(boolean useRandomStyle) {
        this.useRandomStyle = useRandomStyle;
    }
}
