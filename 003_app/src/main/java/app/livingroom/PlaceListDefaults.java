package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The list a place added on the map starts with: empty.
 */
public final class PlaceListDefaults {
    public static final ImmutableList EMPTY = ImmutableList.of();
}
