package app.livingroom;

/**
 * Told when a ranking pass over the feed's stories starts and finishes, with how many stories it
 * scored anew.
 */
public interface RankingListener {
    void onRankingStarted(int stage);

    void onRankingFinished(int stage, int rankedCount);
}
