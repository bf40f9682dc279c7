package com.facebook.common.build;

/**
 * Constants of the app's builds: A00 is the package name of the Facebook app, which some games
 * may only be played in.
 */
public final class BuildConstants {
    private BuildConstants() {
    }

    public static String A00() {
        return "com.facebook.katana";
    }
}
