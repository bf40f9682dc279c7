package com.facebook.darkroom.model;

/**
 * Settings of the native vacation collage highlight. Passed to the native media analyzer, which alone reads it; no Java code here builds or
 * reads one.
 */
public final class DarkroomVacationCollageConfig {
}
