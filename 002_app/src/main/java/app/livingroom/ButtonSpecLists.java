package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Title bar button lists that screens share.
 */
public final class ButtonSpecLists {
    /** No buttons at all. */
    public static final ImmutableList EMPTY = ImmutableList.of();

    private ButtonSpecLists() {
    }
}
