/*
 * Gives the same typed field access to a story tree as FeedStoryFullModel, using the same keys,
 * classes and plain-versus-cached split in every getter the two share. It does not implement
 * HasOwnerRef, has no getReactionAction, and its getTargetShape passes a different third argument.
 * Uncached getters call getTreeModel or getTreeModelList on every read and cast the result. Cached
 * ones consult getCachedField, resolve through BaseModelWithTree only when that returns null,
 * store the outcome with setCachedField, and hand back null for TreeModelSentinel.ABSENT. Getters
 * are independent of one another and share only the inherited cache keyed by their int constants.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

public final class FeedStoryLiteModel extends GraphQLModel
        implements HasActorShape, HasPrimaryShape, HasComments, HasFeedback, HasActionShape,
                ImmutableListProvider, UpdateItemList, HasCreator, HasFooter, HasBadge,
                HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode,
                HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra,
                HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder,
                HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2,
                PrivacyOptionSource {

    /**
     * Private like its counterpart. The index and ids passed up to GraphQLModel are, apart from
     * the inherited cache, the only state the getters read.
     */
    private FeedStoryLiteModel(int index, int[] ids) {
        super(index, ids);
    }

    /**
     * Reads the tree afresh on every call. The cast accepts null, so a null from getTreeModel is
     * returned as is, while a value of another class fails here with ClassCastException.
     */
    public final GSTModelShape1S0000000 getActorShape() {
        return (GSTModelShape1S0000000) getTreeModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // A null from the cache only says the field has not been resolved yet. Keep the key
        // identical across getCachedField, getTreeModel4 and setCachedField. Otherwise each call
        // re-reads the tree and the stored value is never found.
        Object cached = getCachedField(1828869530);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1828869530, GraphQLMedia.class, 995505444);
            setCachedField(1828869530, cached);
        }
        // After the first resolution the slot is non-null even when it holds ABSENT, so the tree
        // is not consulted again. The identity test maps ABSENT to null, which means a null result
        // here cannot say whether the field was marked ABSENT or resolved to null.
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLMedia) cached;
    }

    /**
     * Uncached and raw-typed: the list is fetched by getTreeModelList on each call, and the caller
     * must cast its elements to GSTModelShape1S0000000.
     */
    public final ImmutableList getItems2() {
        return getTreeModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    public final Object getOwnerShape() {
        return (GSTModelShape1S0000000) getTreeModel(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getAttachmentShapes() {
        return getTreeModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getStoryShape() {
        return (GSTModelShape1S0000000) getTreeModel(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    /**
     * Cached the same way as getMedia under its own key. The value stored on the first miss is
     * what all later calls see.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object cached = getCachedField(-308320201);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, -308320201, GraphQLFeedback.class, -1096498488);
            setCachedField(-308320201, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLFeedback) cached;
    }

    public final GSTModelShape1S0000000 getSummaryShape() {
        return (GSTModelShape1S0000000) getTreeModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * Cached list: an ABSENT marker yields null rather than an empty ImmutableList, so iterate
     * only after a null check.
     */
    public final ImmutableList getFilterTypes() {
        Object cached = getCachedField(-1298689183);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModelList2(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            setCachedField(-1298689183, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (ImmutableList) cached;
    }

    /**
     * Its third argument is the one value separating this getter from the one in
     * FeedStoryFullModel. The Object return type means callers must cast back to
     * GSTModelShape1S0000000.
     */
    public final Object getTargetShape() {
        return (GSTModelShape1S0000000) getTreeModel(-1774719603, GSTModelShape1S0000000.class, 438360709);
    }

    public final ImmutableList getItems3() {
        return getTreeModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getActionShape() {
        return (GSTModelShape1S0000000) getTreeModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getContextShape() {
        return (GSTModelShape1S0000000) getTreeModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * This getter, getSourceNode and getActorNode share a class and third argument. Only the key
     * differs, which gives each its own cache slot.
     */
    public final GraphQLNode getNode() {
        Object cached = getCachedField(-554625401);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, -554625401, GraphQLNode.class, 1815767364);
            setCachedField(-554625401, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLNode) cached;
    }

    public final GraphQLNode getSourceNode() {
        Object cached = getCachedField(1557043444);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1557043444, GraphQLNode.class, 1815767364);
            setCachedField(1557043444, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLNode) cached;
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object cached = getCachedField(89209466);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            setCachedField(89209466, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLObjectWithAsset3D) cached;
    }

    public final GSTModelShape1S0000000 getCallToActionShape() {
        return (GSTModelShape1S0000000) getTreeModel(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Cached GraphQLStoryAttachment list under a key distinct from getAttachmentShapes, whose
     * uncached GSTModelShape1S0000000 list is fetched on every call.
     */
    public final ImmutableList getAttachments() {
        Object cached = getCachedField(275970901);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModelList2(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            setCachedField(275970901, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (ImmutableList) cached;
    }

    /**
     * Separate key from getMedia, so the two media values are cached and returned independently.
     */
    public final GraphQLMedia getPreviewMedia() {
        Object cached = getCachedField(1446331684);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1446331684, GraphQLMedia.class, 995505444);
            setCachedField(1446331684, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLMedia) cached;
    }

    public final GSTModelShape1S0000000 getBodyShape() {
        return (GSTModelShape1S0000000) getTreeModel(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getActorNode() {
        Object cached = getCachedField(-914918598);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, -914918598, GraphQLNode.class, 1815767364);
            setCachedField(-914918598, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLNode) cached;
    }

    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) getTreeModel(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GSTModelShape1S0000000 getSubtitleShape() {
        return (GSTModelShape1S0000000) getTreeModel(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getFooterShape() {
        return (GSTModelShape1S0000000) getTreeModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * The result is an ActionableFacet, not a GST shape, even though it sits among the shape
     * getters. Cast it only to ActionableFacet.
     */
    public final Object getOverlayShape() {
        return (ActionableFacet) getTreeModel(-328759143, ActionableFacet.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getBadgeShape() {
        return (GSTModelShape1S0000000) getTreeModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public final GraphQLStoryHeader getStoryHeader() {
        Object cached = getCachedField(-201521601);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            setCachedField(-201521601, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLStoryHeader) cached;
    }

    /**
     * Primary and secondary timeline items differ only in key, and neither is cached.
     */
    public final Object getPrimaryTimelineItem() {
        return (ActorListModel) getTreeModel(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getSecondaryTimelineItem() {
        return (ActorListModel) getTreeModel(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getLinkShape() {
        return (GSTModelShape1S0000000) getTreeModel(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public final ImmutableList getTagShapes() {
        return getTreeModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getCoverShape() {
        return (GSTModelShape1S0000000) getTreeModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * The four video getters share GraphQLVideo and one third argument. Each key has its own cache
     * slot.
     */
    public final GraphQLVideo getVideo() {
        Object cached = getCachedField(1985600191);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1985600191, GraphQLVideo.class, 887280024);
            setCachedField(1985600191, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLVideo) cached;
    }

    public final GraphQLVideo getThumbnailVideo() {
        Object cached = getCachedField(-1440512128);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, -1440512128, GraphQLVideo.class, 887280024);
            setCachedField(-1440512128, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLVideo) cached;
    }

    public final GraphQLVideo getPlayableVideo() {
        Object cached = getCachedField(1387823277);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1387823277, GraphQLVideo.class, 887280024);
            setCachedField(1387823277, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLVideo) cached;
    }

    public final GraphQLVideo getOriginalVideo() {
        Object cached = getCachedField(1915678108);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 1915678108, GraphQLVideo.class, 887280024);
            setCachedField(1915678108, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLVideo) cached;
    }

    /**
     * Elements here are GSTModelShape2S0000000, unlike the GSTModelShape1S0000000 elements of
     * getItems2 and getItems3.
     */
    public final ImmutableList getItems() {
        return getTreeModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Cached like getMedia, with ABSENT returned as null.
     */
    public final GraphQLWager getWager() {
        Object cached = getCachedField(112890954);
        if (cached == null) {
            cached = BaseModelWithTree.getTreeModel4(this, 112890954, GraphQLWager.class, -1261263513);
            setCachedField(112890954, cached);
        }
        return cached == TreeModelSentinel.ABSENT ? null : (GraphQLWager) cached;
    }
}
