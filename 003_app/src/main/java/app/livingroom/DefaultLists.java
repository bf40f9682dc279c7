package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The list a value starts from when nothing is given.
 */
public final class DefaultLists {
    public static final ImmutableList DEFAULT_LIST = ImmutableList.of();

    private DefaultLists() {
    }
}
