package com.facebook.darkroom.model;

/**
 * The stretch of the media cursor the native media analyzer asks for next: the images taken from
 * startTimeMs up to endTimeMs. The native side builds it.
 */
public final class DarkroomMediaCursorInterval {
    public final long startTimeMs;
    public final long endTimeMs;

    public DarkroomMediaCursorInterval(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public String toString() {
        return "DarkroomMediaCursorInterval{" + startTimeMs + ".." + endTimeMs + "}";
    }
}
