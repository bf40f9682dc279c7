package com.facebook.rapidreporting.util;

/**
 * A linked stretch of report text: it starts at A01, runs for A00 characters and opens the url A02.
 */
public final class Range {
    public int A00;
    public int A01;
    public String A02;
}
