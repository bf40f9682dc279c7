/*
 * Implements the edge accessor interface by reading and writing ClientFeedUnitEdge fields
 * directly, with no feature gate, tree lookup or error reporting. Each getter returns one stored
 * field as is, so nulls and zeros pass straight to the caller. Only isImageSeen converts its
 * field, and setFeedUnit is the only write.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * Holds no fields, so it needs no setup and one instance can be reused for every edge.
 */
public final class ClientFeedUnitEdgeDirectAccessor implements FeedUnitEdgeAccessors {

  @Override
  public double getFirstWeight(ClientFeedUnitEdge edge) {
    return edge.A01;
  }

  @Override
  public double getSecondWeight(ClientFeedUnitEdge edge) {
    return edge.A02;
  }

  @Override
  public double getThirdWeight(ClientFeedUnitEdge edge) {
    return edge.A03;
  }

  @Override
  public int getPrimaryRank(ClientFeedUnitEdge edge) {
    return edge.A04;
  }

  @Override
  public String getStoryKey(ClientFeedUnitEdge edge) {
    return edge.A0G;
  }

  @Override
  public long getCreatedTime(ClientFeedUnitEdge edge) {
    return edge.A0A;
  }

  @Override
  public String getCursor(ClientFeedUnitEdge edge) {
    return edge.A0H;
  }

  @Override
  public String getSortKey(ClientFeedUnitEdge edge) {
    return edge.A0I;
  }

  @Override
  public int getSeenState(ClientFeedUnitEdge edge) {
    return edge.A05;
  }

  @Override
  public String getDedupKey(ClientFeedUnitEdge edge) {
    return edge.A0J;
  }

  @Override
  public int getRowType(ClientFeedUnitEdge edge) {
    return edge.A06;
  }

  @Override
  public EdgeRank getFeedUnit(ClientFeedUnitEdge edge) {
    // Returns the stored EdgeRank reference, or null if none is set; there is no tree conversion
    // as in the migration helper.
    return edge.A0X;
  }

  @Override
  public long getFetchedAt(ClientFeedUnitEdge edge) {
    return edge.A0B;
  }

  @Override
  public int getRankingRank(ClientFeedUnitEdge edge) {
    return edge.A07;
  }

  @Override
  public boolean isSeen(ClientFeedUnitEdge edge) {
    return edge.A0O;
  }

  @Override
  public boolean isFirstSeen(ClientFeedUnitEdge edge) {
    return edge.A0P;
  }

  @Override
  public boolean isMutationSupported(ClientFeedUnitEdge edge) {
    return edge.A0R;
  }

  @Override
  public int getIndexPosition(ClientFeedUnitEdge edge) {
    return edge.A08;
  }

  @Override
  public boolean isDisallowFirst(ClientFeedUnitEdge edge) {
    return edge.A0S;
  }

  @Override
  public String getClientCursor(ClientFeedUnitEdge edge) {
    return edge.A0K;
  }

  @Override
  public String getClientSortKey(ClientFeedUnitEdge edge) {
    return edge.A0L;
  }

  @Override
  public String getStoryId(ClientFeedUnitEdge edge) {
    return edge.A0M;
  }

  @Override
  public String getStoryType(ClientFeedUnitEdge edge) {
    // Reads the same field, A0M, as getStoryId, so the two getters return the same value here.
    return edge.A0M;
  }

  @Override
  public boolean isHidden(ClientFeedUnitEdge edge) {
    return edge.A0N;
  }

  @Override
  public boolean isSeeFirst(ClientFeedUnitEdge edge) {
    return edge.A0Q;
  }

  @Override
  public boolean isImageSeen(ClientFeedUnitEdge edge) {
    // True only when A09 is exactly 1; 0, 2, a negative or any other value gives false.
    return edge.A09 == 1;
  }

  @Override
  public void setFeedUnit(ClientFeedUnitEdge edge, EdgeRank value) {
    // Replaces the reference without a null check, so passing null leaves the field null.
    edge.A0X = value;
  }
}
