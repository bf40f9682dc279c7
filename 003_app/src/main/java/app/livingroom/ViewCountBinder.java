/*
 * Contract for pushing audience engagement counts into views.
 */
package app.livingroom;

public interface ViewCountBinder {
    void bindCounts(AudienceEngagement audienceEngagement);
}
