/*
 * A Scope2 HashSet holding the union of the auth and family scope groups.
 */
package app.livingroom;

import java.util.HashSet;

public final class TokenScopeSet extends HashSet<Scope2> {
    public TokenScopeSet() {
        addAll(ScopeConstants.AUTH_SCOPES);
        addAll(ScopeConstants.FAMILY_SCOPES);
    }
}
