package com.facebook.katana.app.preload;

/** Loads, without initializing, the classes that every cold start needs. */
public final class PreloadFb4aColdStartClasses {
    private static final String[] COLD_START_CLASSES = {
        "app.livingroom.ServiceLocator",
        "app.livingroom.ExecutorProvider",
        "app.livingroom.ScopeSnapshot",
        "app.livingroom.TraceSection",
        "app.livingroom.GatekeeperStore",
        "app.livingroom.StringUtil2",
    };

    private PreloadFb4aColdStartClasses() {
    }

    public static void preloadClasses() {
        ClassLoader loader = PreloadFb4aColdStartClasses.class.getClassLoader();
        for (String name : COLD_START_CLASSES) {
            try {
                Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                // A class left out of this build is skipped.
            }
        }
    }
}
