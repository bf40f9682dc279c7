package com.facebook.darkroom.model;

/**
 * A position in the media the native analyzer walks through. Passed to the native media analyzer, which alone reads it; no Java code here builds or
 * reads one.
 */
public final class DarkroomMediaCursor {
}
