package app.livingroom;

import java.util.Locale;

/**
 * The sections of a group's members tab. The one-section list titles them by ordinal: ADMINS,
 * FRIENDS and PAGES with their lists' titles, ordinals 3 and 10 with titles of their own,
 * BADGE_HOLDERS with the badge's name, the others as members; so the order matters. Sections no
 * file names are named by their position. The key is what a members URI names the section by.
 */
public enum GroupMembersSection {
    MEMBERS,
    ADMINS,
    FRIENDS,
    SECTION_3,
    SECTION_4,
    PAGES,
    SECTION_6,
    SECTION_7,
    SECTION_8,
    BADGE_HOLDERS,
    SECTION_10;

    public final String mSectionKey = name().toLowerCase(Locale.US);
}
