package app.livingroom;

import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable copy of an inline sprouts ranking. explicitlySetFields records which fields were set by
 * name.
 */
public final class RankingInfoBuilder {
    public long creationTime;
    public int version;
    public ImmutableList orderedSproutsSurfaceAndNameList;
    public String requestId;
    public final Set explicitlySetFields = new HashSet();

    /**
     * Copies every field of the given ranking. A null ranking throws.
     */
    public RankingInfoBuilder(InlineSproutsRankingInfo rankingInfo) {
        ArgumentChecks.checkNotNull(rankingInfo);
        this.creationTime = rankingInfo.creationTime;
        this.version = rankingInfo.version;
        this.orderedSproutsSurfaceAndNameList = rankingInfo.orderedSproutsSurfaceAndNameList;
        this.requestId = rankingInfo.requestId;
    }
}
