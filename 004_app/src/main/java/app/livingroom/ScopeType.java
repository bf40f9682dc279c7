/*
 * Two scopes whose toString gives the lower-case name in the US locale, so GLOBAL prints "global".
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

public enum ScopeType {
    GLOBAL,
    SCOPED;

    static {
        ImmutableList.of(GLOBAL, SCOPED);
        ImmutableList.of(SCOPED, GLOBAL);
    }

    @Override
    public final String toString() {
        return name().toLowerCase(Locale.US);
    }
}
