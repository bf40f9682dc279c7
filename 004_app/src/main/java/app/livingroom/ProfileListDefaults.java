package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The values a list of dating profiles starts from. */
public final class ProfileListDefaults {
    public static final ImmutableList EMPTY = ImmutableList.of();

    private ProfileListDefaults() {
    }
}
