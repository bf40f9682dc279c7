/*
 * Fetch strategy for the light story tray query: it picks a page size, builds the GraphQL request,
 * turns a raw response into a TrayBucketResult, and merges that into the BucketFetchResult that
 * listeners receive. buildBuckets filters the response's buckets and resets the fetch logger
 * whenever the response lacks its value or connection. mergeBuckets later decorates those buckets
 * and labels their source. Services are looked up from the scope snapshot on each call.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public class StoryTrayLightQueryOps implements FetchStrategy {
   private ScopeSnapshot provider;

   public StoryTrayLightQueryOps(InjectorContext injectorContext) {
      this.provider = new ScopeSnapshot(5, injectorContext);
   }

   @Override
   public final boolean isSameBucket(Object first, Object second) {
      return false;
   }

   @Override
   public final GraphQLRequest getBucketAt(Object key, int count) {
      FetchInfo fetchInfo = (FetchInfo)key;
      TraceSection.begin("StoriesTrayLightFetchControllerQueryOps.createQuery");

      GraphQLRequest request;
      try {
         UnifiedBucketsQueryHelper helper = (UnifiedBucketsQueryHelper)ServiceLocator.getService(3, 27332, this.provider);
         CachePolicy4 policy = CachePolicy4.DEFAULT;
         String queryReason = fetchInfo.queryReason;
         request = UnifiedBucketsQueryHelper.logFetchResult(helper, count, policy, queryReason, "story_tray", null);
         if (request == null) {
            TraceSection.begin("FbStoriesUnifiedBucketsQueryHelper.createLightBucketsRequest");

            try {
               request = UnifiedBucketsQueryHelper.createGraphQLRequest(helper, helper.createLightBucketsQuery(count, "TOP_OF_FEED_TRAY", queryReason, null, false, null), queryReason, "story_tray", policy, null);
            } finally {
               TraceSection.end();
            }
         }
      } finally {
         TraceSection.end();
      }

      return request;
   }

   @Override
   public final int getBucketCount(Object key) {
      int fetchSize = ((FetchInfo)key).fetchSize;
      int count;
      if(fetchSize == 0) {
         count = ((StoryTrayPageSizeProvider)ServiceLocator.getService(0, 26108, this.provider)).getPageSize();
      } else {
         count = fetchSize;
      }

      return count;
   }

   @Override
   public final Object mergeBuckets(FetchReason reason, Object key, Object extra) {
      TrayBucketResult trayResult = (TrayBucketResult)extra;
      TraceSection.begin("StoriesTrayLightFetchControllerQueryOps.postProcessResult");

      try {
         String sourceLabel;
         if(reason == FetchReason.REBROADCAST) {
            sourceLabel = "optimistic";
         } else {
            sourceLabel = trayResult.key;
            if(sourceLabel == null) {
               if(trayResult.isFresh) {
                  sourceLabel = "network";
               } else {
                  sourceLabel = "cache";
               }
            }
         }

         String endCursor = trayResult.endCursor;
         String cursor = trayResult.cursor;
         ImmutableList decorated = ((StoryListDecorator)ServiceLocator.getService(4, 49290, this.provider)).decorate(trayResult.buckets, trayResult.modelNodes, "story_tray");
         BucketsConnection requestContext = trayResult.connection;
         long timestamp = trayResult.timestamp;
         PrivacyOptionSource pageInfo = trayResult.pageInfo;
         boolean isFresh = trayResult.isFresh;
         return new BucketFetchResult(sourceLabel, endCursor, cursor, decorated, requestContext, timestamp, pageInfo, false, isFresh);
      } finally {
         TraceSection.end();
      }
   }

   @Override
   public final Object buildBuckets(FetchReason reason, Object key, int count, GraphQLResult result) {
      FetchInfo fetchInfo = (FetchInfo)key;
      TraceSection.begin("StoriesTrayLightFetchControllerQueryOps.processResult");

      try {
         if(result == null) {
            ((FetchLoggerHolder)ServiceLocator.getService(2, 49333, this.provider)).reset();
            return null;
         }

         GSTModelShape1S0000000 root = (GSTModelShape1S0000000)((ReactionDataResult)(Object)result).value;
         if(root == null) {
            ((FetchLoggerHolder)ServiceLocator.getService(2, 49333, this.provider)).reset();
            return null;
         }

         GSTModelShape1S0000000 connection = root.A8R(769);
         if(connection == null) {
            ((FetchLoggerHolder)ServiceLocator.getService(2, 49333, this.provider)).reset();
            return null;
         }

         GSTModelShape1S0000000 viewer = root.A8R(1695);
         Summary summary = ((ReactionDataResult)(Object)result).summary;
         FetchRequestKind source = ((ReactionDataResult)(Object)result).source;
         FetchRequestKind network = FetchRequestKind.NETWORK;
         boolean isFresh = false;
         if(source == network) {
            isFresh = true;
         }

         ((FetchLoggerHolder)ServiceLocator.getService(2, 49333, this.provider)).setFresh(isFresh);
         BucketsConnection buckets = connection.A69(28);
         ImmutableList items = buckets.items;
         // Filtering receives the freshness flag; the unfiltered connection is also kept in the
         // result.
         ImmutableList filtered = ((StoryBucketFilter2)ServiceLocator.getService(1, 49296, this.provider)).filterBuckets(items, isFresh);
         ((FetchLoggerHolder)ServiceLocator.getService(2, 49333, this.provider)).setComplete(isFresh);
         return new TrayBucketResult(buckets,
               (GSTModelShape1S0000000)((GraphQLModel)connection).getModel(-2134594768, GSTModelShape1S0000000.class, -651045607),
               viewer == null ? null : viewer.A8R(1469), connection.A8i(65), root.A8g(410), ((ReactionDataResult)(Object)result).timestamp, isFresh, count,
               summary == null ? null : summary.source, summary == null ? null : summary.consistencySource,
               reason == FetchReason.CONSISTENCY ? "graphql_consistency_update" : fetchInfo.queryReason, filtered, root);
      } finally {
         TraceSection.end();
      }
   }
}
