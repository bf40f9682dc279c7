/*
 * A Scope2 HashSet holding the union of the four read scope groups from ScopeConstants, built at
 * construction.
 */
package app.livingroom;

import java.util.HashSet;

public final class ReadScopeSet extends HashSet<Scope2> {
    public ReadScopeSet() {
        addAll(ScopeConstants.COMMON_READ_SCOPES);
        addAll(ScopeConstants.READ_BASIC_SCOPES);
        addAll(ScopeConstants.READ_EXTENDED_SCOPES);
        addAll(ScopeConstants.READ_ADDITIONAL_SCOPES);
    }
}
