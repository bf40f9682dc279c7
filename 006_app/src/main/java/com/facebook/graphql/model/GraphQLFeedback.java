/*
 * Exposes a feedback record (ids, counts, viewer flags, reactor, comment and sharer trees, text
 * blocks) stored in a tree-backed model, through getters that call inherited lookups such as
 * getTree, getString, getBoolean, getInt and getLong with a key and, in most cases, a slot number.
 * flatten reads those same getters and writes each value into a BufferBuilder at the slot number
 * its getter uses, so a slot change means editing both the getter and flatten. Many short-named
 * methods only delegate to a named getter, and the static helpers read the same keys either from a
 * GraphQLFeedback or from a GSTModelShape1S0000000 or TreeJNI tree. Builders come from newBuilder
 * or A00, copies are made by building again from a builder, and ModelExtras is created lazily per
 * instance.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ConstantStrings;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryFeedbackHelper;
import app.livingroom.StoryUnit;
import app.livingroom.StringConstants5;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLFeedbackTargetType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * The class implements PrivacyOptionSource, StoryUnit and TypedModel; field storage is reached
 * only through the inherited lookups, and this class supplies the keys, classes and slot numbers
 * for them.
 */
public final class GraphQLFeedback extends BaseModelWithTree implements PrivacyOptionSource, StoryUnit, TypedModel {
    /**
     * Per-instance extras. Both constructors reset it to null and getExtras creates it on first
     * use, so code should call getExtras rather than read this field, which may still be null.
     */
    public ModelExtras extras;

    /**
     * Returns a fresh builder on every call, passing the same constant and null second argument as
     * A00, so the two factories give equivalent builders.
     */
    public static GQLTypeModelMBuilderShapeCommon newBuilder() {
        return new GQLTypeModelMBuilderShapeCommon(-1096498488, null);
    }

    /**
     * Gets its result by seeding a builder from this instance with fromFeedback and then calling
     * buildFeedback, so the returned model is a separately built GraphQLFeedback rather than this
     * object.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        return GQLTypeModelMBuilderShapeCommon.fromFeedback(this).buildFeedback();
    }

    /**
     * Returns a constant that depends on no stored field, so it works even on a model whose buffer
     * holds nothing.
     */
    @Override
    public final String getTypeName() {
        return "Feedback";
    }

    /**
     * Same body as newBuilder: a new builder with the same constant and a null second argument.
     */
    public static GQLTypeModelMBuilderShapeCommon A00() {
        return new GQLTypeModelMBuilderShapeCommon(-1096498488, null);
    }

    /**
     * Wraps an existing int buffer of the given size; extras starts null until getExtras is first
     * called.
     */
    public GraphQLFeedback(int size, int[] buffer) {
        super(size, buffer);
        this.extras = null;
    }

    /**
     * Builds from a ModelBuilder instead of a raw buffer; like the other constructor it leaves
     * extras null.
     */
    public GraphQLFeedback(int size, ModelBuilder builder) {
        super(size, builder);
        this.extras = null;
    }

    /** The people who reacted to the post, whose count is 42; under a key of its own, null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AHq() {
        // Unlike the numbered getters, the key is computed from the field name's String.hashCode
        // on each call and the last argument is 0 rather than a slot number.
        return (GQLTypeModelWTreeShape1S0000000) getTree("reactors".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    /** The post's comments, whose count is 42; under a key of its own, null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AHs() {
        // Uses the name-hash form with a 0 last argument, not the fixed key and slot 111 that
        // getTopLevelComments uses, so the two methods are separate lookups.
        return (GQLTypeModelWTreeShape1S0000000) getTree("top_level_comments".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    /** The reaction summary of a photo node's feedback; null when the node has no feedback. */
    public static Object A02(app.livingroom.GraphQLNode3 photo) {
        // The feedback subtree is fetched first and a missing one ends the method with null, so
        // the second lookup never runs on a null tree; 1268002909 is the same key
        // getReactionSummary reads on a GraphQLFeedback.
        com.facebook.graphservice.tree.TreeJNI feedback = com.facebook.graphservice.tree.TreeJNI.getTree(photo, -191501435);
        return feedback == null ? null : com.facebook.graphservice.tree.TreeJNI.getTree(feedback, 1268002909);
    }

    /** The likers of a photo node's feedback; null when the node has no feedback. */
    public static Object A01(app.livingroom.GraphQLNode3 photo) {
        // Same two-step walk as A02, but the second key, -348125081, is the one getLikers reads,
        // so this gives the likers subtree for a photo node read straight through TreeJNI.
        com.facebook.graphservice.tree.TreeJNI feedback = com.facebook.graphservice.tree.TreeJNI.getTree(photo, -191501435);
        return feedback == null ? null : com.facebook.graphservice.tree.TreeJNI.getTree(feedback, -348125081);
    }

    /**
     * Tree at key 1268002909; the last argument, 100, is the slot that flatten writes this field
     * back to.
     */
    public final GQLTypeModelWTreeShape1S0000000 getReactionSummary() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1268002909, GQLTypeModelWTreeShape1S0000000.class, -888318119, 100);
    }

    /**
     * Slot 106 in the flat layout; flatten copies it back there through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getReactionDetails() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(477934958, GQLTypeModelWTreeShape1S0000000.class, 604211332, 106);
    }

    /**
     * Slot 95; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getRelatedStories() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1546154134, GQLTypeModelWTreeShape1S0000000.class, 1662322892, 95);
    }

    /**
     * Returns a list rather than a single tree; flatten writes slot 97 with writeListOffset
     * instead of writeOffset.
     */
    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getTopReactionEdges() {
        return getTreeListByClass(-1706084485, GQLTypeModelWTreeShape1S0000000.class, -1532728312, 97);
    }

    /**
     * Slot 109. Its third argument, -1723273906, is also the one getImportantReactors passes.
     */
    public final GQLTypeModelWTreeShape1S0000000 getBlame() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1821502595, GQLTypeModelWTreeShape1S0000000.class, -1723273906, 109);
    }

    /**
     * Slot 110; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getOtherReactors() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-48755223, GQLTypeModelWTreeShape1S0000000.class, -170600647, 110);
    }

    /** The groups the feedback's comments come in, such as the recent ones beside the ranked; read under a key of its own. */
    public final ImmutableList getCommentGroups() {
        // No element class is passed, so the returned ImmutableList is raw and callers must cast
        // each element themselves.
        return getModelList("comment_groups".hashCode());
    }

    /**
     * Slot 111. AHs reads top-level comments through the name-hash form instead.
     */
    public final GQLTypeModelWTreeShape1S0000000 getTopLevelComments() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1781908363, GQLTypeModelWTreeShape1S0000000.class, 244213951, 111);
    }

    /**
     * Slot 122; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getLikeSentence() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1147698268, GQLTypeModelWTreeShape1S0000000.class, -1407940443, 122);
    }

    /**
     * Slot 117; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getCommentsSection() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1745870405, GQLTypeModelWTreeShape1S0000000.class, -182591069, 117);
    }

    /**
     * Slot 139. The third argument, -888318119, is shared with getReactionSummary, getOwner and
     * several trees flatten reads inline (slots 129, 131, 136, 137).
     */
    public final GQLTypeModelWTreeShape1S0000000 getSharesSection() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-526403075, GQLTypeModelWTreeShape1S0000000.class, -888318119, 139);
    }

    /**
     * Slot 135; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getSharers() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(2099654601, GQLTypeModelWTreeShape1S0000000.class, 1105579591, 135);
    }

    /**
     * Slot 27. getIdentity returns this tree for a GraphQLFeedback and reads the same key,
     * -1102760936, directly from other models.
     */
    public final GQLTypeModelWTreeShape1S0000000 getOwnerRecord() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1102760936, GQLTypeModelWTreeShape1S0000000.class, 329257907, 27);
    }

    /**
     * Slot 29; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getOwner() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-867503855, GQLTypeModelWTreeShape1S0000000.class, -888318119, 29);
    }

    /**
     * Slot 138; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getFeedbackContext() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(495737632, GQLTypeModelWTreeShape1S0000000.class, -1959236931, 138);
    }

    /**
     * Slot 9; flatten writes it first, before any other child.
     */
    public final GQLTypeModelWTreeShape1S0000000 getAttachedStory() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(899156647, GQLTypeModelWTreeShape1S0000000.class, -1943361029, 9);
    }

    /**
     * Slot 32. A01 reads the same key, -348125081, from a photo's feedback subtree through
     * TreeJNI.
     */
    public final GQLTypeModelWTreeShape1S0000000 getLikers() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-348125081, GQLTypeModelWTreeShape1S0000000.class, -1641518295, 32);
    }

    /**
     * List at slot 35, written back by flatten with writeListOffset.
     */
    public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getReactorEdges() {
        return getTreeListByClass(1767618841, GQLTypeModelWTreeShape1S0000000.class, 67351285, 35);
    }

    /**
     * Slot 36. AHu and getSubscribeState return this tree for a GraphQLFeedback, and
     * getSubscribeState reads the same key from other models.
     */
    public final GQLTypeModelWTreeShape1S0000000 getCanViewerComment() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1311285127, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 36);
    }

    /**
     * Slot 37. AHy returns this, and toString prints its edges.
     */
    public final GQLTypeModelWTreeShape1S0000000 getTopReactionConnection() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-238731008, GQLTypeModelWTreeShape1S0000000.class, 1104822693, 37);
    }

    /**
     * Slot 51; flatten writes it back through this getter.
     */
    public final GQLTypeModelWTreeShape1S0000000 getStoryOwner() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1322119377, GQLTypeModelWTreeShape1S0000000.class, -610489898, 51);
    }

    /**
     * String at slot 13; flatten turns it into a string offset with createString before opening
     * the object.
     */
    public final String getShareUrl() {
        return getString(-1513825806, 13);
    }

    /**
     * Boolean at slot 2 under key 904391041; AI2 and flatten's slot 2 both go through this method.
     */
    public final boolean isAllowed() {
        return getBoolean(904391041, 2);
    }

    /** can_viewer_comment. */
    public final boolean AI2() {
        return isAllowed();
    }

    /** can_viewer_like. */
    public final boolean AI3() {
        // Reads with the one-argument getBoolean, keyed by the field name's hash, so no slot
        // number is passed for this flag.
        return getBoolean("can_viewer_like".hashCode());
    }

    /** can_viewer_comment_with_photo. */
    public final boolean canViewerCommentWithPhoto() {
        // Same one-argument, name-hash form as AI3, with no slot number.
        return getBoolean("can_viewer_comment_with_photo".hashCode());
    }

    /** can_viewer_comment_with_sticker. */
    public final boolean canViewerCommentWithSticker() {
        // Same one-argument, name-hash form as AI3, with no slot number.
        return getBoolean("can_viewer_comment_with_sticker".hashCode());
    }

    /** The feedback's top reactions, whose icons stand for its reactors. */
    public final GQLTypeModelWTreeShape1S0000000 AHy() {
        // Pure delegate to getTopReactionConnection, so both read slot 37.
        return getTopReactionConnection();
    }

    /** Whether the story takes feedback at all (is_feedback_enabled). */
    public final boolean isFeedbackEnabled() {
        // Uses the one-argument getBoolean like AI3, but with a fixed int key instead of a name
        // hash.
        return getBoolean(756799228);
    }

    /**
     * Slot 7; flatten writes it back through this method.
     */
    public final boolean isCommentsDisabled() {
        return getBoolean(-186632927, 7);
    }

    /**
     * Slot 15. flatten writes it back through this method, and toString prints it as
     * doesViewerLike.
     */
    public final boolean doesViewerLike() {
        return getBoolean(1919370462, 15);
    }

    /**
     * Id string at slot 20. AI0, getFeedbackId, getCommentId, AHU and getFieldString on a
     * GraphQLFeedback all return this value.
     */
    public final String getId() {
        return getString(3355, 20);
    }

    /** The id of what the feedback is on; read under the field's own key, null until a tree sets it. */
    public final String getEntityId() {
        return getString(-740565257, 134);
    }

    /**
     * Slot 25. AI1, getLegacyId, getLegacyApiPostId, getSecondaryId and getName3 all end here and
     * return this same string; toString labels it with ConstantStrings.getString(47).
     */
    public final String getName() {
        return getString(236710015, 25);
    }

    /** The feedback's id. */
    public final String AI0() {
        return getId();
    }

    public final String getFeedbackId() {
        return getId();
    }

    /** The id a comment's reactions are loaded under: the id of the comment's own feedback. */
    public final String getCommentId() {
        return getId();
    }

    /** The legacy API post id that the feedback's comments are cached and subscribed under. */
    public final String AI1() {
        return getName();
    }

    /** The legacy API post id, the key that comment events for this feedback carry. */
    public final String getLegacyId() {
        return getName();
    }

    public final String getLegacyApiPostId() {
        // Adds no logic of its own: getLegacyApiPostId calls getLegacyId, which calls getName, so
        // changing getName changes all of them and getSecondaryId too.
        return getLegacyId();
    }

    /** The second id a notify-me mutation names the feedback by: its legacy API post id. */
    public final String getSecondaryId() {
        return getLegacyApiPostId();
    }

    public final String getName3() {
        return getName();
    }

    /**
     * Slot 65; flatten writes it back through this getter.
     */
    public final GraphQLProfile getProfile() {
        return (GraphQLProfile) getTree(1198147334, GraphQLProfile.class, -857105319, 65);
    }

    /**
     * Slot 66; flatten writes it back through this getter.
     */
    public final GraphQLSuggestedFeedback getSuggestedFeedback() {
        return (GraphQLSuggestedFeedback) getTree(-152811231, GraphQLSuggestedFeedback.class, -1886568056, 66);
    }

    /**
     * Slot 41. flatten also reads a second GraphQLUser inline, at key 452935952 and slot 50, with
     * the same third argument.
     */
    public final GraphQLUser getUser() {
        return (GraphQLUser) getTree(149587249, GraphQLUser.class, -1885602147, 41);
    }

    /**
     * Slot 40. getOwningPage returns this same tree.
     */
    public final GraphQLPage getPage() {
        return (GraphQLPage) getTree(-781970581, GraphQLPage.class, 423427227, 40);
    }

    /**
     * Summary, title, placeholder text, story text and caption are all GraphQLTextWithEntities
     * read with the same third argument, -618821372; they differ only in key and slot (11, 26, 83,
     * 43, 47).
     */
    public final GraphQLTextWithEntities getSummary() {
        return (GraphQLTextWithEntities) getTree(1536467376, GraphQLTextWithEntities.class, -618821372, 11);
    }

    public final GraphQLTextWithEntities getTitle() {
        return (GraphQLTextWithEntities) getTree(-1268977141, GraphQLTextWithEntities.class, -618821372, 26);
    }

    public final GraphQLTextWithEntities getPlaceholderText() {
        return (GraphQLTextWithEntities) getTree(2118429426, GraphQLTextWithEntities.class, -618821372, 83);
    }

    public final GraphQLTextWithEntities getStoryText() {
        return (GraphQLTextWithEntities) getTree(-1591625178, GraphQLTextWithEntities.class, -618821372, 43);
    }

    /**
     * Int at slot 45 under key 72631126; flatten fills slot 45 from this getter.
     */
    public final int getCommentCount() {
        return getInt(72631126, 45);
    }

    /** The key of the reaction the viewer gave (viewer_feedback_reaction_key); 0 when none. */
    public final int getViewerReactionKey() {
        return getInt(72631126, 45);
    }

    public final GraphQLTextWithEntities getCaption() {
        return (GraphQLTextWithEntities) getTree(314625363, GraphQLTextWithEntities.class, -618821372, 47);
    }

    /**
     * Long at slot 17; flatten writes it back with addLong.
     */
    public final long getCreatedTime() {
        return getLong(571038893, 17);
    }

    /**
     * Int at slot 128. AHP returns it, and flatten writes it to slot 128.
     */
    public final int getLikersCount() {
        return getInt(1211363611, 128);
    }

    /**
     * Slot 67; flatten writes it back through this getter.
     */
    public final GraphQLActor getActor() {
        return (GraphQLActor) getTree(-1733490622, GraphQLActor.class, 482887193, 67);
    }

    /**
     * Slot 33; flatten writes it back through this getter.
     */
    public final GraphQLSeenByConnection getSeenByConnection() {
        return (GraphQLSeenByConnection) getTree(1971899547, GraphQLSeenByConnection.class, 134427629, 33);
    }

    /**
     * Enum at slot 125. UNSET_OR_UNRECOGNIZED_ENUM_VALUE is handed to getEnum together with the
     * slot, and flatten stores the result through createEnum.
     */
    public final GraphQLFeedbackTargetType getTargetType() {
        return (GraphQLFeedbackTargetType) getEnum(1288459118, GraphQLFeedbackTargetType.class, 125, GraphQLFeedbackTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 21. toString walks this tree's getEdges(240) list and casts each element to
     * GraphQLActor.
     */
    public final GQLTypeModelWTreeShape1S0000000 getImportantReactors() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1379139442, GQLTypeModelWTreeShape1S0000000.class, -1723273906, 21);
    }

    /**
     * Serializes in two phases and returns builder.finish(). First, every string, nested tree and
     * list is written and only its offset is kept in a local. Then startObject opens a 141-slot
     * object (indices 0 to 140), and each slot is filled with a scalar or one of the saved
     * offsets. Fields read inline by key and slot, such as slots 12, 18 or 57, have no named
     * getter in this class.
     */
    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // Phase one: trees go through OffsetWriter.writeOffset, lists through writeListOffset and
        // strings through createString. All of it happens before startObject, and the object's
        // slots later hold only the offsets returned here.
        int attachedStoryOffset = OffsetWriter.writeOffset(builder, getAttachedStory());
        int summaryOffset = OffsetWriter.writeOffset(builder, getSummary());
        int field12Offset = builder.createString(getString(-1985238101, 12));
        int shareUrlOffset = builder.createString(getShareUrl());
        int field18Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-2109069592, GQLTypeModelWTreeShape1S0000000.class, -1943361029, 18));
        int idOffset = builder.createString(getId());
        int importantReactorsOffset = OffsetWriter.writeOffset(builder, getImportantReactors());
        int nameOffset = builder.createString(getName());
        int titleOffset = OffsetWriter.writeOffset(builder, getTitle());
        int ownerRecordOffset = OffsetWriter.writeOffset(builder, getOwnerRecord());
        int ownerOffset = OffsetWriter.writeOffset(builder, getOwner());
        int likersOffset = OffsetWriter.writeOffset(builder, getLikers());
        int seenByConnectionOffset = OffsetWriter.writeOffset(builder, getSeenByConnection());
        int reactorEdgesOffset = OffsetWriter.writeListOffset(builder, getReactorEdges());
        int canViewerCommentOffset = OffsetWriter.writeOffset(builder, getCanViewerComment());
        int topReactionConnectionOffset = OffsetWriter.writeOffset(builder, getTopReactionConnection());
        int field38Offset = builder.createString(getString(116079, 38));
        int pageOffset = OffsetWriter.writeOffset(builder, getPage());
        int userOffset = OffsetWriter.writeOffset(builder, getUser());
        int storyTextOffset = OffsetWriter.writeOffset(builder, getStoryText());
        int field44Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-108871498, GQLTypeModelWTreeShape1S0000000.class, 67351285, 44));
        int captionOffset = OffsetWriter.writeOffset(builder, getCaption());
        int field48Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-167415917, GQLTypeModelWTreeShape1S0000000.class, -360331468, 48));
        int field50Offset = OffsetWriter.writeOffset(builder, (GraphQLUser) getTree(452935952, GraphQLUser.class, -1885602147, 50));
        int storyOwnerOffset = OffsetWriter.writeOffset(builder, getStoryOwner());
        int field57Offset = OffsetWriter.writeOffset(builder, (GraphQLComment) getTree(-533789866, GraphQLComment.class, 199770217, 57));
        int field59Offset = builder.createString(getString(-1350196170, 59));
        int field60Offset = builder.createString(getString(1834475182, 60));
        int field61Offset = builder.createString(getString(598171896, 61));
        int field64Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(393947229, GQLTypeModelWTreeShape1S0000000.class, -793625394, 64));
        int profileOffset = OffsetWriter.writeOffset(builder, getProfile());
        int suggestedFeedbackOffset = OffsetWriter.writeOffset(builder, getSuggestedFeedback());
        int actorOffset = OffsetWriter.writeOffset(builder, getActor());
        int field71Offset = OffsetWriter.writeListOffset(builder, getTreeListByClass(1402158796, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 71));
        int field81Offset = builder.createString(getString(914432692, 81));
        int placeholderTextOffset = OffsetWriter.writeOffset(builder, getPlaceholderText());
        int field84Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-2025853718, GQLTypeModelWTreeShape1S0000000.class, 1083423992, 84));
        int field92Offset = OffsetWriter.writeOffset(builder, (GraphQLComment) getTree(1615277006, GraphQLComment.class, 199770217, 92));
        int field93Offset = OffsetWriter.writeOffset(builder, (GraphQLComment) getTree(-2059766027, GraphQLComment.class, 199770217, 93));
        int field94Offset = OffsetWriter.writeOffset(builder, (GraphQLComment) getTree(-540762521, GraphQLComment.class, 199770217, 94));
        int relatedStoriesOffset = OffsetWriter.writeOffset(builder, getRelatedStories());
        int topReactionEdgesOffset = OffsetWriter.writeListOffset(builder, getTopReactionEdges());
        int reactionSummaryOffset = OffsetWriter.writeOffset(builder, getReactionSummary());
        int reactionDetailsOffset = OffsetWriter.writeOffset(builder, getReactionDetails());
        int field107Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-1821508459, GQLTypeModelWTreeShape1S0000000.class, 1075750066, 107));
        int blameOffset = OffsetWriter.writeOffset(builder, getBlame());
        int otherReactorsOffset = OffsetWriter.writeOffset(builder, getOtherReactors());
        int topLevelCommentsOffset = OffsetWriter.writeOffset(builder, getTopLevelComments());
        int field112Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(845326875, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 112));
        int field113Offset = builder.createString(getString(217012176, 113));
        int field114Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(1119088097, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 114));
        int field115Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(2057419553, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 115));
        int field116Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-965137326, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 116));
        int commentsSectionOffset = OffsetWriter.writeOffset(builder, getCommentsSection());
        int field121Offset = builder.createString(getString(-896842944, 121));
        int likeSentenceOffset = OffsetWriter.writeOffset(builder, getLikeSentence());
        // The enum also becomes an offset in this phase; it is stored at slot 125 with addOffset
        // rather than as a scalar.
        int targetTypeOffset = builder.createEnum(getTargetType());
        int field129Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-1251250603, GQLTypeModelWTreeShape1S0000000.class, -888318119, 129));
        int field130Offset = OffsetWriter.writeListOffset(builder, getTreeListByClass(1063423752, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 130));
        int field131Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-738221988, GQLTypeModelWTreeShape1S0000000.class, -888318119, 131));
        int field132Offset = OffsetWriter.writeListOffset(builder, getTreeListByClass(-461987167, GQLTypeModelWTreeShape1S0000000.class, -1877557294, 132));
        int field133Offset = builder.createString(getString(1065038255, 133));
        int sharersOffset = OffsetWriter.writeOffset(builder, getSharers());
        int field136Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(442626635, GQLTypeModelWTreeShape1S0000000.class, -888318119, 136));
        int field137Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(1974897682, GQLTypeModelWTreeShape1S0000000.class, -888318119, 137));
        int feedbackContextOffset = OffsetWriter.writeOffset(builder, getFeedbackContext());
        int sharesSectionOffset = OffsetWriter.writeOffset(builder, getSharesSection());
        int field140Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree(-815738362, GQLTypeModelWTreeShape1S0000000.class, 59994420, 140));
        // Phase two. 141 is the slot count, so 140 is the highest index that fits; indices such as
        // 0, 10, 22 and 23 are never written here.
        builder.startObject(141);
        // Scalars need no earlier write: each getter's value goes straight into its slot, for
        // example isAllowed() into slot 2 and isCommentsDisabled() into slot 7.
        builder.addBoolean(1, getBoolean(-1046936183, 1));
        builder.addBoolean(2, isAllowed());
        builder.addBoolean(3, getBoolean(1255950071, 3));
        builder.addBoolean(4, getBoolean(-1212746558, 4));
        builder.addBoolean(5, getBoolean(1261509952, 5));
        builder.addBoolean(6, getBoolean(-283289675, 6));
        builder.addBoolean(7, isCommentsDisabled());
        builder.addBoolean(8, getBoolean(-748709908, 8));
        builder.addOffset(9, attachedStoryOffset);
        builder.addOffset(11, summaryOffset);
        builder.addOffset(12, field12Offset);
        builder.addOffset(13, shareUrlOffset);
        builder.addBoolean(14, getBoolean(-2084047827, 14));
        builder.addBoolean(15, doesViewerLike());
        builder.addBoolean(16, getBoolean(-1639724473, 16));
        // Created time goes into slot 17 as a long, the same slot getCreatedTime reads.
        builder.addLong(17, getCreatedTime(), 0);
        builder.addOffset(18, field18Offset);
        builder.addBoolean(19, getBoolean(1260619483, 19));
        builder.addOffset(20, idOffset);
        builder.addOffset(21, importantReactorsOffset);
        builder.addBoolean(24, getBoolean(-87093038, 24));
        builder.addOffset(25, nameOffset);
        builder.addOffset(26, titleOffset);
        builder.addOffset(27, ownerRecordOffset);
        builder.addOffset(29, ownerOffset);
        builder.addOffset(32, likersOffset);
        builder.addOffset(33, seenByConnectionOffset);
        builder.addBoolean(34, getBoolean(-851515546, 34));
        builder.addOffset(35, reactorEdgesOffset);
        builder.addOffset(36, canViewerCommentOffset);
        builder.addOffset(37, topReactionConnectionOffset);
        builder.addOffset(38, field38Offset);
        builder.addOffset(40, pageOffset);
        builder.addOffset(41, userOffset);
        builder.addOffset(43, storyTextOffset);
        builder.addOffset(44, field44Offset);
        builder.addInt(45, getCommentCount(), 0);
        builder.addOffset(47, captionOffset);
        builder.addOffset(48, field48Offset);
        builder.addBoolean(49, getBoolean(-863715251, 49));
        builder.addOffset(50, field50Offset);
        builder.addOffset(51, storyOwnerOffset);
        builder.addOffset(57, field57Offset);
        builder.addBoolean(58, getBoolean(-1267326662, 58));
        builder.addOffset(59, field59Offset);
        builder.addOffset(60, field60Offset);
        builder.addOffset(61, field61Offset);
        builder.addBoolean(62, getBoolean(-244792845, 62));
        builder.addOffset(64, field64Offset);
        builder.addOffset(65, profileOffset);
        builder.addOffset(66, suggestedFeedbackOffset);
        builder.addOffset(67, actorOffset);
        builder.addBoolean(68, getBoolean(368510439, 68));
        builder.addBoolean(69, getBoolean(1011353033, 69));
        builder.addOffset(71, field71Offset);
        builder.addOffset(81, field81Offset);
        builder.addOffset(83, placeholderTextOffset);
        builder.addOffset(84, field84Offset);
        builder.addBoolean(85, getBoolean(-1561453208, 85));
        builder.addInt(86, getInt(-1702528437, 86), 0);
        builder.addBoolean(89, getBoolean(-1775034681, 89));
        builder.addOffset(92, field92Offset);
        builder.addOffset(93, field93Offset);
        builder.addOffset(94, field94Offset);
        builder.addOffset(95, relatedStoriesOffset);
        builder.addOffset(97, topReactionEdgesOffset);
        builder.addBoolean(98, getBoolean(-993061032, 98));
        builder.addInt(99, getInt(-777012283, 99), 0);
        builder.addOffset(100, reactionSummaryOffset);
        builder.addBoolean(105, getBoolean(1627629297, 105));
        builder.addOffset(106, reactionDetailsOffset);
        builder.addOffset(107, field107Offset);
        builder.addBoolean(108, getBoolean(-811842773, 108));
        builder.addOffset(109, blameOffset);
        builder.addOffset(110, otherReactorsOffset);
        builder.addOffset(111, topLevelCommentsOffset);
        builder.addOffset(112, field112Offset);
        builder.addOffset(113, field113Offset);
        builder.addOffset(114, field114Offset);
        builder.addOffset(115, field115Offset);
        builder.addOffset(116, field116Offset);
        builder.addOffset(117, commentsSectionOffset);
        builder.addInt(120, getInt(475162857, 120), 0);
        builder.addOffset(121, field121Offset);
        builder.addOffset(122, likeSentenceOffset);
        // The enum offset saved in phase one goes into slot 125, beside the other offsets.
        builder.addOffset(125, targetTypeOffset);
        builder.addBoolean(126, getBoolean(-1901628390, 126));
        builder.addInt(128, getLikersCount(), 0);
        builder.addOffset(129, field129Offset);
        builder.addOffset(130, field130Offset);
        builder.addOffset(131, field131Offset);
        builder.addOffset(132, field132Offset);
        builder.addOffset(133, field133Offset);
        builder.addOffset(135, sharersOffset);
        builder.addOffset(136, field136Offset);
        builder.addOffset(137, field137Offset);
        builder.addOffset(138, feedbackContextOffset);
        builder.addOffset(139, sharesSectionOffset);
        builder.addOffset(140, field140Offset);
        // Closes the object; the method's result is whatever builder.finish() returns.
        return builder.finish();
    }

    /**
     * Creates ModelExtras on the first call and returns that same instance on later calls, so
     * state kept in it lasts as long as this model.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    /**
     * Builds three parts: a rendering of the top-reaction connection, one of the important
     * reactors, and a MoreObjects helper holding the id, the name, two counts from
     * StoryFeedbackHelper, doesViewerLike and both renderings. A missing connection or reactor
     * tree prints as the literal null.
     */
    @Override
    public final String toString() {
        GQLTypeModelWTreeShape1S0000000 topReactionConnection = getTopReactionConnection();
        StringBuilder builder = new StringBuilder();
        if (topReactionConnection != null) {
            builder.append("GraphQLTopReactionConnection").append("{");
            builder.append("edges").append("=");
            builder.append("[");
            // Edges come from getEdges(128). An edge whose getNode(339) is null is skipped
            // entirely, and every printed edge is followed by a comma, so two printable edges A
            // and B give edges=[A,B,]}.
            Iterator iterator = ((ImmutableList) topReactionConnection.getEdges(128)).iterator();
            while (iterator.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 edge = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                GQLTypeModelWTreeShape1S0000000 node = edge.getNode(339);
                if (node != null) {
                    MoreObjects.ToStringHelper the_helper = MoreObjects.toStringHelper(edge);
                    the_helper.add("reaction_count", edge.getField(220)).add("node.id", node.getNodeId(386)).add("node.key", node.getField(121)).add("node.reaction_type", node.getReactionType(1));
                    builder.append(the_helper.toString());
                    builder.append(",");
                }
            }
            builder.append("]}");
        } else {
            builder.append("null");
        }
        StringBuilder important_reactors = new StringBuilder();
        GQLTypeModelWTreeShape1S0000000 importantReactors = getImportantReactors();
        if (importantReactors != null) {
            important_reactors.append("GraphQLImportantReactorsConnection").append("{");
            important_reactors.append("nodes").append("=");
            important_reactors.append("[");
            // Each element of getEdges(240) is cast directly to GraphQLActor, so the list must
            // hold only actors. Each one prints its username as node.id and its display name as
            // node.name, followed by a comma.
            Iterator iterator = ((ImmutableList) importantReactors.getEdges(240)).iterator();
            while (iterator.hasNext()) {
                GraphQLActor actor = (GraphQLActor) iterator.next();
                MoreObjects.ToStringHelper the_helper = MoreObjects.toStringHelper(actor);
                the_helper.add("node.id", actor.getUsername());
                the_helper.add("node.name", actor.getDisplayName());
                important_reactors.append(the_helper.toString());
                important_reactors.append(",");
            }
            important_reactors.append("]}");
        } else {
            important_reactors.append("null");
        }
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(GraphQLFeedback.class);
        // LikeCount and CommentCount come from StoryFeedbackHelper calls on this instance rather
        // than from getLikersCount or getCommentCount.
        helper.add("id", getId()).add(ConstantStrings.getString(47), getName()).add("LikeCount", StoryFeedbackHelper.getFeedbackSummary(this).getField(42)).add("CommentCount", StoryFeedbackHelper.getReactionCount(this)).add("doesViewerLike", doesViewerLike());
        // The reaction rendering is added under the label returned by
        // StringConstants5.getConstant(1070).
        helper.add(StringConstants5.getConstant(1070), builder.toString()).add("important_reactors", important_reactors.toString());
        return helper.toString();
    }

    /**
     * Accepts a GraphQLFeedback or a GSTModelShape1S0000000. The first returns getOwnerRecord; the
     * second reads the same key, -1102760936, with a different third argument. Any other StoryUnit
     * fails the cast with ClassCastException, and a null model fails instanceof and then throws
     * NullPointerException on the getTree call.
     */
    public static Object getIdentity(StoryUnit model) {
        if (model instanceof GraphQLFeedback) {
            return ((GraphQLFeedback) model).getOwnerRecord();
        }
        return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) model).getTree(-1102760936, GSTModelShape1S0000000.class, -2078326621);
    }

    /**
     * Same dispatch as getIdentity, for the tree at key -1311285127, which is the key
     * getCanViewerComment uses; the third argument again differs between the two paths.
     */
    public static Object getSubscribeState(StoryUnit model) {
        if (model instanceof GraphQLFeedback) {
            return ((GraphQLFeedback) model).getCanViewerComment();
        }
        return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) model).getTree(-1311285127, GSTModelShape1S0000000.class, 45688635);
    }

    /**
     * For a GraphQLFeedback the field argument is ignored and the id is returned; only on a
     * GSTModelShape1S0000000 is field used as the key. For example, getFieldString(feedback,
     * 236710015) returns getId(), even though getName reads key 236710015.
     */
    public static String getFieldString(StoryUnit model, int field) {
        if (model instanceof GraphQLFeedback) {
            return ((GraphQLFeedback) model).getId();
        }
        return ((GSTModelShape1S0000000) model).getString(field);
    }

    /** The viewer's right to comment, under its short name. */
    public final GQLTypeModelWTreeShape1S0000000 AHu() {
        return getCanViewerComment();
    }

    /** The like count, under its short name. */
    public final int AHP() {
        return getLikersCount();
    }

    /** The feedback id, under its short name. */
    public final String AHU() {
        return getId();
    }

    /** The name of the ordering the feedback's comments are shown in by default. */
    public final String AHz() {
        return getString(-1513825806, 401);
    }

    /** The viewer's comment settings; its int field 42 is 0 while the viewer may comment. */
    public final GQLTypeModelWTreeShape1S0000000 getViewerCommentSettings() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(-1697574768, GQLTypeModelWTreeShape1S0000000.class, -1193035112, 402);
    }

    /** The page that owns the feedback's post. */
    public final GraphQLPage getOwningPage() {
        // Pure delegate to getPage, so it reads slot 40.
        return getPage();
    }
}
