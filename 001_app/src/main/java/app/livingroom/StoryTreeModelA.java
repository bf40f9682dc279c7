/*
 * Gives typed read access to one story's fields, stored in a tree-backed GraphQLModel. There are
 * two lookup paths. Getters that return GraphQL model types first check a per-field cache with
 * getCachedValue. On a miss they resolve the field with BaseModelWithTree.getTreeModel or
 * getTreeModelList, store the result and turn the sentinel into null. Shape, plugin and actor-list
 * getters call the inherited getModel or getModelList directly. No getter relies on another having
 * been called first.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLReactionStoryAction;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Tree-backed story model. Resolved tree fields are cached; the sentinel marks a field that is absent.
 */
public final class StoryTreeModelA extends GraphQLModel implements HasActorShape, HasPrimaryShape, HasComments, HasFeedback, HasActionShape, ImmutableListProvider, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, HasOwnerRef, PrivacyOptionSource {
    /**
     * Passes the cache id and offsets array to GraphQLModel unchanged. Because it is private, code
     * outside this class cannot call it with new.
     */
    private StoryTreeModelA(int cacheId, int[] offsets) {
        super(cacheId, offsets);
    }

    /**
     * Calls the inherited getModel directly with a field key, a target class and a second integer.
     * This class does no getCachedValue lookup here, and the cast fails at run time if getModel
     * returns another type.
     */
    public final GSTModelShape1S0000000 getShapeA() {
        return (GSTModelShape1S0000000) getModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    /**
     * On the first call getCachedValue yields null, so the field is resolved from the tree and
     * stored. Later calls return the stored object without reading the tree. If the field is
     * absent, the sentinel is stored, so every call returns null and the tree is not read again.
     */
    public final GraphQLMedia getMedia() {
        Object obj = getCachedValue(1828869530);
        if (obj == null) {
            // The key passed here must equal the one given to getCachedValue and setCachedValue.
            // Otherwise the cache would hold this field's value under another field's key.
            obj = BaseModelWithTree.getTreeModel(this, 1828869530, GraphQLMedia.class, 995505444);
            // The result is stored before the sentinel check, and that is what caches absence. A
            // stored sentinel is non-null, so the next call skips the tree lookup.
            setCachedValue(1828869530, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLMedia) obj;
    }

    /**
     * Reads a list of GSTModelShape1S0000000 through the inherited getModelList, with no cache
     * step in this class.
     */
    public final ImmutableList getItems2() {
        return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * The declared return type is Object although the value is cast to GSTModelShape1S0000000. The
     * type is still checked at run time, but callers must cast again to use the result as a shape.
     */
    public final Object getShapeB() {
        return (GSTModelShape1S0000000) getModel(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getShapeListB() {
        return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getShapeC() {
        return (GSTModelShape1S0000000) getModel(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    /**
     * Uses the same cache, resolve and sentinel steps as getMedia and returns null when the
     * feedback field is absent. It overrides a supertype's getFeedback.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object obj = getCachedValue(-308320201);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            setCachedValue(-308320201, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLFeedback) obj;
    }

    public final GSTModelShape1S0000000 getShapeD() {
        return (GSTModelShape1S0000000) getModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * Uses getTreeModelList and caches the whole ImmutableList under one key. An absent field
     * gives null, not an empty list, so callers must check for null before iterating.
     */
    public final ImmutableList getFilterTypeSets() {
        Object obj = getCachedValue(-1298689183);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            setCachedValue(-1298689183, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (ImmutableList) obj;
    }

    /**
     * Like getShapeB and getShapeG, it casts to GSTModelShape1S0000000 but is declared to return
     * Object.
     */
    public final Object getShapeE() {
        return (GSTModelShape1S0000000) getModel(-1774719603, GSTModelShape1S0000000.class, -965474986);
    }

    public final ImmutableList getItems3() {
        return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getShapeF() {
        return (GSTModelShape1S0000000) getModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getShapeG() {
        return (GSTModelShape1S0000000) getModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * getNode, getParentNode and getSourceNode pass the same class and second integer. Only the
     * field key tells them apart, so each caches and returns its own node.
     */
    public final GraphQLNode getNode() {
        Object obj = getCachedValue(-554625401);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -554625401, GraphQLNode.class, 1815767364);
            setCachedValue(-554625401, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLNode) obj;
    }

    public final GraphQLNode getParentNode() {
        Object obj = getCachedValue(1557043444);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 1557043444, GraphQLNode.class, 1815767364);
            setCachedValue(1557043444, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLNode) obj;
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object obj = getCachedValue(89209466);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            setCachedValue(89209466, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLObjectWithAsset3D) obj;
    }

    public final GSTModelShape1S0000000 getShapeH() {
        return (GSTModelShape1S0000000) getModel(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Cached in the same way as getFilterTypeSets. If the tree yields an empty list, that list is
     * neither null nor the sentinel, so it is cached and returned as it is.
     */
    public final ImmutableList getAttachmentList() {
        Object obj = getCachedValue(275970901);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            setCachedValue(275970901, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (ImmutableList) obj;
    }

    /**
     * Resolves a second GraphQLMedia field with the same class and second integer as getMedia. The
     * two differ only in their key, so they cache independently.
     */
    public final GraphQLMedia getMediaAlt() {
        Object obj = getCachedValue(1446331684);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 1446331684, GraphQLMedia.class, 995505444);
            setCachedValue(1446331684, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLMedia) obj;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object obj = getCachedValue(-146895746);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            setCachedValue(-146895746, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLReactionStoryAction) obj;
    }

    public final GSTModelShape1S0000000 getCountShape() {
        return (GSTModelShape1S0000000) getModel(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getSourceNode() {
        Object obj = getCachedValue(-914918598);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -914918598, GraphQLNode.class, 1815767364);
            setCachedValue(-914918598, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLNode) obj;
    }

    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) getModel(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GSTModelShape1S0000000 getTargetShape() {
        return (GSTModelShape1S0000000) getModel(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getOtherShape() {
        return (GSTModelShape1S0000000) getModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    public final Object getPlugin() {
        // The return type is Object. The cast to ActionableFacet checks the type when it runs, but
        // callers still have to cast the result again.
        return (ActionableFacet) getModel(-328759143, ActionableFacet.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getTrailingShape() {
        return (GSTModelShape1S0000000) getModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public final GraphQLStoryHeader getStoryHeader() {
        Object obj = getCachedValue(-201521601);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            setCachedValue(-201521601, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLStoryHeader) obj;
    }

    public final Object getTypeOne() {
        // getTypeOne and getTypeTwo read different fields into the same ActorListModel type. Their
        // first arguments must stay distinct, or both return the same field.
        return (ActorListModel) getModel(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getTypeTwo() {
        return (ActorListModel) getModel(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getLeadingShape() {
        return (GSTModelShape1S0000000) getModel(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public final ImmutableList getItemShapes() {
        return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getFooterShape() {
        return (GSTModelShape1S0000000) getModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * getVideo, getPreviewVideo, getThumbnailVideo and getPlaybackVideo share a class and second
     * integer and differ only by field key. Each has its own cache slot, so a missing field makes
     * only its own getter return null.
     */
    public final GraphQLVideo getVideo() {
        Object obj = getCachedValue(1985600191);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 1985600191, GraphQLVideo.class, 887280024);
            setCachedValue(1985600191, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLVideo) obj;
    }

    public final GraphQLVideo getPreviewVideo() {
        Object obj = getCachedValue(-1440512128);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, -1440512128, GraphQLVideo.class, 887280024);
            setCachedValue(-1440512128, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLVideo) obj;
    }

    public final GraphQLVideo getThumbnailVideo() {
        Object obj = getCachedValue(1387823277);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 1387823277, GraphQLVideo.class, 887280024);
            setCachedValue(1387823277, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLVideo) obj;
    }

    public final GraphQLVideo getPlaybackVideo() {
        Object obj = getCachedValue(1915678108);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 1915678108, GraphQLVideo.class, 887280024);
            setCachedValue(1915678108, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLVideo) obj;
    }

    /**
     * This is the only list getter here typed with GSTModelShape2S0000000. The other getModelList
     * callers request GSTModelShape1S0000000.
     */
    public final ImmutableList getItems() {
        return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Follows the same cache, resolve and sentinel-to-null steps as the other GraphQL model
     * getters, here for the wager field.
     */
    public final GraphQLWager getWager() {
        Object obj = getCachedValue(112890954);
        if (obj == null) {
            obj = BaseModelWithTree.getTreeModel(this, 112890954, GraphQLWager.class, -1261263513);
            setCachedValue(112890954, obj);
        }
        if (obj == TreeModelSentinel.SENTINEL) {
            return null;
        }
        return (GraphQLWager) obj;
    }
}
