/*
 * Single query; AudienceEducatorController calls it on the composer state in hasSelectedPrivacy.
 */
package app.livingroom;

public interface TagExpansionAllowedCheck {
    boolean isTagExpansionAllowed();
}
