package com.facebook.stonehenge.model;

/** The image an offer shows: its uri, as the paywall sheet loads it. */
public final class ImageInfo {
    public final String uri;

    public ImageInfo(String uri) {
        this.uri = uri;
    }
}
