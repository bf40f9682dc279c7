/*
 * Turns the result of any of several story bucket queries into a list of parsed story buckets for
 * the viewer. getStoryBuckets switches on the result's query key, casts the result to the matching
 * query type and pulls raw buckets out of its model. It decorates them when an upload state is
 * present and passes them through StoriesClientModelFactory.parseBuckets. The parser, decorator,
 * optimistic bucket builder and loggers are looked up from the per-instance injection snapshot at
 * each use. A key without a matching case, or a case whose data is missing, ends in an empty list.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@UserScoped
public final class StoryBucketsFetcher {
    public static UserScopedInjection _UL_mInjectionContext;
    public ScopeSnapshot $ul_mInjectionContext;

    public StoryBucketsFetcher(InjectorContext injector) {
        this.$ul_mInjectionContext = new ScopeSnapshot(7, injector);
    }

    // Parses the page's buckets, skipping the bucket with the given id and null-heads buckets.
    private ImmutableList parseBucketsExcluding(BucketsConnection bucketsConnection, String str) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = ((ImmutableList) bucketsConnection.buckets).iterator();
        while (it.hasNext()) {
            EditableStoryBucket editableStoryBucket = (EditableStoryBucket) it.next();
            // str is the receiver of equals, so a null id would throw, while buckets with a null
            // id never match. Every bucket with the excluded id is dropped, not only the first.
            if (!str.equals(editableStoryBucket.getId()) && editableStoryBucket.getPostType() != GraphQLCameraPostTypesEnum.NULL_HEADS) {
                builder.add((Object) editableStoryBucket);
            }
        }
        // Filtering happens before parsing, so the parser never sees the skipped buckets.
        return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(builder.build());
    }

    public final ImmutableList getStoryBuckets(BucketQueryResult queryResult) {
        // A String switch compares with equals, so the key must match exactly, and a null key
        // throws NullPointerException.
        switch (queryResult.getQueryKey()) {
            case "STORIES_SINGLE_BUCKET_QUERY_KEY": {
                MergedSingleBucketQuery mergedSingleBucketQuery = (MergedSingleBucketQuery) queryResult;
                EditableStoryBucket bucket = null;
                // A real bucket plus an optimistic one is merged with the pending stories and ids.
                // An optimistic bucket alone is used as is. With neither, bucket stays null and
                // the case ends in an empty list.
                if (mergedSingleBucketQuery.hasBuckets()) {
                    EditableStoryBucket editableStoryBucket = mergedSingleBucketQuery.realBucket;
                    EditableStoryBucket editableStoryBucket2 = mergedSingleBucketQuery.optimisticBucket;
                    if (editableStoryBucket != null) {
                        bucket = editableStoryBucket;
                        if (editableStoryBucket2 != null) {
                            bucket = ((OptimisticBucketBuilder) ServiceLocator.getInstance(6, 49294, this.$ul_mInjectionContext)).buildOptimisticBucket(editableStoryBucket, mergedSingleBucketQuery.pendingStories, mergedSingleBucketQuery.pendingIds);
                        }
                    } else if (editableStoryBucket2 != null) {
                        // Each pending id gets its own event, so two pending uploads log two
                        // events.
                        Iterator it = mergedSingleBucketQuery.pendingIds.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            ((ComposerLogger2) ServiceLocator.getInstance(3, 9782, this.$ul_mInjectionContext)).logEvent(str, "FbStoriesDataResponseParser", "optimistic_viewer_no_real_story", null);
                        }
                        bucket = editableStoryBucket2;
                    }
                    // The view is logged with the real bucket even when the merged or optimistic
                    // bucket is returned, so the logged bucket is null when only the optimistic
                    // one exists.
                    if (mergedSingleBucketQuery.shouldLog) {
                        GraphQLResult result = mergedSingleBucketQuery.response.graphQLResult;
                        Object value;
                        GSTModelShape1S0000000 viewerModel;
                        // The viewer model is null when there is no GraphQL result or it has no
                        // value; the assignment inside the condition runs only when result is
                        // non-null.
                        if (result != null && (value = ((ReactionDataResult) result).value) != null) {
                            viewerModel = ((GSTModelShape1S0000000) value).A8R(1696);
                        } else {
                            viewerModel = null;
                        }
                        ((StoryViewerLogger) ServiceLocator.getInstance(2, 49345, this.$ul_mInjectionContext)).logView(editableStoryBucket, viewerModel);
                    }
                    if (bucket != null) {
                        return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(ImmutableList.of(bucket));
                    }
                }
                break;
            }
            case "STORIES_AD_PREVIEW_SINGLE_BUCKET_QUERY_KEY": {
                AdPreviewSingleBucketResult adPreviewSingleBucketResult = (AdPreviewSingleBucketResult) queryResult;
                if (adPreviewSingleBucketResult.hasBuckets()) {
                    FeedUnit feedUnit = (FeedUnit) ((ReactionDataResult) adPreviewSingleBucketResult.getFetchResult().result).value;
                    // Only a GraphQLStory value is parsed; any other FeedUnit type, or a null
                    // parse result, falls through to the empty list.
                    if ((Object) feedUnit instanceof GraphQLStory) {
                        ConfigBuilder2 configBuilder = new ConfigBuilder2();
                        configBuilder.enabled = true;
                        // The parser gets a config with enabled set, plus the query's bucket id.
                        AdBucket adBucket = ((AdBucketParser) ServiceLocator.getInstance(1, 33253, this.$ul_mInjectionContext)).parse((GraphQLStory) (Object) feedUnit, new VotingConfig(configBuilder), adPreviewSingleBucketResult.bucketId);
                        if (adBucket != null) {
                            return ImmutableList.of(adBucket);
                        }
                    }
                }
                break;
            }
            case "STORIES_MY_BUCKET_QUERY_KEY": {
                MyBucketQuery myBucketQuery = (MyBucketQuery) queryResult;
                if (myBucketQuery.hasBuckets()) {
                    Object value = ((ReactionDataResult) myBucketQuery.getFetchResult().result).value;
                    // Only the first bucket of the nested list is used, so exactly one raw bucket
                    // goes on to decoration and parsing.
                    EditableStoryBucket myBucket = ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) value).A8R(771).A8R(1480).A8g(98).get(0)).A4W();
                    ImmutableList myBuckets = ImmutableList.of(myBucket);
                    // Decoration runs only when the query holds an upload state, with an empty
                    // second list and the "story_viewer" tag; otherwise the single bucket goes
                    // straight to the parser.
                    ImmutableList decorated = myBucketQuery.getUploadState() != null
                            ? ((StoryListDecorator) ServiceLocator.getInstance(5, 49290, this.$ul_mInjectionContext)).decorate(myBuckets, EmptyImmutableList.INSTANCE, "story_viewer") : myBuckets;
                    ImmutableList parsed = ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(decorated);
                    // Logging happens after parsing but passes the raw bucket, not the parsed one.
                    if (myBucketQuery.shouldLog) {
                        ((StoryViewerLogger) ServiceLocator.getInstance(2, 49345, this.$ul_mInjectionContext)).logView(myBucket, ((GSTModelShape1S0000000) value).A8R(1696));
                    }
                    return parsed;
                }
                break;
            }
            case "STORIES_DATING_SINGLE_BUCKET_QUERY_KEY": {
                DatingSingleBucketResult datingSingleBucketResult = (DatingSingleBucketResult) queryResult;
                if (datingSingleBucketResult.hasBuckets()) {
                    // The fetch result's items field is taken as the bucket itself, not as a model
                    // containing it; a null item falls through to the empty list.
                    EditableStoryBucket datingBucket = (EditableStoryBucket) ((BasePagedState) datingSingleBucketResult.getFetchResult()).items;
                    if (datingBucket != null) {
                        return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(ImmutableList.of(datingBucket));
                    }
                }
                break;
            }
            case "STORIES_HIGHLIGHTS_BUCKET_QUERY_KEY": {
                HighlightsBucketResult highlightsBucketResult = (HighlightsBucketResult) queryResult;
                if (highlightsBucketResult.hasBuckets()) {
                    GSTModelShape1S0000000 gSTModelShape1S00000003 = (GSTModelShape1S0000000) ((BasePagedState) highlightsBucketResult.getFetchResult()).items;
                    if (gSTModelShape1S00000003 != null) {
                        // Highlights skip parseBuckets; StoryBucketFactory builds the list from
                        // the model using a provider from the snapshot.
                        return StoryBucketFactory.createFromResponse(gSTModelShape1S00000003, (APAProviderShape0S0000000) ServiceLocator.getInstance(4, 26855, this.$ul_mInjectionContext));
                    }
                }
                break;
            }
            case "STORIES_UNIFIED_BUCKETS_QUERY_KEY": {
                UnifiedBucketsQuery unifiedBucketsQuery = (UnifiedBucketsQuery) queryResult;
                // The page is only null-checked here; the buckets are then read again through the
                // response's items field rather than taken from getBucketsPage.
                if (unifiedBucketsQuery.hasBuckets() && unifiedBucketsQuery.getBucketsPage() != null) {
                    ImmutableList buckets = ((GSTModelShape1S0000000) ((BasePagedState) unifiedBucketsQuery.getFetchResult()).items).A8R(770).<BucketsConnection>A69(27).buckets;
                    if (unifiedBucketsQuery.getUploadState() != null) {
                        buckets = ((StoryListDecorator) ServiceLocator.getInstance(5, 49290, this.$ul_mInjectionContext)).decorate(buckets, EmptyImmutableList.INSTANCE, "story_viewer");
                        return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(buckets);
                    } else {
                        return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(buckets);
                    }
                }
                break;
            }
            case "STORIES_INFEED_BUCKETS_QUERY_KEY": {
                InfeedBucketsQuery infeedBucketsQuery = (InfeedBucketsQuery) queryResult;
                boolean hasInfeedResult;
                // hasInfeedResult repeats the first test of InfeedBucketsQuery.hasBuckets, so the
                // GraphQL list can be used without the page.
                if (infeedBucketsQuery.result != null && ((ReactionDataResult) infeedBucketsQuery.result).value != null) {
                    hasInfeedResult = true;
                } else {
                    hasInfeedResult = false;
                }
                // Stops only when neither source is usable; with a GraphQL result alone the page
                // list stays empty and only those buckets are returned.
                if (!hasInfeedResult && (!infeedBucketsQuery.hasBucketsData() || infeedBucketsQuery.getBucketsPage() == null)) {
                    break;
                }
                ImmutableList immutableList = EmptyImmutableList.INSTANCE;
                if (infeedBucketsQuery.hasBucketsData()) {
                    immutableList = ((GSTModelShape1S0000000) ((BasePagedState) infeedBucketsQuery.getFetchResult()).items).A8R(770).<BucketsConnection>A69(27).buckets;
                    if (infeedBucketsQuery.getUploadState() != null) {
                        immutableList = ((StoryListDecorator) ServiceLocator.getInstance(5, 49290, this.$ul_mInjectionContext)).decorate(immutableList, EmptyImmutableList.INSTANCE, "story_viewer");
                    }
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                // The parsed GraphQL buckets come first and the parsed page buckets follow; two
                // and three raw buckets give at most five, the two in front.
                if (hasInfeedResult) {
                    ImmutableList immutableList2 = (ImmutableList) ((ReactionDataResult) infeedBucketsQuery.result).value;
                    builder.addAll(((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(immutableList2));
                }
                builder.addAll(((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(immutableList));
                return builder.build();
            }
            case "STORIES_DATING_BUCKETS_QUERY_KEY": {
                DatingBucketsResult datingBucketsResult = (DatingBucketsResult) queryResult;
                if (datingBucketsResult.hasBuckets()) {
                    ImmutableList parsed = ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(datingBucketsResult.getBucketsPage().buckets);
                    // A null from parseBuckets falls through to the empty list.
                    if (parsed != null) {
                        return parsed;
                    }
                }
                break;
            }
            case "STORIES_NOTIF_AUTOPLAY_UNIFIED_BUCKETS_QUERY_KEY": {
                NotifAutoplayUnifiedQuery notifAutoplayUnifiedQuery = (NotifAutoplayUnifiedQuery) queryResult;
                // getBucketsPage is non-null only when the page has buckets, so an empty unified
                // page yields an empty list.
                if (notifAutoplayUnifiedQuery.hasBuckets() && notifAutoplayUnifiedQuery.getBucketsPage() != null) {
                    return parseBucketsExcluding(notifAutoplayUnifiedQuery.getBucketsPage(), notifAutoplayUnifiedQuery.bucketId);
                }
                break;
            }
            case "STORIES_NOTIF_AUTOPLAY_QUERY_KEY": {
                NotifAutoplayQuery notifAutoplayQuery = (NotifAutoplayQuery) queryResult;
                if (!notifAutoplayQuery.hasBuckets()) {
                    break;
                }
                StoryBucket storyBucket = null;
                Object value = ((ReactionDataResult) notifAutoplayQuery.getFetchResult().result).value;
                EditableStoryBucket notifBucket = ((GSTModelShape1S0000000) value).A4W();
                GSTModelShape1S0000000 viewerModel = ((GSTModelShape1S0000000) value).A8R(1696);
                if (notifBucket != null) {
                    // The single bucket is parsed alone, and only the first parsed element is
                    // kept.
                    ImmutableList parsed = ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(ImmutableList.of(notifBucket));
                    if (!parsed.isEmpty()) {
                        storyBucket = (StoryBucket) parsed.get(0);
                    }
                }
                // Logging uses the raw bucket and runs even when it is null or parsing produced
                // nothing.
                if (notifAutoplayQuery.shouldLog) {
                    ((StoryViewerLogger) ServiceLocator.getInstance(2, 49345, this.$ul_mInjectionContext)).logView(notifBucket, viewerModel);
                }
                // Without a parsed single bucket, the unified page is not returned either.
                if (storyBucket != null) {
                    ImmutableList.Builder builder2 = ImmutableList.builder();
                    builder2.add((Object) storyBucket);
                    if (notifAutoplayQuery.hasUnifiedBuckets()) {
                        // The unified buckets are appended without the single bucket's id, so
                        // bucket N with page N, A, B yields N, A, B. Before the unified response
                        // reaches state 2, getBucketsPage gives the shared empty page and nothing
                        // is appended.
                        builder2.addAll(parseBucketsExcluding(notifAutoplayQuery.getBucketsPage(), storyBucket.getId()));
                    }
                    return builder2.build();
                }
                break;
            }
            case "FB_STORIES_CATEGORY_QUERY_KEY": {
                CategoryBucketsQuery categoryBucketsQuery = (CategoryBucketsQuery) queryResult;
                // getBucketsPage runs here and again below, so the category search is done twice.
                if (!categoryBucketsQuery.hasBuckets() || categoryBucketsQuery.getBucketsPage() == null) {
                    break;
                }
                ImmutableList immutableList = categoryBucketsQuery.getBucketsPage().buckets;
                if (categoryBucketsQuery.getUploadState() != null) {
                    immutableList = ((StoryListDecorator) ServiceLocator.getInstance(5, 49290, this.$ul_mInjectionContext)).decorate(immutableList, EmptyImmutableList.INSTANCE, "story_viewer");
                    return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(immutableList);
                } else {
                    return ((StoriesClientModelFactory) ServiceLocator.getInstance(0, 49298, this.$ul_mInjectionContext)).parseBuckets(immutableList);
                }
            }
            default:
                break;
        }
        // Reached by every break, including keys with no case.
        return EmptyImmutableList.INSTANCE;
    }
}
