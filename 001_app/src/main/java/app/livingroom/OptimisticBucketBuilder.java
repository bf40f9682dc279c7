/*
 * Builds optimistic copies of story buckets by merging locally pending stories into a bucket from
 * the server, using GraphQL tree builders from a shared service factory. removePendingStories
 * takes an owner's pending stories out of a PendingBucketStore. buildOptimisticBucket then
 * combines aggregateUploadState, buildUnifiedStoryBucket and buildStory with fields copied from
 * the existing bucket into a new bucket tree. Server story edges are kept unless their session id
 * is in the given funnel set, and pending stories are appended after them in comparator order.
 * shouldIncludeBucket is the only member that reads the injected scope.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OptimisticBucketBuilder {
    /**
     * Scope built in the constructor; shouldIncludeBucket resolves its string service lookup
     * through it.
     */
    private ScopeSnapshot injector;

    // A publishing story wins; all waiting stories give the waiting state; otherwise any failure gives the failed state.
    public static GraphQLOptimisticUploadState aggregateUploadState(Collection collection) {
        boolean someStoriesFailed = false;
        int waitingForServerRefreshCount = 0;
        for (StoryModel s : (Collection<StoryModel>) collection) {
            // A story with no upload state reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which
            // neither sets the failure flag nor counts as waiting.
            GraphQLOptimisticUploadState uploadState = (GraphQLOptimisticUploadState) ((GraphQLModel) s).getEnumField(-1345392429, GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (uploadState == GraphQLOptimisticUploadState.PUBLISHING) {
                return GraphQLOptimisticUploadState.PUBLISHING;
            }
            if (uploadState == GraphQLOptimisticUploadState.PUBLISHING_FAILED) {
                someStoriesFailed = true;
            } else if (uploadState == GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH || uploadState == GraphQLOptimisticUploadState.CREATED_WAITING_FOR_PUBLISH) {
                waitingForServerRefreshCount++;
            }
        }
        // An empty collection gives a count of 0 equal to size 0, so no stories yields the waiting
        // state, not UNSET. Example: states {FAILED, WAITING} give a count of 1 of 2, so the
        // failure flag decides and FAILED is returned.
        if (waitingForServerRefreshCount == collection.size()) {
            return GraphQLOptimisticUploadState.PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH;
        }
        if (someStoriesFailed) {
            return GraphQLOptimisticUploadState.PUBLISHING_FAILED;
        }
        // Reached when at least one story is neither waiting nor failed and none failed, e.g. one
        // waiting story and one unset story.
        return GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Builds the story-card node from the greatest pending story under
     * StoryHelper.storyComparator. With no pending stories it instead rebuilds the bucket's
     * expiry-info tree as a Story shape, or returns null when that is missing or not a valid Tree.
     */
    public static GSTModelShape1S0000000 buildStory(StoryBucket2 realBucket, Collection collection) {
        GSMBuilderShape0S0000000 storyCardBuilder;
        String colorHexCode;
        GraphQLStoryCardTypes story_card_type;
        GSMBuilderShape0S0000000 mutationBuilder;
        GSMBuilderShape0S0000000 storyCardBuilder2;
        GSMBuilderShape0S0000000 imageGSMBuilder;
        GSTModelShape1S0000000 realBucketMedia = null;
        GraphQLDirectMessageThreadStatusEnum thread_status_mutationModel = null;
        GraphQLServiceFactory graphQLServiceFactory2 = GraphQLServiceHolder.getFactory();
        // With nothing pending no card is synthesized; the result comes only from the real bucket,
        // so a null realBucket gives null.
        if (collection.isEmpty()) {
            GSTModelShape1S0000000 existingBucketInfo = null;
            if (realBucket != null) {
                existingBucketInfo = realBucket.getExpiryInfo();
            }
            if (existingBucketInfo != null) {
                GSMBuilderShape0S0000000 story2;
                // Non-Tree or invalid values are dropped before rebuilding, because newTreeBuilder
                // is given the value cast to Tree.
                if (existingBucketInfo == null || !(existingBucketInfo instanceof Tree) || !((Tree) existingBucketInfo).isValid()) {
                    existingBucketInfo = null;
                }
                if (existingBucketInfo == null) {
                    story2 = null;
                } else {
                    story2 = (GSMBuilderShape0S0000000) graphQLServiceFactory2.newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 704330587, (Tree) existingBucketInfo);
                }
                realBucketMedia = story2 == null ? null : story2.getShape1Item(13);
            }
            return realBucketMedia;
        }
        GSTModelShape1S0000000 storyCardTree;
        // Collections.max throws on an empty collection; the early return above keeps the
        // collection non-empty here.
        StoryModel story3 = (StoryModel) Collections.max(collection, StoryHelper.storyComparator);
        GSTModelShape1S0000000 storyMediaTree = story3.getMedia();
        GraphQLServiceFactory graphQLServiceFactory3 = GraphQLServiceHolder.getFactory();
        GSTModelShape1S0000000 mutationModel = (GSTModelShape1S0000000) ((GraphQLModel) story3).getTreeField(1495277802, GSTModelShape1S0000000.class, -35660046);
        GSTModelShape1S0000000 imageGraphQlModel = null;
        if (mutationModel != null) {
            imageGraphQlModel = mutationModel.getShapeField(1489);
        }
        // If the story has no card info carrying this string field, a card is synthesized from the
        // story's image URL, a color value and the media's card type; otherwise the story's own
        // card info is rebuilt as is.
        if (imageGraphQlModel == null || imageGraphQlModel.getStringField(538) == null) {
            String imageUrlValue = StoryHelper.getImageUrl(story3);
            if (story3 == null) {
                colorHexCode = null;
            } else {
                colorHexCode = StoryHelper.getColorValue(StoryModel.getPreviewAt(story3, 1559));
            }
            GSTModelShape1S0000000 cardMedia = story3.getMedia();
            if (cardMedia == null) {
                // Without media the card type falls back to the unset enum value instead of
                // failing.
                story_card_type = GraphQLStoryCardTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            } else {
                story_card_type = cardMedia.getStoryCardType();
            }
            GSMBuilderShape0S0000000 image = (GSMBuilderShape0S0000000) GSTModelShape1S0000000.createBuilder(graphQLServiceFactory3, 7);
            imageGSMBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory3.newTreeBuilder("Image", GSMBuilderShape0S0000000.class, 1504845987);
            imageGSMBuilder.setStringField(imageUrlValue, 42);
            image.setShape1Field((GSTModelShape1S0000000) ((TreeBuilderJNI) imageGSMBuilder).getResult(GSTModelShape1S0000000.class, 1504845987), 59);
            mutationBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory3.newTreeBuilder("FBStoryPortalInfo", GSMBuilderShape0S0000000.class, -168825552);
            // Each synthesized card gets a fresh random UUID string, so two calls for the same
            // story give different ids.
            mutationBuilder.setStringField(UuidGenerator.generate().toString(), 19);
            storyCardBuilder2 = (GSMBuilderShape0S0000000) graphQLServiceFactory3.newTreeBuilder("FBStoryColorInfo", GSMBuilderShape0S0000000.class, -1560535440);
            storyCardBuilder2.setStringField(colorHexCode, 12);
            // The single color info is wrapped in a one-element list for the list field.
            mutationBuilder.setListField(ImmutableList.of((GSTModelShape1S0000000) ((TreeBuilderJNI) storyCardBuilder2).getResult(GSTModelShape1S0000000.class, -1560535440)), 4);
            image.setShape1Field((GSTModelShape1S0000000) ((TreeBuilderJNI) mutationBuilder).getResult(GSTModelShape1S0000000.class, -168825552), 2);
            image.setEnumField("story_card_type", story_card_type);
            storyCardTree = image.getShape1Item(14);
        } else {
            // The existing card info is reused only when it is a valid Tree; otherwise the card
            // tree becomes null.
            if (mutationModel != null && (mutationModel instanceof Tree) && ((Tree) mutationModel).isValid()) {
                storyCardBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory3.newTreeBuilder("StoryCardStoryInfo", GSMBuilderShape0S0000000.class, -35660046, (Tree) mutationModel);
            } else {
                storyCardBuilder = null;
            }
            storyCardTree = storyCardBuilder == null ? null : storyCardBuilder.getShape1Item(14);
        }
        // The outer Story takes the chosen story's creation time and id, its media's thread status
        // (null when the media is missing) and the card tree built above.
        GSMBuilderShape0S0000000 mutationBuilder2 = (GSMBuilderShape0S0000000) graphQLServiceFactory2.newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 704330587);
        mutationBuilder2.setTime("creation_time", ((TreeJNI) story3).getTimeValue(1932333101));
        mutationBuilder2.setStringField(story3.getStoryId(), 19);
        if (storyMediaTree != null) {
            thread_status_mutationModel = storyMediaTree.A4l();
        }
        GSMBuilderShape0S0000000 story_card_story_infoMutationBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory2.newTreeBuilder("StoryCardStoryInfo", GSMBuilderShape0S0000000.class, 1211084279);
        story_card_story_infoMutationBuilder.setEnumField("thread_status", thread_status_mutationModel);
        mutationBuilder2.setShape1Field((GSTModelShape1S0000000) ((TreeBuilderJNI) story_card_story_infoMutationBuilder).getResult(GSTModelShape1S0000000.class, 1211084279), 57);
        mutationBuilder2.setShape1Field(storyCardTree, 62);
        return mutationBuilder2.getShape1Item(13);
    }

    /**
     * Builds the stories connection: server edges first, in their given order, then one new edge
     * for each non-null pending story, sorted by StoryHelper.storyComparator. The count field
     * holds the final list size, e.g. 3 kept server edges plus 2 pending stories give 5.
     */
    public static GSTModelShape1S0000000 buildUnifiedStoryBucket(ImmutableList immutableList, Collection collection, ImmutableSet funnelNameSet) {
        Object node;
        GSMBuilderShape0S0000000 story;
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        GSMBuilderShape0S0000000 storyBucketMutationBuilder = (GSMBuilderShape0S0000000) GSTModelShape1S0000000.createBuilder(graphQLServiceFactory, 71);
        ArrayList arrayList = new ArrayList();
        List treeList = arrayList;
        Iterator it2 = immutableList.iterator();
        while (it2.hasNext()) {
            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it2.next();
            // Edges that are null or have no node are dropped without logging.
            if (edge != null && (node = edge.getObjectField(108)) != null) {
                // A story whose session id is in funnelNameSet is only logged, never added to the
                // list.
                if (funnelNameSet.contains(StoryHelper.getSessionId(node))) {
                    Logger2.log("OptimisticPosting", String.format(Locale.US, "Skipping story %s posted with session %s", StoryModel.getTitleAt((TreeModel) node, 231), StoryHelper.getSessionId(node)));
                } else {
                    if (edge == null || !(edge instanceof Tree) || !((Tree) edge).isValid()) {
                        story = null;
                    } else {
                        story = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("UnifiedStoryBucketToUnifiedStoriesEdge", GSMBuilderShape0S0000000.class, -1649506580, (Tree) edge);
                    }
                    arrayList.add(story.getShape1Item(106));
                }
            }
        }
        // Sorting a copy leaves the caller's collection in its own order.
        ArrayList newArrayList2 = new ArrayList(collection);
        Collections.sort(newArrayList2, StoryHelper.storyComparator);
        Iterator it3 = newArrayList2.iterator();
        while (it3.hasNext()) {
            StoryModel optimisticStory2 = (StoryModel) it3.next();
            if (optimisticStory2 != null) {
                GSMBuilderShape0S0000000 unifiedStoriesEdgeMutationBuilder2 = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("UnifiedStoryBucketToUnifiedStoriesEdge", GSMBuilderShape0S0000000.class, -1649506580);
                ((TreeBuilderJNI) unifiedStoriesEdgeMutationBuilder2).setTree("node", optimisticStory2);
                // The list returned by the builder is reassigned each time, so later adds and the
                // size below use whatever list it returns.
                treeList = ((TreeBuilderJNI) storyBucketMutationBuilder).getTreeListByAddingTreeToList(unifiedStoriesEdgeMutationBuilder2.getShape1Item(106), treeList);
            }
        }
        storyBucketMutationBuilder.setIntField(treeList.size(), 1);
        // ImmutableList.copyOf freezes the accumulated edges before they are set on the builder.
        storyBucketMutationBuilder.setListField(ImmutableList.copyOf(treeList), 6);
        storyBucketMutationBuilder.setIntField(treeList.size(), 1);
        return storyBucketMutationBuilder.getShape1Item(105);
    }

    /**
     * Removes and returns the pending stories of the first bucket key, in iteration order, whose
     * owner id matches, picking the store map by post type. Returns the shared empty list when the
     * owner or type is null, no key matches, or the matched value is null. Because entries are
     * removed, a second call for the same owner gets the empty list.
     */
    public static Collection removePendingStories(String storyOwnerId, GraphQLCameraPostTypesEnum postType, PendingBucketStore pendingBucketStore) {
        Collection pendingMediaStories = null;
        if (!(storyOwnerId == null || postType == null)) {
            OptimisticBucketData optimisticBucketData = null;
            Iterator it;
            // Raw enum ordinals select the map that holds the pending bucket
            switch (postType.ordinal()) {
                case 3:
                    // Keys are scanned one by one because they are matched by owner id alone, not
                    // by the whole key.
                    it = pendingBucketStore.dmBuckets.keySet().iterator();
                    while (it.hasNext()) {
                        OptimisticBucketData o2 = (OptimisticBucketData) it.next();
                        // Key owner ids must be non-null for this equals call; storyOwnerId is
                        // known to be non-null here.
                        if (o2.ownerId.equals(storyOwnerId)) {
                            optimisticBucketData = o2;
                            break;
                        }
                    }
                    if (optimisticBucketData != null) {
                        pendingMediaStories = (Collection) pendingBucketStore.dmBuckets.remove(optimisticBucketData);
                    }
                    break;
                case 5:
                // Both ordinals share the storyBuckets map.
                case 28:
                    it = pendingBucketStore.storyBuckets.keySet().iterator();
                    while (it.hasNext()) {
                        OptimisticBucketData o = (OptimisticBucketData) it.next();
                        if (o.ownerId.equals(storyOwnerId)) {
                            optimisticBucketData = o;
                            break;
                        }
                    }
                    if (optimisticBucketData != null) {
                        pendingMediaStories = (Collection) pendingBucketStore.storyBuckets.remove(optimisticBucketData);
                    }
                    break;
                case 6:
                    it = pendingBucketStore.pageBuckets.keySet().iterator();
                    while (it.hasNext()) {
                        OptimisticBucketData o3 = (OptimisticBucketData) it.next();
                        if (o3.ownerId.equals(storyOwnerId)) {
                            optimisticBucketData = o3;
                            break;
                        }
                    }
                    if (optimisticBucketData != null) {
                        pendingMediaStories = (Collection) pendingBucketStore.pageBuckets.remove(optimisticBucketData);
                    }
                    break;
                case 45:
                    it = pendingBucketStore.unifiedBuckets.keySet().iterator();
                    while (it.hasNext()) {
                        OptimisticBucketData o4 = (OptimisticBucketData) it.next();
                        if (o4.ownerId.equals(storyOwnerId)) {
                            optimisticBucketData = o4;
                            break;
                        }
                    }
                    if (optimisticBucketData != null) {
                        pendingMediaStories = (Collection) pendingBucketStore.unifiedBuckets.remove(optimisticBucketData);
                    }
                    break;
                default:
                    // Other post types use a single pending slot in place of a map, and the slot
                    // is matched by owner id the same way.
                    OptimisticBucketData pendingBucketData = pendingBucketStore.pendingData;
                    if (pendingBucketData != null && storyOwnerId.equals(pendingBucketData.ownerId)) {
                        pendingMediaStories = pendingBucketStore.pendingStories;
                        // Resetting the slot to the empty list makes the hand-off one-shot, just
                        // like the map removals above.
                        pendingBucketStore.pendingStories = EmptyListHolder.INSTANCE;
                        return pendingMediaStories;
                    }
                    return EmptyListHolder.INSTANCE;
            }
            // A matched key whose value was null falls through to the empty list.
            if (pendingMediaStories != null) {
                return pendingMediaStories;
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Returns the input bucket itself when nothing is pending. Otherwise builds a new bucket tree
     * that copies the bucket's scalar fields and sub-trees and adds the aggregated upload state,
     * the rebuilt stories connection and the card from buildStory. The pending collection is only
     * read here; removePendingStories is what takes it out of the store.
     */
    public final EditableStoryBucket buildOptimisticBucket(EditableStoryBucket editableBucket, Collection pendingStories, ImmutableSet funnelNameSet) {
        if (pendingStories.isEmpty()) {
            return editableBucket;
        }
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        ImmutableList newTreeList = StoryBucketUtil.getStoryCards(editableBucket);
        GraphQLOptimisticUploadState uploadState = aggregateUploadState(pendingStories);
        GSTModelShape1S0000000 unifiedStoryMutationModel = buildUnifiedStoryBucket(newTreeList, pendingStories, funnelNameSet);
        Tree attributionUnserialized = editableBucket.getAttribution();
        Tree ctaCardTree = editableBucket.getPreview();
        Tree qeCheckTree = editableBucket.getThumbnail();
        Tree metadataTree = editableBucket.getMetadata();
        GSTModelShape1S0000000 bucketMedia = editableBucket.getBucketMedia();
        GSTModelShape1S0000000 storyMedia = editableBucket.getStoryMedia();
        Tree generatedCardModel = editableBucket.getAudience();
        GSTModelShape1S0000000 newStoryCardNodeMutationModel = buildStory(editableBucket, pendingStories);
        GSMBuilderShape0S0000000 storyBucketMutationBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("DirectMessageThreadBucket", GSMBuilderShape0S0000000.class, -928367788);
        storyBucketMutationBuilder.setEnumField("upload_state", uploadState);
        storyBucketMutationBuilder.setStringField(editableBucket.getTypeName(), 41);
        storyBucketMutationBuilder.setBooleanField(editableBucket.isHidden(), 4);
        // The inclusion flag comes from shouldIncludeBucket; the flag written next is always
        // false.
        storyBucketMutationBuilder.setBooleanField(shouldIncludeBucket(editableBucket, pendingStories), 13);
        storyBucketMutationBuilder.setBooleanField(false, 14);
        // The bucket's rank is stored under prefetch_policy.
        storyBucketMutationBuilder.setInt("prefetch_policy", editableBucket.getRank());
        storyBucketMutationBuilder.setStringField(editableBucket.getId(), 19);
        storyBucketMutationBuilder.setStringField(editableBucket.getThumbnailUrl(), 35);
        storyBucketMutationBuilder.setStringField(editableBucket.getTitle(), 40);
        storyBucketMutationBuilder.setEnumField("story_bucket_type", editableBucket.getPostType());
        GSTModelShape1S0000000 attributionTree;
        // Each optional sub-tree follows the same pattern: absent on the source stays null,
        // present is rebuilt through a builder of its own shape and written under its named field.
        if (attributionUnserialized != null) {
            attributionTree = (GSTModelShape1S0000000) (attributionUnserialized.isValid() ? (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("StoryBucketAnimationAsset", GSMBuilderShape0S0000000.class, -994957082, (Tree) attributionUnserialized) : null).getResult(GSTModelShape1S0000000.class, -994957082);
        } else {
            attributionTree = null;
        }
        storyBucketMutationBuilder.setTree("story_animation_asset", attributionTree);
        GSTModelShape1S0000000 storyBucketCTACardTree;
        if (ctaCardTree != null) {
            storyBucketCTACardTree = (GSTModelShape1S0000000) (ctaCardTree.isValid() ? (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("StoryBucketCTACard", GSMBuilderShape0S0000000.class, -1602326608, (Tree) ctaCardTree) : null).getResult(GSTModelShape1S0000000.class, -1602326608);
        } else {
            storyBucketCTACardTree = null;
        }
        storyBucketMutationBuilder.setTree("bucket_cta_card", storyBucketCTACardTree);
        GSTModelShape1S0000000 qeCheckMutationModel;
        if (qeCheckTree != null) {
            qeCheckMutationModel = (GSTModelShape1S0000000) (qeCheckTree.isValid() ? (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("QECheck", GSMBuilderShape0S0000000.class, 369652000, (Tree) qeCheckTree) : null).getResult(GSTModelShape1S0000000.class, 369652000);
        } else {
            qeCheckMutationModel = null;
        }
        storyBucketMutationBuilder.setTree("page_stories_add_button_qe_check", qeCheckMutationModel);
        GSTModelShape1S0000000 pendingStoriesMutationModel;
        if (metadataTree != null) {
            pendingStoriesMutationModel = (GSTModelShape1S0000000) (metadataTree.isValid() ? (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("UnifiedStoryBucketToUnifiedStoriesConnection", GSMBuilderShape0S0000000.class, 451657225, (Tree) metadataTree) : null).getResult(GSTModelShape1S0000000.class, 451657225);
        } else {
            pendingStoriesMutationModel = null;
        }
        storyBucketMutationBuilder.setTree("pendingStories", pendingStoriesMutationModel);
        // Bucket media and story media pass through A18 before being set; null media leaves the
        // field null.
        storyBucketMutationBuilder.setShape1Field(bucketMedia != null ? (GSTModelShape1S0000000) GSTModelShape1S0000000.A18(bucketMedia, graphQLServiceFactory, 16).getShape1Item(112) : null, 37);
        GSTModelShape1S0000000 storyMediaMutationModel;
        if (storyMedia != null) {
            storyMediaMutationModel = (GSTModelShape1S0000000) GSTModelShape1S0000000.A18(storyMedia, graphQLServiceFactory, 17).getShape1Item(113);
        } else {
            storyMediaMutationModel = null;
        }
        storyBucketMutationBuilder.setShape1Field(storyMediaMutationModel, 56);
        GSTModelShape1S0000000 generatedCardNodeMutationModel;
        if (generatedCardModel != null) {
            generatedCardNodeMutationModel = (GSTModelShape1S0000000) (generatedCardModel.isValid() ? (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("FBStoryGeneratedCard", GSMBuilderShape0S0000000.class, 997375335, (Tree) generatedCardModel) : null).getResult(GSTModelShape1S0000000.class, 997375335);
        } else {
            generatedCardNodeMutationModel = null;
        }
        storyBucketMutationBuilder.setTree("story_generated_card", generatedCardNodeMutationModel);
        // The card and the connection are set last, after every copied field.
        storyBucketMutationBuilder.setShape1Field(newStoryCardNodeMutationModel, 63);
        storyBucketMutationBuilder.setShape1Field(unifiedStoryMutationModel, 65);
        return (EditableStoryBucket) ((TreeBuilderJNI) storyBucketMutationBuilder).getResult(EditableStoryBucketImpl.class, -928367788);
    }

    /**
     * True when the bucket is a STORY bucket owned by the looked-up string and has pending
     * stories, or when the bucket is expired whatever its owner or type. Example: an expired
     * bucket of another type with no pending stories returns true; an unexpired owned STORY bucket
     * with none pending returns false. realBucket must be non-null.
     */
    public final boolean shouldIncludeBucket(StoryBucket2 realBucket, Collection pendingStories) {
        boolean isOwner;
        String viewerAsPage = (String) ServiceLocator.getService(0, 17111, this.injector);
        if (!StoryBucketUtil.isOwnedBy(viewerAsPage, realBucket) || realBucket.getPostType() != GraphQLCameraPostTypesEnum.STORY) {
            isOwner = false;
        } else {
            isOwner = true;
        }
        if (isOwner && !pendingStories.isEmpty()) {
            return true;
        }
        if (realBucket.isExpired()) {
            return true;
        }
        return false;
    }

    /**
     * The scope snapshot is taken once here and reused for every later service lookup.
     */
    public OptimisticBucketBuilder(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
