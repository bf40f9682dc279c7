package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLPageInfo;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphql.enums.GraphQLTalentShowAuditionVoteType;
import com.facebook.graphql.enums.GraphQLInteractive360CallToActionTypeEnum;
import com.facebook.graphql.enums.GraphQLStorySaveType;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import app.livingroom.AdBreakType;
import app.livingroom.ModelExtras;
import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.EnumParser;

import com.facebook.graphql.enums.GraphQLContextualProfileVersion;
import com.facebook.graphql.enums.GraphQLFeedHeaderKind;
import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLInteractive360CallToActionTypeEnum;
import com.facebook.graphql.enums.GraphQLLeadGenContextProviderType;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import com.facebook.graphql.enums.GraphQLPrivateReplyStatus;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLStorySaveType;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A tree-backed model that stands for many record shapes, the shape chosen by its type tag. Its
 * fields are read through the tree by key; copies are made through the tree.
 */
public class GQLTypeModelWTreeShape1S0000000 extends BaseModelWithTree implements TypedModel {

    public ModelExtras extras;

    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }
    public GQLTypeModelWTreeShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder of a record of the given shape, started from no model; buildTree gives this class. */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilder(int shape) {
        return new GQLTypeModelMBuilderShape0S0000000(shape, null);
    }

    @Override
    public BaseModelWithTree copyModel2() {
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(((Object) this).getClass(), typeTag);
    }

    /** The string field under key; the key stands for its slot too. */
    public final String AJK(int key) {
        return getString(key, key);
    }

    /** The link the node points to, under a key of its own; its string 305 is the link's URL. */
    /** Whether the field under key carries a value. */
    public final boolean hasFieldValue(int key) {
        return getStringField(key) != null;
    }

    /** How much of a linked page is prefetched (prefetch_type). */
    public final com.facebook.graphql.enums.GraphQLBrowserPrefetchType getPrefetchType() {
        return (com.facebook.graphql.enums.GraphQLBrowserPrefetchType) getEnum("prefetch_type".hashCode(), com.facebook.graphql.enums.GraphQLBrowserPrefetchType.class, 0, com.facebook.graphql.enums.GraphQLBrowserPrefetchType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GQLTypeModelWTreeShape1S0000000 getLinkModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("link_model".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 402);
    }

    public final String getStringProperty(int key) {
        return AJK(key);
    }

    public final int AHQ(int key) {
        return getInt(key, key);
    }

    public final int getIntField(int key) {
        return getInt(key, key);
    }

    /** The unit's feed fields, read by the keys the builder writes them under. */
    /** The automatic squeezeback status of a broadcast (auto_squeeze_back_status), or null. */
    public final String getAutoSqueezeBackStatus() {
        return getStringValue("auto_squeeze_back_status".hashCode());
    }

    public final String getStableId() {
        return getStringValue(-433489160);
    }

    public final String getSecondaryId() {
        return getStringValue(-1840544998);
    }

    public final long getLong(int key) {
        return getTimeValue(key);
    }

    public final long getTimestamp() {
        return getTimeValue(571038893);
    }

    public final String getDescription() {
        return getStringValue(1270488759);
    }

    /** The name of the entity a text range points at; no file gives its key, so it has one of its own. */
    public final String AHW() {
        return getStringValue("name".hashCode());
    }

    /** The id of the entity a text range points at, read under its field name. */
    public String getId() {
        return getStringValue("id".hashCode());
    }

    public final String getHeadline() {
        return getStringValue("headline".hashCode());
    }

    public final GraphQLFeedHeaderKind getKind() {
        return (GraphQLFeedHeaderKind) EnumParser.parse(GraphQLFeedHeaderKind.class, getStringValue("kind".hashCode()), GraphQLFeedHeaderKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Positional fields, read by index as GraphQLModel reads them. */
    public final ImmutableList getTreeListAt(int index) {
        return getEdges(index);
    }

    public final ImmutableList getListAt(int index) {
        return getEdges(index);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTreeAt(int index) {
        return getNode(index);
    }

    public final String getStringAt(int index) {
        return getStringValue(index);
    }

    public final ImmutableList getEdges(int index) {
        Object value = getField(index);
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final GQLTypeModelWTreeShape1S0000000 getNode(int index) {
        return getTree(index, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public final String getNodeId(int index) {
        return getStringValue(index);
    }

    public final Object getReactionType(int index) {
        return getField(index);
    }

    /** The node under key, read as this shape; null when absent. */
    public final GQLTypeModelWTreeShape1S0000000 getTreeValue(int key) {
        return getTree(key, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 AJI(int key) {
        return getTreeValue(key);
    }

    /** The profile under key; null when absent. */
    public final com.facebook.graphql.model.GraphQLProfile AJ9(int key) {
        return getTree(key, com.facebook.graphql.model.GraphQLProfile.class, 0);
    }

    /** The story under key; null when absent. */
    public final com.facebook.graphql.model.GraphQLStory AJB(int key) {
        return getTree(key, com.facebook.graphql.model.GraphQLStory.class, 0);
    }

    /** A member badge's tag type, under a key of its own; unrecognized until set. */
    public final com.facebook.graphql.enums.GraphQLGroupMemberTagType AHv() {
        return com.facebook.graphql.enums.GraphQLGroupMemberTagType.fromString(AJK("group_member_tag_type".hashCode()));
    }

    public final ImmutableList AJJ(int key) {
        return getListValue(key);
    }

    public final ImmutableList getTreeListField(int key) {
        return getListValue(key);
    }

    public final ImmutableList getListField(int key) {
        return getListValue(key);
    }

    public final ImmutableList getListProperty(int key) {
        return AJJ(key);
    }

    public final boolean getBooleanProperty(int key) {
        return AJL(key);
    }

    /** A lead form field's input type, info field, domain and context provider, read by field name. */
    public final GraphQLLeadGenInfoFieldInputType getLeadGenInputType() {
        return (GraphQLLeadGenInfoFieldInputType) EnumParser.parse(GraphQLLeadGenInfoFieldInputType.class, getStringValue(1386692239), GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLLeadGenInfoField getLeadGenInfoField() {
        return (GraphQLLeadGenInfoField) EnumParser.parse(GraphQLLeadGenInfoField.class, getStringValue(576861023), GraphQLLeadGenInfoField.UNSET);
    }

    public final GraphQLLeadGenInfoFieldInputDomain getLeadGenInputDomain() {
        return (GraphQLLeadGenInfoFieldInputDomain) EnumParser.parse(GraphQLLeadGenInfoFieldInputDomain.class, getStringValue(703988441), GraphQLLeadGenInfoFieldInputDomain.UNSET);
    }

    public final GraphQLLeadGenContextProviderType getLeadGenContextProviderType() {
        return (GraphQLLeadGenContextProviderType) EnumParser.parse(GraphQLLeadGenContextProviderType.class, getStringValue(-771081672), GraphQLLeadGenContextProviderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The flag under key; the key stands for its slot too. */
    public final boolean AJL(int key) {
        return getBoolean(key, key);
    }

    public final boolean hasFlag(int key) {
        return AJL(key);
    }

    /** The entity a range of text refers to, under the key and type tag the story models read "entity" by; null when absent. */
    public GraphQLEntity getEntity() {
        return getTree(-1581654599, GraphQLEntity.class, 440617967);
    }

    /** The image under key; null when absent. */
    public final GraphQLImage AIw(int key) {
        return getTree(key, GraphQLImage.class, GraphQLImage.TYPE_TAG);
    }

    public final GraphQLImage getImageField(int key) {
        return AIw(key);
    }

    /** The video under key; null when absent. */
    public final com.facebook.graphql.model.GraphQLVideo getVideoField(int key) {
        return getTree(key, com.facebook.graphql.model.GraphQLVideo.class, com.facebook.graphql.model.GraphQLVideo.TYPE_TAG);
    }

    /** The node's feedback, under the key a comment's feedback is read by; null when absent. */
    public final com.facebook.graphql.model.GraphQLFeedback getFeedback() {
        return (com.facebook.graphql.model.GraphQLFeedback) getTree2(-191501435, com.facebook.graphql.model.GraphQLFeedback.class, -1096498488, -191501435);
    }

    /** The node's media set, under the key an album's media set is read by; null when absent. */
    public final GQLTypeModelWTreeShape1S0000000 getMediaSet() {
        return getTreeModel(-501728709);
    }

    /** The feedback node under key, as the caller's feedback model it was stored as; null when absent. */
    @SuppressWarnings("unchecked")
    public final <T> T getFeedbackValue(int key) {
        return (T) getTree(key);
    }

    /** The list under key: nodes read as this shape, other values as they stand; empty when absent. */
    public final ImmutableList getListValue(int key) {
        Object value = getField(key);
        if (!(value instanceof List)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : (List) value) {
            if (item instanceof TreeJNI) {
                builder.add(((TreeJNI) item).reinterpret(GQLTypeModelWTreeShape1S0000000.class, 0));
            } else if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /** The edges of a feed connection under key; empty when absent. */
    public final ImmutableList getEdgeList(int key) {
        return getListValue(key);
    }

    /** The page info of a feed connection under key; null when absent. */
    public final GraphQLPageInfo getPageInfo(int key) {
        return getPageInfoValue(key);
    }

    /** The record under key, read as a tree model; null when absent. */
    public final GQLTypeModelTree getAuxModel(int key) {
        TreeJNI tree = getTree(key);
        return tree == null ? null : tree.reinterpret(GQLTypeModelTree.class, 0);
    }

    public final String getSummaryText(int key) {
        return getStringValue(key);
    }

    /** The page info node under key, as the page info model it was stored as; null when absent. */
    @SuppressWarnings("unchecked")
    public final <T> T getPageInfoValue(int key) {
        return (T) getTree(key);
    }

    /** The page node under key, as the page model it was stored as; null when absent. */
    @SuppressWarnings("unchecked")
    public final <T> T getPageValue(int key) {
        return (T) getTree(key);
    }

    /** This name part's kind, read under the key readEnumValue reads it by. */
    public final GraphQLStructuredNamePart getNamePart() {
        return namePartOf(this, -203125838);
    }

    /** The viewer's side of an ad lift study; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when none is given. */
    public final com.facebook.graphql.enums.GraphQLLiftAdState getLiftAdState() {
        return (com.facebook.graphql.enums.GraphQLLiftAdState) EnumParser.parse(com.facebook.graphql.enums.GraphQLLiftAdState.class, getStringValue("lift_ad_state".hashCode()), com.facebook.graphql.enums.GraphQLLiftAdState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether the viewer may reply privately; null when the record has no status. */
    public final GraphQLPrivateReplyStatus getPrivateReplyStatus() {
        return (GraphQLPrivateReplyStatus) EnumParser.parse(GraphQLPrivateReplyStatus.class, getStringValue(-1482485725), null);
    }

    public final GraphQLStorySaveType getStorySaveType() {
        return (GraphQLStorySaveType) EnumParser.parse(GraphQLStorySaveType.class, getStringValue(-1605438990), GraphQLStorySaveType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLInteractive360CallToActionTypeEnum getInteractive360CallToActionType() {
        return (GraphQLInteractive360CallToActionTypeEnum) EnumParser.parse(GraphQLInteractive360CallToActionTypeEnum.class, getStringValue(-380093327), GraphQLInteractive360CallToActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLContextualProfileVersion getContextualProfileVersion() {
        return (GraphQLContextualProfileVersion) EnumParser.parse(GraphQLContextualProfileVersion.class, getStringValue(-1216076972), GraphQLContextualProfileVersion.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The step the trivia game's host published last. */
    public final GraphQLTriviaGamePublisherEvent AIg() {
        return (GraphQLTriviaGamePublisherEvent) EnumParser.parse(GraphQLTriviaGamePublisherEvent.class, getStringValue(-1983510802), GraphQLTriviaGamePublisherEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether the viewer may play the interactive show ("user_eligibility"); null when absent. */
    public final com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility AI2() {
        return (com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility) EnumParser.parse(com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility.class, getStringValue("user_eligibility".hashCode()), null);
    }

    /** Where the ad break plays within its video ("placement"). */
    public final GraphQLInstreamPlacement AI0() {
        return (GraphQLInstreamPlacement) EnumParser.parse(GraphQLInstreamPlacement.class, getStringValue(1792938725), GraphQLInstreamPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of video the ad break runs in ("instream_video_ad_type"); null when absent. */
    public final AdBreakType getAdBreakType() {
        return (AdBreakType) EnumParser.parse(AdBreakType.class, getStringValue(-241929160), null);
    }

    public final GraphQLInstreamPlacement getInstreamPlacement() {
        return AI0();
    }

    /** The actor node under key, as the actor model it was stored as; null when absent. */
    @SuppressWarnings("unchecked")
    public final <T> T AIr(int key) {
        return (T) getTree(key);
    }

    /** The text-with-entities node under key, as the text model it was stored as; null when absent. */
    @SuppressWarnings("unchecked")
    public final <T> T AJD(int key) {
        return (T) getTree(key);
    }

    /** The raw value under key, as the tree holds it; null when absent. */
    public final Object getFieldValue(int key) {
        return getField(key);
    }

    /**
     * The format of the live broadcast these details describe (fundraiser, live with a guest, ...);
     * no file gives its key, so it has one of its own.
     */
    public final GraphQLLiveVideoComposerFormatType getTypeEnum() {
        return (GraphQLLiveVideoComposerFormatType) getEnum("type".hashCode(), GraphQLLiveVideoComposerFormatType.class, 0, GraphQLLiveVideoComposerFormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The viewer's saved state, stored at fieldIndex when the record lies in a buffer. */
    public final GraphQLSavedState getSavedState(int fieldIndex) {
        return (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, fieldIndex, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The saved object's category, stored at fieldIndex when the record lies in a buffer. */
    /** The rating a place's timeline shows (value), read at fieldIndex in a buffer. */
    /**
     * A coordinate of a location (latitude 49, longitude 52) or of a bounding box (north 92,
     * south 54, west 103, east 23), read at fieldIndex.
     */
    public final double getDoubleField(int fieldIndex) {
        String key;
        switch (fieldIndex) {
            case 49:
                key = "latitude";
                break;
            case 52:
                key = "longitude";
                break;
            case 92:
                key = "north";
                break;
            case 54:
                key = "south";
                break;
            case 103:
                key = "west";
                break;
            case 23:
                key = "east";
                break;
            default:
                key = "double_" + fieldIndex;
                break;
        }
        return getDouble(key.hashCode(), fieldIndex);
    }

    public final double getRatingValue(int fieldIndex) {
        return getDouble("value".hashCode(), fieldIndex);
    }

    /** How many ratings that rating is made of (count), read at fieldIndex in a buffer. */
    public final int getCount(int fieldIndex) {
        return getInt("count".hashCode(), fieldIndex);
    }

    /** A research poll question's type; no file gives its key, so it has one of its own. */
    public final com.facebook.graphql.enums.GraphQLResearchPollQuestionType getQuestionType() {
        return com.facebook.graphql.enums.GraphQLResearchPollQuestionType.fromString(AJK("question_type".hashCode()));
    }

    /** A composed text block's type; no file gives its key, so it has one of its own. */
    public final com.facebook.graphql.enums.GraphQLComposedBlockType getBlockType() {
        return com.facebook.graphql.enums.GraphQLComposedBlockType.fromString(AJK("block_type".hashCode()));
    }

    /** A copyright notice's block type; null when the notice names none. Its key is one of its own. */
    public final com.facebook.graphql.enums.GraphQLCopyrightBlockType getCopyrightBlockType() {
        String type = AJK("copyright_block_type".hashCode());
        return type == null ? null : com.facebook.graphql.enums.GraphQLCopyrightBlockType.fromString(type);
    }

    /** The text under key; null when there is none. */
    public final CharSequence getTextValue(int key) {
        return AJK(key);
    }

    /** The story's save type. */
    public final GraphQLStorySaveType AIY() {
        return (GraphQLStorySaveType) getEnum("save_type".hashCode(), GraphQLStorySaveType.class, 0, GraphQLStorySaveType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The category of a saveable 3D asset. */
    public final GraphQLAsset3DCategory AHV() {
        return (GraphQLAsset3DCategory) getEnum("asset_3d_category".hashCode(), GraphQLAsset3DCategory.class, 0, GraphQLAsset3DCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The call to action of a saveable 360 item. */
    public final GraphQLInteractive360CallToActionTypeEnum AI1() {
        return (GraphQLInteractive360CallToActionTypeEnum) getEnum("interactive_360_call_to_action_type".hashCode(), GraphQLInteractive360CallToActionTypeEnum.class, 0, GraphQLInteractive360CallToActionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSaveObjectCategoryEnum getSaveObjectCategory(int fieldIndex) {
        return (GraphQLSaveObjectCategoryEnum) getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, fieldIndex, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The string under key of a model; null when it is no tree or has no string there. */
    public static String AH7(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? ((TreeJNI) source).getStringValue(key) : null;
    }

    /** The number under key of a model; 0 when it is no tree or has no number there. */
    public static double A00(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? ((TreeJNI) source).getDoubleValue(key) : 0;
    }

    /** The model under key of a model; null when it is no tree or has none there. */
    public static Object AH6(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? ((TreeJNI) source).getTree(key) : null;
    }

    /** The long under key of a model; 0 when it is no tree or has no number there. */
    public static long getLongAt(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? ((TreeJNI) source).getTimeValue(key) : 0;
    }

    /** The int under key of a model; 0 when it is no tree or has no number there. */
    /** Whether the model is a GQL-typed model of the given type, rather than a tree of that shape. */
    public static boolean AH8(Object model, int typeTag) {
        return model instanceof GQLTypeModelWTreeShape1S0000000 && com.facebook.graphservice.modelutil.GSTModelShape1S0000000.A4J(model, typeTag);
    }

    public static int readIntValue(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? ((TreeJNI) source).getIntValue(key) : 0;
    }

    /** The name part under key of a model, taken from the enum or its name; null when absent. */
    public static GraphQLStructuredNamePart readEnumValue(PrivacyOptionSource source, int key) {
        return source instanceof TreeJNI ? namePartOf((TreeJNI) source, key) : null;
    }

    private static GraphQLStructuredNamePart namePartOf(TreeJNI tree, int key) {
        Object value = tree.getField(key);
        if (value instanceof GraphQLStructuredNamePart) {
            return (GraphQLStructuredNamePart) value;
        }
        return value == null ? null : GraphQLStructuredNamePart.fromString(value.toString());
    }

    public int flatten(BufferBuilder builder) {
        // The code holds no shape's fields at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }

    /** The text with entities under the key, which is its slot too; null when absent. */
    public final GraphQLTextWithEntities getTextWithEntities(int key) {
        return (GraphQLTextWithEntities) getTree2(key, GraphQLTextWithEntities.class, -618821372, key);
    }

    /** The call to action of an entity, as its own node. */
    public final GQLTypeModelWTreeShape1S0000000 AIt() {
        return AJI(-178465831);
    }

    /** The actor a node is about, such as an audition's performer (its actor). */
    public final GraphQLActor getActor(int fieldIndex) {
        return (GraphQLActor) getTree("actor".hashCode(), GraphQLActor.class, 63093205, fieldIndex);
    }

    /** The kind of vote the viewer casts on a talent show's voting info (its vote_type). */
    public final GraphQLTalentShowAuditionVoteType getVoteType() {
        return (GraphQLTalentShowAuditionVoteType) getEnum("vote_type".hashCode(), GraphQLTalentShowAuditionVoteType.class, 0, GraphQLTalentShowAuditionVoteType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of camera post a story bucket holds (its camera_post_type). */
    public final GraphQLCameraPostTypesEnum getCameraPostType(int fieldIndex) {
        return (GraphQLCameraPostTypesEnum) getEnum("camera_post_type".hashCode(), GraphQLCameraPostTypesEnum.class, fieldIndex, GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The screen a node opens in a native template, such as a group's membership questions (its screen_intent). */
    public final GraphQLNativeTemplateScreenIntent AIy(int fieldIndex) {
        return (GraphQLNativeTemplateScreenIntent) getTree("screen_intent".hashCode(), GraphQLNativeTemplateScreenIntent.class, -1813737181, fieldIndex);
    }

    /** The style an inline style range gives its text (its inline_style). */
    public final GraphQLInlineStyle getInlineStyle() {
        return (GraphQLInlineStyle) getEnum("inline_style".hashCode(), GraphQLInlineStyle.class, 0, GraphQLInlineStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The actor who wrote the node. */
    public final GraphQLActor getAuthor() {
        return (GraphQLActor) getTree(-1406328437, GraphQLActor.class, 63093205, 401);
    }

    /** The id a target is shared under. */
    public final String getShareableId() {
        return AJK(1014140257);
    }

    /** The ordering the comments are shown in. */
    public final GraphQLTopLevelCommentsOrdering AIe() {
        return (GraphQLTopLevelCommentsOrdering) getEnum(1234314708, GraphQLTopLevelCommentsOrdering.class, 1234314708, null);
    }

    /** The ordering the viewer asked the comments in. */
    public final GraphQLTopLevelCommentsOrdering AId() {
        return (GraphQLTopLevelCommentsOrdering) getEnum(912472965, GraphQLTopLevelCommentsOrdering.class, 912472965, null);
    }

    /** The text size a poll option is drawn at (text_size). */
    public final GraphQLOverlayPollOptionTextSize getTextSize() {
        return (GraphQLOverlayPollOptionTextSize) getEnum(-1037596717, GraphQLOverlayPollOptionTextSize.class, -1037596717, GraphQLOverlayPollOptionTextSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of cover a groups-you-should-join unit shows (cover_type), under a key of its own; unset until set. */
    public final com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType getCoverType() {
        return (com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType) getEnumValue("cover_type".hashCode(), com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType.class, "cover_type".hashCode(), com.facebook.graphql.enums.GraphQLGroupsFeedUnitCoverType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The node under key that holds the model's media, such as a community's photo. */
    public final GQLTypeModelWTreeShape1S0000000 getMediaModel(int key) {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(key, GQLTypeModelWTreeShape1S0000000.class, 0, key);
    }

    /** The photo under key. */
    public final com.facebook.graphql.model.GraphQLPhoto getPhoto(int key) {
        return (com.facebook.graphql.model.GraphQLPhoto) getTree2(key, com.facebook.graphql.model.GraphQLPhoto.class, 0, key);
    }

    /** The image under key, such as a cover's. */
    public final com.facebook.graphql.model.GraphQLImage getImage(int key) {
        return (com.facebook.graphql.model.GraphQLImage) getTree2(key, com.facebook.graphql.model.GraphQLImage.class, 0, key);
    }

    /** The community node under key, such as the college a cover is for. */
    public final GQLTypeModelWTreeShape1S0000000 getCommunityModel(int key) {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(key, GQLTypeModelWTreeShape1S0000000.class, 0, key);
    }

    /** The node's name (name), such as a community's. */
    public final String getName() {
        return getString2("name".hashCode(), "name".hashCode());
    }
}
