/*
 * Implements the OptimisticBucketDelegate callbacks for StoryBucket2 buckets: reading owner id and
 * post type, logging merge and mismatch events, and applying pending stories to a bucket.
 * applyOptimisticUpdates uses OptimisticBucketBuilder's static helpers for the upload state and
 * story card and an injected OptimisticBucketBuilder for the inclusion flag, then copies the
 * bucket's own fields into a new bucket tree. createNoOpBucket returns null.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class OptimisticLightBucketDelegate implements OptimisticBucketDelegate {
    /**
     * Scope for both service lookups, the composer logger and the OptimisticBucketBuilder.
     */
    private ScopeSnapshot injector;

    @Override
    public final Object createNoOpBucket(OptimisticBucketData storyBucketData, Collection collection) {
        return null;
    }

    @Override
    public final String getOwnerId(Object bucket) {
        StoryBucket2 story_bucket2 = (StoryBucket2) bucket;
        GSTModelShape1S0000000 mediaTree = story_bucket2.getStoryMedia();
        // The owner id is read from the story media, so a bucket without story media has a null
        // owner.
        return mediaTree == null ? null : mediaTree.getStringField(231);
    }

    @Override
    public final GraphQLCameraPostTypesEnum getBucketType(Object bucket) {
        return ((StoryBucket2) bucket).getPostType();
    }

    @Override
    public final void logMergedData(String funnelId, Collection optimisticStories) {
        Set<String> sessionIds = new HashSet();
        Iterator iterator = optimisticStories.iterator();
        while (iterator.hasNext()) {
            String sessionId = StoryHelper.getSessionId((StoryModel) iterator.next());
            // HashSet.add returns false for repeats, so each distinct session id is logged once
            // per call, and null ids are never logged.
            if (sessionId != null && sessionIds.add(sessionId)) {
                ((ComposerLogger2) ServiceLocator.getService(1, 9782, this.injector)).logEvent(sessionId, "OptimisticFbStoryLightBucketDelegate", "optimistic_data_merged", funnelId);
            }
        }
    }

    @Override
    public final void logMismatchedBuckets(String endpoint, ImmutableSet funnelIds, ImmutableList buckets) {
        // Builds one line per bucket with its owner id and type; a missing owner or type is
        // written as the text null.
        StringBuilder bucketsInfo = new StringBuilder();
        bucketsInfo.append("buckets are: ");
        Iterator it = buckets.iterator();
        while (it.hasNext()) {
            StoryBucket2 bucket = (StoryBucket2) it.next();
            bucketsInfo.append("\nowner id = ");
            GSTModelShape1S0000000 storyMedia = bucket.getStoryMedia();
            bucketsInfo.append(storyMedia == null ? null : storyMedia.getStringField(231));
            GraphQLCameraPostTypesEnum bucketType = bucket.getPostType();
            bucketsInfo.append(", bucket type = ").append(bucketType == null ? "null" : bucketType.toString());
        }
        String bucketsInfoString = bucketsInfo.toString();
        // The same summary string is logged once under each funnel id.
        Iterator it2 = funnelIds.iterator();
        while (it2.hasNext()) {
            ((ComposerLogger2) ServiceLocator.getService(1, 9782, this.injector)).logEvent((String) it2.next(), "OptimisticFbStoryLightBucketDelegate", "optimistic_data_mismatch", bucketsInfoString);
        }
    }

    @Override
    public final Object applyOptimisticUpdates(Object bucket, Collection optimisticStories, ImmutableSet funnelIds) {
        StoryBucket2 bucket2 = (StoryBucket2) bucket;
        // Empty input returns the same bucket object, not a rebuilt copy.
        if (optimisticStories.isEmpty()) {
            return bucket2;
        }
        GSTModelShape1S0000000 newStoryCardNodeMutationModel;
        GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getFactory();
        GraphQLOptimisticUploadState uploadState = OptimisticBucketBuilder.aggregateUploadState(optimisticStories);
        GSTModelShape1S0000000 bucketMedia = bucket2.getBucketMedia();
        Object storyObject = bucket2.getStoryObject();
        GSTModelShape1S0000000 storyMedia = bucket2.getStoryMedia();
        GSTModelShape1S0000000 storyCardMutation = OptimisticBucketBuilder.buildStory(bucket2, optimisticStories);
        GSMBuilderShape0S0000000 bucketBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("DirectMessageThreadBucket", GSMBuilderShape0S0000000.class, -413439926);
        bucketBuilder.setBooleanField(bucket2.isHidden(), 4);
        bucketBuilder.setStringField(bucket2.getId(), 19);
        // The inclusion flag comes from an injected builder because shouldIncludeBucket is an
        // instance method that needs that builder's scope.
        bucketBuilder.setBooleanField(((OptimisticBucketBuilder) ServiceLocator.getService(0, 49294, this.injector)).shouldIncludeBucket(bucket2, optimisticStories), 13);
        // The muted-for-viewer field is filled from isDeleted.
        bucketBuilder.setBoolean("is_bucket_muted_for_viewer", bucket2.isDeleted());
        bucketBuilder.setBooleanField(bucket2.isArchived(), 14);
        bucketBuilder.setStringField(bucket2.getThumbnailUrl(), 35);
        bucketBuilder.setEnumField("story_bucket_type", bucket2.getPostType());
        bucketBuilder.setStringField(bucket2.getTitle(), 40);
        bucketBuilder.setStringField(bucket2.getTypeName(), 41);
        bucketBuilder.setEnumField("upload_state", uploadState);
        GSTModelShape1S0000000 newBucketMediaMutationModel = bucketMedia != null ? (GSTModelShape1S0000000) GSTModelShape1S0000000.A18(bucketMedia, graphQLServiceFactory, 16).getShape1Item(112) : null;
        bucketBuilder.setShape1Field(newBucketMediaMutationModel, 37);
        GSTModelShape1S0000000 firstStoryTree;
        // The first story is rebuilt only when it is a valid Tree; any other object, or null, is
        // written as null.
        if (storyObject != null) {
            TreeBuilderJNI storyBuilder;
            if (storyObject instanceof Tree && ((Tree) storyObject).isValid()) {
                storyBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 475768074, (Tree) storyObject);
            } else {
                storyBuilder = null;
            }
            firstStoryTree = storyBuilder == null ? null : (GSTModelShape1S0000000) storyBuilder.getResult(GSTModelShape1S0000000.class, 475768074);
        } else {
            firstStoryTree = null;
        }
        bucketBuilder.setTree("first_story_to_show", firstStoryTree);
        if (storyMedia != null) {
            newStoryCardNodeMutationModel = (GSTModelShape1S0000000) GSTModelShape1S0000000.A18(storyMedia, graphQLServiceFactory, 17).getShape1Item(113);
        } else {
            newStoryCardNodeMutationModel = null;
        }
        bucketBuilder.setShape1Field(newStoryCardNodeMutationModel, 56);
        bucketBuilder.setShape1Field(storyCardMutation, 63);
        // The result is built as StoryBucketImpl, while the input type was StoryBucket2.
        return ((TreeBuilderJNI) bucketBuilder).getResult(StoryBucketImpl.class, -413439926);
    }

    public OptimisticLightBucketDelegate(InjectorContext injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
