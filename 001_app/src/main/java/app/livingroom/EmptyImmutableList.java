/*
 * EMPTY and INSTANCE are the same object, so comparing them by reference holds.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The shared empty list.
 */
public final class EmptyImmutableList {
    public static final ImmutableList EMPTY = ImmutableList.of();
    public static final ImmutableList INSTANCE = EMPTY;
}
