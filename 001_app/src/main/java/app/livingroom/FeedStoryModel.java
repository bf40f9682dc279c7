/*
 * Typed accessors over a tree-backed story record, each reading one child field picked by a fixed
 * integer key. There are two lookup styles. Plain getters hand the key straight to the superclass
 * getModel or getModelList. Getters for GraphQL classes first check a per-key cache with
 * getCachedField, fill it on a miss with setCachedField, and turn the cached sentinel back into
 * null. The static extractValue takes any PrivacyOptionSource, tests its concrete class in a fixed
 * order and calls that class's own accessor, so several model classes yield one shape through a
 * single entry point.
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
import com.google.common.collect.ImmutableList;

/**
 * The long interface list lets code that holds only one narrow view, such as the
 * PrivacyOptionSource taken by extractValue, still receive this model. The class declares no
 * fields, so all state, including the per-key cache, is reached through inherited methods.
 */
public final class FeedStoryModel extends TreeBackedModel2 implements HasActorShape, HasLinkRef, HasPrimaryShape, HasComments, HasActor, HasAttachments2, HasFeedback2, HasTarget, HasShare, HasLocation, HasVideoAsset, HasAudience, HasFeedback, HasActionShape, ImmutableListProvider, LazyValue, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, PluginPayloadModel, HasOwnerRef, PrivacyOptionSource {
    /**
     * Only code inside this class can call this constructor directly. It passes both arguments to
     * TreeBackedModel2 unchanged and does no checking of its own.
     */
    private FeedStoryModel(int type, int[] fields) {
        super(type, fields);
    }

    public final GSTModelShape1S0000000 getActorShape() {
        // The first number is the field key and the second goes along with the class argument.
        // This class does no cache check on this path. A null result passes through the cast, but
        // a non-null result of another class would throw ClassCastException.
        return (GSTModelShape1S0000000) super.getModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // Cached lookups store a sentinel for fields that resolved to nothing.
        Object obj = this.getCachedField(1828869530);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 1828869530, GraphQLMedia.class, 995505444);
            this.setCachedField(1828869530, obj);
        }
        // Because the sentinel is mapped back to null here, callers must still handle a null media
        // even after the first lookup has been cached.
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLMedia) obj;
    }

    public final GSTModelShape1S0000000 getPayload() {
        return (GSTModelShape1S0000000) super.getModel(-673316278, GSTModelShape1S0000000.class, 1068091494);
    }

    public final ImmutableList getItems2() {
        // This is the list form of getModel, with no cache check in this class. The class argument
        // gives the element type, because the returned ImmutableList is raw.
        return super.getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    public final GraphQLComment getComment() {
        Object obj = this.getCachedField(950398559);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 950398559, GraphQLComment.class, 199770217);
            this.setCachedField(950398559, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLComment) obj;
    }

    /**
     * The declared return type is Object even though the value is cast to GSTModelShape1S0000000,
     * so callers must cast again to use it as a shape.
     */
    public final Object getSubtitleShape() {
        return (GSTModelShape1S0000000) super.getModel(-1089085302, GSTModelShape1S0000000.class, -83527071);
    }

    public final ImmutableList getAttachmentEdges() {
        return super.getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getTitleShape() {
        return (GSTModelShape1S0000000) super.getModel(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    public final GSTModelShape1S0000000 getBodyShape() {
        return (GSTModelShape1S0000000) super.getModel(-1090745016, GSTModelShape1S0000000.class, -1343461899);
    }

    public final FeedUnit getFeedUnit() {
        Object obj = this.getCachedField(456786290);
        if (obj == null) {
            // Unlike the other cached getters, this one fetches the subtree with getTree and
            // converts it with A0B without passing a class, so the concrete type comes from A0B
            // and is only checked by the cast to FeedUnit below.
            obj = BaseModelWithTree.A0B(this.getTree(456786290));
            this.setCachedField(456786290, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (FeedUnit) obj;
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object obj = this.getCachedField(-308320201);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -308320201, GraphQLFeedback.class, -1096498488);
            this.setCachedField(-308320201, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLFeedback) obj;
    }

    public final GSTModelShape1S0000000 getHeaderShape() {
        return (GSTModelShape1S0000000) super.getModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    public final ImmutableList getSearchFilterTypes() {
        Object obj = this.getCachedField(-1298689183);
        if (obj == null) {
            // This is the cached list variant built with A08. When the sentinel is cached it
            // returns null rather than a list, so callers should test for null and not only for an
            // empty list.
            obj = BaseModelWithTree.A08(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            this.setCachedField(-1298689183, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (ImmutableList) obj;
    }

    public final GSTModelShape1S0000000 getTargetShape() {
        return (GSTModelShape1S0000000) super.getModel(697547724, GSTModelShape1S0000000.class, -685117441);
    }

    /**
     * extractValue calls this accessor for FeedStoryModel instances, so changing its key changes
     * what that dispatch returns for this class.
     */
    public final Object getTypedValue() {
        return (GSTModelShape1S0000000) super.getModel(-1774719603, GSTModelShape1S0000000.class, 503215035);
    }

    public final Object get() {
        // This is a bare get() with no field name, presumably there to satisfy one of the
        // implemented interfaces. It reads key -1773812210 like any other shape getter.
        return (GSTModelShape1S0000000) super.getModel(-1773812210, GSTModelShape1S0000000.class, -1460278725);
    }

    public final ImmutableList getItems3() {
        return super.getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getLocationShape() {
        return (GSTModelShape1S0000000) super.getModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getCategoryShape() {
        return (GSTModelShape1S0000000) super.getModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    public final GraphQLNode getNode() {
        Object obj = this.getCachedField(-554625401);
        if (obj == null) {
            // getNode, getSecondaryNode and getTargetNode pass the same class and second argument
            // and differ only in key, so each keeps its own cache slot. For example, reading
            // getNode stores under -554625401 and leaves -914918598 for getTargetNode still
            // unfilled.
            obj = BaseModelWithTree.A07(this, -554625401, GraphQLNode.class, 1815767364);
            this.setCachedField(-554625401, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLNode) obj;
    }

    public final GraphQLNode getSecondaryNode() {
        Object obj = this.getCachedField(1557043444);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 1557043444, GraphQLNode.class, 1815767364);
            this.setCachedField(1557043444, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLNode) obj;
    }

    public final GSTModelShape1S0000000 getCreatorShape() {
        return (GSTModelShape1S0000000) super.getModel(595233003, GSTModelShape1S0000000.class, -653701791);
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object obj = this.getCachedField(89209466);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            this.setCachedField(89209466, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLObjectWithAsset3D) obj;
    }

    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000) super.getModel(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    public final Object getExtraShape() {
        return (GSTModelShape1S0000000) super.getModel(1850474704, GSTModelShape1S0000000.class, -519544218);
    }

    public final GSTModelShape1S0000000 getSummaryShape() {
        return (GSTModelShape1S0000000) super.getModel(-135021284, GSTModelShape1S0000000.class, -2088446805);
    }

    public final ImmutableList getStoryAttachments() {
        Object obj = this.getCachedField(275970901);
        if (obj == null) {
            // Like getSearchFilterTypes, this caches a whole list under one key, so the list built
            // on the first call is the one every later call returns.
            obj = BaseModelWithTree.A08(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            this.setCachedField(275970901, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (ImmutableList) obj;
    }

    public final GraphQLMedia getPrimaryMedia() {
        Object obj = this.getCachedField(1446331684);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 1446331684, GraphQLMedia.class, 995505444);
            this.setCachedField(1446331684, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLMedia) obj;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object obj = this.getCachedField(-146895746);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            this.setCachedField(-146895746, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLReactionStoryAction) obj;
    }

    public final GSTModelShape1S0000000 getHostShape() {
        return (GSTModelShape1S0000000) super.getModel(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getTargetNode() {
        Object obj = this.getCachedField(-914918598);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -914918598, GraphQLNode.class, 1815767364);
            this.setCachedField(-914918598, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLNode) obj;
    }

    public final VideoChannelPageData getUnitRef() {
        // The intermediate cast to Object only widens. The cast to VideoChannelPageData is the one
        // that can fail at run time if another non-null type is returned.
        return (VideoChannelPageData) (Object) super.getModel(-1903454575, VideoChannelPageData.class, 562068138);
    }

    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) super.getModel(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GraphQLStory getStory() {
        Object obj = this.getCachedField(33896549);
        if (obj == null) {
            // getStory, getParentStory and getSharedStory share the GraphQLStory class and second
            // argument but use separate keys, so a story cached under one is never returned by the
            // others.
            obj = BaseModelWithTree.A07(this, 33896549, GraphQLStory.class, -541423194);
            this.setCachedField(33896549, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLStory) obj;
    }

    public final GraphQLStory getParentStory() {
        Object obj = this.getCachedField(-1667941644);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -1667941644, GraphQLStory.class, -541423194);
            this.setCachedField(-1667941644, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLStory) obj;
    }

    public final GraphQLStory getSharedStory() {
        Object obj = this.getCachedField(-913268313);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -913268313, GraphQLStory.class, -541423194);
            this.setCachedField(-913268313, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLStory) obj;
    }

    public final GSTModelShape1S0000000 getOwnerShape() {
        return (GSTModelShape1S0000000) super.getModel(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getAudienceShape() {
        return (GSTModelShape1S0000000) super.getModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    @Override
    public final Object getLinkRef() {
        // The result is checked as ActionableFacet but returned as Object, which matches the
        // Object return declared for getLinkRef here.
        return (ActionableFacet) super.getModel(-328759143, ActionableFacet.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getFooterShape() {
        return (GSTModelShape1S0000000) super.getModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public final GraphQLStoryHeader getStoryHeader() {
        Object obj = this.getCachedField(-201521601);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            this.setCachedField(-201521601, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLStoryHeader) obj;
    }

    public final Object getIconRef() {
        // getIconRef and getBadgeRef pass the same class and second argument and differ only in
        // key. Both return Object, so callers must cast to ActorListModel.
        return (ActorListModel) super.getModel(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getBadgeRef() {
        return (ActorListModel) super.getModel(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getRankShape() {
        return (GSTModelShape1S0000000) super.getModel(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public final ImmutableList getSubstoryEdges() {
        return super.getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getLabelShape() {
        return (GSTModelShape1S0000000) super.getModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    public final GraphQLVideo getVideo() {
        Object obj = this.getCachedField(1985600191);
        if (obj == null) {
            // All four video getters use GraphQLVideo with the same second argument. Each caches
            // under its own key, so a missing HD video is remembered as the sentinel without
            // affecting getVideo.
            obj = BaseModelWithTree.A07(this, 1985600191, GraphQLVideo.class, 887280024);
            this.setCachedField(1985600191, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLVideo) obj;
    }

    public final GraphQLVideo getPreviewVideo() {
        Object obj = this.getCachedField(-1440512128);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, -1440512128, GraphQLVideo.class, 887280024);
            this.setCachedField(-1440512128, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLVideo) obj;
    }

    public final GraphQLVideo getAttachedVideo() {
        Object obj = this.getCachedField(1387823277);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 1387823277, GraphQLVideo.class, 887280024);
            this.setCachedField(1387823277, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLVideo) obj;
    }

    public final GraphQLVideo getHdVideo() {
        Object obj = this.getCachedField(1915678108);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 1915678108, GraphQLVideo.class, 887280024);
            this.setCachedField(1915678108, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLVideo) obj;
    }

    public final ImmutableList getItems() {
        // This is the only list here whose elements are GSTModelShape2S0000000; the other lists
        // use GSTModelShape1S0000000, so their elements are not interchangeable.
        return super.getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    public final GraphQLWager getWager() {
        Object obj = this.getCachedField(112890954);
        if (obj == null) {
            obj = BaseModelWithTree.A07(this, 112890954, GraphQLWager.class, -1261263513);
            this.setCachedField(112890954, obj);
        }
        return obj == TreeModelSentinel.NULL_VALUE ? null : (GraphQLWager) obj;
    }

    // Dispatches on the concrete model type; anything unmatched is treated as StoryTreeModel2.
    public static Object extractValue(PrivacyOptionSource source) {
        // The checks run top to bottom and the first match wins. For a FeedStoryModel, the method
        // returns getTypedValue, the shape at key -1774719603.
        if (source instanceof FeedStoryModel) {
            return ((FeedStoryModel) source).getTypedValue();
        }
        if (source instanceof StoryTreeModel) {
            return ((StoryTreeModel) source).getCallToActionShape();
        }
        if (source instanceof FeedStoryModel2) {
            return ((FeedStoryModel2) source).getThumbnailShape();
        }
        // Different classes expose the wanted shape under different accessor names, such as
        // getTargetShape, getShapeC or getSubjectShape, which is why each class needs its own
        // branch instead of a shared interface method.
        if (source instanceof FeedStoryLiteModel) {
            return ((FeedStoryLiteModel) source).getTargetShape();
        }
        if (source instanceof FeedStoryTreeModel) {
            return ((FeedStoryTreeModel) source).getShapeC();
        }
        if (source instanceof FeedStoryTreeModelVariant) {
            return ((FeedStoryTreeModelVariant) source).getShapeC();
        }
        // PhotoStoryModel uses the same accessor name, getTypedValue, as FeedStoryModel, but the
        // value comes from that class's own getter, not from the one above.
        if (source instanceof PhotoStoryModel) {
            return ((PhotoStoryModel) source).getTypedValue();
        }
        if (source instanceof FeedStoryModelLite) {
            return ((FeedStoryModelLite) source).getSubjectShape();
        }
        if (source instanceof StoryTreeModelA) {
            return ((StoryTreeModelA) source).getShapeE();
        }
        if (source instanceof StoryTreeModelLite) {
            return ((StoryTreeModelLite) source).getShapeModelF();
        }
        if (source instanceof StoryTreeModelB) {
            return ((StoryTreeModelB) source).getShapeE();
        }
        if (source instanceof FeedStoryModel3) {
            return ((FeedStoryModel3) source).getSubjectShape();
        }
        if (source instanceof FeedStoryFullModel) {
            return ((FeedStoryFullModel) source).getTargetShape();
        }
        // A source of any other class throws ClassCastException here. A null source fails every
        // instanceof test, the null cast succeeds, and the call then throws NullPointerException.
        return ((StoryTreeModel2) source).getShapeModelF();
    }
}
