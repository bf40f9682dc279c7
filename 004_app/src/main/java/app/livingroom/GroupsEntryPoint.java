package app.livingroom;

/**
 * Where a group's member list was opened from. The member list maps the entry point to the
 * surface its visit is logged from by position: admin home, the mall's four entries, and a
 * notification each have their place, so new entries go at the end.
 */
public enum GroupsEntryPoint {
    UNKNOWN,
    ADMIN_HOME,
    BADGE_TOOLTIP,
    GROUP_INFO,
    MALL_HEADER,
    MALL_FACEPILE,
    MALL_MEMBER_COUNT,
    MALL_ABOUT,
    NOTIFICATION
}
