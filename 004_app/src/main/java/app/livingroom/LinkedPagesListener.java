package app.livingroom;

import java.util.Arrays;

/** Joins the sections of the fetch, in order: the pages a group may link, then the pages it has linked. */
public final class LinkedPagesListener implements BucketsQueryFactoryType {
    @Override
    public final Object create(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return Arrays.asList(first, second);
    }
}
