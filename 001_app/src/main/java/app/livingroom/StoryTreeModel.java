/*
 * Exposes a tree-backed story record as typed child objects, one getter per field, most of them
 * choosing a sub-tree by a field number and a type number. Getters follow two patterns. Shape
 * getters hand the lookup straight to the inherited getTreeModel or getTreeModelList. Model
 * getters instead check a per-instance cache keyed by the field number, build the model through
 * BaseModelWithTree on a miss, store it, and map the absent-field sentinel to null. No getter
 * calls another, so they can be called in any order, and getters that build the same model class
 * still keep separate cache slots.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLReactionStoryAction;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class StoryTreeModel extends GraphQLModel implements HasActorShape, HasLinkRef, HasPrimaryShape, HasComments, HasActor, HasAttachments2, HasFeedback2, HasTarget, HasShare, HasLocation, HasVideoAsset, HasAudience, HasFeedback, HasActionShape, ImmutableListProvider, LazyValue, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, PluginPayloadModel, HasOwnerRef, PrivacyOptionSource {
  /**
   * Private, so ordinary code outside this class cannot construct it; both the type tag and the
   * field id array go to GraphQLModel unchanged.
   */
  private StoryTreeModel(int typeTag, int[] fieldIds) {
    super(typeTag, fieldIds);
  }

  /**
   * The cast checks the object from getTreeModel at runtime and throws ClassCastException if it is
   * of another class, while a null result passes through as null.
   */
  public final GSTModelShape1S0000000 getEdgeShape() {
    return (GSTModelShape1S0000000) getTreeModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
  }

  public final GraphQLMedia getMedia() {
    // Lazily builds and caches the model; the sentinel marks a field known to be absent.
    Object value = getCachedValue(1828869530);
    // A null from the cache means nothing is stored yet, so the model is built and stored under
    // the same number it was read from; the cache key and the field number passed to createModel
    // must stay equal, or one field's model would be handed out for another.
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1828869530, GraphQLMedia.class, 995505444);
      setCachedValue(1828869530, value);
    }
    // Compared by identity, so only the stored sentinel object marks the field as absent, and
    // callers see null instead of the marker.
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLMedia) value;
  }

  public final GSTModelShape1S0000000 getPayload() {
    return (GSTModelShape1S0000000) getTreeModel(-673316278, GSTModelShape1S0000000.class, 1068091494);
  }

  /**
   * Returns a raw ImmutableList, so element types are not checked at compile time; its elements
   * are requested as GSTModelShape1S0000000.
   */
  public final ImmutableList getItems2() {
    return getTreeModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
  }

  public final GraphQLComment getComment() {
    Object value = getCachedValue(950398559);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 950398559, GraphQLComment.class, 199770217);
      setCachedValue(950398559, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLComment) value;
  }

  /**
   * Declared to return Object even though the cast still checks for GSTModelShape1S0000000 at
   * runtime, so callers must cast again to use the shape.
   */
  public final Object getActorShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1089085302, GSTModelShape1S0000000.class, 1272975094);
  }

  public final ImmutableList getActorShapes() {
    return getTreeModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
  }

  public final GSTModelShape1S0000000 getHeaderShape() {
    return (GSTModelShape1S0000000) getTreeModel(96891546, GSTModelShape1S0000000.class, 1507714326);
  }

  public final GSTModelShape1S0000000 getTargetShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1090745016, GSTModelShape1S0000000.class, -1343461899);
  }

  /**
   * Unlike the other cached getters, this builds the unit with createFeedUnit from the raw
   * sub-tree, with no class or type number; the cast to TreeJNI requires this object to be a
   * TreeJNI at runtime and otherwise throws ClassCastException.
   */
  public final FeedUnit getFeedUnit() {
    Object value = getCachedValue(456786290);
    if (value == null) {
      value = BaseModelWithTree.createFeedUnit(((TreeJNI) this).getTree(456786290));
      setCachedValue(456786290, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (FeedUnit) value;
  }

  @Override
  public final GraphQLFeedback getFeedback() {
    Object value = getCachedValue(-308320201);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -308320201, GraphQLFeedback.class, -1096498488);
      setCachedValue(-308320201, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLFeedback) value;
  }

  public final GSTModelShape1S0000000 getReactorShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
  }

  /**
   * Uses createModelList, so the cached entry is a whole ImmutableList; when the stored entry is
   * the sentinel the method returns null rather than an empty list, so callers must check for null
   * before iterating.
   */
  public final ImmutableList getFilterTypes() {
    Object value = getCachedValue(-1298689183);
    if (value == null) {
      value = BaseModelWithTree.createModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
      setCachedValue(-1298689183, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (ImmutableList) value;
  }

  public final GSTModelShape1S0000000 getSubStoryShape() {
    return (GSTModelShape1S0000000) getTreeModel(697547724, GSTModelShape1S0000000.class, -685117441);
  }

  /**
   * getCallToActionShape, getPromotionShape, getTrackingShape and get also return Object despite
   * casting to GSTModelShape1S0000000, so their callers cast a second time.
   */
  public final Object getCallToActionShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1774719603, GSTModelShape1S0000000.class, 789440629);
  }

  /**
   * Reads like any other shape getter; only its field number tells it apart from them.
   */
  public final Object get() {
    return (GSTModelShape1S0000000) getTreeModel(-1773812210, GSTModelShape1S0000000.class, -1460278725);
  }

  public final ImmutableList getItems3() {
    return getTreeModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
  }

  public final GSTModelShape1S0000000 getSponsorShape() {
    return (GSTModelShape1S0000000) getTreeModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
  }

  public final Object getPromotionShape() {
    return (GSTModelShape1S0000000) getTreeModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
  }

  /**
   * getNode, getParentNode and getSourceNode pass the same class and type number but different
   * field numbers, so each caches its own GraphQLNode in a separate slot and the three may return
   * different objects.
   */
  public final GraphQLNode getNode() {
    Object value = getCachedValue(-554625401);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -554625401, GraphQLNode.class, 1815767364);
      setCachedValue(-554625401, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLNode) value;
  }

  public final GraphQLNode getParentNode() {
    Object value = getCachedValue(1557043444);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1557043444, GraphQLNode.class, 1815767364);
      setCachedValue(1557043444, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLNode) value;
  }

  public final GSTModelShape1S0000000 getLinkShape() {
    return (GSTModelShape1S0000000) getTreeModel(595233003, GSTModelShape1S0000000.class, -653701791);
  }

  /**
   * Cached like the other model getters, so a second call reads the stored
   * GraphQLObjectWithAsset3D or the sentinel without touching BaseModelWithTree again.
   */
  public final GraphQLObjectWithAsset3D getAsset3D() {
    Object value = getCachedValue(89209466);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
      setCachedValue(89209466, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLObjectWithAsset3D) value;
  }

  public final GSTModelShape1S0000000 getPreviewShape() {
    return (GSTModelShape1S0000000) getTreeModel(275561666, GSTModelShape1S0000000.class, 113337286);
  }

  public final Object getTrackingShape() {
    return (GSTModelShape1S0000000) getTreeModel(1850474704, GSTModelShape1S0000000.class, -519544218);
  }

  public final GSTModelShape1S0000000 getPlaceShape() {
    return (GSTModelShape1S0000000) getTreeModel(-135021284, GSTModelShape1S0000000.class, -2088446805);
  }

  /**
   * Cache misses build the whole attachment list through createModelList; an absent list comes
   * back as null, as in getFilterTypes.
   */
  public final ImmutableList getStoryAttachments() {
    Object value = getCachedValue(275970901);
    if (value == null) {
      value = BaseModelWithTree.createModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
      setCachedValue(275970901, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (ImmutableList) value;
  }

  /**
   * Uses the same class and type number as getMedia but a different field number, so the photo and
   * the media are cached and returned independently.
   */
  public final GraphQLMedia getPhoto() {
    Object value = getCachedValue(1446331684);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1446331684, GraphQLMedia.class, 995505444);
      setCachedValue(1446331684, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLMedia) value;
  }

  /**
   * Follows the cached pattern with its own field and type numbers; a sentinel entry turns into
   * null, so callers must handle a missing action.
   */
  public final GraphQLReactionStoryAction getReactionAction() {
    Object value = getCachedValue(-146895746);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
      setCachedValue(-146895746, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLReactionStoryAction) value;
  }

  public final GSTModelShape1S0000000 getCoverShape() {
    return (GSTModelShape1S0000000) getTreeModel(1697230696, GSTModelShape1S0000000.class, 79824869);
  }

  public final GraphQLNode getSourceNode() {
    Object value = getCachedValue(-914918598);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -914918598, GraphQLNode.class, 1815767364);
      setCachedValue(-914918598, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLNode) value;
  }

  public final VideoChannelPageData getVideoAnnotation() {
    // Casting through Object lets the result be cast to VideoChannelPageData whatever getTreeModel
    // declares.
    return (VideoChannelPageData) (Object) getTreeModel(-1903454575, VideoChannelPageData.class, 562068138);
  }

  /**
   * Reads a different field from getStory and returns an uncached shape, not a GraphQLStory.
   */
  public final GSTModelShape1S0000000 getStoryModel() {
    return (GSTModelShape1S0000000) getTreeModel(-999919873, GSTModelShape1S0000000.class, -611314872);
  }

  /**
   * getStory, getParentStory and getOriginalStory share one class and type number; their three
   * field numbers give three independent cache slots, so a missing parent or original story does
   * not affect the story itself.
   */
  public final GraphQLStory getStory() {
    Object value = getCachedValue(33896549);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 33896549, GraphQLStory.class, -541423194);
      setCachedValue(33896549, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLStory) value;
  }

  public final GraphQLStory getParentStory() {
    Object value = getCachedValue(-1667941644);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -1667941644, GraphQLStory.class, -541423194);
      setCachedValue(-1667941644, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLStory) value;
  }

  public final GraphQLStory getOriginalStory() {
    Object value = getCachedValue(-913268313);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -913268313, GraphQLStory.class, -541423194);
      setCachedValue(-913268313, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLStory) value;
  }

  /**
   * Like every shape getter, nothing is cached in this class, so each call goes back to
   * getTreeModel.
   */
  public final GSTModelShape1S0000000 getBodyShape() {
    return (GSTModelShape1S0000000) getTreeModel(-233460288, GSTModelShape1S0000000.class, 190425809);
  }

  public final GSTModelShape1S0000000 getFooterShape() {
    return (GSTModelShape1S0000000) getTreeModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
  }

  /**
   * Casts to ActionableFacet yet returns Object, so callers that need an ActionableFacet must cast
   * the result again.
   */
  @Override
  public final Object getLinkRef() {
    return (ActionableFacet) getTreeModel(-328759143, ActionableFacet.class, 1549320281);
  }

  public final GSTModelShape1S0000000 getContextShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
  }

  /**
   * Caches the header under its field number; a sentinel entry becomes null for the caller.
   */
  public final GraphQLStoryHeader getStoryHeader() {
    Object value = getCachedValue(-201521601);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
      setCachedValue(-201521601, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLStoryHeader) value;
  }

  public final Object getRenderInfo() {
    // Shares ActorListModel and its type number with getLayoutInfo; only the field number tells
    // the two apart.
    return (ActorListModel) getTreeModel(-1941087189, ActorListModel.class, 1342072150);
  }

  public final Object getLayoutInfo() {
    return (ActorListModel) getTreeModel(5012788, ActorListModel.class, 1342072150);
  }

  public final GSTModelShape1S0000000 getRankingShape() {
    return (GSTModelShape1S0000000) getTreeModel(3599307, GSTModelShape1S0000000.class, 795930178);
  }

  /**
   * Returns the getTreeModelList result as is; this class neither caches it nor replaces null, so
   * a missing field behaves however the inherited method does.
   */
  public final ImmutableList getReactionShapes() {
    return getTreeModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
  }

  public final GSTModelShape1S0000000 getSocialShape() {
    return (GSTModelShape1S0000000) getTreeModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
  }

  /**
   * getVideo, getVideoPreview, getVideoThumbnail and getVideoSource share class and type number;
   * each keys the cache by its own field number, so changing one field number means changing its
   * getCachedValue, createModel and setCachedValue uses together.
   */
  public final GraphQLVideo getVideo() {
    Object value = getCachedValue(1985600191);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1985600191, GraphQLVideo.class, 887280024);
      setCachedValue(1985600191, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLVideo) value;
  }

  public final GraphQLVideo getVideoPreview() {
    Object value = getCachedValue(-1440512128);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, -1440512128, GraphQLVideo.class, 887280024);
      setCachedValue(-1440512128, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLVideo) value;
  }

  public final GraphQLVideo getVideoThumbnail() {
    Object value = getCachedValue(1387823277);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1387823277, GraphQLVideo.class, 887280024);
      setCachedValue(1387823277, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLVideo) value;
  }

  public final GraphQLVideo getVideoSource() {
    Object value = getCachedValue(1915678108);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 1915678108, GraphQLVideo.class, 887280024);
      setCachedValue(1915678108, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLVideo) value;
  }

  /**
   * The only list getter here that asks for GSTModelShape2S0000000 elements; confusing it with
   * getItems2 or getItems3 would give callers elements of a different class.
   */
  public final ImmutableList getItems() {
    return getTreeModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
  }

  /**
   * A null coming back from createModel also ends as a null return, since casting null succeeds,
   * so callers cannot tell that case apart from a field marked absent by the sentinel.
   */
  public final GraphQLWager getWager() {
    Object value = getCachedValue(112890954);
    if (value == null) {
      value = BaseModelWithTree.createModel(this, 112890954, GraphQLWager.class, -1261263513);
      setCachedValue(112890954, value);
    }
    if (value == TreeModelSentinel.NULL_VALUE) {
      return null;
    }
    return (GraphQLWager) value;
  }
}
