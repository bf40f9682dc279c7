/*
 * Keys under which each educator's visibility rule is looked up.
 */
package app.livingroom;

public enum EducatorType {
    AUDIENCE_ALIGNMENT_EDUCATOR,
    AUDIENCE_ALIGNMENT_ONLY_ME_EDUCATOR,
    NEWCOMER_AUDIENCE_EDUCATOR,
    INLINE_PRIVACY_SURVEY,
    NONE;
}
