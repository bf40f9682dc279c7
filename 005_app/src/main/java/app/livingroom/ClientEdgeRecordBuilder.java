/*
 * Mutable holder whose public fields are set before being copied into a ClientEdgeRecord; the
 * constructor sets only the dedup key.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;

/** Builder class for {@link ClientEdgeRecord}. */
public final class ClientEdgeRecordBuilder {
  public String dedupKey;
  public String adId;
  public String filePath;
  public long storyRankingTime;
  public long fetchedAt;
  /**
   * A05 is the only feed type FeedInsertRunnable accepts.
   */
  public FeedType feedType = FeedType.A05;

  public ClientEdgeRecordBuilder(final String dedupKey) {
    this.dedupKey = dedupKey;
  }
}
