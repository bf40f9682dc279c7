/*
 * Strategy a fetch uses to count, index, merge, compare and build bucket collections, treating
 * each collection as an opaque object.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public interface FetchStrategy
{
  int getBucketCount(Object buckets);
  
  GraphQLRequest getBucketAt(Object buckets, int index);
  
  Object mergeBuckets(FetchReason reason, Object current, Object update);
  
  boolean isSameBucket(Object first, Object second);
  
  Object buildBuckets(FetchReason reason, Object current, int count, GraphQLResult result);
}
