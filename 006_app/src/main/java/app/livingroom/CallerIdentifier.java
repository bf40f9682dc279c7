package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The caller list a query names itself by. DEFAULT is the one a query sends when no surface gives
 * its own.
 */
public final class CallerIdentifier {
    public static final ImmutableList DEFAULT = ImmutableList.of("default_caller");

    private CallerIdentifier() {
    }
}
