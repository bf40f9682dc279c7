package com.facebook.user.profilepic;

/** The url of a square profile picture of one size, in pixels. */
public final class PicSquareUrlWithSize {
    public final int size;
    public final String url;

    public PicSquareUrlWithSize(int size, String url) {
        this.size = size;
        this.url = url;
    }
}
