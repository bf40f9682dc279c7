package com.facebook.photos.creativelab.composer;

/** Config of the composer plugin that posts from the creative lab; the plugin reads nothing from it. */
public final class CreativeLabComposerPluginConfig {
}
