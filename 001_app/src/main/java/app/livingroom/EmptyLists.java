/*
 * EMPTY_LIST is another name for EMPTY, and both hold the same empty list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The shared empty list.
 */
public final class EmptyLists {
    public static final ImmutableList EMPTY = ImmutableList.of();
    public static final ImmutableList EMPTY_LIST = EMPTY;
}
