/*
 * An immutable copy of a ClientEdgeRecordBuilder's fields. FeedInsertRunnable caches a record only
 * when it has a dedup key, a positive ranking time and feed type A05.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

/** Class that models records in {@link ClientCachedEdgeManager}. */
public final class ClientEdgeRecord {
  public final String dedupKey;
  public final long storyRankingTime;
  public final String filePath;
  public final String adId;
  public final long fetchedAt;
  public final FeedType feedType;

  public ClientEdgeRecord(final ClientEdgeRecordBuilder builder) {
    dedupKey = builder.dedupKey;
    adId = builder.adId;
    filePath = builder.filePath;
    storyRankingTime = builder.storyRankingTime;
    feedType = builder.feedType;
    fetchedAt = builder.fetchedAt;
  }
}
