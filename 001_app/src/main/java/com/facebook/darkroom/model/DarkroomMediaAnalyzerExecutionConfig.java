package com.facebook.darkroom.model;

/**
 * How the native media analyzer runs its analysis. Passed to the native media analyzer, which alone reads it; no Java code here builds or
 * reads one.
 */
public final class DarkroomMediaAnalyzerExecutionConfig {
}
