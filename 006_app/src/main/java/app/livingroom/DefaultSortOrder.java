package app.livingroom;

import java.util.Comparator;

/** Keeps items in the order they are given: every pair compares equal, and sorting is stable. */
public final class DefaultSortOrder implements Comparator<Object> {
    public static final DefaultSortOrder instance = new DefaultSortOrder();

    private DefaultSortOrder() {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
