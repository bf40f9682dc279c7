/*
 * Builds an immutable row from a mutable Builder. The constructor copies the scalar fields and
 * takes its own EnumMap copy of the VPV counters, so later puts to the builder do not reach a
 * built row. equals and hashCode both read every FeedRankingVpvKey through getVpv, so they treat
 * an absent counter and a zero the same way and agree with each other.
 */
package app.livingroom;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * The feed ranking table row of a client edge: ad keys, seen markers and the VPV counters. Rows
 * are compared by value, since the migration helper checks the copy held by the edge against the
 * one rebuilt from the tree.
 */
public final class EdgeRank {
    public final String mAdDeliveryInstanceKey;
    public final String mActiveStoryScore;
    public final String mAdLegacyStoryId;
    public final int mHasSeenOneStory;
    public final int mHasSeenOneSponsored;
    public final int mHasSeenOneSuggestion;
    public final long mBiddingEncryptedInfo;
    public final String mAdClientToken;
    private final EnumMap<FeedRankingVpvKey, Long> mVpvs;

    public EdgeRank(Builder builder) {
        this.mAdDeliveryInstanceKey = builder.mAdDeliveryInstanceKey;
        this.mActiveStoryScore = builder.mActiveStoryScore;
        this.mAdLegacyStoryId = builder.mAdLegacyStoryId;
        this.mHasSeenOneStory = builder.mHasSeenOneStory;
        this.mHasSeenOneSponsored = builder.mHasSeenOneSponsored;
        this.mHasSeenOneSuggestion = builder.mHasSeenOneSuggestion;
        this.mBiddingEncryptedInfo = builder.mBiddingEncryptedInfo;
        this.mAdClientToken = builder.mAdClientToken;
        // The EnumMap copy constructor accepts an empty map, so a builder with no counters put
        // still builds.
        this.mVpvs = new EnumMap<>(builder.mVpvs);
    }

    // A counter that was never put reads as 0.
    public final long getVpv(FeedRankingVpvKey key) {
        Long value = this.mVpvs.get(key);
        // A key that was never put gives 0, and a key put as 5 gives 5.
        return value == null ? 0L : value.longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeRank)) {
            return false;
        }
        EdgeRank other = (EdgeRank) obj;
        // Counters are compared by value, so a counter put as 0 equals one never put.
        for (FeedRankingVpvKey key : FeedRankingVpvKey.values()) {
            if (getVpv(key) != other.getVpv(key)) {
                return false;
            }
        }
        // The int and long fields compare with ==, and the strings with Objects.equal, so two
        // nulls match.
        return this.mHasSeenOneStory == other.mHasSeenOneStory
                && this.mHasSeenOneSponsored == other.mHasSeenOneSponsored
                && this.mHasSeenOneSuggestion == other.mHasSeenOneSuggestion
                && this.mBiddingEncryptedInfo == other.mBiddingEncryptedInfo
                && Objects.equal(this.mAdDeliveryInstanceKey, other.mAdDeliveryInstanceKey)
                && Objects.equal(this.mActiveStoryScore, other.mActiveStoryScore)
                && Objects.equal(this.mAdLegacyStoryId, other.mAdLegacyStoryId)
                && Objects.equal(this.mAdClientToken, other.mAdClientToken);
    }

    @Override
    public final int hashCode() {
        // Each counter takes the slot of its key's ordinal, so two equal rows fill identical
        // arrays. For example, a row with X put as 0 and a row with nothing put both hold 0 at X's
        // slot.
        long[] vpvs = new long[FeedRankingVpvKey.values().length];
        for (FeedRankingVpvKey key : FeedRankingVpvKey.values()) {
            vpvs[key.ordinal()] = getVpv(key);
        }
        // Objects.hashCode takes varargs, so the int and long fields are boxed before hashing.
        return Objects.hashCode(this.mAdDeliveryInstanceKey, this.mActiveStoryScore, this.mAdLegacyStoryId,
                this.mHasSeenOneStory, this.mHasSeenOneSponsored, this.mHasSeenOneSuggestion,
                this.mBiddingEncryptedInfo, this.mAdClientToken, Arrays.hashCode(vpvs));
    }

    /**
     * Its fields are public and mutable, and one builder can make several rows, since each row
     * copies the counters.
     */
    public static final class Builder {
        public String mAdDeliveryInstanceKey;
        public String mActiveStoryScore;
        public String mAdLegacyStoryId;
        public int mHasSeenOneStory;
        public int mHasSeenOneSponsored;
        public int mHasSeenOneSuggestion;
        public long mBiddingEncryptedInfo;
        public String mAdClientToken;
        /**
         * Starts empty; any key left unset reads as 0 in the built row.
         */
        private final EnumMap<FeedRankingVpvKey, Long> mVpvs = new EnumMap<>(FeedRankingVpvKey.class);

        /**
         * Putting a key again overwrites its earlier value; returning this lets puts be chained.
         */
        public final Builder put(FeedRankingVpvKey key, long value) {
            this.mVpvs.put(key, Long.valueOf(value));
            return this;
        }
    }
}
