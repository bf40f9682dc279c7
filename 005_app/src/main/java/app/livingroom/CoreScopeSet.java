/*
 * A Scope2 HashSet filled at construction with the seven core scope groups from ScopeConstants;
 * scopes shared between groups are stored once.
 */
package app.livingroom;

import java.util.HashSet;

public final class CoreScopeSet extends HashSet<Scope2> {
    public CoreScopeSet() {
        addAll(ScopeConstants.SHARED_CORE_SCOPES);
        addAll(ScopeConstants.COMMON_CORE_SCOPES);
        addAll(ScopeConstants.CORE_BASIC_SCOPES);
        addAll(ScopeConstants.CORE_EXTENDED_SCOPES);
        addAll(ScopeConstants.CORE_OPTIONAL_SCOPES);
        addAll(ScopeConstants.CORE_ADDITIONAL_SCOPES);
        addAll(ScopeConstants.CORE_SUPPLEMENTARY_SCOPES);
    }
}
