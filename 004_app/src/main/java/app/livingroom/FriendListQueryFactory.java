/*
 * Builds friend-list fetch requests for a profile, one method per list: friends, all friends,
 * suggestions, mutual and recent. Each method creates a query of its own shape and sets 20 under
 * its own paging key. It also adds 60 dp converted to pixels with the scope's Resources, the
 * profile id and, only when non-empty, the filter. The query is wrapped cache-first with a
 * 3600-second TTL. The fragment calls fetchFriends or fetchAllFriends from onFilterChanged.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import android.content.res.Resources;


public final class FriendListQueryFactory {
    /**
     * Scope for the Resources lookup and, in fetchRecentFriends, the Clock lookup.
     */
    private ScopeSnapshot provider;

    private FriendListQueryFactory(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(2, injectorContext);
    }

    public static final FriendListQueryFactory create(InjectorContext injectorContext) {
        return new FriendListQueryFactory(injectorContext);
    }

    /**
     * The fragment uses this shape when the profile is not the viewer's.
     */
    public final FetchPolicyBuilder fetchFriends(String profileId, String filterString) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(396);
        query.putNamedInt("friends_paginating_first", 20);
        // The pixel value comes from 60 dp and the screen density in Resources, so it differs from
        // device to device.
        query.putIntArgument(DensityUtil.dpToPx((Resources) ServiceLocator.getInstance(0, 25855, this.provider), 60.0F), 80);
        query.putStringArgument(profileId, 84);
        // A null or empty filter adds no filter argument at all.
        if (!StringUtil.isNullOrEmpty(filterString)) {
            query.putStringArgument(filterString, 67);
        }
        // Cache-first, with a TTL of 3600 seconds, or one hour.
        return FetchPolicyBuilder.create(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setTtlSeconds(3600L);
    }

    /**
     * Differs from fetchFriends only in query shape and paging key. The fragment uses it for the
     * viewer's own profile.
     */
    public final FetchPolicyBuilder fetchAllFriends(String profileId, String filterString) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(395);
        query.putNamedInt("all_friends_paginating_first", 20);
        query.putIntArgument(DensityUtil.dpToPx((Resources) ServiceLocator.getInstance(0, 25855, this.provider), 60.0F), 80);
        query.putStringArgument(profileId, 84);
        if (!StringUtil.isNullOrEmpty(filterString)) {
            query.putStringArgument(filterString, 67);
        }
        return FetchPolicyBuilder.create(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setTtlSeconds(3600L);
    }

    /**
     * Same layout as fetchFriends with its own shape and paging key.
     */
    public final FetchPolicyBuilder fetchSuggestedFriends(String profileId, String filterString) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(399);
        query.putNamedInt("suggestion_friends_paginating_first", 20);
        query.putIntArgument(DensityUtil.dpToPx((Resources) ServiceLocator.getInstance(0, 25855, this.provider), 60.0F), 80);
        query.putStringArgument(profileId, 84);
        if (!StringUtil.isNullOrEmpty(filterString)) {
            query.putStringArgument(filterString, 67);
        }
        return FetchPolicyBuilder.create(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setTtlSeconds(3600L);
    }

    /**
     * Same layout as fetchFriends with its own shape and paging key.
     */
    public final FetchPolicyBuilder fetchMutualFriends(String profileId, String filterString) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(397);
        query.putNamedInt("mutual_friends_paginating_first", 20);
        query.putIntArgument(DensityUtil.dpToPx((Resources) ServiceLocator.getInstance(0, 25855, this.provider), 60.0F), 80);
        query.putStringArgument(profileId, 84);
        if (!StringUtil.isNullOrEmpty(filterString)) {
            query.putStringArgument(filterString, 67);
        }
        return FetchPolicyBuilder.create(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setTtlSeconds(3600L);
    }

    /**
     * Worked start value: dividing now() by 86400000 ms per day truncates to whole epoch days, so
     * now 1728000000000 gives day 20000, minus 14 gives 19986, and times 86400 gives 1726790400
     * seconds.
     */
    public final FetchPolicyBuilder fetchRecentFriends(String profileId, String filterString) {
        // Start of the day two weeks ago, in epoch seconds.
        long startTimestamp = (((Clock) ServiceLocator.getInstance(1, 17468, this.provider)).now() / 86400000L - 14L) * 86400L;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(398);
        query.putNamedInt("recent_friends_paginating_first", 20);
        // Only the recent query carries this lower time bound, ahead of the same arguments the
        // other methods set.
        query.putLongArgument(startTimestamp, 0);
        query.putIntArgument(DensityUtil.dpToPx((Resources) ServiceLocator.getInstance(0, 25855, this.provider), 60.0F), 80);
        query.putStringArgument(profileId, 84);
        if (!StringUtil.isNullOrEmpty(filterString)) {
            query.putStringArgument(filterString, 67);
        }
        return FetchPolicyBuilder.create(query).setFetchPolicy(CachePolicy4.CACHE_FIRST).setTtlSeconds(3600L);
    }
}
