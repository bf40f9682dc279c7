package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** Builds a scope set from a group of scopes and the defaults added to it. */
public final class ScopeSetFactory {
    private ScopeSetFactory() {
    }

    public static ImmutableSet<Scope2> create(ImmutableSet<Scope2> scopes, ScopeDefaults defaults) {
        return ImmutableSet.<Scope2>builder().addAll(scopes).addAll(defaults.extraScopes).build();
    }
}
