/*
 * Represents one comment as a read-only view over a flat table of up to 79 slots, where each
 * getter passes an int key and a slot index, and for nested models also the target class and its
 * type id. Scalar getters read ints, a long, booleans and enums, tree getters return nested
 * actors, feedbacks, stories, texts and other comments, and several short-named methods delegate
 * to the named getters and so read the same slots. flatten writes the fields back into a
 * BufferBuilder, and copyModel2 copies the comment through GQLTypeModelMBuilderShapeCommon. equals
 * treats two comments as the same by comparing comment id, then feedback name, then fallback id,
 * in that order.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import app.livingroom.AttachmentMarker;
import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelKey;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TextNormalizer;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLCommentAttachmentType;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.enums.GraphQLCommunityModerationCommentState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Implementing ModelKey is what lets getFeedbackOf below accept a comment.
 */
public final class GraphQLComment extends BaseModelWithTree implements ModelKey, AttachmentMarker, PrivacyOptionSource, TypedModel {
    public static GQLTypeModelMBuilderShapeCommon newBuilder() {
        // Tags the builder with 199770217, the same type id that getParentComment and
        // getReplyToComment pass when they read a nested GraphQLComment.
        return new GQLTypeModelMBuilderShapeCommon(199770217, null);
    }

    public GraphQLComment(int i, ModelBuilder builder) {
        // Both constructors hand their arguments unchanged to BaseModelWithTree; this one starts
        // from a ModelBuilder, the other from raw int data.
        super(i, builder);
    }

    public GraphQLComment(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Loads this comment into a builder through fromComment and builds a new GraphQLComment
        // from it, rather than returning this instance.
        return GQLTypeModelMBuilderShapeCommon.fromComment(this).buildComment();
    }

    public final int getLikeCount() {
        // Like count in slot 71, which flatten writes back with addInt.
        return getInt(95472323, 71);
    }

    public final int getReplyCount() {
        return getInt(-1261165749, 53);
    }

    public final long getCreatedTime() {
        // The only long field; flatten writes it to slot 11 with 0 as its default.
        return getLong(2003148228, 11);
    }

    public final GraphQLCommentAttachmentType getAttachmentType() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnum; the same pattern
        // serves the privacy, vote reaction and moderation state enums in slots 48, 56 and 78.
        return (GraphQLCommentAttachmentType) getEnum(-1223175434, GraphQLCommentAttachmentType.class, 74, GraphQLCommentAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLCommentPrivacyValue getPrivacyValue() {
        return (GraphQLCommentPrivacyValue) getEnum(1343946778, GraphQLCommentPrivacyValue.class, 48, GraphQLCommentPrivacyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLCommentVoteReactionType getVoteReactionType() {
        return (GraphQLCommentVoteReactionType) getEnum(-1474949079, GraphQLCommentVoteReactionType.class, 56, GraphQLCommentVoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLCommunityModerationCommentState getModerationCommentState() {
        return (GraphQLCommunityModerationCommentState) getEnum(-132843058, GraphQLCommunityModerationCommentState.class, 78, GraphQLCommunityModerationCommentState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLActor getActor() {
        // Tree getters pass key, class, nested type id and slot; here slot 4 holds a GraphQLActor
        // of type 482887193, the same value AHW returns.
        return (GraphQLActor) getTree2(-1406328437, GraphQLActor.class, 482887193, 4);
    }

    public final GraphQLComment getParentComment() {
        // A comment nests other comments: the parent in slot 9 and the reply target in slot 70,
        // both read with the comment type id 199770217.
        return (GraphQLComment) getTree2(-31654262, GraphQLComment.class, 199770217, 9);
    }

    public final GraphQLComment getReplyToComment() {
        return (GraphQLComment) getTree2(-1880146497, GraphQLComment.class, 199770217, 70);
    }

    public final GraphQLFeedback getFeedbackForReplies() {
        return (GraphQLFeedback) getTree2(-1721636507, GraphQLFeedback.class, -1096498488, 66);
    }

    public final GraphQLFeedback getFeedback() {
        // getFeedback (slot 13) is the feedback that equals and getFeedbackOf use; the other three
        // feedback getters read slots 19, 58 and 66 with the same type id -1096498488.
        return (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 13);
    }

    public final GraphQLFeedback getFeedbackForLikes() {
        return (GraphQLFeedback) getTree2(-906087558, GraphQLFeedback.class, -1096498488, 19);
    }

    public final GraphQLFeedback getFeedbackForShares() {
        return (GraphQLFeedback) getTree2(1297789242, GraphQLFeedback.class, -1096498488, 58);
    }

    public final GraphQLStory getStory() {
        return (GraphQLStory) getTree2(-1855644853, GraphQLStory.class, -541423194, 46);
    }

    public final GraphQLTextWithEntities getBody() {
        // Body text in slot 5; getTextWithEntities and AHe return this same value, while original,
        // translated and spanned bodies sit in slots 6, 20 and 26.
        return (GraphQLTextWithEntities) getTree2(3029410, GraphQLTextWithEntities.class, -618821372, 5);
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return getBody();
    }

    public final GraphQLTextWithEntities AHe() {
        return getBody();
    }

    public final GraphQLCommentPrivacyValue AHT() {
        return getPrivacyValue();
    }

    public final GraphQLTextWithEntities getOriginalBody() {
        return (GraphQLTextWithEntities) getTree2(-828045026, GraphQLTextWithEntities.class, -618821372, 6);
    }

    public final GraphQLTextWithEntities getTranslatedBody() {
        return (GraphQLTextWithEntities) getTree2(-1696799740, GraphQLTextWithEntities.class, -618821372, 20);
    }

    public final GraphQLTextWithEntities getSpannedBody() {
        return (GraphQLTextWithEntities) getTree2(1093903260, GraphQLTextWithEntities.class, -618821372, 26);
    }

    public final GQLTypeModelWTreeShape getAuthorProfile() {
        return (GQLTypeModelWTreeShape) getTree2(-956699939, GQLTypeModelWTreeShape.class, -41404360, 37);
    }

    /** The author as a member of the comment's group: the node whose list 19 holds the member's badges. */
    public final GQLTypeModelWTreeShape AHk() {
        return getAuthorProfile();
    }

    public final GQLTypeModelWTreeShape getAuthorAvatar() {
        return (GQLTypeModelWTreeShape) getTree2(1465732959, GQLTypeModelWTreeShape.class, -218251728, 12);
    }

    public final GQLTypeModelWTreeShape getAuthorBadge() {
        return (GQLTypeModelWTreeShape) getTree2(1693224014, GQLTypeModelWTreeShape.class, 884436645, 51);
    }

    public final GQLTypeModelWTreeShape getAuthorCover() {
        return (GQLTypeModelWTreeShape) getTree2(255210657, GQLTypeModelWTreeShape.class, -677607499, 64);
    }

    /**
     * The inline survey asked under the comment (its config id, questions and choices): the field
     * that getAuthorCover reads, under the same key and slot; null until set.
     */
    public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AHl() {
        return getAuthorCover();
    }

    public final GQLTypeModelWTreeShape getAuthorIcon() {
        return (GQLTypeModelWTreeShape) getTree2(-1655166911, GQLTypeModelWTreeShape.class, -1258424994, 15);
    }

    public final GQLTypeModelWTreeShape getAuthorBanner() {
        return (GQLTypeModelWTreeShape) getTree2(-1307055268, GQLTypeModelWTreeShape.class, 1397031528, 62);
    }

    public final GQLTypeModelWTreeShape getAuthorMedia() {
        return (GQLTypeModelWTreeShape) getTree2(-158729314, GQLTypeModelWTreeShape.class, -165949966, 21);
    }

    public final GQLTypeModelWTreeShape getAuthorSticker() {
        return (GQLTypeModelWTreeShape) getTree2(-1062248724, GQLTypeModelWTreeShape.class, -2068205663, 72);
    }

    public final GQLTypeModelWTreeShape getAuthorEmoji() {
        return (GQLTypeModelWTreeShape) getTree2(-179404682, GQLTypeModelWTreeShape.class, -2068205663, 73);
    }

    public final GQLTypeModelWTreeShape getAuthorGif() {
        return (GQLTypeModelWTreeShape) getTree2(-1354297236, GQLTypeModelWTreeShape.class, -1954025168, 69);
    }

    public final GQLTypeModelWTreeShape getAuthorPhoto() {
        return (GQLTypeModelWTreeShape) getTree2(2094718644, GQLTypeModelWTreeShape.class, 7090198, 25);
    }

    public final ImmutableList getAttachments() {
        // Attachments in slot 3 come back as GraphQLStoryAttachment items, while inline
        // attachments (slot 63) and tagged (slot 54) are read as GQLTypeModelWTreeShape.
        return getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3);
    }

    public final ImmutableList getInlineAttachments() {
        return getTreeListByClass(373310922, GQLTypeModelWTreeShape.class, 1629861357, 63);
    }

    public final ImmutableList getTagged() {
        return getTreeListByClass(-1106660399, GQLTypeModelWTreeShape.class, -1552901595, 54);
    }

    public final String getLegacyId() {
        return getString2(772486013, 10);
    }

    public final String getFallbackId() {
        // The string in slot 14; AHy and AHx both return it, and equals compares it only after
        // comment id and feedback have not decided.
        return getString2(3355, 14);
    }

    /** The comment's id, the string getFallbackId reads. */
    public final String AHy() {
        return getFallbackId();
    }

    /** How deep the comment sits in its thread: 1 for a top-level comment. */
    public final int AHP() {
        return getInt(95472323, 71);
    }

    /** The feedback of the story or comment this comment was posted under. */
    public final GraphQLFeedback getParentFeedback() {
        // Delegates to getFeedbackForLikes, so it reads slot 19.
        return getFeedbackForLikes();
    }

    /** An empty comment builder for GQLTypeModelMBuilderShape0S0000000's callers. */
    public static GQLTypeModelMBuilderShape0S0000000 A01() {
        return new GQLTypeModelMBuilderShape0S0000000(199770217, null);
    }

    public final String getCommentId() {
        // Slot 22; equals checks this id before anything else.
        return getString2(37109963, 22);
    }

    /** The comment's id. */
    public final String AHx() {
        return getFallbackId();
    }

    /** The id of the comment shown to staff beside its author's name (internal_id); null until a tree sets it. */
    public final String AHw() {
        // Reads by the string hash of internal_id alone, with no slot index, unlike the getString2
        // calls above.
        return getStringField("internal_id".hashCode());
    }

    public final GraphQLFeedback AHa() {
        return getFeedback();
    }

    public final GraphQLActor AHW() {
        return getActor();
    }

    @Override
    public final String getCacheId() {
        // Returns null whichever ids the comment holds.
        return null;
    }

    public final List getAttachmentList() {
        // Exposes getAttachments under the List type for callers that take a List.
        return getAttachments();
    }

    public final boolean isLiked() {
        // Slot 7, written back by flatten as a boolean.
        return getBoolean(-1891131831, 7);
    }

    @Override
    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // First phase: every nested model, list, string and enum is written to the builder and its
        // offset kept, and only then is the table opened, so that between startTable and endTable
        // the code adds just scalars and these saved offsets. Slots with no getter, such as 2, 29,
        // 31, 34, 67, 68 and 77, are read inline by key and slot.
        int field2StoryOffset = OffsetWriter.writeModel(builder, (GraphQLStory) getTree2(-1842344294, GraphQLStory.class, -541423194, 2));
        int attachmentsOffset = OffsetWriter.writeModelList(builder, getAttachments());
        int actorOffset = OffsetWriter.writeModel(builder, getActor());
        int bodyOffset = OffsetWriter.writeModel(builder, getBody());
        int originalBodyOffset = OffsetWriter.writeModel(builder, getOriginalBody());
        int parentCommentOffset = OffsetWriter.writeModel(builder, getParentComment());
        int legacyIdOffset = builder.createString(getLegacyId());
        int authorAvatarOffset = OffsetWriter.writeModel(builder, getAuthorAvatar());
        int feedbackOffset = OffsetWriter.writeModel(builder, getFeedback());
        int fallbackIdOffset = builder.createString(getFallbackId());
        int authorIconOffset = OffsetWriter.writeModel(builder, getAuthorIcon());
        int feedbackForLikesOffset = OffsetWriter.writeModel(builder, getFeedbackForLikes());
        int translatedBodyOffset = OffsetWriter.writeModel(builder, getTranslatedBody());
        int authorMediaOffset = OffsetWriter.writeModel(builder, getAuthorMedia());
        int commentIdOffset = builder.createString(getCommentId());
        int authorPhotoOffset = OffsetWriter.writeModel(builder, getAuthorPhoto());
        int spannedBodyOffset = OffsetWriter.writeModel(builder, getSpannedBody());
        int urlOffset = builder.createString(getString2(116079, 27));
        int field29Offset = builder.createString(getString2(2117965197, 29));
        int field31Offset = OffsetWriter.writeModel(builder, (GQLTypeModelWTreeShape) getTree2(947624312, GQLTypeModelWTreeShape.class, 1090048553, 31));
        int field34Offset = builder.createString(getString2(110449718, 34));
        int authorProfileOffset = OffsetWriter.writeModel(builder, getAuthorProfile());
        int storyOffset = OffsetWriter.writeModel(builder, getStory());
        // Enums become offsets like strings do, so slots 48, 56, 74 and 78 are added below with
        // addOffset rather than as ints.
        int privacyValueOffset = builder.createEnum(getPrivacyValue());
        int authorBadgeOffset = OffsetWriter.writeModel(builder, getAuthorBadge());
        int taggedOffset = OffsetWriter.writeModelList(builder, getTagged());
        int voteReactionTypeOffset = builder.createEnum(getVoteReactionType());
        int feedbackForSharesOffset = OffsetWriter.writeModel(builder, getFeedbackForShares());
        int authorBannerOffset = OffsetWriter.writeModel(builder, getAuthorBanner());
        int inlineAttachmentsOffset = OffsetWriter.writeModelList(builder, getInlineAttachments());
        int authorCoverOffset = OffsetWriter.writeModel(builder, getAuthorCover());
        int feedbackForRepliesOffset = OffsetWriter.writeModel(builder, getFeedbackForReplies());
        int field67FeedbackOffset = OffsetWriter.writeModel(builder, (GraphQLFeedback) getTree2(185114843, GraphQLFeedback.class, -1096498488, 67));
        int field68Offset = OffsetWriter.writeModel(builder, (GQLTypeModelWTreeShape) getTree2(-1270842393, GQLTypeModelWTreeShape.class, -1113733231, 68));
        int authorGifOffset = OffsetWriter.writeModel(builder, getAuthorGif());
        int replyToCommentOffset = OffsetWriter.writeModel(builder, getReplyToComment());
        int authorStickerOffset = OffsetWriter.writeModel(builder, getAuthorSticker());
        int authorEmojiOffset = OffsetWriter.writeModel(builder, getAuthorEmoji());
        int attachmentTypeOffset = builder.createEnum(getAttachmentType());
        int field77Offset = builder.createString(getString2(-1029753481, 77));
        int moderationStateOffset = builder.createEnum(getModerationCommentState());
        // Opens a table of 79 slots, 0 to 78; slots 0, 17, 30, 36, 39, 41 to 45, 47, 49, 55, 59,
        // 60, 65 and 75 are not written here.
        builder.startTable(79);
        // Each int and long is added with 0 passed as its default value.
        builder.addInt(1, getInt(-1106160140, 1), 0);
        builder.addOffset(2, field2StoryOffset);
        builder.addOffset(3, attachmentsOffset);
        builder.addOffset(4, actorOffset);
        builder.addOffset(5, bodyOffset);
        builder.addOffset(6, originalBodyOffset);
        builder.addBoolean(7, isLiked());
        builder.addBoolean(8, getBoolean(-283503064, 8));
        builder.addOffset(9, parentCommentOffset);
        builder.addOffset(10, legacyIdOffset);
        builder.addLong(11, getCreatedTime(), 0);
        builder.addOffset(12, authorAvatarOffset);
        builder.addOffset(13, feedbackOffset);
        builder.addOffset(14, fallbackIdOffset);
        builder.addOffset(15, authorIconOffset);
        builder.addBoolean(16, getBoolean(-1025689693, 16));
        builder.addBoolean(18, getBoolean(-524107635, 18));
        builder.addOffset(19, feedbackForLikesOffset);
        builder.addOffset(20, translatedBodyOffset);
        builder.addOffset(21, authorMediaOffset);
        builder.addOffset(22, commentIdOffset);
        builder.addInt(23, getInt(1662174270, 23), 0);
        builder.addInt(24, getInt(1690252778, 24), 0);
        builder.addOffset(25, authorPhotoOffset);
        builder.addOffset(26, spannedBodyOffset);
        builder.addOffset(27, urlOffset);
        builder.addBoolean(28, getBoolean(119281852, 28));
        builder.addOffset(29, field29Offset);
        builder.addOffset(31, field31Offset);
        builder.addInt(32, getInt(-1079991052, 32), 0);
        builder.addBoolean(33, getBoolean(143667788, 33));
        builder.addOffset(34, field34Offset);
        builder.addBoolean(35, getBoolean(-185619583, 35));
        builder.addOffset(37, authorProfileOffset);
        builder.addBoolean(38, getBoolean(1906270271, 38));
        builder.addBoolean(40, getBoolean(1029463268, 40));
        builder.addOffset(46, storyOffset);
        builder.addOffset(48, privacyValueOffset);
        builder.addBoolean(50, getBoolean(-5042527, 50));
        builder.addOffset(51, authorBadgeOffset);
        builder.addBoolean(52, getBoolean(1376279208, 52));
        builder.addInt(53, getReplyCount(), 0);
        builder.addOffset(54, taggedOffset);
        builder.addOffset(56, voteReactionTypeOffset);
        builder.addBoolean(57, getBoolean(230575960, 57));
        builder.addOffset(58, feedbackForSharesOffset);
        builder.addBoolean(61, getBoolean(1065073335, 61));
        builder.addOffset(62, authorBannerOffset);
        builder.addOffset(63, inlineAttachmentsOffset);
        builder.addOffset(64, authorCoverOffset);
        builder.addOffset(66, feedbackForRepliesOffset);
        builder.addOffset(67, field67FeedbackOffset);
        builder.addOffset(68, field68Offset);
        builder.addOffset(69, authorGifOffset);
        builder.addOffset(70, replyToCommentOffset);
        builder.addInt(71, getLikeCount(), 0);
        builder.addOffset(72, authorStickerOffset);
        builder.addOffset(73, authorEmojiOffset);
        builder.addOffset(74, attachmentTypeOffset);
        builder.addInt(76, getInt(934441885, 76), 0);
        builder.addOffset(77, field77Offset);
        builder.addOffset(78, moderationStateOffset);
        // Returns the offset of the finished table for the caller to store.
        return builder.endTable();
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument also returns false here, since null is not an instance of any class.
        if (!(obj instanceof GraphQLComment)) {
            return false;
        }
        GraphQLComment graphQLComment = (GraphQLComment) obj;
        if (this == graphQLComment) {
            return true;
        }
        // When both sides have a comment id it decides alone: comments with ids "1" and "2" are
        // unequal even if their feedback names or fallback ids match.
        if (getCommentId() != null && graphQLComment.getCommentId() != null) {
            return getCommentId().equals(graphQLComment.getCommentId());
        }
        // Reached only when at least one side lacks a comment id; compares the normalized getName3
        // of each feedback with Objects.equal.
        if (getFeedback() != null && graphQLComment.getFeedback() != null) {
            return Objects.equal(TextNormalizer.normalize(getFeedback().getName3()), TextNormalizer.normalize(graphQLComment.getFeedback().getName3()));
        }
        // Last resort: if either side lacks a fallback id, two distinct comments that were not
        // settled above are unequal.
        if (getFallbackId() == null || graphQLComment.getFallbackId() == null) {
            return false;
        }
        return getFallbackId().equals(graphQLComment.getFallbackId());
    }

    @Override
    public final String getTypeName() {
        return "Comment";
    }

    /**
     * Returns the same value for every comment: equals can match on comment id, feedback name or
     * fallback id, and those matches chain, so no single key is consistent with it.
     */
    @Override
    public final int hashCode() {
        return getTypeName().hashCode();
    }

    public static GraphQLFeedback getFeedbackOf(ModelKey modelKey) {
        // Comments and stories give their feedback; any other key is cast to GraphQLVideo and
        // yields getPage.
        if (modelKey instanceof GraphQLComment) {
            return ((GraphQLComment) modelKey).getFeedback();
        }
        if (modelKey instanceof GraphQLStory) {
            return ((GraphQLStory) modelKey).getFeedback();
        }
        // A key of some other type throws ClassCastException at this cast; a null key fails both
        // instanceof tests, passes the cast and then fails when getPage is called on it.
        return ((GraphQLVideo) modelKey).getPage();
    }

    /**
     * What the comment carries beside its text, as a tree (key: the hash of "comment_info"); null
     * when it has none.
     */
    public final GQLTypeModelWTreeShape1S0000000 getCommentInfo() {
        // Reads through getTree with type id 0 and slot 0, unlike the getTree2 getters above.
        return (GQLTypeModelWTreeShape1S0000000) getTree(795300494, GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** The comment's author as a tree, the form the comment builders take it in. */
    public final GQLTypeModelWTreeShape1S0000000 AHi() {
        // Uses the same key as getActor (-1406328437) but reads through getTree as a different
        // class and slot.
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1406328437, GQLTypeModelWTreeShape1S0000000.class, 63093205, 401);
    }
}
