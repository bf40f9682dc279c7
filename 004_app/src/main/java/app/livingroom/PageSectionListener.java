package app.livingroom;

import java.util.Arrays;

/** Joins the sections of the fetch, in order: a page's pages and the groups it may post in. */
public final class PageSectionListener implements BucketsQueryFactoryType {
    @Override
    public final Object create(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return Arrays.asList(first, second);
    }
}
