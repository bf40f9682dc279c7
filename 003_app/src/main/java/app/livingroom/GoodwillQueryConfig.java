package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The query parameters a goodwill AR effect fetch is made with.
 */
public final class GoodwillQueryConfig {
    /** No parameters beyond those the fetch names itself. */
    public static final ImmutableMap DEFAULT_PARAMS = ImmutableMap.of();

    private GoodwillQueryConfig() {
    }
}
