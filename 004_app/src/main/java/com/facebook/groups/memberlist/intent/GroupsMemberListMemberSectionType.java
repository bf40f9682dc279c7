package com.facebook.groups.memberlist.intent;

/**
 * The sections of a group's member list, each read from its own connection: admins, friends,
 * other members and pages. Connections are chosen by ordinal, so the order matters.
 */
public enum GroupsMemberListMemberSectionType {
    ADMINS,
    FRIENDS,
    OTHER_MEMBERS,
    PAGES
}
