package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The shared empty map.
 */
public final class EmptyMapHolder {
    public static final ImmutableMap EMPTY = ImmutableMap.of();
}
