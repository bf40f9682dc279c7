/*
 * Wraps a GraphQL model record, built from a type tag and an array of field ids passed to the
 * GraphQLModel base, and exposes its fields through getters keyed by fixed integers, largely the
 * same set as FeedStoryModel3. Shape and list getters delegate straight to the base with a key, an
 * expected class and a second integer; getters for platform model types read a per-key cache in
 * the base, load from the tree on a miss and map the null marker back to null. It differs from
 * FeedStoryModel3 in three visible ways: no LazyValue, no get() method, and a different second
 * integer in getSubjectShape. Getters share only the base cache and need no call order.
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
 * Final; LazyValue is absent from the interface list, so code that needs a LazyValue cannot accept
 * an instance of this class.
 */
public final class FeedStoryModelLite extends GraphQLModel implements HasActorShape, HasPrimaryShape, HasComments, HasFeedback, HasMediaRef, ImmutableListProvider, UpdateItemList, HasCreator, HasFooter, HasBadge, HasAttachments, HasCreator2, HasDetails, HasBodyShape, HasActorNode, HasHost, HasOwner, HasActions, HasContext, HasBadgeShape, HasEdges, HasExtra, HasContent, HasAsset3D, HasHeader, GraphQLStoryModel, HasPlaceholder, HasExtraShapes, HasRecipientShapes, HasBody, ArcadeItemsSource, HasAsset3D2, HasOwnerRef, PrivacyOptionSource {
    /**
     * Private, so only code inside this class can construct it; the type tag and field-id array
     * pass to GraphQLModel unchanged.
     */
    private FeedStoryModelLite(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /**
     * Delegates to getModelField with key 1409454759, the expected class and a second integer; no
     * local cache, and the cast throws ClassCastException if the base returns another type.
     */
    public final GSTModelShape1S0000000 getPrimaryShape() {
        return (GSTModelShape1S0000000) super.getModelField(1409454759, GSTModelShape1S0000000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // Per-key cache: a null from getCachedField means nothing is stored yet, so getTreeModel4
        // loads the field and setCachedField stores it under the same key 1828869530; the key must
        // match across all three calls or every call repeats the load.
        Object value = super.getCachedField(1828869530);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1828869530, GraphQLMedia.class, 995505444);
            super.setCachedField(1828869530, value);
        }
        // An absent field is stored as the non-null TreeModelSentinel.NULL_MARKER so it stays
        // cached, then reported to the caller as null.
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLMedia) value;
    }

    /**
     * No cache or marker handling for list fields here; whatever getModelListField returns,
     * including null, reaches the caller.
     */
    public final ImmutableList getItems2() {
        return super.getModelListField(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Return type is Object even though the value is cast to GSTModelShape1S0000000, so callers
     * must cast to use it as a shape.
     */
    public final Object getActorShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getTargetShapes() {
        return super.getModelListField(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    public final GSTModelShape1S0000000 getSecondaryShape() {
        return (GSTModelShape1S0000000) super.getModelField(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    /**
     * The compiler checks that a supertype declares this method, so a signature change breaks the
     * build rather than adding an unrelated method.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object value = super.getCachedField(-308320201);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -308320201, GraphQLFeedback.class, -1096498488);
            super.setCachedField(-308320201, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLFeedback) value;
    }

    public final GSTModelShape1S0000000 getContextShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * An absent filter list is returned as null, not an empty ImmutableList, because the marker
     * maps to null; callers must check before iterating.
     */
    public final ImmutableList getFilterTypes() {
        Object value = super.getCachedField(-1298689183);
        if (value == null) {
            value = BaseModelWithTree.getTreeModelList2(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            super.setCachedField(-1298689183, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (ImmutableList) value;
    }

    /**
     * Uses the same key -1774719603 as FeedStoryModel3.getSubjectShape but passes 1101840166 as
     * the second integer instead of -745876739, so the two classes make different base calls for
     * this field.
     */
    public final Object getSubjectShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1774719603, GSTModelShape1S0000000.class, 1101840166);
    }

    public final ImmutableList getItems3() {
        return super.getModelListField(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getSponsorShape() {
        return (GSTModelShape1S0000000) super.getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getTargetShape() {
        return (GSTModelShape1S0000000) super.getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * getNode, getSourceNode and getTargetNode share class GraphQLNode and second integer
     * 1815767364 and differ only in key, so each has its own cache entry; loading one does not
     * fill the others.
     */
    public final GraphQLNode getNode() {
        Object value = super.getCachedField(-554625401);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -554625401, GraphQLNode.class, 1815767364);
            super.setCachedField(-554625401, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) value;
    }

    public final GraphQLNode getSourceNode() {
        Object value = super.getCachedField(1557043444);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1557043444, GraphQLNode.class, 1815767364);
            super.setCachedField(1557043444, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) value;
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object value = super.getCachedField(89209466);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            super.setCachedField(89209466, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLObjectWithAsset3D) value;
    }

    public final GSTModelShape1S0000000 getMessageShape() {
        return (GSTModelShape1S0000000) super.getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Attachment list cached under 275970901; an absent list comes back as null.
     */
    public final ImmutableList getStoryAttachments() {
        Object value = super.getCachedField(275970901);
        if (value == null) {
            value = BaseModelWithTree.getTreeModelList2(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            super.setCachedField(275970901, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (ImmutableList) value;
    }

    /**
     * Same class and second integer as getMedia with its own key 1446331684, so both media fields
     * load and cache separately.
     */
    public final GraphQLMedia getMediaPreview() {
        Object value = super.getCachedField(1446331684);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1446331684, GraphQLMedia.class, 995505444);
            super.setCachedField(1446331684, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLMedia) value;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object value = super.getCachedField(-146895746);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            super.setCachedField(-146895746, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLReactionStoryAction) value;
    }

    public final GSTModelShape1S0000000 getTrackingShape() {
        return (GSTModelShape1S0000000) super.getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    public final GraphQLNode getTargetNode() {
        Object value = super.getCachedField(-914918598);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -914918598, GraphQLNode.class, 1815767364);
            super.setCachedField(-914918598, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLNode) value;
    }

    public final GSTModelShape1S0000000 getStoryModel() {
        return (GSTModelShape1S0000000) super.getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GSTModelShape1S0000000 getPrivacyShape() {
        return (GSTModelShape1S0000000) super.getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getAudienceShape() {
        return (GSTModelShape1S0000000) super.getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * Declared as Object though the value is cast to ActionableFacet.
     */
    public final Object getStateModel() {
        return (ActionableFacet) super.getModelField(-328759143, ActionableFacet.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getCreatorShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    public final GraphQLStoryHeader getStoryHeader() {
        Object value = super.getCachedField(-201521601);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            super.setCachedField(-201521601, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLStoryHeader) value;
    }

    /**
     * Both annotation getters share ActorListModel and 1342072150 and differ only in key,
     * -1941087189 versus 5012788; each returns Object, so callers must cast to ActorListModel.
     */
    public final Object getFirstAnnotation() {
        return (ActorListModel) super.getModelField(-1941087189, ActorListModel.class, 1342072150);
    }

    public final Object getSecondAnnotation() {
        return (ActorListModel) super.getModelField(5012788, ActorListModel.class, 1342072150);
    }

    public final GSTModelShape1S0000000 getRelatedShape() {
        return (GSTModelShape1S0000000) super.getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    public final ImmutableList getRelatedShapes() {
        return super.getModelListField(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    public final GSTModelShape1S0000000 getSummaryShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * The four video getters differ only in field key; each keeps its own entry, so getVideo
     * loading under 1985600191 leaves getVideoPreview's key -1440512128 unloaded until it is
     * called.
     */
    public final GraphQLVideo getVideo() {
        Object value = super.getCachedField(1985600191);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1985600191, GraphQLVideo.class, 887280024);
            super.setCachedField(1985600191, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) value;
    }

    public final GraphQLVideo getVideoPreview() {
        Object value = super.getCachedField(-1440512128);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, -1440512128, GraphQLVideo.class, 887280024);
            super.setCachedField(-1440512128, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) value;
    }

    public final GraphQLVideo getVideoThumbnail() {
        Object value = super.getCachedField(1387823277);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1387823277, GraphQLVideo.class, 887280024);
            super.setCachedField(1387823277, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) value;
    }

    public final GraphQLVideo getVideoSource() {
        Object value = super.getCachedField(1915678108);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 1915678108, GraphQLVideo.class, 887280024);
            super.setCachedField(1915678108, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLVideo) value;
    }

    /**
     * Only list getter asking for GSTModelShape2S0000000 elements, so its items differ in type
     * from getItems2 and getItems3.
     */
    public final ImmutableList getItems() {
        return super.getModelListField(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Same load, store and marker-to-null steps under key 112890954 as the other cached getters.
     */
    public final GraphQLWager getWager() {
        Object value = super.getCachedField(112890954);
        if (value == null) {
            value = BaseModelWithTree.getTreeModel4(this, 112890954, GraphQLWager.class, -1261263513);
            super.setCachedField(112890954, value);
        }
        if (value == TreeModelSentinel.NULL_MARKER) {
            return null;
        }
        return (GraphQLWager) value;
    }
}
