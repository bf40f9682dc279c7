/*
 * Starts the photos fetch for a media token and returns the task that runs it. Instances come only
 * from create, which sets the data source and the four string arguments that buildRequest reads.
 * The private constructor only builds the injector scope. buildRequest resolves its components
 * from that scope and sets up a GraphQL media query. It also launches a single-story fetch with
 * that query, then hands the query to the fetch executor.
 */
package com.facebook.feed.rows.photosfeed;

import app.livingroom.CommentOrder;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ExperimentConfig;
import app.livingroom.ExperimentHolder;
import app.livingroom.FeatureFlags;
import app.livingroom.FeedFetchArgs;
import app.livingroom.CachePolicy3;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.GatekeeperStore;
import app.livingroom.ScopeSnapshot;
import app.livingroom.MediaTypeKeys;
import app.livingroom.PhotosFeedComponents;
import app.livingroom.ServiceLocator;
import app.livingroom.SingleNodeQueryFactory;
import app.livingroom.VisibilityState2;

import android.content.Context;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.graphql.query.GraphQlStringQuery;
import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;

public class PhotosFeedDataFetch extends FetchQueryBase {
    /**
     * Set only by create; buildRequest uses it both to build the request and to run it.
     */
    private FetchContext2 dataSource;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String mediaToken;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String ownerId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String photosFragment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String storyId;

    /**
     * The injector scope is built from the application context, while FetchContext2 receives the
     * context exactly as passed.
     */
    public static PhotosFeedDataFetch create(Context context, FeedFetchArgs argsToUse) {
        FetchContext2 dataSource = new FetchContext2(context, argsToUse);
        PhotosFeedDataFetch photosFeedDataFetch = new PhotosFeedDataFetch(context.getApplicationContext());
        photosFeedDataFetch.dataSource = dataSource;
        photosFeedDataFetch.ownerId = argsToUse.ownerId;
        photosFeedDataFetch.mediaToken = argsToUse.mediaToken;
        photosFeedDataFetch.photosFragment = argsToUse.photosFragment;
        photosFeedDataFetch.storyId = argsToUse.storyId;
        return photosFeedDataFetch;
    }

    private PhotosFeedDataFetch(Context context) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * The query gets its variables and flags and is prepared before the story fetcher and
     * FetchPolicyBuilder receive it.
     */
    public final ConfigFetchTask buildRequest() {
        FetchContext2 dataSource = this.dataSource;
        String str = this.mediaToken;
        String str2 = this.storyId;
        String str3 = this.ownerId;
        String str4 = this.photosFragment;
        PhotosFeedComponents photosFeedComponents = (PhotosFeedComponents) ServiceLocator.resolve(0, 17447, this.injector);
        // The media type is always "ALL" here; only the token comes from the caller.
        MediaTypeQueryParam mediaTypeQueryParam = new MediaTypeQueryParam(str, "ALL");
        GraphQlStringQuery query = new GraphQlStringQuery(350);
        query.setVariable("media_token", mediaTypeQueryParam.mediaToken);
        query.setVariable("query_media_type", mediaTypeQueryParam.queryMediaType);
        query.putBooleanFlag(photosFeedComponents.featureFlags.get(), 68);
        query.putBooleanFlag(photosFeedComponents.cacheFlags.get(), 2);
        // The page size comes from the experiment config, and 20 is the fallback passed to getInt.
        query.putIntArgument("media_paginated_object_first", ((ExperimentConfig) photosFeedComponents.experimentConfig).getInt(570668009654837L, 20));
        photosFeedComponents.queryExecutor.prepare(query);
        // The group scope is set only when photosFragment equals the group photos or group album
        // key. Any other value, including null, leaves it null.
        String str5 = (MediaTypeKeys.key(VisibilityState2.GROUP_PHOTOS).equals(str4) || MediaTypeKeys.key(VisibilityState2.GROUP_ALBUM).equals(str4)) ? "group" : null;
        SingleNodeQueryFactory singleNodeQueryFactory = photosFeedComponents.singleNodeQueryFactory;
        Integer integer = VisibilityState2.DEFAULT;
        CachePolicy3 cachePolicy = CachePolicy3.STANDARD;
        CommentOrder commentOrder = CommentOrder.DEFAULT;
        // These flags are resolved through the story query factory's injector, not through this
        // class's injector.
        boolean feedbackEnabled = ((FeatureFlags) ServiceLocator.resolve(8, 9504, singleNodeQueryFactory.injector)).isRichTextPostsEnabled();
        boolean previewEnabled = ((FeatureFlags) ServiceLocator.resolve(8, 9504, singleNodeQueryFactory.injector)).isRichTextKeyframesEnabled();
        boolean experimentEnabled = ((ExperimentConfig) ((ExperimentHolder) ServiceLocator.resolve(9, 9450, singleNodeQueryFactory.injector)).config).getBoolean(287505111063907L);
        // The long value is cast to int, so a value outside the int range wraps.
        int count = (int) ((GatekeeperStore) ServiceLocator.resolve(10, 41425, singleNodeQueryFactory.injector)).getLong(563839011848709L);
        // storyId and ownerId come from create, with standard cache policy and default comment
        // order; the flags read above and the group scope go in their fixed positions.
        FetchSingleStoryParams params = new FetchSingleStoryParams(str2, cachePolicy, integer, count, str3, commentOrder, null, null, false, feedbackEnabled,
                true, previewEnabled, experimentEnabled, str5, null, false, null, false, false, false);
        // The story fetch is started with the same prepared query object that is returned below.
        photosFeedComponents.storyFetcher.execute(params, query);
        // The returned task runs the media query against the data source, using a fetch policy
        // built from that query.
        return ConfigFetchExecutor.execute(dataSource, FetchRequestFactory.create(dataSource, FetchPolicyBuilder.build(query)));
    }
}
