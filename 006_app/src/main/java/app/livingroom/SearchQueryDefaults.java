package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Shared empty defaults for search and inspiration state.
 */
public final class SearchQueryDefaults {
    public static final ImmutableMap DEFAULT_MAP = ImmutableMap.of();
}
