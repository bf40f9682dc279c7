/*
 * Gives typed access to a story record kept in a GraphQL model tree, with the same interfaces and
 * getters as FeedStoryTreeModel. Each getter turns a field key, a target class and a second int
 * into a value through GraphQLModel or BaseModelWithTree helpers. Shape getters go directly to
 * getFieldModel or getFieldModelList on every call, while GraphQL model getters read and fill the
 * per-instance field cache and hand the absence marker back as null. The getters are independent,
 * so they can be called in any order. The two classes differ only in the second int that getShapeC
 * passes.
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

// Tree-backed model; lazily resolved fields are cached, and TreeModelSentinel.NULL_MARKER marks a field known to be absent.
public final class FeedStoryTreeModelVariant extends GraphQLModel implements HasActorShape, HasPrimaryShape, HasComments, HasFeedback, HasActionShape, ImmutableListProvider, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, ArcadeItemsSource, HasAsset3D2, PrivacyOptionSource, TreeBackedModel {

    /**
     * Only code in this class can construct it; the two arguments are forwarded to GraphQLModel as
     * given.
     */
    private FeedStoryTreeModelVariant(int modelKindAndOverrideSchemaHash, int[] fieldArray) {
        super(modelKindAndOverrideSchemaHash, fieldArray);
    }

    /**
     * Uncached here: each call goes to getFieldModel with the field key, GSTModelShape1S0000000
     * and the second int, and any reuse of results is left to GraphQLModel.
     */
    public GSTModelShape1S0000000 getPrimaryShape() {
        return (GSTModelShape1S0000000) getFieldModel(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    /**
     * Read path for a cached GraphQL model: look up key 1828869530, resolve on a miss, store, then
     * map the marker to null.
     */
    public GraphQLMedia getMedia() {
        Object graphQLMedia = getCachedField(1828869530);
        // Only null counts as a miss; a stored marker is non-null and so counts as a hit.
        if (graphQLMedia == null) {
            graphQLMedia = BaseModelWithTree.getTreeModel4(this, 1828869530, GraphQLMedia.class, 995505444);
            // Has to run before the marker test below; with the test first, a marker result would
            // return null without being stored, and the tree would be read again on every call.
            putCachedField(1828869530, graphQLMedia);
        }
        if (graphQLMedia == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLMedia) graphQLMedia;
    }

    /**
     * Field key -1010619077 with GSTModelShape1S0000000; the list is raw, so its elements come
     * back as Object.
     */
    public ImmutableList getItems2() {
        return getFieldModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * The Object return hides the GSTModelShape1S0000000 cast from callers, who have to repeat it.
     */
    public Object getSecondaryShape() {
        return (GSTModelShape1S0000000) getFieldModel(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public ImmutableList getShapeListAlt() {
        return getFieldModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public GSTModelShape1S0000000 getTertiaryShape() {
        return (GSTModelShape1S0000000) getFieldModel(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    @Override
    public GraphQLFeedback getFeedback() {
        Object graphQLFeedback = getCachedField(-308320201);
        if (graphQLFeedback == null) {
            graphQLFeedback = BaseModelWithTree.getTreeModel4(this, -308320201, GraphQLFeedback.class, -1096498488);
            putCachedField(-308320201, graphQLFeedback);
        }
        if (graphQLFeedback == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLFeedback) graphQLFeedback;
    }

    public GSTModelShape1S0000000 getShapeB() {
        return (GSTModelShape1S0000000) getFieldModel(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * Builds the GraphQLGraphSearchQueryFilterTypeSet list through getTreeModelList2 once; a
     * stored marker makes every later call return null without rebuilding.
     */
    public ImmutableList getFilterTypeSets() {
        Object immutableList = getCachedField(-1298689183);
        if (immutableList == null) {
            immutableList = BaseModelWithTree.getTreeModelList2(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(-1298689183, immutableList);
        }
        if (immutableList == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (ImmutableList) immutableList;
    }

    /**
     * The third argument here is -348316566, while FeedStoryTreeModel.getShapeC passes -1040055157
     * for the same field key; every other getter in the two classes passes identical arguments.
     */
    public Object getShapeC() {
        return (GSTModelShape1S0000000) getFieldModel(-1774719603, GSTModelShape1S0000000.class, -348316566);
    }

    public ImmutableList getItems3() {
        return getFieldModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public GSTModelShape1S0000000 getShapeD() {
        return (GSTModelShape1S0000000) getFieldModel(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public Object getShapeE() {
        return (GSTModelShape1S0000000) getFieldModel(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * Three node getters share GraphQLNode and 1815767364; their keys -554625401, 1557043444 and
     * -914918598 keep three separate cache entries.
     */
    public GraphQLNode getNode() {
        Object graphQLNode = getCachedField(-554625401);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.getTreeModel4(this, -554625401, GraphQLNode.class, 1815767364);
            putCachedField(-554625401, graphQLNode);
        }
        if (graphQLNode == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) graphQLNode;
    }

    public GraphQLNode getNodeAlt() {
        Object graphQLNode = getCachedField(1557043444);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.getTreeModel4(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, graphQLNode);
        }
        if (graphQLNode == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) graphQLNode;
    }

    public GraphQLObjectWithAsset3D getAsset3D() {
        Object graphQLObjectWithAsset3D = getCachedField(89209466);
        if (graphQLObjectWithAsset3D == null) {
            graphQLObjectWithAsset3D = BaseModelWithTree.getTreeModel4(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, graphQLObjectWithAsset3D);
        }
        if (graphQLObjectWithAsset3D == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLObjectWithAsset3D) graphQLObjectWithAsset3D;
    }

    public GSTModelShape1S0000000 getShapeF() {
        return (GSTModelShape1S0000000) getFieldModel(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * The marker test runs before the cast, so the cast only ever sees a cached list or null,
     * never the marker.
     */
    public ImmutableList getAttachments() {
        Object immutableList = getCachedField(275970901);
        if (immutableList == null) {
            immutableList = BaseModelWithTree.getTreeModelList2(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, immutableList);
        }
        if (immutableList == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (ImmutableList) immutableList;
    }

    /**
     * A second media field: same class and second int as getMedia, but a separate key and cache
     * entry.
     */
    public GraphQLMedia getMediaAlt() {
        Object graphQLMedia = getCachedField(1446331684);
        if (graphQLMedia == null) {
            graphQLMedia = BaseModelWithTree.getTreeModel4(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, graphQLMedia);
        }
        if (graphQLMedia == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLMedia) graphQLMedia;
    }

    public GSTModelShape1S0000000 getShapeG() {
        return (GSTModelShape1S0000000) getFieldModel(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public GraphQLNode getNodeB() {
        Object graphQLNode = getCachedField(-914918598);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.getTreeModel4(this, -914918598, GraphQLNode.class, 1815767364);
            putCachedField(-914918598, graphQLNode);
        }
        if (graphQLNode == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) graphQLNode;
    }

    public GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) getFieldModel(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public GSTModelShape1S0000000 getShapeI() {
        return (GSTModelShape1S0000000) getFieldModel(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public GSTModelShape1S0000000 getShapeJ() {
        return (GSTModelShape1S0000000) getFieldModel(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * Declared Object but cast to ActionableFacet; like the other shape getters it never touches
     * the field cache.
     */
    public Object getActionable() {
        return (ActionableFacet) getFieldModel(-328759143, ActionableFacet.class, 1549320281);
    }

    public GSTModelShape1S0000000 getShapeK() {
        return (GSTModelShape1S0000000) getFieldModel(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public GraphQLStoryHeader getHeader() {
        Object graphQLStoryHeader = getCachedField(-201521601);
        if (graphQLStoryHeader == null) {
            graphQLStoryHeader = BaseModelWithTree.getTreeModel4(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            putCachedField(-201521601, graphQLStoryHeader);
        }
        if (graphQLStoryHeader == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLStoryHeader) graphQLStoryHeader;
    }

    /**
     * Shares ActorListModel and 1342072150 with getComponentAlt; only the field key, -1941087189
     * here, tells them apart.
     */
    public Object getComponent() {
        return (ActorListModel) getFieldModel(-1941087189, ActorListModel.class, 1342072150);
    }

    public Object getComponentAlt() {
        return (ActorListModel) getFieldModel(5012788, ActorListModel.class, 1342072150);
    }

    public GSTModelShape1S0000000 getShapeL() {
        return (GSTModelShape1S0000000) getFieldModel(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public ImmutableList getShapeListC() {
        return getFieldModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public GSTModelShape1S0000000 getShapeM() {
        return (GSTModelShape1S0000000) getFieldModel(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * getVideo, getVideoAlt, getVideoB and getVideoC ask for GraphQLVideo with the same second
     * int; only their keys differ, so filling one cache slot leaves the other three unresolved.
     */
    public GraphQLVideo getVideo() {
        Object graphQLVideo = getCachedField(1985600191);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.getTreeModel4(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, graphQLVideo);
        }
        if (graphQLVideo == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) graphQLVideo;
    }

    public GraphQLVideo getVideoAlt() {
        Object graphQLVideo = getCachedField(-1440512128);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.getTreeModel4(this, -1440512128, GraphQLVideo.class, 887280024);
            putCachedField(-1440512128, graphQLVideo);
        }
        if (graphQLVideo == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) graphQLVideo;
    }

    public GraphQLVideo getVideoB() {
        Object graphQLVideo = getCachedField(1387823277);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.getTreeModel4(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, graphQLVideo);
        }
        if (graphQLVideo == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) graphQLVideo;
    }

    public GraphQLVideo getVideoC() {
        Object graphQLVideo = getCachedField(1915678108);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.getTreeModel4(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, graphQLVideo);
        }
        if (graphQLVideo == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) graphQLVideo;
    }

    /**
     * Element class is GSTModelShape2S0000000, unlike every other list getter in this class.
     */
    public ImmutableList getItems() {
        return getFieldModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    public GraphQLWager getWager() {
        Object graphQLWager = getCachedField(112890954);
        if (graphQLWager == null) {
            // An exception from getTreeModel4 skips putCachedField, leaving the slot empty so a
            // later call retries the read.
            graphQLWager = BaseModelWithTree.getTreeModel4(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, graphQLWager);
        }
        if (graphQLWager == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLWager) graphQLWager;
    }
}
