/*
 * Callbacks for the stages of a bucket fetch: parsed, published, delivered, and failed with a
 * query reason and error.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface TrayBucketListener
{
  void onBucketsParsed(FetchParams fetchParams, ImmutableList buckets);
  
  void onBucketsPublished(FetchParams fetchParams, ImmutableList buckets);
  
  void onBucketsDelivered(FetchParams fetchParams, ImmutableList buckets);
  
  void onFetchError(String queryReason, Throwable error);
}
