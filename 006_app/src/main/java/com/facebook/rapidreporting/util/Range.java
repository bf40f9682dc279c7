package com.facebook.rapidreporting.util;

/**
 * A linked stretch of report text: it starts at offset, runs for length characters and opens the url.
 */
public final class Range {
    public int length;
    public int offset;
    public String url;
}
