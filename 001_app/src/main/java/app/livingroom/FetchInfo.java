/*
 * Immutable description of one fetch request: the reason it was made, a size, and an optional
 * offline id.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;

public final class FetchInfo {
  public final int fetchSize;
  
  public final String offlineId;
  
  public final String queryReason;
  
  public FetchInfo(String queryReason, int fetchSize, String offlineId) {
    this.queryReason = queryReason;
    this.fetchSize = fetchSize;
    this.offlineId = offlineId;
  }
  
  @Override
  public final String toString() {
      // Gives a string of the form FetchInfo{queryReason=x, fetchSize=0, offlineId=null}, with
      // fields in the order they are added.
      MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.add("queryReason", this.queryReason);
      helper.add("fetchSize", this.fetchSize);
      helper.add("offlineId", this.offlineId);
      return helper.toString();
  }
}
