/*
 * Immutable snapshot of one poll's audience reactions. It copies the ids and six counts out of an
 * AudienceEngagementBuilder into a read-only map keyed by reaction type, and totalReactions sums
 * that map on demand.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

public final class AudienceEngagement {
    public final int userId;
    public final ImmutableMap<CountEntry, Integer> reactionCounts;
    public final int pageId;

    public AudienceEngagement(AudienceEngagementBuilder audienceEngagementBuilder) {
        this.userId = audienceEngagementBuilder.userId;
        this.pageId = audienceEngagementBuilder.pageId;
        // The six keys are distinct, so build() never hits Guava's duplicate-key error, and
        // iteration follows this insertion order.
        this.reactionCounts = new ImmutableMap.Builder().put(CountEntry.ANGRY, Integer.valueOf(audienceEngagementBuilder.angryCount)).put(CountEntry.LIKE, Integer.valueOf(audienceEngagementBuilder.likeCount)).put(CountEntry.LOVE, Integer.valueOf(audienceEngagementBuilder.loveCount)).put(CountEntry.SAD, Integer.valueOf(audienceEngagementBuilder.sadCount)).put(CountEntry.WOW, Integer.valueOf(audienceEngagementBuilder.wowCount)).put(CountEntry.HAHA, Integer.valueOf(audienceEngagementBuilder.hahaCount)).build();
    }

    /**
     * Sums all six counts in int arithmetic. For example, angry 1, like 5, love 2 and the rest 0
     * give 8; a total past Integer.MAX_VALUE wraps negative.
     */
    public final int totalReactions() {
        int i = 0;
        for (Integer count : this.reactionCounts.values()) {
            i = count.intValue() + i;
        }
        return i;
    }
}
