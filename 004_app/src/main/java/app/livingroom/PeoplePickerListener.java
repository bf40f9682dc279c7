package app.livingroom;

import java.util.Arrays;

/** Joins the sections of the fetch, in order: the suggested people, the matching group member, then the people found for the search. */
public final class PeoplePickerListener implements BucketsQueryFactoryType {
    @Override
    public final Object create(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return Arrays.asList(first, second, third);
    }
}
