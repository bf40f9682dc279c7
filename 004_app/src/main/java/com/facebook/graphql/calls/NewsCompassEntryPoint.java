package com.facebook.graphql.calls;

/** The entry points of the news compass surface, by the names its calls send. */
public final class NewsCompassEntryPoint {
    public static final String TARGETED_TAB = "TARGETED_TAB";

    private NewsCompassEntryPoint() {
    }
}
