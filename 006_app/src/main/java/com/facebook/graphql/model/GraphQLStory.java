package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import app.livingroom.BufferBuilder;
import app.livingroom.MediaItemType;
import app.livingroom.GraphStoryTree;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.EmptyImmutableList;
import app.livingroom.StringConstants3;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.ModelKey;
import app.livingroom.StoryAttachments;
import app.livingroom.AttachmentMarker;
import app.livingroom.ImpressionValidator;
import app.livingroom.CountHelper;
import app.livingroom.StoryFeedbackHelper;
import app.livingroom.FeedbackChecks;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.ModelUtils;
import app.livingroom.ItemInterface;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.ModelBuilder;

import com.facebook.graphql.enums.GraphQLAttachedStoryRenderStyle;
import com.facebook.graphql.enums.GraphQLAttachmentAttributionType;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.graphql.enums.GraphQLEditPostMediaCapability;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLStoryTimestampStyle;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.GQLTypeModelObjectTree;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.UserEducationModel;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Read-only view of a story whose fields sit in numbered slots. Every getter passes a field key,
 * then the child's type id for nested models, then the slot number. That slot number is the same
 * index flatten writes the field to. Several getters return the same class from different slots.
 * For example, getFeedback, getSecondaryFeedback and getTertiaryFeedback read slots 27, 159 and
 * 157.
 */
public final class GraphQLStory extends BaseModelWithTree implements GraphStoryTree, ModelKey, NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, HasCoverMedia, Sponsorable, FeedUnitMarker, FeedUnit, ItemInterface, StoryUnit, HasTrackingCodes, AttachmentMarker, PrivacyOptionSource, TypedModel, GQLTypeModelObjectTree {
  /**
   * Per-instance state kept outside the slot tree, so flatten never writes it. getExtras creates
   * it lazily.
   */
  public ModelExtras sponsoredState = null;
  /**
   * Wraps an existing slot array under the given type id. The next constructor builds the same
   * view from a ModelBuilder.
   */
  public static GQLTypeModelMBuilderShapeCommon A00() {
    return new GQLTypeModelMBuilderShapeCommon(-541423194, null);
  }
  public GraphQLStory(int typeId, int[] items) {
    super(typeId, items);
  }
  public GraphQLStory(int typeId, ModelBuilder bt) {
    super(typeId, bt);
  }
  /**
   * -541423194 is the same type id that getSharedStory and getParentStory pass for their nested
   * stories.
   */
  public static GQLTypeModelMBuilderShapeCommon newBuilder() {
    return new GQLTypeModelMBuilderShapeCommon(-541423194, null);
  }
  @Override
  public BaseModelWithTree copyModel2() {
    return copy();
  }
  /**
   * Returns StoryFeedbackHelper.getReactionCount of this story's feedback, or 0 when there is no
   * feedback.
   */
  public int getCommentCount() {
    final GraphQLFeedback b = GraphQLComment.getFeedbackOf( this);
    return b != null ? StoryFeedbackHelper.getReactionCount(b) : 0;
  }
  /** How many times the story was shared: the count of its feedback's shares section, 0 without feedback. */
  public int getShareCount() {
    final GraphQLFeedback feedback = GraphQLComment.getFeedbackOf( this);
    final GQLTypeModelWTreeShape1S0000000 shares = feedback != null ? feedback.getSharesSection() : null;
    return shares != null ? shares.getIntValue(42) : 0;
  }
  /**
   * Returns StoryFeedbackHelper.getLikeCount of this story's feedback, or 0 when there is no
   * feedback.
   */
  public int getReactionCount() {
    final GraphQLFeedback c = GraphQLComment.getFeedbackOf( this);
    return c != null ? StoryFeedbackHelper.getLikeCount(c) : 0;
  }
  /**
   * Returns 0 when there is no feedback, no seen-by connection, or the field is unset, since 0 is
   * the default passed to getInt.
   */
  public int getRankScore() {
    final GraphQLFeedback d = GraphQLComment.getFeedbackOf( this);
    if (d != null) {
      final BaseModelWithTree e = d.getSeenByConnection();
      if (e != null) {
        return e.getInt(94851343, 0);
      }
    }
    return 0;
  }
  public int getCreationTime() {
    return super.getInt(856701701, 74 );
  }
  /** The kind of actor the story is told by (actor_type). */
  public String getAuthorText() {
    return super.getString2("actor_type".hashCode(), 0);
  }
  /** Whether the story shares another one (is_shared). */
  public boolean isShared() {
    return super.getBoolean("is_shared".hashCode(), 0);
  }
  /** The story's text in each language it was translated to, with that language (translations). */
  public ImmutableList AIr() {
    return super.getTreeListByClass("translations".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0, 0);
  }

  /** The languages the story's text can be shown in (available_languages). */
  public ImmutableList AIv() {
    return super.getTreeListByClass("available_languages".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0, 0);
  }

  /** The number of comments on the story, counting those not loaded yet; 0 without feedback. */
  public int AHR() {
    return app.livingroom.StoryFeedbackHelper.getTotalCommentCount(getFeedback());
  }

  /** Whether the story was posted in a group chat room (is_in_chat_room). */
  public boolean isInChatRoom() {
    return super.getBoolean("is_in_chat_room".hashCode(), 0);
  }
  public long getUpdateTime( ) {
    return super.getLong(1932333101, 21);
  }
  public long getFetchTimeMs() {
    return super.getLong(-1001203648, 71 );
  }
  public GraphQLAttachedStoryRenderStyle getAttachedStoryRenderStyle( ) {
    // The last argument is the fallback handed to getEnum. flatten writes the result into slot
    // 189.
    return (GraphQLAttachedStoryRenderStyle) super.getEnum(1065754445, GraphQLAttachedStoryRenderStyle.class, 189 , GraphQLAttachedStoryRenderStyle.DEFAULT_VALUE);
  }
  public GraphQLStorySeenState getSeenState( ) {
    return (GraphQLStorySeenState) super.getEnum(-1687622195, GraphQLStorySeenState.class, 64 , GraphQLStorySeenState.DEFAULT_VALUE);
  }
  /** The context the story is shown in, a political issue among it (key: the hash of "context"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getContextModel() {
    return getModel("context".hashCode());
  }
  /** The prompt the story was posted from (key: the hash of "story_prompt"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getStoryPrompt() {
    return getModel("story_prompt".hashCode());
  }
  /** The link the story's title opens (key: the hash of "title_link"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTitleLink() {
    return getModel("title_link".hashCode());
  }
  /** The structured title of the story's header (key: the hash of "title_model"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTitleModel() {
    return getModel("title_model".hashCode());
  }
  /** The title a native-template header shows (key: the hash of "header_title"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getHeaderTitle() {
    return getModel("header_title".hashCode());
  }
  /** The targets the story was posted to (key: the hash of "targets"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTargets() {
    return getModel("targets".hashCode());
  }
  /** The text a report-overlay story shows (key: the hash of "text_model"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTextModel() {
    return getModel("text_model".hashCode());
  }
  /** The name the story's explanation shows (key: the hash of "name_model"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getNameModel() {
    return getModel("name_model".hashCode());
  }
  /** The title text of a promoted story (key: the hash of "title_text_model"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTitleTextModel() {
    return getModel("title_text_model".hashCode());
  }
  /** The subtitle a header shows under its title (key: the hash of "subtitle_model"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getSubtitleModel() {
    return getModel("subtitle_model".hashCode());
  }
  /** The title text model, as getTitleTextModel reads it. */
  public GQLTypeModelWTreeShape1S0000000 getTitleTextModelOrNull() {
    return getTitleTextModel();
  }
  /** The social context line of the story (key: the hash of "social_context"), or null. */
  public GraphQLTextWithEntities getSocialContext() {
    return (GraphQLTextWithEntities) super.getTree2("social_context".hashCode(), GraphQLTextWithEntities.class, -618821372, 0);
  }
  /** The story's topic tags (key: the hash of "tags"), empty until set. */
  public ImmutableList getTags() {
    return getModelList("tags".hashCode());
  }
  /** The items a header's subtitle lists (key: the hash of "subtitle_items"), empty until set. */
  public ImmutableList getSubtitleItems() {
    return getModelList("subtitle_items".hashCode());
  }
  /** Whether and how the story is highlighted as recent (key: the hash of "highlight"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getHighlightModel() {
    return getModel("highlight".hashCode());
  }
  /** The cover photo the story's header tooltip shows (key: the hash of "cover_photo"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getCoverPhoto() {
    return getModel("cover_photo".hashCode());
  }
  /** The paid-for-by line of a political ad's subtitle (key: the hash of "political_ad_subtitle"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getPoliticalAdSubtitleModel() {
    return getModel("political_ad_subtitle".hashCode());
  }
  /** The subtitle shown when the story has no political ad subtitle (key: the hash of "fallback_subtitle"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getFallbackSubtitleModel() {
    return getModel("fallback_subtitle".hashCode());
  }
  /** What the story's offer acts on (key: the hash of "action_target"), or null; no file gives its key, so it answers null until set. */
  public GQLTypeModelWTreeShape1S0000000 getActionTarget() {
    return getModel("action_target".hashCode());
  }
  /** The story's cache info node (key: the hash of "cache_info"), or null. */
  /** The story's ad lift study, if it is in one (key: the hash of "lift_ad_info"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getLiftAdTree() {
    return getTree("lift_ad_info".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  public GQLTypeModelWTreeShape1S0000000 getCacheInfo( ) {
    return getTree(28757835, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** When and how the page the story links to is prefetched (prefetch_info), or null. */
  public final GQLTypeModelWTreeShape1S0000000 getPrefetchData() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2("prefetch_info".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
  }

  /** The context a warning shows before the story is reshared (key: the hash of "reshare_warning_context"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getReshareWarningContext() {
    return getTree(853219161, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The node the story is about (key: the hash of "node"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getNode() {
    return getTree(3386882, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** A sponsored story's ad data (key: the hash of "sponsored_data"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getSponsorshipData() {
    return getTree(-132939024, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** A sponsored story's ad info, its ad id among it (key: the hash of "ad_info"), or null. */
  public GQLTypeModelWithTree getAdInfo() {
    return getTree(-1152569526, GQLTypeModelWithTree.class, 0);
  }
  /** The media a reshare of the story shows for confirmation (key: the hash of "share_media"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getMediaTree() {
    return getTree(401047428, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The story's own primary media (key: the hash of "primary_media"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getPrimaryMediaTree() {
    return getTree(-187508889, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The counts of the story's indicators, written with the story's update time. */
  public GQLTypeModelWTreeShape1S0000000 getIndicatorCountInfo() {
    return getTree(1465732959, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The sponsored data, as getSponsorshipData reads it. */
  public GQLTypeModelWTreeShape1S0000000 getSponsoredData() {
    return getSponsorshipData();
  }
  /** The landing UI attached to the story, its save collections among it (key: the hash of "attached_landing_ui"), or null. */
  public GQLTypeModelWTreeShape1S0000000 AI7() {
    return getTree(634722103, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The story's flags (key: the hash of "flags"), or null. */
  public GQLTypeModelWTreeShape1S0000000 getFlagsModel() {
    return getTree(97513095, GQLTypeModelWTreeShape1S0000000.class, 0);
  }
  /** The story's translatability for the viewer (key: the hash of "translatability_for_viewer"), or null. */
  public GQLTypeModelTree getTranslatabilityModel() {
    return getTree(2094718644, GQLTypeModelTree.class, 0);
  }
  /** The comments shown with the story (key: the hash of "inline_comments"), or null. */
  public GQLTypeModelTree getCommentsModel() {
    return getTree(-332773158, GQLTypeModelTree.class, 0);
  }
  /** The story's special field (key: the hash of "special_field"), or null. */
  public GQLTypeModelTree getSpecialFieldModel() {
    return getTree(-559606284, GQLTypeModelTree.class, 0);
  }
  /** The story's type model, which says how the story is reported. */
  public GQLTypeModelTree getTypeModelTree() {
    return getTree(-1085728284, GQLTypeModelTree.class, 0);
  }
  /** The story's own model (key: the hash of "story_model"), or null. */
  public GQLTypeModelTree getStoryModelTree() {
    return getTree(-921171105, GQLTypeModelTree.class, 0);
  }
  /** The story's text section (key: the hash of "text_section"), or null. */
  public GQLTypeModelTree getTextSectionModel() {
    return getTree(-299373101, GQLTypeModelTree.class, 0);
  }
  /** The story's media (key: the hash of "media"), or null. */
  public GQLTypeModelTree getMediaModel() {
    return getTree(103772132, GQLTypeModelTree.class, 0);
  }
  public GraphQLActor getActor( ) {
    return (GraphQLActor) super.getTree2(-2016430276, GraphQLActor.class, 482887193, 209 );
  }
  public GraphQLAlbum getAlbum( ) {
    return (GraphQLAlbum) super.getTree2(92896879, GraphQLAlbum.class, -990365378 , 106 );
  }
  public GraphQLEntity getEntity( ) {
    return (GraphQLEntity) super.getTree2(-1581654599, GraphQLEntity.class, 440617967, 65 );
  }
  public GraphQLFeedback getFeedback( ) {
    return (GraphQLFeedback) super.getTree2(-191501435, GraphQLFeedback.class, -1096498488 , 27 );
  }
  public GraphQLFeedback getSecondaryFeedback( ) {
    return (GraphQLFeedback) super.getTree2(1783819519, GraphQLFeedback.class, -1096498488 , 159 );
  }
  public GraphQLFeedback getTertiaryFeedback( ) {
    return (GraphQLFeedback) super.getTree2(2071481872, GraphQLFeedback.class, -1096498488 , 157 );
  }
  public GraphQLImage getImage( ) {
    return (GraphQLImage) super.getTree2(1167501271, GraphQLImage.class, -1101815724, 6 );
  }
  public GraphQLInlineActivitiesConnection getInlineActivitiesConnection( ) {
    return (GraphQLInlineActivitiesConnection) super.getTree2(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731 , 39 );
  }
  public GraphQLPlace getPlace( ) {
    return (GraphQLPlace) super.getTree2(-589485252, GraphQLPlace.class, 2073882631, 25 );
  }
  public GraphQLPlace getSecondaryPlace( ) {
    return (GraphQLPlace) super.getTree2(615713325, GraphQLPlace.class, 2073882631, 38 );
  }
  public GraphQLPrivacyScope getPrivacyScope( ) {
    return (GraphQLPrivacyScope) super.getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080 , 57 );
  }
  public GraphQLPrivacyScope AHh() {
    return getPrivacyScope();
  }
  public GraphQLProfile getProfile( ) {
    return (GraphQLProfile) super.getTree2(3707, GraphQLProfile.class, -857105319 , 81 );
  }
  /**
   * Builds a new story from this one's fields through the builder. copyModel2 returns the same
   * thing.
   */
  public GraphQLStory copy() {
    return GQLTypeModelMBuilderShapeCommon.fromStory(this).buildStory();
  }
  public GraphQLStory getSharedStory( ) {
    return (GraphQLStory) super.getTree2(-1842344294, GraphQLStory.class, -541423194, 9 );
  }
  public GraphQLStory getAttachedStory() {
    return getSharedStory();
  }
  public GraphQLStory getParentStory( ) {
    return (GraphQLStory) super.getTree2(185313118, GraphQLStory.class, -541423194, 77 );
  }
  public GraphQLStoryCardStoryInfo getStoryCardStoryInfo( ) {
    return (GraphQLStoryCardStoryInfo) super.getTree2(-2034953805, GraphQLStoryCardStoryInfo.class, -378194740 , 161 );
  }
  public GraphQLStoryHeader getStoryHeader( ) {
    return (GraphQLStoryHeader) super.getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 70 );
  }
  public GraphQLTextFormatMetadata getTextFormatMetadata( ) {
    return (GraphQLTextFormatMetadata) super.getTree2(-1071752347, GraphQLTextFormatMetadata.class, 1670815897 , 94 );
  }
  public GraphQLTextWithEntities getBodyText( ) {
    return (GraphQLTextWithEntities) super.getTree2(-1257360868, GraphQLTextWithEntities.class, -618821372 , 23 );
  }
  public GraphQLTextWithEntities getMessage( ) {
    return (GraphQLTextWithEntities) super.getTree2(954925063, GraphQLTextWithEntities.class, -618821372 , 50 );
  }
  public GraphQLTextWithEntities getSubtitle( ) {
    return (GraphQLTextWithEntities) super.getTree2(908081859, GraphQLTextWithEntities.class, -618821372 , 51 );
  }
  public GraphQLTextWithEntities getDescription( ) {
    return (GraphQLTextWithEntities) super.getTree2(-359729270, GraphQLTextWithEntities.class, -618821372 , 66 );
  }
  public GraphQLTextWithEntities getCaption( ) {
    return (GraphQLTextWithEntities) super.getTree2(-2119163851, GraphQLTextWithEntities.class, -618821372 , 171 );
  }
  public GraphQLTextWithEntities getFooter( ) {
    return (GraphQLTextWithEntities) super.getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372 , 198 );
  }
  public GraphQLTextWithEntities getHeadline( ) {
    return (GraphQLTextWithEntities) super.getTree2(-891422895, GraphQLTextWithEntities.class, -618821372 , 75 );
  }
  public GraphQLTextWithEntities getSummary( ) {
    return (GraphQLTextWithEntities) super.getTree2(-1857640538, GraphQLTextWithEntities.class, -618821372 , 76 );
  }
  public GraphQLTextWithEntities getTitle( ) {
    return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372 , 78 );
  }
  /** The story's display timestamp (time 58 in seconds), under a key of its own; null until set. */
  public GQLTypeModelWTreeShape1S0000000 getTimestampModel() {
    return getModel("timestamp".hashCode());
  }

  public GraphQLTextWithEntities getLabel( ) {
    return (GraphQLTextWithEntities) super.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372 , 79 );
  }
  public GraphQLTextWithEntities getHint( ) {
    return (GraphQLTextWithEntities) super.getTree2(-531006931, GraphQLTextWithEntities.class, -618821372 , 80 );
  }
  /** Why a throwback story shows again (key: the hash of "throwback_explanation"), or null. */
  public GraphQLTextWithEntities AHp() {
    return getTree(665463207, GraphQLTextWithEntities.class, -618821372);
  }
  public GraphQLTranslation getTranslation( ) {
    return (GraphQLTranslation) super.getTree2(-1840647503, GraphQLTranslation.class, 1842382964 , 85 );
  }
  public GQLTypeModelWTree getNestedModel1( ) {
    return (GQLTypeModelWTree) super.getTree2(-2008524943, GQLTypeModelWTree.class, 1760303708, 4 );
  }
  public GQLTypeModelWTree getNestedModel2( ) {
    return (GQLTypeModelWTree) super.getTree2(1554253136, GQLTypeModelWTree.class, -459770721, 7 );
  }
  public GQLTypeModelWTree getNestedModel3( ) {
    return (GQLTypeModelWTree) super.getTree2(1919591120, GQLTypeModelWTree.class, 595577145, 149 );
  }
  public GQLTypeModelWTree getNestedModel4( ) {
    return (GQLTypeModelWTree) super.getTree2(1197993757, GQLTypeModelWTree.class, -1760022620, 11 );
  }
  public GQLTypeModelWTree getNestedModel5( ) {
    return (GQLTypeModelWTree) super.getTree2(-1061829302, GQLTypeModelWTree.class, 1713526024, 150 );
  }
  public GQLTypeModelWTree getNestedModel6( ) {
    return (GQLTypeModelWTree) super.getTree2(-2107349417, GQLTypeModelWTree.class, 880474975, 175 );
  }
  public GQLTypeModelWTree getNestedModel7( ) {
    return (GQLTypeModelWTree) super.getTree2(691829980, GQLTypeModelWTree.class, -1935814600, 145 );
  }
  public GQLTypeModelWTree getNestedModel8( ) {
    return (GQLTypeModelWTree) super.getTree2(1558369882, GQLTypeModelWTree.class, -1954025168, 132 );
  }
  public GQLTypeModelWTree getNestedModel9( ) {
    return (GQLTypeModelWTree) super.getTree2(139106665, GQLTypeModelWTree.class, 2018285585, 126 );
  }
  public GQLTypeModelWTree getNestedModel10( ) {
    return (GQLTypeModelWTree) super.getTree2(-33245032, GQLTypeModelWTree.class, -1567452104, 104 );
  }
  public GQLTypeModelWTree getNestedModel11( ) {
    return (GQLTypeModelWTree) super.getTree2(-33774840, GQLTypeModelWTree.class, -1192965181, 151 );
  }
  public GQLTypeModelWTree getNestedModel12( ) {
    return (GQLTypeModelWTree) super.getTree2(-1138949035, GQLTypeModelWTree.class, -1341787646, 116 );
  }
  public GQLTypeModelWTree getNestedModel13( ) {
    return (GQLTypeModelWTree) super.getTree2(1465732959, GQLTypeModelWTree.class, -218251728, 24 );
  }
  public GQLTypeModelWTree getNestedModel14( ) {
    return (GQLTypeModelWTree) super.getTree2(-2020953226, GQLTypeModelWTree.class, 115014596, 96 );
  }
  public GQLTypeModelWTree getNestedModel15( ) {
    return (GQLTypeModelWTree) super.getTree2(-368733048, GQLTypeModelWTree.class, -956272513, 26 );
  }
  public GQLTypeModelWTree getNestedModel16( ) {
    return (GQLTypeModelWTree) super.getTree2(776958709, GQLTypeModelWTree.class, 1250120425, 28 );
  }
  public GQLTypeModelWTree getNestedModel17( ) {
    return (GQLTypeModelWTree) super.getTree2(366290337, GQLTypeModelWTree.class, -1967147955, 31 );
  }
  public GQLTypeModelWTree getNestedModel18( ) {
    return (GQLTypeModelWTree) super.getTree2(306938868, GQLTypeModelWTree.class, -1801515531, 221 );
  }
  public GQLTypeModelWTree getNestedModel19( ) {
    return (GQLTypeModelWTree) super.getTree2(821260588, GQLTypeModelWTree.class, 936438780, 119 );
  }
  public GQLTypeModelWTree getNestedModel20( ) {
    return (GQLTypeModelWTree) super.getTree2(-599957165, GQLTypeModelWTree.class, 553850700, 212 );
  }
  public GQLTypeModelWTree getNestedModel21( ) {
    return (GQLTypeModelWTree) super.getTree2(545142747, GQLTypeModelWTree.class, -1410772274, 40 );
  }
  public GQLTypeModelWTree getNestedModel22( ) {
    return (GQLTypeModelWTree) super.getTree2(-432589186, GQLTypeModelWTree.class, 2057041437, 206 );
  }
  public GQLTypeModelWTree getNestedModel23( ) {
    return (GQLTypeModelWTree) super.getTree2(-2142101438, GQLTypeModelWTree.class, 853965893, 199 );
  }
  public GQLTypeModelWTree getNestedModel24( ) {
    return (GQLTypeModelWTree) super.getTree2(161960928, GQLTypeModelWTree.class, 1251046522, 191 );
  }
  public GQLTypeModelWTree getNestedModel25( ) {
    return (GQLTypeModelWTree) super.getTree2(1430553771, GQLTypeModelWTree.class, 1314353429, 118 );
  }
  public GQLTypeModelWTree getNestedModel26( ) {
    return (GQLTypeModelWTree) super.getTree2(-756644132, GQLTypeModelWTree.class, 1028337215, 135 );
  }
  public GQLTypeModelWTree getNestedModel27( ) {
    return (GQLTypeModelWTree) super.getTree2(1635548845, GQLTypeModelWTree.class, 817432669, 133 );
  }
  public GQLTypeModelWTree getNestedModel28( ) {
    return (GQLTypeModelWTree) super.getTree2(1792912933, GQLTypeModelWTree.class, -68384857, 103 );
  }
  public GQLTypeModelWTree getNestedModel29( ) {
    return (GQLTypeModelWTree) super.getTree2(1765835930, GQLTypeModelWTree.class, 1864669438, 190 );
  }
  public GQLTypeModelWTree getNestedModel30( ) {
    return (GQLTypeModelWTree) super.getTree2(714215497, GQLTypeModelWTree.class, 485016088, 56 );
  }
  public GQLTypeModelWTree getNestedModel31( ) {
    return (GQLTypeModelWTree) super.getTree2(-1667213448, GQLTypeModelWTree.class, 1045005758, 215 );
  }
  public GQLTypeModelWTree getNestedModel32( ) {
    return (GQLTypeModelWTree) super.getTree2(-1610033909, GQLTypeModelWTree.class, -1793285140, 204 );
  }
  public GQLTypeModelWTree getNestedModel33( ) {
    return (GQLTypeModelWTree) super.getTree2(703762122, GQLTypeModelWTree.class, -1568598034, 58 );
  }
  public GQLTypeModelWTree getNestedModel34( ) {
    return (GQLTypeModelWTree) super.getTree2(947624312, GQLTypeModelWTree.class, 1090048553, 93 );
  }
  public GQLTypeModelWTree getNestedModel35( ) {
    return (GQLTypeModelWTree) super.getTree2(-725855447, GQLTypeModelWTree.class, -868521919, 107 );
  }
  public GQLTypeModelWTree getNestedModel36( ) {
    return (GQLTypeModelWTree) super.getTree2(-1468018313, GQLTypeModelWTree.class, 192385373, 61 );
  }
  public GQLTypeModelWTree getNestedModel37( ) {
    return (GQLTypeModelWTree) super.getTree2(-238695922, GQLTypeModelWTree.class, -485102655, 143 );
  }
  public GQLTypeModelWTree getNestedModel38( ) {
    return (GQLTypeModelWTree) super.getTree2(183812656, GQLTypeModelWTree.class, -538392495, 62 );
  }
  public GQLTypeModelWTree getNestedModel39( ) {
    return (GQLTypeModelWTree) super.getTree2(-132939024, GQLTypeModelWTree.class, 341202575, 68 );
  }
  public GQLTypeModelWTree getNestedModel40( ) {
    return (GQLTypeModelWTree) super.getTree2(1597958163, GQLTypeModelWTree.class, -1969328107, 120 );
  }
  public GQLTypeModelWTree getNestedModel41( ) {
    return (GQLTypeModelWTree) super.getTree2(-385241825, GQLTypeModelWTree.class, -1954025168, 195 );
  }
  public GQLTypeModelWTree getNestedModel42( ) {
    return (GQLTypeModelWTree) super.getTree2(1375442118, GQLTypeModelWTree.class, 1635361038, 216 );
  }
  public GQLTypeModelWTree getNestedModel43( ) {
    return (GQLTypeModelWTree) super.getTree2(188764564, GQLTypeModelWTree.class, 302255598, 82 );
  }
  public GQLTypeModelWTree getNestedModel44( ) {
    return (GQLTypeModelWTree) super.getTree2(2094718644, GQLTypeModelWTree.class, 7090198, 84 );
  }
  public GQLTypeModelWTree getNestedModel45( ) {
    return (GQLTypeModelWTree) super.getTree2(-516759957, GQLTypeModelWTree.class, -355912864, 130 );
  }
  public GQLTypeModelWTree getNestedModel46( ) {
    return (GQLTypeModelWTree) super.getTree2(912705522, GQLTypeModelWTree.class, 78437685, 90 );
  }
  public ImmutableList<GQLTypeModelWTree> getStoryActionLinksList() {
    return super.getTreeListByClass(2057970429, GQLTypeModelWTree.class, 143832812, 173 );
  }
  public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
    return super.getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 1 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList1() {
    return super.getTreeListByClass(-1161803523, GQLTypeModelWTree.class, -1305938750, 2 );
  }
  public ImmutableList<GraphQLActor> getActors() {
    return super.getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 3 );
  }
  public ImmutableList<GraphQLStoryActionLink> getNestedModelList2() {
    return super.getTreeListByClass(-613128405, GraphQLStoryActionLink.class, 196141461, 8 );
  }
  public ImmutableList<GraphQLStoryAttachment> getAttachments() {
    return super.getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 10 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList3() {
    return super.getTreeListByClass(-1192180202, GQLTypeModelWTree.class, 1314353429, 117 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList4() {
    return super.getTreeListByClass(709069928, GQLTypeModelWTree.class, 1261774110, 146 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList5() {
    return super.getTreeListByClass(-1106660399, GQLTypeModelWTree.class, -1552901595, 142 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList6() {
    return super.getTreeListByClass(-160421567, GQLTypeModelWTree.class, -1759677061, 92 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList7() {
    return super.getTreeListByClass(-618102957, GQLTypeModelWTree.class, 1554779868, 115 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList8() {
    return super.getTreeListByClass(1154571395, GQLTypeModelWTree.class, 166574835, 147 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList9() {
    return super.getTreeListByClass(1014553961, GQLTypeModelWTree.class, -1491698010, 155 );
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList10() {
    return super.getTreeListByClass(104350658, GQLTypeModelWTree.class, -1481586832, 174 );
  }
  public ImmutableList<GraphQLActor> getMentionedActors() {
    return super.getTreeListByClass(1273423353, GraphQLActor.class, 482887193, 63 );
  }
  /**
   * Each enum list passes a fallback value as its last argument. This one and the next use
   * DEFAULT_VALUE.
   */
  public ImmutableList<GraphQLStoryTimestampStyle> getTimestampStyles() {
    return super.getEnumList(-162876865, GraphQLStoryTimestampStyle.class, 72 , GraphQLStoryTimestampStyle.DEFAULT_VALUE);
  }
  public ImmutableList<GraphQLSubstoriesGroupingReason> getSubstoriesGroupingReasons() {
    return super.getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 73 , GraphQLSubstoriesGroupingReason.DEFAULT_VALUE);
  }
  public ImmutableList<GraphQLEditPostFeatureCapability> getEditPostFeatureCapabilities() {
    // This list passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback instead of DEFAULT_VALUE.
    return super.getEnumList(-2043023754, GraphQLEditPostFeatureCapability.class, 88 , GraphQLEditPostFeatureCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  public ImmutableList<GQLTypeModelWTree> getNestedModelList11() {
    return super.getTreeListByClass(2078644113, GQLTypeModelWTree.class, -958840806, 223 );
  }
  public String getStoryKey( ) {
    return super.getString2(362602769, 19 );
  }
  /**
   * Slot 37. getStoryId returns the same value.
   */
  public String getId() {
    return super.getString2(3355, 37 );
  }
  /**
   * The tracking code, as getCacheIdFromTree reads it.
   */
  /** The attribution banner shown under the story (attribution); null while unset. */
  public final GQLTypeModelWTreeShape1S0000000 getAttribution() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2("attribution".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
  }

  public String AsJ() {
    return getCacheIdFromTree();
  }
  /**
   * The story's legacy API id (slot 86): the key a story still without its id is matched and
   * cached under.
   */
  public String AJ4() {
    return getLocalStoryKey();
  }
  /** The story's id, which its content keys fall back to when it has no cache id. */
  public String AHT() {
    return getId();
  }
  /** The model the story's body content is keyed by (its int 42 a revision); under a key of its own, null until set. */
  public GQLTypeModelWTreeShape1S0000000 AID() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2("body_content".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
  }
  /** The version of the story's body its content keys end with; under a key of its own, null until set. */
  public String B02() {
    return super.getString2("body_content_version".hashCode(), 0);
  }
  /** What the server says of the story to debug it; under a key of its own, null until set. */
  public String getDebugInfo() {
    return super.getString2("debug_info".hashCode(), 0);
  }
  /** The id of the offline post the story stands for until it is posted; under a key of its own, null until set. */
  public String AJ7() {
    return super.getString2("offline_post_id".hashCode(), 0);
  }
  public String AJ5() {
    return getId();
  }
  public String AJ6() {
    return getCacheId();
  }
  public GraphQLStory AHk() {
    return getAttachedStory();
  }
  public GraphQLFeedback AHa() {
    return getFeedback();
  }
  /**
   * The sponsored data, as getSponsoredMetadata reads it.
   */
  public GQLTypeModelWTree AId() {
    return getSponsoredMetadata();
  }
  /** The blocks a composed story is made of (composed_blocks); empty when unset. */
  public ImmutableList getComposedBlocks() {
    return super.getTreeListByClass("composed_blocks".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 226);
  }

  /** The education items the story carries (user_education_items); empty when unset. */
  public ImmutableList getUserEducationItems() {
    return super.getTreeListByClass("user_education_items".hashCode(), UserEducationModel.class, 0, 226);
  }

  /** Why the story was ranked where it is (key: the hash of "ranking_signals"); empty when unset. */
  public ImmutableList getRankingSignals() {
    return super.getTreeListByClass(104350658, GQLTypeModelWTreeShape1S0000000.class, 0, 226);
  }

  /**
   * The topics the story is tagged with (topics), read from the story's tree alone.
   */
  public ImmutableList getTopics() {
    return super.getTreeListByClass(-868034268, GQLTypeModelWTreeShape1S0000000.class, 0, 226);
  }
  /**
   * The place list the story shares (place_list_info); its slot is past every slot the story
   * flattens, so it is read from the story's tree alone.
   */
  public GQLTypeModelWTreeShape1S0000000 getPlaceListInfo() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2(258512503, GQLTypeModelWTreeShape1S0000000.class, 0, 225);
  }
  /**
   * The story's promotion info (promotion_info, slot 58), as getNestedModel33 reads it.
   */
  public GQLTypeModelWTreeShape1S0000000 AIU() {
    return getNestedModel33();
  }
  public ImmutableList<GraphQLStoryAttachment> AIq() {
    return getAttachments();
  }
  public ImmutableList<GraphQLActor> AIo() {
    return getActors();
  }
  public boolean AJE() {
    return hasSponsoredImpression();
  }
  /**
   * Whether the story is an ad, as isSponsored reads it.
   */
  public boolean BXe() {
    return isSponsored();
  }
  public String getLegacyStoryId() {
    return getFeedbackTypeName();
  }
  public String getFeedbackTypeName() {
    return super.getString2(-291507744, 42 );
  }
  public String getLocalStoryKey() {
    return super.getString2(116079, 86 );
  }
  public String getTrackingTag() {
    return super.getString2(-774569896 , 125 );
  }
  public String BLE() {
    return getTrackingTag();
  }
  public String getTracking() {
    return getTrackingTag();
  }
  /**
   * Replaces a null attachment list with the shared empty list, so callers can iterate without a
   * null check.
   */
  public List getAttachmentList() {
    final ImmutableList<GraphQLStoryAttachment> attachments = getAttachments();
    return attachments != null ? attachments : EmptyImmutableList.EMPTY;
  }
  /**
   * True only when feedback exists and isAllowed() is true. No feedback means false.
   */
  /** Whether the story's long text can be expanded in place; under a key of its own, false until set. */
  public boolean isExpandable() {
    return super.getBoolean("is_expandable".hashCode(), 0);
  }
  public boolean canComment() {
    final GraphQLFeedback b = GraphQLComment.getFeedbackOf( this);
    return !(b == null  ||  !b.isAllowed());
  }
  /**
   * Passes the feedback, which may be null, straight to FeedbackChecks.isFeedbackAvailable and
   * returns its answer unchanged.
   */
  public boolean isCommentDisabled() {
    return FeedbackChecks.isFeedbackAvailable( GraphQLComment.getFeedbackOf( this));
  }
  /**
   * True only when feedback exists and the viewer likes it. No feedback means false.
   */
  public boolean canLike() {
    final GraphQLFeedback c = GraphQLComment.getFeedbackOf( this);
    return !(c == null  ||  !c.doesViewerLike());
  }
  public boolean isHideable() {
    return super.getBoolean(-1891131831, 14 );
  }
  public boolean isSponsored() {
    return super.getBoolean(-283503064, 15 );
  }
  public boolean isPinned() {
    return super.getBoolean(1525994146, 178 );
  }
  public boolean isPrivate() {
    return super.getBoolean(-435533915, 41 );
  }
  public boolean isCollapsible() {
    return super.getBoolean(-228776778, 95 );
  }
  /**
   * Serializes every field of this story into bt and returns what bt.finish() gives back. All
   * strings, enums, lists and nested models are written first, and their offsets are held in
   * locals. Only then is the table opened with startObject and filled slot by slot. A new field
   * must follow the same order: write the child above startObject and put its offset below. Match
   * each local to its slot by the getter's slot argument. For example, getPlace reads slot 25, and
   * its offset is put at 25.
   */
  public int flatten(BufferBuilder bt) {
    if ( this == null ) {
      return 0;
    }
    // List fields are written as whole lists. getActionLinks and getNestedModelList2 share the
    // element class and type id but live in separate slots, 1 and 8.
    int actionLinksOffset = OffsetWriter.writeModelList( bt, getActionLinks());
    int actorsOffset = OffsetWriter.writeModelList( bt, getNestedModelList1());
    int actorsellersOffset = OffsetWriter.writeModelList( bt, getActors());
    int albumSharersOffset = OffsetWriter.writeModel( bt, getNestedModel1());
    int allNodesOffset = bt.createStringList(super.getStringList2( -991618892, 5 ));
    int animatedImageOffset = OffsetWriter.writeModel( bt, getImage());
    int application2Offset = OffsetWriter.writeModel( bt, getNestedModel2());
    int attachedStoriesOffset = OffsetWriter.writeModelList( bt, getNestedModelList2());
    int attachedStoryOffset = OffsetWriter.writeModel( bt, getSharedStory());
    int attachmentsOffset = OffsetWriter.writeModelList( bt, getAttachments());
    int attachmentsAppOffset = OffsetWriter.writeModel( bt, getNestedModel4());
    // Strings are written with createString before the table opens. cacheId, storyKey and
    // feedUnitId land in slots 12, 19 and 22.
    int cacheIdOffset = bt.createString(getCacheId());
    int storyKeyOffset = bt.createString(getStoryKey());
    int wwwPathOffset = bt.createString(getFeedUnitId());
    int bodyTextOffset = OffsetWriter.writeModel( bt, getBodyText());
    int campaignOffset = OffsetWriter.writeModel( bt, getNestedModel13());
    int checkinOffset = OffsetWriter.writeModel( bt, getPlace());
    int checkinAppOffset = OffsetWriter.writeModel( bt, getNestedModel15());
    int commentAllGroupsFeedbackOffset = OffsetWriter.writeModel( bt, getFeedback());
    int commentsMirroredObjectOffset = OffsetWriter.writeModel( bt, getNestedModel16());
    int commentsRootObjectOffset = OffsetWriter.writeModel( bt, getNestedModel17());
    int copyrightOwnerFeedbackOffset = OffsetWriter.writeModel( bt, (GraphQLFeedback) super.getTree2(-1270203652, GraphQLFeedback.class, -1096498488 , 32 ));
    int encodedHideableTokenOffset = bt.createString(getHideableToken());
    int extraAttachmentOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-573997192, GQLTypeModelWTree.class, 534657097 , 35 ));
    int extraAttachmentsOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(3226745, GQLTypeModelWTree.class, -2123090903, 36 ));
    int feedbackIdOffset = bt.createString(getId());
    int feedbackSecondStepOffset = OffsetWriter.writeModel( bt, getSecondaryPlace());
    int inlineActivitiesConnectionOffset = OffsetWriter.writeModel( bt, getInlineActivitiesConnection());
    int instantArticleHeaderOffset = OffsetWriter.writeModel( bt, getNestedModel21());
    int langOffset = bt.createString(getFeedbackTypeName());
    int localLastNegativeFeedbackActionTypeOffset = bt.createString(getLocalLastNegativeFeedbackActionType());
    int localStoryVisibilityOffset = bt.createString(getLocalStoryVisibility());
    int messageOffset = OffsetWriter.writeModel( bt, getMessage());
    int messageStructureOffset = OffsetWriter.writeModel( bt, getSubtitle());
    int mobileBodyOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(422406181, GraphQLStoryAttachment.class, 23431254, 52 ));
    int mobileTeaserOffset = OffsetWriter.writeModel( bt, getSponsoredMetadata());
    int overridingPlaceOffset = OffsetWriter.writeModel( bt, (GraphQLPlace) super.getTree2(106748167, GraphQLPlace.class, 2073882631, 54 ));
    int photoTagsOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(1668245052, GQLTypeModelWTree.class, 482982058, 55 ));
    int photosMirroredObjectOffset = OffsetWriter.writeModel( bt, getNestedModel30());
    int pivotsObjectOffset = OffsetWriter.writeModel( bt, getPrivacyScope());
    int postTranslatabilityOffset = OffsetWriter.writeModel( bt, getNestedModel33());
    int preloadableHtmlOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-1988768945, GQLTypeModelWTree.class, 1056620371, 59 ));
    int previewTemplatePropsOwnerOffset = OffsetWriter.writeModel( bt, getNestedModel36());
    int privateReplyContextOffset = OffsetWriter.writeModel( bt, getNestedModel38());
    int privateReplyTargetsOffset = OffsetWriter.writeModelList( bt, getMentionedActors());
    // Enum values also go through the builder before the table opens, and they are later put by
    // offset just like strings.
    int seenStateOffset = bt.putEnum(getSeenState());
    int sellerOffset = OffsetWriter.writeModel( bt, getEntity());
    int shareFeedbackOffset = OffsetWriter.writeModel( bt, getDescription());
    int shareableTokenOffset = bt.createString(super.getString2(457799218, 67 ));
    int shareedOffset = OffsetWriter.writeModel( bt, getNestedModel39());
    int storyHeaderOffset = OffsetWriter.writeModel( bt, getStoryHeader());
    int storyTimestampStylesOffset = bt.putEnumList(getTimestampStyles());
    int substoriesGroupingReasonsOffset = bt.putEnumList(getSubstoriesGroupingReasons());
    int subtitleTextOffset = OffsetWriter.writeModel( bt, getHeadline());
    int summaryTextOffset = OffsetWriter.writeModel( bt, getSummary());
    int taggeeOffset = OffsetWriter.writeModel( bt, getParentStory());
    int targetOffset = OffsetWriter.writeModel( bt, getTitle());
    int templateSlotStyledTitleOffset = OffsetWriter.writeModel( bt, getLabel());
    int titleStructureOffset = OffsetWriter.writeModel( bt, getHint());
    int visiblePrivacyScopeOffset = OffsetWriter.writeModel( bt, getProfile());
    int voiceSwitcherRootOffset = OffsetWriter.writeModel( bt, getNestedModel43());
    int voiceSwitcherStoryKeyOffset = bt.createString(getCacheIdFromTree());
    int voiceVoteOffsetsOffset = OffsetWriter.writeModel( bt, getNestedModel44());
    int youMayAlsoLikeOffset = OffsetWriter.writeModel( bt, getTranslation());
    int storyLocalLegacyApiIdOffset = bt.createString(getLocalStoryKey());
    int creationStoryOffset = OffsetWriter.writeModel( bt, (GraphQLActor) super.getTree2(116750, GraphQLActor.class, 482887193 , 87 ));
    int editPostFeatureCapabilitiesOffset = bt.putEnumList(getEditPostFeatureCapabilities());
    int hyperlinkFormatsOffset = OffsetWriter.writeModel( bt, getNestedModel46());
    int storyInline2ActivitiesOffset = OffsetWriter.writeModelList( bt, getNestedModelList6());
    int orionMessageOffset = OffsetWriter.writeModel( bt, getNestedModel34());
    int textFormatMetadataOffset = OffsetWriter.writeModel( bt, getTextFormatMetadata());
    int accessSummaryOffset = OffsetWriter.writeModel( bt, getNestedModel14());
    int topLevelCommentOffset = OffsetWriter.writeModel( bt, (GraphQLTextWithEntities) super.getTree2(-678516356, GraphQLTextWithEntities.class, -618821372 , 99 ));
    int topicsOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(-1676707298, GraphQLPage.class, 423427227, 100 ));
    int trackingCodesOffset = OffsetWriter.writeModel( bt, getNestedModel28());
    int translatabilityForViewerOffset = OffsetWriter.writeModel( bt, getNestedModel10());
    // Slot 105 holds a raw object rather than a typed tree. It is cast to FeedUnit and written
    // through GraphQLTypeModelResolver instead of OffsetWriter. A stored object that is not a
    // FeedUnit throws ClassCastException here.
    int treeJSONOffset = bt.putModel(( FeedUnit ) super.getObject(1039762417, 105), GraphQLTypeModelResolver.INSTANCE);
    int videoAutoPlayOffset = OffsetWriter.writeModel( bt, getAlbum());
    int videoHeightOffset = OffsetWriter.writeModel( bt, getNestedModel35());
    int videoLengthOffset = OffsetWriter.writeModel( bt, (GraphQLTextWithEntities) super.getTree2(-775506228, GraphQLTextWithEntities.class, -618821372 , 108 ));
    int videoPlayCountOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-2096186285, GQLTypeModelWTree.class, -960809342, 114 ));
    int videoPrivacyScopesOffset = OffsetWriter.writeModelList( bt, getNestedModelList7());
    int appStoresOffset = OffsetWriter.writeModel( bt, getNestedModel12());
    int contributorsOffset = OffsetWriter.writeModelList( bt, getNestedModelList3());
    int geoOffset = OffsetWriter.writeModel( bt, getNestedModel25());
    int mobileSpherePreferredImageOffset = OffsetWriter.writeModel( bt, getNestedModel19());
    int mobileSphereUnitOffset = OffsetWriter.writeModel( bt, getNestedModel40());
    int polarisPostOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-537985995, GQLTypeModelWTree.class, -699892568, 122 ));
    int trackingTagOffset = bt.createString(getTrackingTag());
    int videoOfsOffset = OffsetWriter.writeModel( bt, getNestedModel9());
    int videoOwnerOffset = OffsetWriter.writeModel( bt, getNestedModel45());
    int parentFeedbackOffset = OffsetWriter.writeModel( bt, getNestedModel8());
    int picsV2Offset = OffsetWriter.writeModel( bt, getNestedModel27());
    int orionIsEnabledAtScopeLevelOffset = OffsetWriter.writeModel( bt, getNestedModel26());
    int photoAnalysisOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(1114622442, GQLTypeModelWTree.class, -46467133, 136 ));
    int errorTitleOffset = OffsetWriter.writeModel( bt, (GraphQLTextWithEntities) super.getTree2(1624406921, GraphQLTextWithEntities.class, -618821372 , 140 ));
    int videoSharesOffset = OffsetWriter.writeModelList( bt, getNestedModelList5());
    int childPrivacyOwnerOffset = OffsetWriter.writeModel( bt, getNestedModel37());
    int childPrivacyOverrideInfoOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(-985380128, GraphQLStoryActionLink.class, 196141461, 144 ));
    int attachmentsAnalysisOffset = OffsetWriter.writeModel( bt, getNestedModel7());
    int childPrivacyControlInfoOffset = OffsetWriter.writeModelList( bt, getNestedModelList4());
    int attachmentsImagesOffset = OffsetWriter.writeModelList( bt, getNestedModelList8());
    int structuredTextExtensionOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-936408931, GQLTypeModelWTree.class, -104850569, 148 ));
    int appAttributionOffset = OffsetWriter.writeModel( bt, getNestedModel3());
    int sourceOfsOffset = OffsetWriter.writeModel( bt, getNestedModel5());
    int thirdPartyIconOffset = OffsetWriter.writeModel( bt, getNestedModel11());
    int childPrivacyReasonOffset = OffsetWriter.writeModel( bt, (GraphQLTextWithEntities) super.getTree2(486896598, GraphQLTextWithEntities.class, -618821372 , 153 ));
    int interactionsVideoOwnerOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-1841954030, GQLTypeModelWTree.class, -67860326, 154 ));
    int childPrivacyOptionValuesOffset = OffsetWriter.writeModelList( bt, getNestedModelList9());
    int attachmentStylesOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(1007000374, GraphQLStoryAttachment.class, 23431254, 156 ));
    int tertiaryFeedbackOffset = OffsetWriter.writeModel( bt, getTertiaryFeedback());
    int editPostMediaCapabilitiesOffset = bt.putEnumList(super.getEnumList(-660208120, GraphQLEditPostMediaCapability.class, 158 , GraphQLEditPostMediaCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int secondaryFeedbackOffset = OffsetWriter.writeModel( bt, getSecondaryFeedback());
    int storyCardInfoOffset = OffsetWriter.writeModel( bt, getStoryCardStoryInfo());
    int secondaryFeedbackIdOffset = bt.createString(super.getString2(-1425323301, 162 ));
    int awayOrSuperappSurfaceExportInfoOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(1091909064, GQLTypeModelWTree.class, 485016088, 164 ));
    int awayOrSuperappSurfaceExportInfoAlias4Offset = OffsetWriter.writeModel( bt, getCaption());
    int allStoryActionLinksOffset = OffsetWriter.writeModelList( bt, getStoryActionLinksList());
    int rawMessageOffset = OffsetWriter.writeModelList( bt, getNestedModelList10());
    int giftingPlatformLastAmountOffset = OffsetWriter.writeModel( bt, getNestedModel6());
    int secondaryAttachmentsOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(708775369, GraphQLStoryAttachment.class, 23431254, 177 ));
    int optimisticUploadStateOffset = bt.putEnum(( GraphQLOptimisticUploadState ) super.getEnum(-1345392429, GraphQLOptimisticUploadState.class, 180 , GraphQLOptimisticUploadState.DEFAULT_VALUE));
    int initialPlayingSourceOffset = bt.createString(super.getString2(1834972407, 181 ));
    int attachmentStyleRenderInfoOffset = bt.putEnum(getAttachedStoryRenderStyle());
    int attachedPagePostInfoOffset = OffsetWriter.writeModel( bt, getNestedModel29());
    int postrollImageOffset = OffsetWriter.writeModel( bt, getNestedModel24());
    int postrollSubtitleOffset = bt.createString(super.getString2(503834339, 193 ));
    int attachmentCategoryOffset = OffsetWriter.writeModel( bt, (GraphQLProfile) super.getTree2(-666837542, GraphQLProfile.class, -857105319 , 194 ));
    int attachmentActionBarContentOffset = OffsetWriter.writeModel( bt, getNestedModel41());
    int analysisOffset = bt.createString(super.getString2(202431520, 196 ));
    int attachedPageFeaturedInfoOffset = OffsetWriter.writeModel( bt, getFooter());
    int postActionLinkOffset = OffsetWriter.writeModel( bt, getNestedModel23());
    int commentedFeedbackOffset = OffsetWriter.writeModel( bt, (GraphQLStoryCardStoryInfo) super.getTree2(1495277802, GraphQLStoryCardStoryInfo.class, -378194740 , 203 ));
    int attachmentInfoOffset = OffsetWriter.writeModel( bt, getNestedModel32());
    int randomBackupImageOffset = OffsetWriter.writeModel( bt, getNestedModel22());
    int sponsoredPostOwnerOffset = OffsetWriter.writeModel( bt, (GQLTypeModelWTree) super.getTree2(-1666065010, GQLTypeModelWTree.class, -1869465652, 208 ));
    int posterOffset = OffsetWriter.writeModel( bt, getActor());
    int ownerProofOffset = bt.createString(super.getString2(-391211750, 211 ));
    int postEventOwnerOffset = OffsetWriter.writeModel( bt, getNestedModel20());
    int postedOnBehalfOfOffset = bt.createString(super.getString2(74951690, 214 ));
    int storyFooterTextOffset = OffsetWriter.writeModel( bt, getNestedModel31());
    int headlineTextOffset = OffsetWriter.writeModel( bt, getNestedModel42());
    int attachmentMediaOffset = OffsetWriter.writeModelList( bt, super.getTreeListByClass(-148204599, GraphQLStoryAttachment.class, 23431254, 217 ));
    int notificationSourceObjectOffset = OffsetWriter.writeModel( bt, getNestedModel18());
    int attachmentAttributionTypeOffset = bt.putEnum(( GraphQLAttachmentAttributionType ) super.getEnum(1035676345, GraphQLAttachmentAttributionType.class, 222 , GraphQLAttachmentAttributionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int commentDisplayItemOffset = OffsetWriter.writeModelList( bt, getNestedModelList11());
    // Slots run from 0 to 224, so the table is opened with 225. Adding a slot above 224 means
    // raising this count. Some slots, such as 0, 20, 29, 49, 60 and 69, get no value written here.
    bt.startObject(225);
    bt.putOffset(1, actionLinksOffset);
    bt.putOffset(2, actorsOffset);
    bt.putOffset(3, actorsellersOffset);
    bt.putOffset(4, albumSharersOffset);
    bt.putOffset(5, allNodesOffset);
    bt.putOffset(6, animatedImageOffset);
    bt.putOffset(7, application2Offset);
    bt.putOffset(8, attachedStoriesOffset);
    bt.putOffset(9, attachedStoryOffset);
    bt.putOffset(10, attachmentsOffset);
    bt.putOffset(11, attachmentsAppOffset);
    bt.putOffset(12, cacheIdOffset);
    // Booleans, ints and longs are put directly by slot, with no child written above. The second
    // argument of each super getter is the same slot the value is put into.
    bt.putBoolean(13, super.getBoolean(-43188504, 13 ));
    bt.putBoolean(14, isHideable());
    bt.putBoolean(15, isSponsored());
    bt.putBoolean(16, super.getBoolean(-739096619, 16 ));
    bt.putBoolean(17, super.getBoolean(-1441805828, 17 ));
    bt.putBoolean(18, super.getBoolean(443766688, 18 ));
    bt.putOffset(19, storyKeyOffset);
    // 0 is the default passed with each numeric put. getUpdateTime reads slot 21, which is the
    // slot it is written to.
    bt.putLong(21, getUpdateTime(), 0);
    bt.putOffset(22, wwwPathOffset);
    bt.putOffset(23, bodyTextOffset);
    bt.putOffset(24, campaignOffset);
    bt.putOffset(25, checkinOffset);
    bt.putOffset(26, checkinAppOffset);
    bt.putOffset(27, commentAllGroupsFeedbackOffset);
    bt.putOffset(28, commentsMirroredObjectOffset);
    // Slot 30 comes from getFetchTimeMsAlias, the value setFetchTimeMs stores. Slot 71 further
    // down holds getFetchTimeMs, which is a separate field.
    bt.putLong(30, getFetchTimeMsAlias(), 0);
    bt.putOffset(31, commentsRootObjectOffset);
    bt.putOffset(32, copyrightOwnerFeedbackOffset);
    bt.putBoolean(33, super.getBoolean(-2046051448, 33 ));
    bt.putOffset(34, encodedHideableTokenOffset);
    bt.putOffset(35, extraAttachmentOffset);
    bt.putOffset(36, extraAttachmentsOffset);
    bt.putOffset(37, feedbackIdOffset);
    bt.putOffset(38, feedbackSecondStepOffset);
    bt.putOffset(39, inlineActivitiesConnectionOffset);
    bt.putOffset(40, instantArticleHeaderOffset);
    bt.putBoolean(41, isPrivate());
    bt.putOffset(42, langOffset);
    bt.putBoolean(43, super.getBoolean(-370298375, 43 ));
    bt.putBoolean(44, super.getBoolean(822641133, 44 ));
    bt.putBoolean(45, super.getBoolean(-925985215, 45 ));
    bt.putBoolean(46, super.getBoolean(-808789496, 46 ));
    bt.putOffset(47, localLastNegativeFeedbackActionTypeOffset);
    bt.putOffset(48, localStoryVisibilityOffset);
    bt.putOffset(50, messageOffset);
    bt.putOffset(51, messageStructureOffset);
    bt.putOffset(52, mobileBodyOffset);
    bt.putOffset(53, mobileTeaserOffset);
    bt.putOffset(54, overridingPlaceOffset);
    bt.putOffset(55, photoTagsOffset);
    bt.putOffset(56, photosMirroredObjectOffset);
    bt.putOffset(57, pivotsObjectOffset);
    bt.putOffset(58, postTranslatabilityOffset);
    bt.putOffset(59, preloadableHtmlOffset);
    bt.putOffset(61, previewTemplatePropsOwnerOffset);
    bt.putOffset(62, privateReplyContextOffset);
    bt.putOffset(63, privateReplyTargetsOffset);
    bt.putOffset(64, seenStateOffset);
    bt.putOffset(65, sellerOffset);
    bt.putOffset(66, shareFeedbackOffset);
    bt.putOffset(67, shareableTokenOffset);
    bt.putOffset(68, shareedOffset);
    bt.putOffset(70, storyHeaderOffset);
    bt.putLong(71, getFetchTimeMs(), 0);
    bt.putOffset(72, storyTimestampStylesOffset);
    bt.putOffset(73, substoriesGroupingReasonsOffset);
    bt.putInt(74, getCreationTime(), 0);
    bt.putOffset(75, subtitleTextOffset);
    bt.putOffset(76, summaryTextOffset);
    bt.putOffset(77, taggeeOffset);
    bt.putOffset(78, targetOffset);
    bt.putOffset(79, templateSlotStyledTitleOffset);
    bt.putOffset(80, titleStructureOffset);
    bt.putOffset(81, visiblePrivacyScopeOffset);
    bt.putOffset(82, voiceSwitcherRootOffset);
    bt.putOffset(83, voiceSwitcherStoryKeyOffset);
    bt.putOffset(84, voiceVoteOffsetsOffset);
    bt.putOffset(85, youMayAlsoLikeOffset);
    bt.putOffset(86, storyLocalLegacyApiIdOffset);
    bt.putOffset(87, creationStoryOffset);
    bt.putOffset(88, editPostFeatureCapabilitiesOffset);
    bt.putBoolean(89, super.getBoolean(-1936836914, 89 ));
    bt.putOffset(90, hyperlinkFormatsOffset);
    bt.putBoolean(91, super.getBoolean(-1820133959, 91 ));
    bt.putOffset(92, storyInline2ActivitiesOffset);
    bt.putOffset(93, orionMessageOffset);
    bt.putOffset(94, textFormatMetadataOffset);
    bt.putBoolean(95, isCollapsible());
    bt.putOffset(96, accessSummaryOffset);
    bt.putOffset(99, topLevelCommentOffset);
    bt.putOffset(100, topicsOffset);
    bt.putBoolean(101, super.getBoolean(202199423, 101 ));
    bt.putInt(102, super.getInt(1055778621, 102 ), 0);
    bt.putOffset(103, trackingCodesOffset);
    bt.putOffset(104, translatabilityForViewerOffset);
    bt.putOffset(105, treeJSONOffset);
    bt.putOffset(106, videoAutoPlayOffset);
    bt.putOffset(107, videoHeightOffset);
    bt.putOffset(108, videoLengthOffset);
    bt.putBoolean(109, super.getBoolean(1875196529, 109 ));
    bt.putBoolean(112, super.getBoolean(1029463268, 112 ));
    bt.putOffset(114, videoPlayCountOffset);
    bt.putOffset(115, videoPrivacyScopesOffset);
    bt.putOffset(116, appStoresOffset);
    bt.putOffset(117, contributorsOffset);
    bt.putOffset(118, geoOffset);
    bt.putOffset(119, mobileSpherePreferredImageOffset);
    bt.putOffset(120, mobileSphereUnitOffset);
    bt.putOffset(122, polarisPostOffset);
    bt.putInt(124, super.getInt(-156308297, 124 ), 0);
    bt.putOffset(125, trackingTagOffset);
    bt.putOffset(126, videoOfsOffset);
    bt.putOffset(130, videoOwnerOffset);
    bt.putOffset(132, parentFeedbackOffset);
    bt.putOffset(133, picsV2Offset);
    bt.putBoolean(134, super.getBoolean(480235106, 134 ));
    bt.putOffset(135, orionIsEnabledAtScopeLevelOffset);
    bt.putOffset(136, photoAnalysisOffset);
    bt.putLong(139, super.getLong(767170141, 139 ), 0);
    bt.putOffset(140, errorTitleOffset);
    bt.putBoolean(141, super.getBoolean(143667788, 141 ));
    bt.putOffset(142, videoSharesOffset);
    bt.putOffset(143, childPrivacyOwnerOffset);
    bt.putOffset(144, childPrivacyOverrideInfoOffset);
    bt.putOffset(145, attachmentsAnalysisOffset);
    bt.putOffset(146, childPrivacyControlInfoOffset);
    bt.putOffset(147, attachmentsImagesOffset);
    bt.putOffset(148, structuredTextExtensionOffset);
    bt.putOffset(149, appAttributionOffset);
    bt.putOffset(150, sourceOfsOffset);
    bt.putOffset(151, thirdPartyIconOffset);
    bt.putBoolean(152, super.getBoolean(2078547317, 152 ));
    bt.putOffset(153, childPrivacyReasonOffset);
    bt.putOffset(154, interactionsVideoOwnerOffset);
    bt.putOffset(155, childPrivacyOptionValuesOffset);
    bt.putOffset(156, attachmentStylesOffset);
    bt.putOffset(157, tertiaryFeedbackOffset);
    bt.putOffset(158, editPostMediaCapabilitiesOffset);
    bt.putOffset(159, secondaryFeedbackOffset);
    bt.putBoolean(160, super.getBoolean(-810776059, 160 ));
    bt.putOffset(161, storyCardInfoOffset);
    bt.putOffset(162, secondaryFeedbackIdOffset);
    bt.putBoolean(163, super.getBoolean(180399722, 163 ));
    bt.putOffset(164, awayOrSuperappSurfaceExportInfoOffset);
    bt.putBoolean(165, super.getBoolean(1109561504, 165 ));
    bt.putBoolean(166, super.getBoolean(1925748236, 166 ));
    bt.putInt(167, super.getInt(2144815545, 167 ), 0);
    bt.putBoolean(169, super.getBoolean(-1748081561, 169 ));
    bt.putBoolean(170, super.getBoolean(848684330, 170 ));
    bt.putOffset(171, awayOrSuperappSurfaceExportInfoAlias4Offset);
    bt.putBoolean(172, super.getBoolean(563912448, 172 ));
    bt.putOffset(173, allStoryActionLinksOffset);
    bt.putOffset(174, rawMessageOffset);
    bt.putOffset(175, giftingPlatformLastAmountOffset);
    bt.putBoolean(176, super.getBoolean(795587770, 176 ));
    bt.putOffset(177, secondaryAttachmentsOffset);
    bt.putBoolean(178, isPinned());
    bt.putOffset(180, optimisticUploadStateOffset);
    bt.putOffset(181, initialPlayingSourceOffset);
    bt.putBoolean(183, super.getBoolean(-1953746628, 183 ));
    bt.putBoolean(185, super.getBoolean(1810859744, 185 ));
    bt.putBoolean(186, super.getBoolean(-1825426225, 186 ));
    bt.putBoolean(187, super.getBoolean(-661351315, 187 ));
    bt.putOffset(189, attachmentStyleRenderInfoOffset);
    bt.putOffset(190, attachedPagePostInfoOffset);
    bt.putOffset(191, postrollImageOffset);
    bt.putBoolean(192, super.getBoolean(1498647481, 192 ));
    bt.putOffset(193, postrollSubtitleOffset);
    bt.putOffset(194, attachmentCategoryOffset);
    bt.putOffset(195, attachmentActionBarContentOffset);
    bt.putOffset(196, analysisOffset);
    bt.putBoolean(197, super.getBoolean(-159694830, 197 ));
    bt.putOffset(198, attachedPageFeaturedInfoOffset);
    bt.putOffset(199, postActionLinkOffset);
    bt.putOffset(203, commentedFeedbackOffset);
    bt.putOffset(204, attachmentInfoOffset);
    bt.putBoolean(205, super.getBoolean(888049560, 205 ));
    bt.putOffset(206, randomBackupImageOffset);
    bt.putBoolean(207, super.getBoolean(752194180 , 207 ));
    bt.putOffset(208, sponsoredPostOwnerOffset);
    bt.putOffset(209, posterOffset);
    bt.putBoolean(210, super.getBoolean(-1052049296, 210 ));
    bt.putOffset(211, ownerProofOffset);
    bt.putOffset(212, postEventOwnerOffset);
    bt.putBoolean(213, super.getBoolean(231759640, 213 ));
    bt.putOffset(214, postedOnBehalfOfOffset);
    bt.putOffset(215, storyFooterTextOffset);
    bt.putOffset(216, headlineTextOffset);
    bt.putOffset(217, attachmentMediaOffset);
    bt.putBoolean(218, super.getBoolean(2019141036, 218 ));
    bt.putLong(219, super.getLong(488122959, 219 ), 0);
    bt.putBoolean(220, super.getBoolean(-890049001, 220 ));
    bt.putOffset(221, notificationSourceObjectOffset);
    bt.putOffset(222, attachmentAttributionTypeOffset);
    bt.putOffset(223, commentDisplayItemOffset);
    bt.putInt(224, super.getInt(852856494, 224 ), 0);
    return bt.finish();
  }
  @Override
  public String getCacheId() {
    return super.getString2(-433489160, 12 );
  }
  @Override
  public String getFeedUnitId() {
    return super.getString2(-1840544998, 22 );
  }
  @Override
  public String getHideableTokenAlias() {
    return getHideableToken();
  }
  /**
   * Cover media is the sponsored metadata in slot 53, not getImage.
   */
  @Override
  public GQLTypeModelWTree getCoverMedia(){
    return getSponsoredMetadata();
  }
  public GraphQLTextWithEntities getTitleText() {
    return getTitle();
  }
  @Override
  public long getFetchTimeMsAlias() {
    return super.getLong(571038893, 30);
  }
  public String getStoryId() {
    return getId();
  }
  @Override
  public String getHideableToken() {
    return super.getString2(33847702, 34 );
  }
  @Override
  public List getItems() {
    return EmptyImmutableList.EMPTY;
  }
  public GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    return NegativeFeedbackHelper.getActionType(this);
  }
  @Override
  public String getLocalLastNegativeFeedbackActionType() {
    return super.getString2(1949247774, 47 );
  }
  @Override
  public String getLocalStoryVisibility() {
    return super.getString2(494463728, 48 );
  }
  /**
   * Slot 53. getCoverMedia returns this too, and flatten writes it back to slot 53.
   */
  public GQLTypeModelWTree getSponsoredMetadata( ) {
    return (GQLTypeModelWTree) super.getTree2(-1138217715, GQLTypeModelWTree.class, -104850569, 53 );
  }
  /**
   * Created on first call, and the same instance is returned after that. The field is public, so
   * code elsewhere can replace or clear it. A null there is replaced with a new instance on the
   * next call.
   */
  @Override
  public ModelExtras getExtras() {
    if (sponsoredState == null) {
      sponsoredState = new ModelExtras();
    }
    return sponsoredState;
  }
  public SponsoredImpression getSponsoredImpressionOrNull() {
    return ModelUtils.getSponsoredImpression(this);
  }
  @Override
  public Integer getRank() {
    return RankHelper.getRank(this);
  }
  /**
   * Slot 83. flatten writes it back to the same slot.
   */
  @Override
  public String getCacheIdFromTree() {
    return super.getString2(1270488759, 83 );
  }
  @Override
  public int getSponsoredLevel() {
    return CountHelper.getSponsoredLevel(this);
  }
  /**
   * True whenever this story has its own tracking model, whether or not it is valid. It does not
   * look at the shared story or the substories. So it can disagree with getSponsoredImpression in
   * both directions: true with an EMPTY result, or false while a shared story still yields a
   * merged impression.
   */
  @Override
  public boolean hasSponsoredImpression() {
    return !(getNestedModel39() == null );
  }
  /**
   * Builds the combined sponsored impression of this story, its shared story and its substories in
   * two passes. The first pass only decides whether any of those sources carries a tracking model
   * (getNestedModel39) that ImpressionValidator accepts. The second pass runs only when one does,
   * and merges every source into a fresh impression. When none is valid, SponsoredImpression.EMPTY_IMPRESSION
   * is returned. That is one instance shared by every caller, not a new object.
   */
  @Override
  public SponsoredImpression getSponsoredImpression() {
    boolean areImpressionsValid = false;
    if ( this != null ) {
      final GQLTypeModelWTree ownTracking = getNestedModel39();
      // The non-short-circuit | keeps the flag true once it is set, and every source is still
      // visited. So the validator runs on each non-null tracking model even after an earlier one
      // has passed. Example: own tracking null, shared story valid, one substory rejected. The
      // flag ends true, and the merge pass below then runs over all three sources.
      areImpressionsValid = areImpressionsValid | ( ownTracking != null  &&  ImpressionValidator.isValid( ownTracking));
      final GraphQLStory sharedStory = getSharedStory();
      // Only the direct shared story is checked. Its own shared story and its substories are not
      // looked at.
      if ( sharedStory != null ) {
        final GQLTypeModelWTree sharedTracking = sharedStory.getNestedModel39();
        areImpressionsValid = areImpressionsValid | ( sharedTracking != null  &&  ImpressionValidator.isValid( sharedTracking));
      }
      if (( StoryAttachments.getSubstories( this) != null )) {
        // Substories come from tree list 259 of the substories model, and each element is cast to
        // GraphQLStory. An element of another type throws ClassCastException here. getSubstories
        // is called once for the null check and again to read the list.
        final Iterator iterator = (( ImmutableList ) StoryAttachments.getSubstories( this) .getTreeList(259)).iterator();
        while (iterator.hasNext()) {
          final GQLTypeModelWTree substoryTracking = (( GraphQLStory ) iterator.next()).getNestedModel39();
          areImpressionsValid = areImpressionsValid | ( substoryTracking != null  &&  ImpressionValidator.isValid( substoryTracking));
        }
      }
    }
    final SponsoredImpression impression;
    if (areImpressionsValid) {
      impression = new SponsoredImpression();
      if ( this != null ) {
        // The merge pass hands over every tracking model, including null ones and ones the
        // validator rejected above. Validity only decides whether merging happens at all. Keep the
        // source order here (own, shared story, substories) in step with the validation pass
        // above.
        SponsoredImpression.populateFrom(impression, getNestedModel39());
        final GraphQLStory sharedStory = getSharedStory();
        if ( sharedStory != null ) {
          SponsoredImpression.populateFrom(impression, sharedStory.getNestedModel39());
        }
        if (( StoryAttachments.getSubstories( this) != null )) {
          final Iterator iterator = (( ImmutableList ) StoryAttachments.getSubstories( this) .getTreeList(259)).iterator();
          while (iterator.hasNext()) {
            SponsoredImpression.populateFrom(impression, (( GraphQLStory ) iterator.next()).getNestedModel39());
          }
        }
      }
    } else {
      impression = SponsoredImpression.EMPTY_IMPRESSION;
    }
    return impression;
  }
  /**
   * Always throws. The message names TrackableFeedProps.getTrackingCodes as the source to use.
   */
  @Override
  public ArrayNode createTrackingCodes() {
    throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes");
  }
  /**
   * Stores the value under the key that getFetchTimeMsAlias reads, which flatten writes into slot
   * 30. It does not touch the key of getFetchTimeMs, which is slot 71.
   */
  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    super.setCachedValue(571038893, fetchTimeMs);
  }
  /** The kind of feed unit this story is, by its type name. */
  public final String getUnitType() {
    return getTypeName();
  }
  /**
   * A fixed name for this model type that does not depend on any slot.
   */
  @Override
  public String getTypeName() {
    return "Story";
  }
  @Override
  public String toString() {
    // Debug text only. Title, message, summary and hideable token are added only when present.
    // Actors and attachments contribute only their first element. getActors and getAttachments are
    // dereferenced without a null check here, so a null list throws NullPointerException.
    final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(GraphQLStory.class);
    h.add("id" , getId());
    h.add("cache_id" , getCacheId());
    h.add( StringConstants3.constantString(276) , getFeedbackTypeName());
    h.add("fetchTimeMs" , getFetchTimeMsAlias());
    h.add("local_story_visibility" , getLocalStoryVisibility());
    h.add("local_last_negative_feedback_action_type" , getLocalLastNegativeFeedbackActionType());
    h.add("creation_time" , getUpdateTime());
    final GraphQLTextWithEntities t = getTitle();
    if (t != null) {
      h.add("title.text", t.getText());
    }
    final ImmutableList<GraphQLActor> a = getActors();
    if (!( a.isEmpty())) {
      h.add("actors[0].name", a.get(0 ).getDisplayName());
    }
    final GraphQLTextWithEntities t1 = getMessage();
    if (t1 != null) {
      h.add("message.text", t1.getText());
    }
    final GraphQLTextWithEntities t2 = getSummary();
    if (t2 != null) {
      h.add("summary.text", t2.getText());
    }
    final ImmutableList<GraphQLStoryAttachment> a1 = getAttachments();
    if (!( a1.isEmpty())) {
      h.add("attachments[0].title:", a1.get(0 ).getTypeLabel());
    }
    final String s = getHideableToken();
    if (s != null) {
      h.add("hideable_token", s);
    }
    return h.toString();
  }

  /** The ad's message shown over the video during an ad break (message); the story's message. */
  public GraphQLTextWithEntities AHq() {
    return getMessage();
  }

  /** The list of models under key, as the tree models read theirs; empty until set. */
  public final ImmutableList AJJ(int key) {
    return getModelList(key);
  }

  /** The same as getSaveInfo. */
  public GQLTypeModelWTreeShape1S0000000 AIc() {
    return getSaveInfo();
  }

  /** Whether and where the viewer saved the story (save_info), or null. */
  public GQLTypeModelWTreeShape1S0000000 getSaveInfo() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree2("save_info".hashCode(), GQLTypeModelWTreeShape1S0000000.class, "SaveInfo".hashCode(), 0);
  }

  /** Whether the viewer can like the story: it takes feedback. */
  public boolean canViewerLike() {
    GraphQLFeedback feedback = getFeedback();
    return feedback != null && feedback.isFeedbackEnabled();
  }

  public boolean doesViewerLike() {
    GraphQLFeedback feedback = getFeedback();
    return feedback != null && feedback.doesViewerLike();
  }

    /** The profile the story was posted to, such as a group. */
    public final GraphQLProfile AHi() {
        return (GraphQLProfile) getTree(3707, GraphQLProfile.class, -857105319, 401);
    }

    /** Whether the viewer hid the story. */
    public final boolean isHidden() {
        return getBoolean(-753448353, 402);
    }

    /** Whom the story was posted to (a group, a page, a profile); under a key of its own, null until set. */
    public final TreeJNI getRecipient() {
        return getTree("recipient".hashCode(), GraphQLNode.class, GraphQLNode.TYPE_TAG, 404);
    }

    /** Whether the story came in a prefetch ahead of the feed's request; under a key of its own. */
    public final boolean isPrefetched() {
        return getBoolean("is_prefetched".hashCode(), 405);
    }

    /** Whether the viewer chose to see this author's stories first, under a key of its own. */
    public final boolean isSeeFirst() {
        return getBoolean("is_see_first".hashCode(), 408);
    }

    /** How the story's feedback may be shown (a MediaItemType code); under a key of its own, DEFAULT until set. */
    public final Integer getFeedbackState() {
        int code = getInt("feedback_state".hashCode(), 406);
        return code == 0 || code == MediaItemType.DEFAULT ? MediaItemType.DEFAULT : Integer.valueOf(code);
    }

    /** Whether the story may be shown as a header story over its photos; under a key of its own. */
    public final boolean isHeaderEligible() {
        return getBoolean("is_header_eligible".hashCode(), 407);
    }

    /** The node the story is about. */
    public final TreeJNI getTargetNode() {
        return getTree(-2084747280, GraphQLNode.class, GraphQLNode.TYPE_TAG, 403);
    }

  /** The ad's cover media for the ad break cards: its sponsored data, or null. */
  public GQLTypeModelWTreeShape1S0000000 AIM() {
    return getSponsoredData();
  }

  /** The story's rich media, whose call-to-action (474) carries its text (727); under a key of its own, null until set. */
  public GQLTypeModelWTreeShape getRichMedia() {
    return getTree("rich_media".hashCode(), GQLTypeModelWTreeShape.class, 0);
  }

  /** The summary of the post's insights, whose total engagement is 207; under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 AIT() {
    return getTree("insights_summary".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0);
  }

  /** The number of times the post was shared; under a key of its own, 0 until set. */
  public final int AHP() {
    return getInt("share_count".hashCode(), 413);
  }

  /** The post's insights as its page sees them (191 is 0 once the page's insights are provisioned); under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeNode getInsightsInfo() {
    return getTree("insights_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeNode.class, 0);
  }

  /** The post's running boost, whose stats (441) count its results; under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeNode getBoostInfo() {
    return getTree("boost_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeNode.class, 0);
  }

  /** The story's boost (promotion) info, whose failure (239) tells why a boost failed; under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeNode getPromotionInfo() {
    return getTree("promotion_info".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeNode.class, 0);
  }

  /** The id of the post the story shows; under a key of its own, null until set. */
  public final String getPostId() {
    return getString("post_id".hashCode(), 409);
  }

  /** The number of stories this story gathers (the stories of its set); under a key of its own, 0 until set. */
  public final int AHS() {
    return getInt("gathered_story_count".hashCode(), 411);
  }

  /** The story's ad delivery data, whose fields ask for captures of its views (380) and give its token (23); under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GraphQLTreeModel getExtraModel() {
    return (com.facebook.graphql.modelutil.GraphQLTreeModel) (Object) getTree2("extra_model".hashCode(), com.facebook.graphql.modelutil.GraphQLTreeModel.class, "ExtraModel".hashCode(), 0);
  }

  /** The story's tracking data, whose codes (98) go with the clicks logged on it; under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getTrackingModel() {
    return getTree("tracking_model".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0);
  }

  /** The feed classifications of the story (34) and the categories they may be reported under (15); under a key of its own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getActionModel() {
    return getTree("feed_classifications".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0);
  }

  /** The video channel the story's video belongs to, and the story's legacy API id; under keys of their own, null until set. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getVideoChannel() {
    return getTree("video_channel".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0);
  }

  public final String getLegacyId() {
    return getString("legacy_api_story_id".hashCode(), 412);
  }

  /** The status of the story's boost; under a key of its own, unset until set. */
  public final com.facebook.graphql.enums.GraphQLBoostedPostStatus getBoostedPostStatus() {
    return (com.facebook.graphql.enums.GraphQLBoostedPostStatus) getEnum("boosted_post_status".hashCode(), com.facebook.graphql.enums.GraphQLBoostedPostStatus.class, 410, com.facebook.graphql.enums.GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The story's fields read as the attachment shape: its save type and call-to-action (482), as ShareShortcutsEligibility reads them. */
  public GQLTypeModelWTreeShape getStoryAttachment() {
    return reinterpret(GQLTypeModelWTreeShape.class, mTypeTag);
  }
}
