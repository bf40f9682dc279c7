/*
 * Enumerates five card kinds; ordinal() follows the order in which they are declared.
 */
package app.livingroom;

public enum GroupInfoCardType {
    COVER_IMAGE_CARD,
    DESCRIPTION_CARD,
    ADMINS_CARD,
    MEMBERS_CARD,
    POSTS_CARD
}
