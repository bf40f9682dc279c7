package com.facebook.groups.memberlist.intent;

/**
 * The filters an admin can open the member list with: the invited people, which have their own
 * screen, then the admins and moderators and the preapproved people, which open the filtered list.
 * Screens are chosen by ordinal, so the order matters.
 */
public enum GroupsMemberListForAdminFilterType {
    INVITED,
    /** The admins and moderators. */
    A01,
    PREAPPROVED
}
