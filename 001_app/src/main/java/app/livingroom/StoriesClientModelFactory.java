/*
 * Turns the server's editable story buckets into client bucket models, dropping any that fail
 * validation, are fully deleted, have an unsupported camera post type or end up empty.
 * parseBuckets hands the list to parseBucketList, which calls parseBucket for each bucket inside a
 * performance marker and collects the ids and types of buckets that came back null. parseBucket
 * validates, checks deletion, then switches on the camera post type to build a live, regular,
 * provider or owner bucket. Most drop reasons are recorded as trace annotations on the story load
 * tracker.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryBucket;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class StoriesClientModelFactory {
  /**
   * Read once in the constructor, so this gatekeeper controls logMarker for the whole lifetime of
   * the factory.
   */
  private final boolean markerPointsEnabled;
  public ScopeSnapshot scope;

  public StoriesClientModelFactory(InjectorContext injectorContext) {
    ScopeSnapshot scopeSnapshot = new ScopeSnapshot(15, injectorContext);
    this.scope = scopeSnapshot;
    this.markerPointsEnabled = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
        ((AdsFeatureCheck) ServiceLocator.getInstance(5, 17922, scopeSnapshot)).gatekeeper)).getBoolean(
        285984692377389L);
  }

  /**
   * Points go onto the same per-bucket marker that parseBucketList starts and ends around each
   * parseBucket call.
   */
  private void logMarker(String markerId) {
    if (this.markerPointsEnabled) {
      ((QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, this.scope)).markerPoint(13238309,
          markerId);
    }
  }

  /**
   * The tracer section is closed in finally, so it ends even when parsing throws. The server count
   * is annotated before parsing and the parsed count after: 5 in and 3 out when two buckets are
   * dropped.
   */
  public final ImmutableList parseBuckets(
      ImmutableList editableBuckets) {
    Tracer.beginSection("StoriesClientModelFactory.parseBuckets");
    ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope))
        .addTraceAnnotation("server_bucket_count", String.valueOf(editableBuckets.size()));
    try {
      ImmutableList parsedBuckets = parseBucketList(editableBuckets);
      ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope))
          .addTraceAnnotation("parsed_bucket_count", String.valueOf(parsedBuckets.size()));
      return parsedBuckets;
    } finally {
      Tracer.endSection();
    }
  }

  private ImmutableList parseBucketList(
      ImmutableList editableBuckets) {
    Preconditions.checkNotNull(editableBuckets);
    ImmutableList.Builder parsedBuckets = new ImmutableList.Builder();
    ImmutableList.Builder invalidBuckets = new ImmutableList.Builder();
    // Each bucket gets its own marker start, card-count annotation and end; the count comes from
    // the raw bucket, so dropped buckets report their cards too.
    Iterator iterator = editableBuckets.iterator();
    while (iterator.hasNext()) {
      EditableStoryBucket editableStoryBucket = (EditableStoryBucket) iterator.next();
      ((QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, this.scope)).markerStart(
          13238309);
      Object parsedBucket = parseBucket(editableStoryBucket);
      int size = StoryBucketUtil.getStoryCards(editableStoryBucket).size();
      ((QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, this.scope))
          .markerAnnotate(13238309, "num cards", size);
      ((QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, this.scope)).markerEnd(
          13238309, (short) 2);
      // A null result means the bucket was dropped; its id and camera post type are kept so one
      // annotation can list every dropped bucket.
      if (parsedBucket != null) {
        parsedBuckets.add(parsedBucket);
      } else {
        invalidBuckets.add(String.format(Locale.US, "bucketId[%s] bucketType[%s] ",
            editableStoryBucket.getId(), editableStoryBucket.getCameraPostType()));
      }
    }
    ImmutableList parsed = parsedBuckets.build();
    ImmutableList invalid = invalidBuckets.build();
    // Added only when at least one bucket was dropped, holding the toString of the collected
    // entries.
    if (!invalid.isEmpty()) {
      ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope))
          .addTraceAnnotation("server_invalid_buckets", invalid.toString());
    }
    return parsed;
  }

  private Object parseBucket(
      EditableStoryBucket editableStoryBucket) {
    Tracer.beginSection("StoriesClientModelFactory.parseBucket");
    try {
      Preconditions.checkNotNull(editableStoryBucket);
      ScopeSnapshot scopeSnapshot = this.scope;
      // Validation reads the viewer id and passes a gatekeeper as the flag that ignores muting;
      // any result but NONE drops the bucket before further work.
      BucketValidationResult validateBucket = StoryBucketUtil.validateBucket(
          (String) ServiceLocator.getInstance(0, 17111, scopeSnapshot), editableStoryBucket,
          ((GatekeeperStore) ServiceLocator.getInstance(14, 41425, scopeSnapshot)).getBoolean(285954627606301L));
      if (validateBucket != BucketValidationResult.NONE) {
        logMarker("bucket_validation_failed");
        ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope)).addTraceAnnotation(
            "bucket_validation_error",
            String.format(Locale.US, "Id[%s]:[%s]", editableStoryBucket.getId(), validateBucket));
        return null;
      }
      String loggedInUserId = (String) ServiceLocator.getInstance(0, 17111, this.scope);
      // A bucket of the viewer counts as deleted when all of its cards are deleted.
      boolean deleted = false;
      Tracer.beginSection("FbStoryBucketUtil.isDeleted");
      try {
        GSTModelShape1S0000000 ownerNode = editableStoryBucket.getOwnerNode();
        String ownerId = ownerNode != null ? ownerNode.getStringValue(231) : null;
        // A null owner id passes this test, so ownerless buckets are checked as well; birthday
        // buckets are never treated as deleted.
        if ((ownerId == null || ownerId.equals(loggedInUserId))
            && StoryBucketUtil.hasStoryCards(editableStoryBucket)) {
          ImmutableList cards = StoryBucketUtil.getStoryCards(editableStoryBucket);
          boolean isBirthday = false;
          if (!cards.isEmpty()) {
            GraphQLCameraPostTypesEnum cameraPostType = editableStoryBucket.getCameraPostType();
            isBirthday = cameraPostType != null
                && (cameraPostType.equals(GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY)
                || cameraPostType.equals(GraphQLCameraPostTypesEnum.BIRTHDAY_STORY));
          }
          if (!isBirthday) {
            deleted = true;
            // deleted starts true and is ANDed with each card's state, and the loop stops at the
            // first card that is not deleted. Cards with no object at key 108 are skipped, so a
            // bucket whose cards all lack it counts as deleted. Example: cards deleted, deleted,
            // not deleted give false on the third pass.
            for (int i = 0; i < cards.size() && deleted; i++) {
              Object card = ((GSTModelShape1S0000000) cards.get(i)).getObjectValue(108);
              if (card != null) {
                deleted = StoryModel.isCardDeleted((PrivacyOptionSource) card) & deleted;
              }
            }
          }
        }
      } finally {
        Tracer.endSection();
      }
      if (deleted) {
        logMarker("bucket_deleted_early_return");
        ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope)).addTraceAnnotation(
            "bucket_validation_error",
            String.format(Locale.US, "Id[%s]:[%s]", editableStoryBucket.getId(),
                BucketValidationResult.BUCKET_DELETED));
        return null;
      }
      // getCameraPostType is non-null from here on, because validateBucket rejects a null type
      // with NULL_BUCKET_TYPE.
      logMarker("bucket_validation_passed");
      // Cases are ordinals of GraphQLCameraPostTypesEnum.
      switch (editableStoryBucket.getCameraPostType().ordinal()) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 14:
        case 17:
        case 19:
        case 20:
        case 28:
        case 33:
        case 35:
        case 45:
        case 46: {
          // Live detection runs only when the composer share mode is not LIVE_DISABLED. The
          // gatekeeper then picks between checking only the first card and checking every card, so
          // a bucket whose second card is live becomes a LiveStoryBucket only in the second mode.
          ScopeSnapshot liveScope = this.scope;
          boolean isLive;
          if ((ComposerShareMode) ServiceLocator.getInstance(6, 61037, liveScope)
              != ComposerShareMode.LIVE_DISABLED) {
            if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                ((AdsFeatureCheck) ServiceLocator.getInstance(5, 17922, liveScope)).gatekeeper))
                .getBoolean(289416371250347L)) {
              boolean firstCardLive = false;
              Tracer.beginSection("LiveStoryBucket.isLiveStoryCard");
              try {
                if (editableStoryBucket != null) {
                  ImmutableList cards = StoryBucketUtil.getStoryCards(editableStoryBucket);
                  if (!cards.isEmpty()) {
                    Object card = ((GSTModelShape1S0000000) cards.get(0)).getObjectValue(108);
                    if (card != null) {
                      GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) card, 1483);
                      firstCardLive = media != null
                          && media.getStoryCardType() == GraphQLStoryCardTypes.LIVE_STORY;
                    }
                  }
                }
              } finally {
                Tracer.endSection();
              }
              isLive = firstCardLive;
            } else {
              boolean anyCardLive = false;
              Tracer.beginSection("LiveStoryBucket.isLiveStoryCard");
              try {
                if (editableStoryBucket != null && StoryBucketUtil.hasStoryCards(editableStoryBucket)) {
                  Iterator it = StoryBucketUtil.getStoryCards(editableStoryBucket).iterator();
                  while (it.hasNext()) {
                    Object card = ((GSTModelShape1S0000000) it.next()).getObjectValue(108);
                    if (card != null) {
                      GSTModelShape1S0000000 media = StoryModel.getMediaAt((PrivacyOptionSource) card, 1483);
                      if (media != null
                          && media.getStoryCardType() == GraphQLStoryCardTypes.LIVE_STORY) {
                        anyCardLive = true;
                        break;
                      }
                    }
                  }
                }
              } finally {
                Tracer.endSection();
              }
              isLive = anyCardLive;
            }
          } else {
            isLive = false;
          }
          logMarker("live_bucket_check_finished");
          // A live bucket is returned without the empty-bucket check below.
          if (isLive) {
            return new LiveStoryBucket(
                (APAProviderShape0S0000000) ServiceLocator.getInstance(9, 26692, this.scope),
                editableStoryBucket);
          }
          RegularBucketFactory regularBucketFactory =
              (RegularBucketFactory) ServiceLocator.getInstance(4, 24588, this.scope);
          StoryBucket regularStoryBucket;
          Tracer.beginSection("RegularStoryBucketFactory.create");
          try {
            regularStoryBucket = new RegularStoryBucket(regularBucketFactory.provider,
                (String) ServiceLocator.getInstance(0, 17111, regularBucketFactory.scope),
                editableStoryBucket);
          } finally {
            Tracer.endSection();
          }
          logMarker("regular_bucket_object_inflation_finished");
          // Type 0 may queue a background prefetch when its gatekeeper is on; type 0 is also
          // exempt from the empty check below, so a prefetched bucket is not dropped afterwards.
          int bucketType = regularStoryBucket.getBucketType();
          ImmutableList cards = regularStoryBucket.getCards();
          if (bucketType == 0 && ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
              ((AdsFeatureCheck) ServiceLocator.getInstance(5, 17922, this.scope)).gatekeeper))
              .getBoolean(286040526952258L)) {
            ((ExecutorService) ServiceLocator.getInstance(10, 33937, this.scope))
                .execute(new BucketPrefetchTask(this, regularStoryBucket));
          }
          // Types 11, 0, 15 and 25 are kept even with no cards; any other type with an empty card
          // list is dropped as EMPTY_BUCKET.
          if (bucketType != 11 && bucketType != 0 && bucketType != 15
              && bucketType != 25 && cards.isEmpty()) {
            ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope)).addTraceAnnotation(
                "bucket_validation_error",
                String.format(Locale.US, "Id[%s]:[%s]", editableStoryBucket.getId(),
                    BucketValidationResult.EMPTY_BUCKET));
            return null;
          }
          return regularStoryBucket;
        }
        case 42:
          // With the gatekeeper on, this type is dropped without an annotation here, though
          // parseBucketList still lists it among the invalid buckets.
          if (!((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
              ((AdsFeatureCheck) ServiceLocator.getInstance(5, 17922, this.scope)).gatekeeper))
              .getBoolean(290159400658905L)) {
            return new ProviderStoryBucket(
                (APAProviderShape0S0000000) ServiceLocator.getInstance(1, 26517, this.scope),
                editableStoryBucket);
          }
          return null;
        case 43: {
          // Only the owner node is used; without one the bucket is dropped, again with no
          // annotation in this method.
          GSTModelShape1S0000000 ownerNode = editableStoryBucket.getOwnerNode();
          if (ownerNode != null) {
            return new OwnerStoryBucket(
                AudienceControlDataFactory.create(ownerNode, editableStoryBucket.getCameraPostType()),
                1, false);
          }
          return null;
        }
        // Any other camera post type is unsupported and is recorded as INVALID_BUCKET.
        default:
          ((StoryLoadTracker) ServiceLocator.getInstance(3, 33847, this.scope)).addTraceAnnotation(
              "bucket_validation_error",
              String.format(Locale.US, "Id[%s]:[%s]", editableStoryBucket.getId(),
                  BucketValidationResult.INVALID_BUCKET));
          return null;
      }
    } finally {
      // Closes the section opened at the top of parseBucket on every return path, including the
      // early returns.
      Tracer.endSection();
    }
  }
}
