/*
 * Builds the GraphQL request for one group feed page. The page size comes from an experiment
 * config value chosen by fetch cause. The feed type, cursor and server-check cache policy form
 * FetchFeedParams, which GroupFeedQueryBuilder writes into the feed context's query. When recent
 * VPV entries are given, they are enriched from RecentVpvCache2 and attached as a list argument
 * before the request is created and tagged.
 */
package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class FeedFetchParamsBuilder {
  public ScopeSnapshot injector;
  private final GroupFeedQueryBuilder queryBuilder;
  private final FeedContext feedContext;
  public final ConfigHolder2 configHolder;
  public final ExtraParams extraParams;

  public FeedFetchParamsBuilder(InjectorContext context, FeedContext feedContext, ExtraParams extraParams) {
    this.injector = new ScopeSnapshot(1, context);
    this.queryBuilder = GroupFeedQueryBuilder.getInstance(context);
    this.configHolder = ConfigHolder2.getInstance(context);
    this.feedContext = feedContext;
    this.extraParams = extraParams;
  }

  public final GraphQLRequest buildRequest(String cursor, FetchCause cause, RecentCrfVpvCache vpvCache) {
    GatekeeperStore instance;
    long value;

    // Causes with ordinal 0 or 2 read one config value, ordinal 3 or 5 read another, and any other
    // cause, or null, reads the default one. The long is narrowed to int for the page count.
    if(cause != null) {
      switch (cause.ordinal()) {
        case 0:
        case 2:
          instance = configHolder.experimentConfig;
          value = 571191998810833L;
          break;
        case 3:
        case 5:
          instance = configHolder.experimentConfig;
          value = 571191995796156L;
          break;
        default:
          instance = configHolder.experimentConfig;
          value = 571191996254914L;
          break;
      }
    } else {
      instance = configHolder.experimentConfig;
      value = 571191996254914L;
    }
    int maxDocsPerPage = (int)instance.getLong(value);
  
    FetchFeedParamsBuilder pageBuilder = new FetchFeedParamsBuilder();
    Object entityKey = FeedType.A04;
    Integer feedTypeValue = MediaItemType.DEFAULT_TYPE;
    String stringParam = StringConstants2.$const$string(174);
    FeedType feedType = new FeedType(new GroupsFeedTypeValueParams(
        null, null, 
        feedTypeValue, 
        null, null, null, 
        null, null, null, null, false, stringParam, false, false), 
        FeedType.Name.GROUP);
    
    pageBuilder.feedType = feedType;
    pageBuilder.cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
    pageBuilder.count = maxDocsPerPage;
    pageBuilder.afterCursor = cursor;
    pageBuilder.fetchContext = FeedFetchContext.GROUP_FEED;
    
    FetchFeedParams params = pageBuilder.build();
    // This is the context's own query object, so every call writes its arguments onto that same
    // query.
    GraphQLQuery2 query = feedContext.query;
    
    if(vpvCache != null) {
      ImmutableList<RecentVpvEntry> recentVpvs = vpvCache.cache.getRecentItems();
      if(recentVpvs != null && !recentVpvs.isEmpty()) {
        ArrayList<GQLCallInputCInputShape0S0000000> vpvList = new ArrayList(recentVpvs.size());
        
        try {
          int size = recentVpvs.size();
          for(int i = 0; i < size; i++) {
            // Each entry is updated in place: its session id comes from the cached session, and
            // its count comes from getVpvCount, which gives -1 when the key is missing or null.
            RecentVpvEntry vpvEntry = (RecentVpvEntry) recentVpvs.get(i);
            RecentVpvCache2 recentVpvCache2 = 
              (RecentVpvCache2) ServiceLocator.get(0, 61117, this.injector);
            
            CachedVpvEntry vpvSession = null;
            if(vpvEntry.sessionKey != null) {
              LruCache2 cache = recentVpvCache2.cache;
              vpvSession = ((CachedVpvEntry) cache.get(vpvEntry.sessionKey));
            }
            
            vpvEntry.vpvSessionId = vpvSession != null ? vpvSession.vpvSessionId : null;
            vpvEntry.vpvCount = recentVpvCache2.getVpvCount(vpvEntry.sessionKey);
            GQLCallInputCInputShape0S0000000 vpvInput = new GQLCallInputCInputShape0S0000000(278);
            vpvInput.A0G(vpvEntry.qid, 108);
            
            if(vpvEntry.secondaryId != null) {
              vpvInput.A0G(vpvEntry.secondaryId, 87);
            }
            
            vpvInput.A0G(vpvEntry.vsId, 164);
            vpvInput.A0F(vpvEntry.position, 24);
            vpvInput.A0F(vpvEntry.timeOnScreen, 21);
            
            // Session id and count are sent only together. An entry with no cached session has
            // count -1, so it sends just qid, an optional secondaryId, vsId, position and time on
            // screen.
            if(vpvEntry.vpvSessionId != null 
                && vpvEntry.vpvCount > 0) {
              vpvInput.A0G(vpvEntry.vpvSessionId, 84);
              vpvInput.A0F(vpvEntry.vpvCount, 25);
            }
            
            vpvList.add(vpvInput);
          }
            
          query.setListArg("recent_vpvs_v2", vpvList);
        } catch (Exception e) {
          // Any exception drops the whole list, because setListArg is not reached, but the request
          // is still built and returned.
          Logger2.logError("GroupsTabCRFNetworkRequestBuilder", 
              "Error when putting RecentVPVs on network request, %s", e);
        }
      }
    }
    
    queryBuilder.populateQuery(query, params);
    
    GraphQLRequest request = GraphQLRequest.create(query);
    // A null cause is allowed here: it picks the default page size and sets no fetch cause on the
    // request.
    if (cause != null) {
      request.setFetchCause(cause.toString());
    }
    request.setRequestTag(feedContext.tag);
    return request;
  }
}
