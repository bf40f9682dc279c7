package com.facebook.photos.pandora.common.composerplugin;

/** Config of the album add-photos call-to-action composer plugin; the plugin reads nothing from it. */
public final class AlbumAddPhotosCTAPluginConfig {
}
