package app.livingroom;

/**
 * What ranking weighs an item by: the final ranking weight it was given.
 */
public final class RankingInput {
    public final double mRankingWeight;

    public RankingInput(double rankingWeight) {
        this.mRankingWeight = rankingWeight;
    }
}
