/*
 * Static helpers that read counts, comments, ids and flags out of story, feedback and comment
 * models, and build page info, text and entity models through the model builders. Many readers
 * accept a null argument and fall back to 0, -1, null, an empty list or a newly built default
 * tree, so callers can chain them without checks. The two name substring helpers measure offsets
 * in code points and log rather than throw when a range runs past the string. The comparator field
 * orders stories by rank through StoryRankComparator.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivateReplyStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLStorySaveType;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class StoryFeedbackHelper {
    public static final Comparator comparator = new StoryRankComparator();

    private StoryFeedbackHelper() {
    }

    /**
     * Reads field 259 of the feedback's comment tree and falls back to field 42 when that is 0. A
     * null feedback or a missing tree gives 0.
     */
    @JsonIgnore
    public static int getReactionCount(GraphQLFeedback feedback) {
        int i = 0;
        if (feedback == null) {
            return 0;
        }
        GQLTypeModelWTreeShape1S0000000 canViewerComment = feedback.getCanViewerComment();
        if (canViewerComment != null) {
            i = canViewerComment.getIntValue(259);
            if (i == 0) {
                i = canViewerComment.getIntValue(42);
            }
        }
        return i;
    }

    /**
     * Counts list 241 of the comment tree, the same list getComments returns. A null feedback,
     * missing tree or missing list all count as 0.
     */
    @JsonIgnore
    public static int getCommentCount(GraphQLFeedback feedback) {
        if (feedback == null) {
            return 0;
        }
        GQLTypeModelWTreeShape1S0000000 canViewerComment = feedback.getCanViewerComment();
        ImmutableList immutableList =
                (canViewerComment == null || canViewerComment == null) ? null : canViewerComment.getListValue(241);
        return immutableList != null ? immutableList.size() : 0;
    }

    /** The comments of the feedback loaded so far (the list getCommentCount counts); empty without one. */
    public static ImmutableList getComments(GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 comments = feedback == null ? null : feedback.getCanViewerComment();
        // A null list becomes an empty list on the next line, so getLoadedCommentCount can call
        // size() directly.
        ImmutableList list = comments == null ? null : comments.getListValue(241);
        return list != null ? list : ImmutableList.of();
    }

    /**
     * Same count as getCommentCount, reached through getComments; getTotalCommentCount reads the
     * feedback's own total instead.
     */
    public static int getLoadedCommentCount(GraphQLFeedback feedback) {
        return getComments(feedback).size();
    }

    /** How many comments the feedback has in all, loaded or not. */
    public static int getTotalCommentCount(GraphQLFeedback feedback) {
        return feedback == null ? 0 : feedback.getCommentCount();
    }

    /**
     * getFeedbackSummary substitutes a newly built tree for a null feedback or owner record, so no
     * null check is needed before reading field 42.
     */
    public static int getLikeCount(GraphQLFeedback graphQLFeedback) {
        return getFeedbackSummary(graphQLFeedback).getIntValue(42);
    }

    /**
     * Reads field 42 from the feedback's owner tree, or from a newly built default tree when the
     * feedback or owner is null.
     */
    public static int getTotalCount(GraphQLFeedback graphQLFeedback) {
        GQLTypeModelWTreeShape1S0000000 total = graphQLFeedback != null ? graphQLFeedback.getOwner() : null;
        if (total == null) {
            total = new GQLTypeModelMBuilderShape0S0000000(23, null).buildTree(52);
        }
        return total.getIntValue(42);
    }

    /**
     * Returns field 42 of the likers tree, or of a newly built default tree when likers is null.
     * Only a null feedback returns 0 directly.
     */
    @JsonIgnore
    public static int getFollowerCount(GraphQLFeedback feedback) {
        if (feedback != null) {
            GQLTypeModelWTreeShape1S0000000 likers = feedback.getLikers();
            if ((likers == null ? new GQLTypeModelMBuilderShape0S0000000(-1641518295, null).buildTree(54) : likers) != null) {
                GQLTypeModelWTreeShape1S0000000 currentLikers = feedback.getLikers();
                return (currentLikers == null
                        ? new GQLTypeModelMBuilderShape0S0000000(-1641518295, null).<GQLTypeModelWTreeShape1S0000000>buildTree(54)
                        : currentLikers).getIntValue(42);
            }
        }
        return 0;
    }

    /**
     * Walks from cache info through tree 472, then the first entry of list 115 and its tree 146,
     * to reach int 121. A null story, any missing tree or an empty list gives -1.
     */
    public static int getStoryPosition(GraphQLStory story) {
        if (story == null) {
            return -1;
        }
        GQLTypeModelWTreeShape1S0000000 cacheInfo = story.getCacheInfo();
        if (cacheInfo != null) {
            cacheInfo = cacheInfo.getTreeValue(472);
            if (cacheInfo != null) {
                ImmutableList musicLicenseRequest = cacheInfo.getListValue(115);
                if (!musicLicenseRequest.isEmpty()) {
                    cacheInfo = ((GQLTypeModelWTreeShape1S0000000) musicLicenseRequest.get(0)).getTreeValue(146);
                    if (cacheInfo != null) {
                        return cacheInfo.getIntValue(121);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the status from the comment's author media, or null when there is no media or no
     * status. The comment itself must not be null.
     */
    public static GraphQLPrivateReplyStatus getPrivateReplyStatus(GraphQLComment comment) {
        GraphQLPrivateReplyStatus status;
        GQLTypeModelWTreeShape1S0000000 authorMedia = comment.getAuthorMedia();
        if (authorMedia != null) {
            status = authorMedia.getPrivateReplyStatus();
        } else {
            status = null;
        }
        if (status != null) {
            return status;
        }
        return null;
    }

    /**
     * Returns the first element of cache-info list 150, or null when the story, its cache info or
     * the list is missing or empty.
     */
    public static GraphQLComment getFirstComment(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape1S0000000 cacheInfo = null;
        if (graphQLStory != null) {
            cacheInfo = graphQLStory.getCacheInfo();
        }
        ImmutableList comments = null;
        if (cacheInfo != null) {
            comments = cacheInfo.getListValue(150);
        }
        if (comments == null || comments.isEmpty()) {
            return null;
        }
        return (GraphQLComment) comments.get(0);
    }

    /**
     * Same walk as getFirstComment, but over list 326.
     */
    public static GraphQLComment getTopComment(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape1S0000000 cacheInfo = null;
        if (graphQLStory != null) {
            cacheInfo = graphQLStory.getCacheInfo();
        }
        ImmutableList comments = null;
        if (cacheInfo != null) {
            comments = cacheInfo.getListValue(326);
        }
        if (comments == null || comments.isEmpty()) {
            return null;
        }
        return (GraphQLComment) comments.get(0);
    }

    /**
     * Reads page info slot 0 of the tree that also holds the comment list; null when the feedback
     * or that tree is missing.
     */
    @JsonIgnore
    public static GraphQLPageInfo getPageInfo(GraphQLFeedback feedback) {
        if (feedback == null) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 pageInfo = feedback.getCanViewerComment();
        if (pageInfo != null) {
            return pageInfo.getPageInfoValue(0);
        }
        return null;
    }

    /**
     * Builds page info with the two cursors as string fields and the two paging flags as boolean
     * fields.
     */
    public static GraphQLPageInfo createPageInfo(String startCursor, String endCursor, boolean hasNextPage, boolean hasPreviousPage) {
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLPageInfo.newBuilder();
        builder.setStringField(startCursor, 47);
        builder.setStringField(endCursor, 15);
        builder.setBooleanField(hasNextPage, 6);
        builder.setBooleanField(hasPreviousPage, 5);
        return builder.buildPageInfo();
    }

    /**
     * Same as createText with an empty string.
     */
    public static GraphQLTextWithEntities createEmptyText() {
        return createText("");
    }

    public static GraphQLTextWithEntities createText(String text) {
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLTextWithEntities.newBuilder();
        builder.setTextField(text, 272);
        return builder.buildTextWithEntities();
    }

    /**
     * Stores the text and wraps each of the three range lists into its own list field. The first
     * list parameter goes to field 20 and the second to field 9, so argument order matters.
     */
    public static GraphQLTextWithEntities createTextWithEntities(
            String text,
            List message_ranges,
            List ranges,
            List aggregated_ranges) {
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLTextWithEntities.newBuilder();
        builder.setTextField(text, 272);
        builder.setListField(ListWrapper.wrap(ranges), 9);
        builder.setListField(ListWrapper.wrap(message_ranges), 20);
        builder.setListField(ListWrapper.wrap(aggregated_ranges), 0);
        return builder.buildTextWithEntities();
    }

    /**
     * Builds one entity range: the entity goes in as a model, and the range's start and length go
     * in as ints. For example, CodePointRange(4, 3) gives start 4 and length 3.
     */
    public static GQLTypeModelWTreeShape1S0000000 createEntityModel(GraphQLEntity entity, CodePointRange range) {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(7, null);
        ((ModelBuilder) builder).setModel(-1298275357, entity);
        builder.setIntField(range.start, 27);
        builder.setIntField(range.length, 23);
        return builder.buildTree(17);
    }

    /**
     * Returns the feedback's owner record, or a newly built default tree when the feedback or the
     * record is null.
     */
    public static GQLTypeModelWTreeShape1S0000000 getFeedbackSummary(GraphQLFeedback graphQLFeedback) {
        GQLTypeModelWTreeShape1S0000000 feedbackSummary = graphQLFeedback != null ? graphQLFeedback.getOwnerRecord() : null;
        if (feedbackSummary != null) {
            return feedbackSummary;
        }
        return new GQLTypeModelMBuilderShape0S0000000(329257907, null).buildTree(30);
    }

    /**
     * Same fallback pattern as getFeedbackSummary, over the blame tree with its own default tree.
     */
    public static GQLTypeModelWTreeShape1S0000000 getFeedbackDetails(GraphQLFeedback graphQLFeedback) {
        GQLTypeModelWTreeShape1S0000000 queryDetails = graphQLFeedback != null ? graphQLFeedback.getBlame() : null;
        if (queryDetails != null) {
            return queryDetails;
        }
        return new GQLTypeModelMBuilderShape0S0000000(-1723273906, null).buildTree(27);
    }

    /**
     * Returns list 241 of the comment tree as is, unlike getComments, which replaces a null list.
     * Only a null feedback or tree gives the shared empty list holder.
     */
    @JsonIgnore
    public static ImmutableList getFeedbackComments(GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 feedback2;
        if (feedback != null) {
            feedback2 = feedback.getCanViewerComment();
        } else {
            feedback2 = null;
        }
        if (feedback2 != null) {
            return feedback2.getListValue(241);
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Each story is rebuilt through its builder, so the result holds new model objects in the same
     * order.
     */
    public static ImmutableList copyStoryModels(ImmutableList stories) {
        ImmutableList.Builder copiedStories = ImmutableList.builder();
        Iterator it = stories.iterator();
        while (it.hasNext()) {
            // Every element must be a GraphQLStory, or the cast throws ClassCastException.
            copiedStories.add(GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) it.next()).buildStory());
        }
        return copiedStories.build();
    }

    /**
     * Cuts the first name part whose enum value equals targetPart out of title, using int 7 as the
     * start and int 4 as the length, both in code points. Example: title "ab cd" with start 3 and
     * length 2 gives "cd". A null targetPart or no match gives null, and a range past the end is
     * logged and also gives null.
     */
    public static String getNamePartSubstring(
            GraphQLStructuredNamePart targetPart,
            Iterable name_component_props,
            String title) {
        String str = null;
        if (targetPart != null) {
            Iterator it = name_component_props.iterator();
            while (it.hasNext()) {
                Object namePart = it.next();
                // Each element is cast to PrivacyOptionSource, so the iterable must hold only such
                // values.
                if (targetPart.equals(GQLTypeModelWTreeShape1S0000000.readEnumValue((PrivacyOptionSource) namePart, -203125838))) {
                    try {
                        // offsetByCodePoints treats a surrogate pair as one step, so a character
                        // outside the basic plane before the part still counts once. Its
                        // IndexOutOfBoundsException is what the catch below handles.
                        int bloksProps = title.offsetByCodePoints(
                                0,
                                GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) namePart, 7));
                        return title.substring(
                                bloksProps,
                                title.offsetByCodePoints(
                                        bloksProps,
                                        GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) namePart, 4)));
                    } catch (IndexOutOfBoundsException e) {
                        Logger2.error(
                                StoryFeedbackHelper.class,
                                e,
                                "exception when get substring of %s with offset %d and length %d.",
                                new Object[]{title,
                                        GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) namePart, 7),
                                        GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) namePart, 4)});
                        return str;
                    }
                }
            }
        }
        return str;
    }

    /**
     * Prefers the share URL of the feedback attached to cache info, then falls back to the story's
     * own feedback, whose URL is returned even when null. A null story gives null.
     */
    public static String getFeedbackId(GraphQLStory graphQLStory) {
        if (graphQLStory != null) {
            GQLTypeModelWTreeShape1S0000000 cacheInfo = graphQLStory.getCacheInfo();
            if (cacheInfo != null) {
                GraphQLFeedback attachedFeedback = cacheInfo.getFeedbackValue(8);
                if (attachedFeedback != null) {
                    String shareUrl = attachedFeedback.getShareUrl();
                    if (shareUrl != null) {
                        return shareUrl;
                    }
                }
            }
            GraphQLFeedback feedback = graphQLStory.getFeedback();
            if (feedback != null) {
                return feedback.getShareUrl();
            }
        }
        return null;
    }

    /**
     * Same cutting as getNamePartSubstring over string 865 and list 282, but fixed to name part
     * A01 with start int 179 and length int 129. Gives null when the name is missing, no part
     * matches or the range fails. composedName must not be null.
     */
    public static String getNameSubstring(GQLTypeModelWTreeShape1S0000000 composedName) {
        String name = composedName.getStringValue(865);
        if (name != null) {
            Iterator it = composedName.getListValue(282).iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 namePart = (GQLTypeModelWTreeShape1S0000000) it.next();
                if (GraphQLStructuredNamePart.A01.equals(namePart.getNamePart())) {
                    try {
                        int offset = name.offsetByCodePoints(0, namePart.getIntValue(179));
                        return name.substring(offset, name.offsetByCodePoints(offset, namePart.getIntValue(129)));
                    } catch (IndexOutOfBoundsException e) {
                        Logger2.error(
                                StoryFeedbackHelper.class,
                                e,
                                "exception when get substring of %s with offset %d and length %d.",
                                new Object[]{name, namePart.getIntValue(179), namePart.getIntValue(129)});
                        return null;
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * True only when the author media has page 16 and that page's insights have boolean 577 set.
     * Every missing link gives false, though the comment itself must not be null.
     */
    public static boolean isCommentByVerifiedPage(GraphQLComment comment) {
        GQLTypeModelWTreeShape1S0000000 authorMedia = comment.getAuthorMedia();
        if (authorMedia != null) {
            GraphQLPage page = authorMedia.getPageValue(16);
            if (page != null) {
                GQLTypeModelWTreeShape1S0000000 insights = page.getInsights();
                if (insights != null && insights.getBooleanValue(577)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for non-null feedback whose isAllowed() is false; a null feedback gives false.
     */
    public static boolean isFeedbackVisible(GraphQLFeedback feedback) {
        return feedback != null && !feedback.isAllowed();
    }

    /**
     * True when the story's place has phone info that ImpressionValidator accepts. The story must
     * not be null.
     */
    public static boolean hasPlaceWithFeature(GraphQLStory graphQLStory) {
        GraphQLPlace place = graphQLStory.getPlace();
        if (place != null) {
            GQLTypeModelWTreeShape1S0000000 phoneInfo = place.getPhoneInfo();
            if (phoneInfo != null && ImpressionValidator.isValid(phoneInfo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries isFeedbackVisible in order on the story's feedback, the shared story's feedback and
     * the feedback attached to cache info, and returns true at the first hit. A null story or no
     * hit gives false.
     */
    public static boolean hasAnyFeedback(GraphQLStory story) {
        boolean z = false;
        if (story != null) {
            if (!isFeedbackVisible(story.getFeedback())) {
                GraphQLStory sharedStory = story.getSharedStory();
                if (sharedStory == null || !isFeedbackVisible(sharedStory.getFeedback())) {
                    GQLTypeModelWTreeShape1S0000000 cacheInfo = story.getCacheInfo();
                    if (cacheInfo == null || !isFeedbackVisible(cacheInfo.getFeedbackValue(8))) {
                        return z;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Rejects a null story, an unknown or unrecognized save type, and a saved state of NOT_SAVABLE
     * or unrecognized. Every other combination counts as savable.
     */
    public static boolean isSavable(GQLTypeModelWTreeShape1S0000000 story) {
        if (story == null) {
            return false;
        }
        GraphQLStorySaveType saveType = story.getStorySaveType();
        if (saveType == GraphQLStorySaveType.UNKONWN || saveType == GraphQLStorySaveType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return false;
        }
        GraphQLSavedState savedState = story.getSavedState(0);
        if (savedState == GraphQLSavedState.NOT_SAVABLE || savedState == GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            return false;
        }
        return true;
    }
}
