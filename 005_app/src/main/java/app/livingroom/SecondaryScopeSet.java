/*
 * A Scope2 HashSet combining the common read, secondary, write, shared core and common core scope
 * groups; duplicates collapse to one entry.
 */
package app.livingroom;

import java.util.HashSet;

public final class SecondaryScopeSet extends HashSet<Scope2> {
    public SecondaryScopeSet() {
        addAll(ScopeConstants.COMMON_READ_SCOPES);
        addAll(ScopeConstants.SECONDARY_SCOPES);
        addAll(ScopeConstants.WRITE_SCOPES);
        addAll(ScopeConstants.SHARED_CORE_SCOPES);
        addAll(ScopeConstants.COMMON_CORE_SCOPES);
    }
}
