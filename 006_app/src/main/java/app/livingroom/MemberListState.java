/*
 * Mutable list state shared by adapters, binders and rows. The sets are final, so every holder
 * works on the same instances.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class MemberListState {
    public final Set groupIds = new HashSet();
    public final Set blockedIds = new HashSet();
    public boolean hasAdminRights;
    public final Set removedIds = new HashSet();
    public boolean isLoading;
}
