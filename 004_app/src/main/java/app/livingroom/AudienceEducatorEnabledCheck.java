/*
 * Single query: whether the audience educator is enabled for the implementer.
 */
package app.livingroom;

public interface AudienceEducatorEnabledCheck {
    boolean isAudienceEducatorEnabled();
}
