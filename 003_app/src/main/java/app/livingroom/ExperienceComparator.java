package app.livingroom;

import java.util.Comparator;

/** Orders the experiences a search supports by their names. */
public final class ExperienceComparator implements Comparator<Object> {
    public static final ExperienceComparator INSTANCE = new ExperienceComparator();

    @Override
    public int compare(Object first, Object second) {
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
