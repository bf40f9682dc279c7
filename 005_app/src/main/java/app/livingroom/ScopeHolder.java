/*
 * Answers whether a scope is held by its name alone, since Scope2 equality and hashing use only
 * the name.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/** The scopes a scope object holds. */
public final class ScopeHolder {
    public final ImmutableSet<Scope2> scopes;

    public ScopeHolder(ImmutableSet<Scope2> scopes) {
        this.scopes = scopes;
    }

    public boolean contains(Scope2 scope) {
        return scopes.contains(scope);
    }
}
