/*
 * Called by a retry row with that row's target and a MemberLoadCallback tied to the row.
 */
package app.livingroom;

public interface MemberLoader {
    void load(MemberActionTarget item, FetchFilter filter);
}
