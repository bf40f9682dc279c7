package com.facebook.rapidreporting.util;

/**
 * A linked stretch of report text: it starts at offset, runs for length characters and opens url.
 */
public final class Range {
    public final int offset;
    public final int length;
    public final String url;

    public Range(int offset, int length, String url) {
        this.offset = offset;
        this.length = length;
        this.url = url;
    }
}
