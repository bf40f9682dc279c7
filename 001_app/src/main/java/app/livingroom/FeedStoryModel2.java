/*
 * Exposes one GraphQL record as typed getters over data held by the GraphQLModel base, so feed
 * code can reach actors, media, feedback, attachments, nested stories and videos through the many
 * interfaces the class implements. Getters take one of two paths. Shape getters pass a field key,
 * a class and a second number to the inherited getModel or getModelList and return the result,
 * usually with a cast. Tree getters keep a per-field cache: they check getCachedValue, build the
 * value once with a BaseModelWithTree helper on a miss, store it with setCachedValue, and turn
 * TreeModelSentinel.NULL_MARKER back into null. The class declares no fields, so all state,
 * including that cache, lives in the base class.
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
 * Final with a private constructor, so it cannot be subclassed and no code outside it can call
 * new; since it is not abstract, every method its interfaces require must be met by a getter here,
 * by GraphQLModel or by a default method.
 */
public final class FeedStoryModel2 extends GraphQLModel implements HasActorShape, HasLinkRef, HasPrimaryShape, HasComments, HasActor, HasAttachments2, HasFeedback2, HasTarget, HasShare, HasLocation, HasVideoAsset, HasAudience, HasFeedback, HasActionShape, ImmutableListProvider, LazyValue, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, PluginPayloadModel, HasOwnerRef, PrivacyOptionSource {
    /**
     * Passes both arguments straight to GraphQLModel; the class adds no setup of its own.
     */
    private FeedStoryModel2(int type, int[] data) {
        super(type, data);
    }

    /**
     * The cast to GSTModelShape1S0000000 makes an entry of another class fail with
     * ClassCastException inside this getter rather than at the caller. getThumbnailShape passes
     * the identical three arguments, so the two getters make the same lookup.
     */
    public final GSTModelShape1S0000000 getActorShape() {
        return (GSTModelShape1S0000000) getModel(-1774719603, GSTModelShape1S0000000.class, -2039374485);
    }

    public final GSTModelShape1S0000000 getTargetShape() {
        return (GSTModelShape1S0000000) getModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    /**
     * Worked case of the cached path: the first call finds no entry under 1828869530, builds a
     * GraphQLMedia from the tree and stores it there; every later call returns that stored object
     * without touching the tree again.
     */
    public final GraphQLMedia getMedia() {
        // Values are cached per field; the sentinel marks a field that resolved to null.
        Object object = getCachedValue(1828869530);
        // A null from getCachedValue means the slot is unfilled. Only a non-null stored value, the
        // sentinel included, stops the build step from running again on the next call.
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1828869530, GraphQLMedia.class, 995505444);
            setCachedValue(1828869530, object);
        }
        // Compared by identity, so only the one marker object counts. It must be turned into null
        // before the cast, because the marker is not a GraphQLMedia and casting it would throw.
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLMedia) object;
    }

    public final GSTModelShape1S0000000 getPayload() {
        return (GSTModelShape1S0000000) getModel(-673316278, GSTModelShape1S0000000.class, 1068091494);
    }

    /**
     * getModelList is used without a cast and the return type is a raw ImmutableList, so the
     * signature carries no element type and callers must cast each item themselves.
     */
    public final ImmutableList getItems2() {
        return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    public final GraphQLComment getComment() {
        Object object = getCachedValue(950398559);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 950398559, GraphQLComment.class, 199770217);
            setCachedValue(950398559, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLComment) object;
    }

    /**
     * Declared to return Object yet still cast, so a mismatched entry fails here while callers see
     * only Object; getThumbnailShape, get, getSummaryShape, getBodyShape and getLinkRef do the
     * same, and getSponsorInfo and getSponsorBadge cast to ActorListModel instead.
     */
    public final Object getSubtitleShape() {
        return (GSTModelShape1S0000000) getModel(-1089085302, GSTModelShape1S0000000.class, 1491416728);
    }

    public final ImmutableList getRelatedShapes() {
        return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getHeaderShape() {
        return (GSTModelShape1S0000000) getModel(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    public final GSTModelShape1S0000000 getMessageShape() {
        return (GSTModelShape1S0000000) getModel(-1090745016, GSTModelShape1S0000000.class, -1343461899);
    }

    /**
     * Unlike the other tree getters, no target class is passed: the raw tree from getTree goes to
     * reinterpretTree, and the FeedUnit type is checked only by the cast on return. Because the
     * uncast object is what gets cached, a value of another type would fail that cast on every
     * call.
     */
    public final FeedUnit getFeedUnit() {
        Object object = getCachedValue(456786290);
        if (object == null) {
            object = BaseModelWithTree.reinterpretTree(getTree(456786290));
            setCachedValue(456786290, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (FeedUnit) object;
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object object = getCachedValue(-308320201);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -308320201, GraphQLFeedback.class, -1096498488);
            setCachedValue(-308320201, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLFeedback) object;
    }

    public final GSTModelShape1S0000000 getPrimaryShape() {
        return (GSTModelShape1S0000000) getModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * List form of the cached path: getTreeModelList2 builds the whole list of
     * GraphQLGraphSearchQueryFilterTypeSet at once, and the list is cached as a single value, so
     * repeated calls return the same list object.
     */
    public final ImmutableList getSearchFilterTypes() {
        Object object = getCachedValue(-1298689183);
        if (object == null) {
            object = BaseModelWithTree.getTreeModelList2(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            setCachedValue(-1298689183, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (ImmutableList) object;
    }

    public final GSTModelShape1S0000000 getPreviewShape() {
        return (GSTModelShape1S0000000) getModel(697547724, GSTModelShape1S0000000.class, -685117441);
    }

    public final Object getThumbnailShape() {
        return (GSTModelShape1S0000000) getModel(-1774719603, GSTModelShape1S0000000.class, -2039374485);
    }

    /**
     * Reads a shape under a key that no other getter in this class uses, and returns it as Object
     * after the cast.
     */
    public final Object get() {
        return (GSTModelShape1S0000000) getModel(-1773812210, GSTModelShape1S0000000.class, -1460278725);
    }

    public final ImmutableList getItems3() {
        return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getOwnerShape() {
        return (GSTModelShape1S0000000) getModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getSummaryShape() {
        return (GSTModelShape1S0000000) getModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    public final GraphQLNode getNode() {
        Object object = getCachedValue(-554625401);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -554625401, GraphQLNode.class, 1815767364);
            setCachedValue(-554625401, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLNode) object;
    }

    /**
     * getNode, getParentNode and getTargetNode pass the same class and trailing number and differ
     * only in the first key; that key also names the cache slot, so each keeps its own cached
     * GraphQLNode and filling one never fills another.
     */
    public final GraphQLNode getParentNode() {
        Object object = getCachedValue(1557043444);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1557043444, GraphQLNode.class, 1815767364);
            setCachedValue(1557043444, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLNode) object;
    }

    public final GSTModelShape1S0000000 getStatusShape() {
        return (GSTModelShape1S0000000) getModel(595233003, GSTModelShape1S0000000.class, -653701791);
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object object = getCachedValue(89209466);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            setCachedValue(89209466, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLObjectWithAsset3D) object;
    }

    public final GSTModelShape1S0000000 getTitleShape() {
        return (GSTModelShape1S0000000) getModel(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    public final Object getBodyShape() {
        return (GSTModelShape1S0000000) getModel(1850474704, GSTModelShape1S0000000.class, -519544218);
    }

    public final GSTModelShape1S0000000 getFooterShape() {
        return (GSTModelShape1S0000000) getModel(-135021284, GSTModelShape1S0000000.class, -2088446805);
    }

    /**
     * Cached under 275970901 as one list. A sentinel hit returns null, not an empty list, so
     * callers must check for null before iterating the attachments.
     */
    public final ImmutableList getStoryAttachments() {
        Object object = getCachedValue(275970901);
        if (object == null) {
            object = BaseModelWithTree.getTreeModelList2(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            setCachedValue(275970901, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (ImmutableList) object;
    }

    public final GraphQLMedia getMediaSource() {
        Object object = getCachedValue(1446331684);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1446331684, GraphQLMedia.class, 995505444);
            setCachedValue(1446331684, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLMedia) object;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object object = getCachedValue(-146895746);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            setCachedValue(-146895746, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLReactionStoryAction) object;
    }

    public final GSTModelShape1S0000000 getCtaShape() {
        return (GSTModelShape1S0000000) getModel(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getTargetNode() {
        Object object = getCachedValue(-914918598);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -914918598, GraphQLNode.class, 1815767364);
            setCachedValue(-914918598, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLNode) object;
    }

    /**
     * Same getModel path as the shape getters, but the entry is read and cast as
     * VideoChannelPageData.
     */
    public final VideoChannelPageData getTrackingInfo() {
        return (VideoChannelPageData) getModel(-1903454575, VideoChannelPageData.class, 562068138);
    }

    /**
     * Shape read through getModel, kept apart from getStory below, which builds a GraphQLStory
     * from the tree and caches it in its own slot.
     */
    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) getModel(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GraphQLStory getStory() {
        Object object = getCachedValue(33896549);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 33896549, GraphQLStory.class, -541423194);
            setCachedValue(33896549, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLStory) object;
    }

    /**
     * getStory, getParentStory and getSharedStory share the class and trailing number; only the
     * first key, which doubles as the cache key, separates the three cached stories.
     */
    public final GraphQLStory getParentStory() {
        Object object = getCachedValue(-1667941644);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -1667941644, GraphQLStory.class, -541423194);
            setCachedValue(-1667941644, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLStory) object;
    }

    public final GraphQLStory getSharedStory() {
        Object object = getCachedValue(-913268313);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -913268313, GraphQLStory.class, -541423194);
            setCachedValue(-913268313, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLStory) object;
    }

    public final GSTModelShape1S0000000 getAudienceShape() {
        return (GSTModelShape1S0000000) getModel(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getPlaceShape() {
        return (GSTModelShape1S0000000) getModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    @Override
    public final Object getLinkRef() {
        return (GSTModelShape1S0000000) getModel(-328759143, GSTModelShape1S0000000.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getTimestampShape() {
        return (GSTModelShape1S0000000) getModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public final GraphQLStoryHeader getStoryHeader() {
        Object object = getCachedValue(-201521601);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            setCachedValue(-201521601, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLStoryHeader) object;
    }

    /**
     * getSponsorInfo and getSponsorBadge both read an ActorListModel with the same trailing number
     * but different first keys, and both return Object, so callers must cast to use the result.
     */
    public final Object getSponsorInfo() {
        return (ActorListModel) getModel(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getSponsorBadge() {
        return (ActorListModel) getModel(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getLocationShape() {
        return (GSTModelShape1S0000000) getModel(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    /**
     * Another raw ImmutableList from getModelList; as with getItems2, elements need a cast to
     * GSTModelShape1S0000000 at the caller.
     */
    public final ImmutableList getTagShapes() {
        return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getCountShape() {
        return (GSTModelShape1S0000000) getModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * getVideo, getVideoPreview, getVideoThumbnail and getVideoSource differ only in the first
     * key. Each key names its own cache slot, so the four videos are built and cached
     * independently.
     */
    public final GraphQLVideo getVideo() {
        Object object = getCachedValue(1985600191);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1985600191, GraphQLVideo.class, 887280024);
            setCachedValue(1985600191, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoPreview() {
        Object object = getCachedValue(-1440512128);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -1440512128, GraphQLVideo.class, 887280024);
            setCachedValue(-1440512128, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoThumbnail() {
        Object object = getCachedValue(1387823277);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1387823277, GraphQLVideo.class, 887280024);
            setCachedValue(1387823277, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoSource() {
        Object object = getCachedValue(1915678108);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1915678108, GraphQLVideo.class, 887280024);
            setCachedValue(1915678108, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLVideo) object;
    }

    /**
     * The only list here built with GSTModelShape2S0000000; getItems2 and getItems3 use
     * GSTModelShape1S0000000, so their elements are of a different class from these.
     */
    public final ImmutableList getItems() {
        return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Follows the same fill-once, sentinel-to-null steps as getMedia, with GraphQLWager as the
     * built and cast type.
     */
    public final GraphQLWager getWager() {
        Object object = getCachedValue(112890954);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 112890954, GraphQLWager.class, -1261263513);
            setCachedValue(112890954, object);
        }
        if (object == TreeModelSentinel.NULL_MARKER)
            return null;
        return (GraphQLWager) object;
    }
}
