/*
 * Immutable result of one tray bucket fetch. It carries the connection, the raw response and an
 * update result, along with the parsed buckets, model nodes, cursors, freshness, size, timestamp,
 * key and page info.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class TrayBucketResult {
  public final ImmutableList buckets;
  
  public final BucketsConnection connection;
  
  public final String cursor;
  
  public final String endCursor;
  
  public final int fetchSize;
  
  public final boolean isFresh;
  
  public final String key;
  
  public final ImmutableList modelNodes;
  
  public final PrivacyOptionSource pageInfo;
  
  public final Object rawResponse;
  
  public final String serviceName;
  
  public final long timestamp;
  
  public final Object updateResult;
  
  /**
   * The parameters are not in field order: updateResult comes before rawResponse, and buckets sits
   * between serviceName and timestamp. Callers must follow this parameter list, or values of the
   * same type land in the wrong fields.
   */
  public TrayBucketResult(BucketsConnection connection, Object updateResult, Object rawResponse, String serviceName, ImmutableList buckets, long timestamp, boolean isFresh, int fetchSize, String key, String cursor, String endCursor, ImmutableList modelNodes, PrivacyOptionSource pageInfo) {
    this.connection = connection;
    this.rawResponse = rawResponse;
    this.updateResult = updateResult;
    this.serviceName = serviceName;
    this.fetchSize = fetchSize;
    this.timestamp = timestamp;
    this.isFresh = isFresh;
    this.key = key;
    this.cursor = cursor;
    this.endCursor = endCursor;
    this.modelNodes = modelNodes;
    this.buckets = buckets;
    this.pageInfo = pageInfo;
  }
}
