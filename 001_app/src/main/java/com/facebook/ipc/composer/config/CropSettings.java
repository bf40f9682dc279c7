package com.facebook.ipc.composer.config;

/** How the composer crops the media it opens with: whether the preview's own rect is the crop. */
public final class CropSettings {
    public final boolean hasCrop;

    public CropSettings(boolean hasCrop) {
        this.hasCrop = hasCrop;
    }
}
