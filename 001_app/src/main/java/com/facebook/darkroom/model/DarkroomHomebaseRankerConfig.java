package com.facebook.darkroom.model;

/**
 * Settings of the native homebase ranker. Passed to the native side, which alone reads it; no Java
 * code here builds or reads one.
 */
public final class DarkroomHomebaseRankerConfig {
}
