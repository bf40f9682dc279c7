/*
 * Presents a GraphQL story record through typed accessors that each read one field via the
 * GraphQLModel base class, passing an integer field id, the class to build and a second integer
 * id. Shape-model fields and lists call getModelField or getModelListField on every invocation,
 * whereas GraphQL object fields and lists check a per-instance cache, resolve through
 * BaseModelWithTree on a miss, store the result and map TreeModelSentinel to null. It matches
 * StoryTreeModel2 except that it has no getPayload or PluginPayloadModel and passes different
 * second ids in getShapeModelF and get. The cache is its only shared state, and accessors may be
 * called in any order.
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
 * Lacks PluginPayloadModel, which StoryTreeModel2 implements, so an instance of this class cannot
 * be passed where that interface is required.
 */
public final class StoryTreeModelLite extends GraphQLModel implements HasActorShape, HasPrimaryShape, HasComments, HasFeedback, HasActionShape, ImmutableListProvider, LazyValue, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, HasOwnerRef, PrivacyOptionSource {
    /**
     * Adds no fields: both arguments go to the GraphQLModel constructor, and being private, it
     * cannot be reached with new from other classes.
     */
    private StoryTreeModelLite(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Shape-model path with no sentinel step: whatever getModelField returns is cast and handed
     * back, so an absent field is reported however the base class reports it.
     */
    public final GSTModelShape1S0000000 getShapeModel() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    // Cached lookup; the sentinel marks a field already resolved as absent.
    public final GraphQLMedia getMedia() {
        // Checking the cache first means BaseModelWithTree runs only while the slot is empty;
        // storing the resolved object before examining it is what lets an absent field be
        // remembered too.
        Object object = ((GraphQLModel) this).getCachedField(1828869530);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1828869530, GraphQLMedia.class, 995505444);
            ((GraphQLModel) this).putCachedField(1828869530, object);
        }
        // Callers never see the sentinel: it stays in the cache and is turned into null here on
        // each call.
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLMedia) object;
    }

    /**
     * List accessors skip the cache and the sentinel entirely; the ImmutableList comes from
     * getModelListField with GSTModelShape1S0000000 elements.
     */
    public final ImmutableList getItems2() {
        return ((GraphQLModel) this).getModelListField(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Returns Object over a GSTModelShape1S0000000 cast, so callers must cast again;
     * getShapeModelF, get, getShapeModelI, getActionableFacet and both actor list accessors are
     * typed the same way.
     */
    public final Object getShapeModelC() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getShapeModelListB() {
        return ((GraphQLModel) this).getModelListField(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getShapeModelD() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object object = ((GraphQLModel) this).getCachedField(-308320201);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -308320201, GraphQLFeedback.class, -1096498488);
            ((GraphQLModel) this).putCachedField(-308320201, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLFeedback) object;
    }

    public final GSTModelShape1S0000000 getShapeModelE() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    public final ImmutableList getFilterTypeSets() {
        // Same cache and sentinel handling as the single-object accessors but resolved with
        // getTreeModelList2; an absent list gives null rather than an empty ImmutableList, so
        // check for null before iterating.
        Object object = ((GraphQLModel) this).getCachedField(-1298689183);
        if (object == null) {
            object = BaseModelWithTree.getTreeModelList2(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            ((GraphQLModel) this).putCachedField(-1298689183, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (ImmutableList) object;
    }

    /**
     * Second id -1491907359 here, against 710972066 in StoryTreeModel2 for the same field id
     * -1774719603.
     */
    public final Object getShapeModelF() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1774719603, GSTModelShape1S0000000.class, -1491907359);
    }

    /**
     * Builds field -1773812210 with second id -1732839695, whereas StoryTreeModel2 passes
     * -1460278725.
     */
    public final Object get() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1773812210, GSTModelShape1S0000000.class, -1732839695);
    }

    public final ImmutableList getItems3() {
        return ((GraphQLModel) this).getModelListField(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getShapeModelH() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getShapeModelI() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * The three node accessors share class GraphQLNode and second id 1815767364 but use field ids
     * -554625401, 1557043444 and -914918598, giving three independent cache slots.
     */
    public final GraphQLNode getNode() {
        Object object = ((GraphQLModel) this).getCachedField(-554625401);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -554625401, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(-554625401, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLNode) object;
    }

    public final GraphQLNode getNodeB() {
        Object object = ((GraphQLModel) this).getCachedField(1557043444);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1557043444, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(1557043444, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLNode) object;
    }

    /**
     * Example: with the sentinel stored under 89209466, each call returns null straight from the
     * cache check; with a GraphQLObjectWithAsset3D stored, it is cast and returned without another
     * tree lookup.
     */
    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object object = ((GraphQLModel) this).getCachedField(89209466);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            ((GraphQLModel) this).putCachedField(89209466, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLObjectWithAsset3D) object;
    }

    public final GSTModelShape1S0000000 getShapeModelJ() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * getTreeModelList2 builds GraphQLStoryAttachment elements, but the raw ImmutableList return
     * type drops that, leaving each use site to cast.
     */
    public final ImmutableList getAttachments() {
        Object object = ((GraphQLModel) this).getCachedField(275970901);
        if (object == null) {
            object = BaseModelWithTree.getTreeModelList2(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            ((GraphQLModel) this).putCachedField(275970901, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (ImmutableList) object;
    }

    /**
     * Second media field: key 1446331684 keeps it apart from getMedia in the cache even though
     * both build GraphQLMedia with the same second id.
     */
    public final GraphQLMedia getMediaB() {
        Object object = ((GraphQLModel) this).getCachedField(1446331684);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1446331684, GraphQLMedia.class, 995505444);
            ((GraphQLModel) this).putCachedField(1446331684, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLMedia) object;
    }

    /**
     * An absent reaction action comes back as null once the sentinel is in the slot.
     */
    public final GraphQLReactionStoryAction getReactionAction() {
        Object object = ((GraphQLModel) this).getCachedField(-146895746);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            ((GraphQLModel) this).putCachedField(-146895746, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLReactionStoryAction) object;
    }

    public final GSTModelShape1S0000000 getShapeModelK() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getNodeC() {
        Object object = ((GraphQLModel) this).getCachedField(-914918598);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -914918598, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(-914918598, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLNode) object;
    }

    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GSTModelShape1S0000000 getShapeModelM() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getShapeModelN() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * The cast is to ActionableFacet, not a shape model, but the Object return type means callers
     * see neither.
     */
    public final Object getActionableFacet() {
        return (ActionableFacet) ((GraphQLModel) this).getModelField(-328759143, ActionableFacet.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getShapeModelO() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    /**
     * The header is cached under -201521601 like the other GraphQL object fields, and a sentinel
     * there yields null.
     */
    public final GraphQLStoryHeader getStoryHeader() {
        Object object = ((GraphQLModel) this).getCachedField(-201521601);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            ((GraphQLModel) this).putCachedField(-201521601, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLStoryHeader) object;
    }

    /**
     * getActorList and getAlternateActorList differ only in field id, -1941087189 against 5012788;
     * both build ActorListModel with second id 1342072150.
     */
    public final Object getActorList() {
        return (ActorListModel) ((GraphQLModel) this).getModelField(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getAlternateActorList() {
        return (ActorListModel) ((GraphQLModel) this).getModelField(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getShapeModelP() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public final ImmutableList getShapeModelListD() {
        return ((GraphQLModel) this).getModelListField(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getShapeModelQ() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * Four video accessors, four field ids, four cache slots: calling getVideo does not touch the
     * slots for getVideoB, getVideoC or getVideoD.
     */
    public final GraphQLVideo getVideo() {
        Object object = ((GraphQLModel) this).getCachedField(1985600191);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1985600191, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1985600191, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoB() {
        Object object = ((GraphQLModel) this).getCachedField(-1440512128);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, -1440512128, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(-1440512128, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoC() {
        Object object = ((GraphQLModel) this).getCachedField(1387823277);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1387823277, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1387823277, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLVideo) object;
    }

    public final GraphQLVideo getVideoD() {
        Object object = ((GraphQLModel) this).getCachedField(1915678108);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 1915678108, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1915678108, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLVideo) object;
    }

    /**
     * The only getModelListField accessor here built from GSTModelShape2S0000000 rather than
     * GSTModelShape1S0000000, so its elements differ in class from those of getItems2 and
     * getItems3.
     */
    public final ImmutableList getItems() {
        return ((GraphQLModel) this).getModelListField(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Final cached accessor: the wager is resolved only while its slot is empty, and null is
     * returned whenever that slot holds the sentinel.
     */
    public final GraphQLWager getWager() {
        Object object = ((GraphQLModel) this).getCachedField(112890954);
        if (object == null) {
            object = BaseModelWithTree.getTreeModel4(this, 112890954, GraphQLWager.class, -1261263513);
            ((GraphQLModel) this).putCachedField(112890954, object);
        }
        if (object == TreeModelSentinel.NULL_VALUE) {
            return null;
        }
        return (GraphQLWager) object;
    }
}
