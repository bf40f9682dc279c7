package app.livingroom;

/**
 * Where a group's member list gets its members. The list controller points at the source that is
 * shown now, so a fragment can tell whether its own source is still the active one.
 */
public final class MemberDataSource {
}
