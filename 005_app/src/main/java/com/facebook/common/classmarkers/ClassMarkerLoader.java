package com.facebook.common.classmarkers;

/** Marks phases of the run by loading a marker class, so class-load traces show where a run got to. */
public final class ClassMarkerLoader {
    private ClassMarkerLoader() {
    }

    public static void loadIsClassPreloadRunMarker() {
        IsClassPreloadRun.touch();
    }

    private static final class IsClassPreloadRun {
        static volatile boolean reached;

        static void touch() {
            reached = true;
        }
    }
}
