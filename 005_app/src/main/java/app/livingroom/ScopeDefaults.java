package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** The scopes every scope set gets besides its own; DEFAULT adds none. */
public final class ScopeDefaults {
    public static final ScopeDefaults DEFAULT = new ScopeDefaults(ImmutableSet.<Scope2>of());

    public final ImmutableSet<Scope2> extraScopes;

    public ScopeDefaults(ImmutableSet<Scope2> extraScopes) {
        this.extraScopes = extraScopes;
    }
}
