/*
 * All four fields refer to one empty ImmutableList, so they can be swapped freely.
 * EntityRangeConverter returns EMPTY for null or empty input.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The shared empty list.
 */
public final class EmptyListHolder {
    public static final ImmutableList EMPTY = ImmutableList.of();
    public static final ImmutableList INSTANCE = EMPTY;
    public static final ImmutableList EMPTY_LIST = EMPTY;
    public static final ImmutableList empty = EMPTY;
}
