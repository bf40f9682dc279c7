/*
 * A Scope2 HashSet holding exactly the write scope group from ScopeConstants.
 */
package app.livingroom;

import java.util.HashSet;

public final class WriteScopeSet extends HashSet<Scope2> {
    public WriteScopeSet() {
        addAll(ScopeConstants.WRITE_SCOPES);
    }
}
