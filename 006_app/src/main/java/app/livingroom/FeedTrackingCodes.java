/*
 * Builds the JSON array of tracking codes for a feed unit, choosing the recipe by the unit's
 * runtime type. getTrackingCodes first returns any array StereoLayoutMapper already holds for a
 * HasTrackingCodes unit, then gives a story its cache ID, and otherwise falls to
 * getTrackingCodesForObject, which walks an instanceof chain. HasTrackingCodes units and sponsored
 * story sets store the array they build through StereoLayoutMapper, and later calls read that
 * stored array first. Several branches return null rather than an empty array when required data
 * is absent, so callers must handle both.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLEventsSuggestionFeedUnit;
import com.facebook.graphql.model.GraphQLExploreFeedUpsellNTUnit;
import com.facebook.graphql.model.GraphQLExploreFeedUpsellUnit;
import com.facebook.graphql.model.GraphQLMessengerGenericFeedUnit;
import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLStoriesOneColumnOneRowLargeTileFeedUnit;
import com.facebook.graphql.model.GraphQLStoriesTrayFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryGallerySurveyFeedUnit;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

public final class FeedTrackingCodes {
    /**
     * A HasTrackingCodes unit with nothing stored does not stop here. Unless it is a story, it
     * reaches getOrCreateTrackingCodes through getTrackingCodesForObject.
     */
    public static ArrayNode getTrackingCodes(FeedUnit mFeedUnit) {
        if (mFeedUnit instanceof HasTrackingCodes) {
            ArrayNode mArrayNode = StereoLayoutMapper.getLayout((HasTrackingCodes)mFeedUnit).node;
            if (mArrayNode != null) {
                return mArrayNode;
            }
        }
        // Stories are handled before the fallback because getTrackingCodesForObject throws for
        // them.
        if (mFeedUnit instanceof GraphQLStory) {
            FeedUnitMarker mStory = (GraphQLStory)mFeedUnit;
            ArrayNode mArrayNode = new ArrayNode(JsonNodeFactory.instance);
            // Unlike getStoryTrackingCodes, a null cache ID is not filtered here; Jackson stores
            // it as a JSON null entry.
            mArrayNode.add(mStory.getCacheIdFromTree());
            return mArrayNode;
        }
        return getTrackingCodesForObject(mFeedUnit);
    }

    /**
     * Yields [unit cache ID, first item's unit ID]. It returns null instead of an empty array when
     * the item list is null or empty or its first element is null, so the array built above is
     * discarded in those cases.
     */
    public static ArrayNode getPagesYouMayAdvertiseTrackingCodes(GraphQLPagesYouMayAdvertiseFeedUnit mNode) {
        ArrayNode mArrayNode = new ArrayNode(JsonNodeFactory.instance);
        mArrayNode.add(mNode.getCacheIdFromTree());
        ImmutableList mPagesYouMayAdvertises = mNode.getItemModels();
        if (mPagesYouMayAdvertises == null || mPagesYouMayAdvertises.isEmpty()) {
            return null;
        }
        GQLTypeModelWTreeShape2S0000000 firstPage = (GQLTypeModelWTreeShape2S0000000)mPagesYouMayAdvertises.get(0);
        if (firstPage == null) {
            return null;
        }
        mArrayNode.add(firstPage.getUnitId());
        return mArrayNode;
    }

    /**
     * Yields one or two entries: a string read from the unit itself, then field 918 of the first
     * template, added only when the unit has a template.
     */
    public static ArrayNode getQuickPromotionTrackingCodes(GraphQLQuickPromotionFeedUnit mNode) {
        ArrayNode mArrayNode = new ArrayNode(JsonNodeFactory.instance);
        mArrayNode.add(((BaseModelWithTree)mNode).getString2(1270488759, 11));
        GQLTypeModelWTreeShape1S0000000 mTemplate = QuickPromotionTemplates.getFirstTemplate(mNode);
        if (mTemplate != null) {
            mArrayNode.add(mTemplate.getStringField(918));
        }
        return mArrayNode;
    }

    /** An events suggestion unit is tracked by its cache ID alone. */
    public static ArrayNode build(GraphQLEventsSuggestionFeedUnit mNode) {
        ArrayNode mArrayNode = new ArrayNode(JsonNodeFactory.instance);
        // This matches the events-suggestion branch of getTrackingCodesForObject.
        mArrayNode.add(mNode.getCacheIdFromTree());
        return mArrayNode;
    }

    /**
     * Reads the array held for this node by StereoLayoutMapper. Only when none is held does it
     * call createTrackingCodes and pass the result to setLayout. getTrackingCodes reads the same
     * slot before anything else.
     */
    public static ArrayNode getOrCreateTrackingCodes(HasTrackingCodes mNode) {
        ArrayNode object = StereoLayoutMapper.getLayout(mNode).node;
        if (object == null) {
            object = mNode.createTrackingCodes();
            StereoLayoutMapper.setLayout(mNode, object);
        }
        return object;
    }

    /**
     * Never returns null. A unit with no cache ID gets an empty array.
     */
    public static ArrayNode getStoryTrackingCodes(FeedUnitMarker mFeedUnit) {
        ArrayNode mArrayNode = new ArrayNode(JsonNodeFactory.instance);
        String mCacheID = mFeedUnit.getCacheIdFromTree();
        if (mCacheID != null) {
            mArrayNode.add(mCacheID);
        }
        return mArrayNode;
    }

    /**
     * Stories and attachments throw instead of returning codes. HasTrackingCodes is tested first,
     * so a unit that implements it and also matches a later type uses its own codes. Branch order
     * otherwise decides which recipe wins for a unit matching more than one test.
     */
    public static ArrayNode getTrackingCodesForObject(Object mNode) {
        if (mNode instanceof GraphQLStory) {
            throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes to get tracking codes for a Story");
        } else if (mNode instanceof GraphQLStoryAttachment) {
            throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes to get tracking codes for an Attachment");
        } else {
            ArrayNode mArrayNode;
            if (mNode instanceof HasTrackingCodes) {
                mArrayNode = getOrCreateTrackingCodes((HasTrackingCodes)mNode);
            } else if (mNode instanceof GraphQLComment) {
                // Comments are tracked with an empty array, which is distinct from the null
                // returned for unknown types.
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
            } else if (mNode instanceof GraphQLPagesYouMayAdvertiseFeedUnit) {
                mArrayNode = getPagesYouMayAdvertiseTrackingCodes((GraphQLPagesYouMayAdvertiseFeedUnit)mNode);
            } else if (mNode instanceof GraphQLCreativePagesYouMayLikeFeedUnit) {
                mArrayNode = CountHelper.getCountTrackingCodes((GraphQLCreativePagesYouMayLikeFeedUnit)mNode);
            } else if (mNode instanceof GraphQLEventsSuggestionFeedUnit) {
                GraphQLEventsSuggestionFeedUnit mFeedUnit = (GraphQLEventsSuggestionFeedUnit)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(mFeedUnit.getCacheIdFromTree());
            } else if (GQLTypeModelWTreeShape3S0100000.compare(mNode, -1544120432)) {
                GQLTypeModelWTreeShape3S0100000 mSponsoredDeprecatedSuggestedPagesUnit = (GQLTypeModelWTreeShape3S0100000)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                if (mSponsoredDeprecatedSuggestedPagesUnit == null) {
                    return null;
                }
                String mDescription = mSponsoredDeprecatedSuggestedPagesUnit.getDescription();
                // A missing description yields null, not an empty array.
                if (mDescription == null) {
                    return null;
                }
                mArrayNode.add(mDescription);
            } else if (mNode instanceof GraphQLPagesYouMayLikeFeedUnit) {
                mArrayNode = CountHelper.getCountTrackingCodes((GraphQLPagesYouMayLikeFeedUnit)mNode);
            } else if (mNode instanceof GraphQLPYMLWithLargeImageFeedUnit) {
                mArrayNode = CountHelper.getCountTrackingCodes((GraphQLPYMLWithLargeImageFeedUnit)mNode);
            } else if (mNode instanceof GraphQLQuickPromotionFeedUnit) {
                mArrayNode = getQuickPromotionTrackingCodes((GraphQLQuickPromotionFeedUnit)mNode);
            } else if (mNode instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
                GraphQLQuickPromotionNativeTemplateFeedUnit mNativeTemplateUnit = (GraphQLQuickPromotionNativeTemplateFeedUnit)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(mNativeTemplateUnit.getCacheIdFromTree());
                GQLTypeModelWTreeShape1S0000000 mTemplate = QuickPromotionTemplates.getFirstNativeTemplate(mNativeTemplateUnit);
                if (mTemplate != null) {
                    mArrayNode.add(mTemplate.getStringField(918));
                }
            } else if (mNode instanceof GraphQLMessengerGenericFeedUnit) {
                BaseModelWithTree mMessengerFeedUnit = (GraphQLMessengerGenericFeedUnit)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                // Messenger units are tracked by a single string field read from the model tree.
                mArrayNode.add(mMessengerFeedUnit.getString2(1270488759, 8));
            } else if (mNode instanceof GraphQLStoryGallerySurveyFeedUnit) {
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
            } else if (mNode instanceof GraphQLStorySet) {
                GraphQLStorySet mStorySet = (GraphQLStorySet)mNode;
                // Sponsored sets key their codes on the story currently shown and store the array
                // on that story, so each story in the set keeps its own array. For example, story
                // "s1" in set "set9" gives ["s1","set9"]; if the story has no cache ID, the result
                // is ["set9"]. With no current story the result is null.
                if (mStorySet.hasSponsoredImpression()) {
                    GraphQLStory mStory = StorySetHelper.getCurrentStory(mStorySet);
                    if (mStory == null) {
                        return null;
                    }
                    mArrayNode = StereoLayoutMapper.getLayout(mStory).node;
                    if (mArrayNode == null) {
                        mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                        String mStoryCacheId = mStory.getCacheIdFromTree();
                        if (mStoryCacheId != null) {
                            mArrayNode.add(mStoryCacheId);
                        }
                        mArrayNode.add(mStorySet.getCacheIdFromTree());
                        StereoLayoutMapper.setLayout(mStory, mArrayNode);
                    }
                } else {
                    // Non-sponsored sets are tracked by the set's cache ID alone, and nothing is
                    // stored.
                    mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                    mArrayNode.add(((FeedUnitMarker)mStorySet).getCacheIdFromTree());
                }
            } else if (mNode instanceof GraphQLExploreFeedUpsellUnit) {
                GraphQLExploreFeedUpsellUnit mFeedUnit2 = (GraphQLExploreFeedUpsellUnit)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(mFeedUnit2.getCacheIdFromTree());
            } else if (mNode instanceof GraphQLExploreFeedUpsellNTUnit) {
                GraphQLExploreFeedUpsellNTUnit mFeedUnitNT = (GraphQLExploreFeedUpsellNTUnit)mNode;
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(mFeedUnitNT.getCacheIdFromTree());
            } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(mNode, -1207716926)) {
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(((GQLTypeModelWTreeFeedUnit)mNode).getStringField(11));
            } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(mNode, -1322779798)) {
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
                mArrayNode.add(((GQLTypeModelWTreeFeedUnit)mNode).getStringField(12));
            } else if ((mNode instanceof GraphQLStoriesTrayFeedUnit) || (mNode instanceof GraphQLStoriesOneColumnOneRowLargeTileFeedUnit)) {
                mArrayNode = new ArrayNode(JsonNodeFactory.instance);
            } else {
                // Any type not listed gives null, which getTrackingCodes passes straight back to
                // its caller.
                mArrayNode = null;
            }
            return mArrayNode;
        }
    }
}
