/*
 * Wraps one response for a category story surface and exposes it as a page of story buckets. The
 * constructor swaps a null response for an empty one and keeps only the upload state from the
 * optimistic state. hasBuckets walks a fixed chain of nested model lookups and gates both isLoaded
 * and getBucketsPage. getBucketsPage then searches the category list for the entry whose nested
 * string equals metadata.A00, and builds a page with a cover bucket in front.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.FbStoriesDedicatedSurfaceStoryviewerMetadata;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class CategoryBucketsQuery implements BucketResultWithData {
    private final BadgeSelectorResponse response;
    /**
     * Null when no optimistic state was supplied; StoryBucketsFetcher decorates the buckets only
     * when this is non-null.
     */
    private final GraphQLOptimisticUploadState uploadState;
    private final FbStoriesDedicatedSurfaceStoryviewerMetadata metadata;

    public CategoryBucketsQuery(BadgeSelectorResponse badgeSelectorResponse, OptimisticState optimisticState, FbStoriesDedicatedSurfaceStoryviewerMetadata fbStoriesDedicatedSurfaceStoryviewerMetadata) {
        BadgeSelectorResponse badgeSelectorResponse2;
        // Replacing null with an empty response lets getSource read response.source without a null
        // check.
        if (badgeSelectorResponse == null) {
            badgeSelectorResponse2 = BadgeSelectorResponse.empty();
        } else {
            badgeSelectorResponse2 = badgeSelectorResponse;
        }
        this.response = badgeSelectorResponse2;
        this.uploadState = optimisticState == null ? null : optimisticState.uploadState;
        this.metadata = fbStoriesDedicatedSurfaceStoryviewerMetadata;
    }

    @Override
    public final boolean isLoaded() {
        return hasBuckets();
    }

    @Override
    public final FetchRequestKind getSource() {
        return this.response.source;
    }

    @Override
    public final Throwable getError() {
        BadgeSelectorResponse badgeSelectorResponse = this.response;
        if (badgeSelectorResponse == null) {
            return null;
        }
        return badgeSelectorResponse.error;
    }

    // Finds the category matching the metadata and puts its cover bucket in front of the category's buckets.
    @Override
    public final BucketsConnection getBucketsPage() {
        if (!hasBuckets()) {
            return null;
        }
        // The list is read once here only for the loop bound; each iteration walks the same chain
        // again from the response to fetch element i.
        ImmutableList categories = ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470).A8R(1471).A8g(96);
        for (int i = 0; i < categories.size(); i++) {
            // metadata.A00 is the receiver, so it must be non-null; a category whose nested value
            // is null just fails to match. The first match wins, so later categories with the same
            // value are ignored.
            if (this.metadata.A00.equals(((GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470).A8R(1471).A8g(96).get(i)).A8R(862).A8i(231))) {
                // The cover bucket comes from a separate branch of the same top-level model and is
                // the first entry of that list, not a member of the matched category.
                EditableStoryBucket coverBucket = ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A4K(1091464861, GSTModelShape1S0000000.class, -900184833)).A4K(1199063156, GSTModelShape1S0000000.class, -56988563)).A4N(96356950, GSTModelShape1S0000000.class, 581284837).get(0)).A4W();
                BucketsConnection categoryPage = ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470).A8R(1471).A8g(96).get(i)).A8R(862).A69(23);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                builder.add(coverBucket);
                builder.addAll(categoryPage.buckets);
                // create copies the category page's other fields, so only the bucket list differs:
                // a category with buckets B1 and B2 yields cover, B1, B2.
                return BucketsConnection.create(builder.build(), categoryPage);
            }
        }
        // No matching category, or an empty category list, yields null rather than an empty page,
        // and the fetcher then returns an empty list.
        return null;
    }

    @Override
    public final String getQueryKey() {
        return "FB_STORIES_CATEGORY_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getFetchResult() {
        return this.response;
    }

    @Override
    public final GraphQLOptimisticUploadState getUploadState() {
        return this.uploadState;
    }

    @Override
    public final boolean hasBuckets() {
        BadgeSelectorResponse badgeSelectorResponse = this.response;
        // Each lookup runs only after the previous one was non-null, so any missing level gives
        // false instead of throwing. The last check is on the category list itself, so an empty
        // list still counts as having buckets.
        return (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) badgeSelectorResponse.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470).A8R(1471) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1694).A8R(1470).A8R(1471).A8g(96) == null) ? false : true;
    }
}
