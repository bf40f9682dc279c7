/*
 * Wraps a StoryBucket2 node as a StoryBucket so it can be read and serialized like other buckets.
 * Most getters pass straight through to the node or to StoryBucketUtil. The bucket type is fixed
 * at 26, while the target bucket type is worked out from the key and the node. The owner is built
 * from the story media on first use and then kept.
 */
package com.facebook.audience.snacks.model;

import app.livingroom.BucketTypeMatcher;
import app.livingroom.AudienceControlDataFactory;
import app.livingroom.GraphQLModel;
import app.livingroom.StoryBucket2;
import app.livingroom.StoryBucketUtil;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

@AutoGenJsonSerializer
public class LightweightLoadingBucket extends StoryBucket {
  /**
   * Used only by getTargetBucketType, together with the node; it never changes after construction.
   */
  private final String bucketKey;
  /**
   * Filled on first use by getOwner. It stays null while the node has no story media, so each
   * later call tries again.
   */
  private AudienceControlData owner;
  public final StoryBucket2 bucketNode;

  /**
   * Neither argument is checked here; a null node fails at the first getter that reads it.
   */
  public LightweightLoadingBucket(String bucketKey, StoryBucket2 bucketNode) {
    this.bucketKey = bucketKey;
    this.bucketNode = bucketNode;
  }

  public final String typeName() {
    return bucketNode.getTypeName();
  }

  public final String getPrimaryText() {
    GraphQLModel media = bucketNode.getStoryMedia();
    if (media != null) {
      return media.getStringValue(-654807380);
    }

    return null;
  }

  public final String getSecondaryText() {
    GraphQLModel media = bucketNode.getStoryMedia();
    if (media != null) {
      return media.getStringValue(394686480);
    }

    return null;
  }

  public final String getCreationLabel() {
    return StoryBucketUtil.getSummaryText(bucketNode);
  }

  public final String getThumbnailUrl() {
    return StoryBucketUtil.getOwnerName(bucketNode);
  }

  @Override
  public final String getCacheKey() {
    return StoryBucketUtil.getOwnerDisplayName(bucketNode);
  }

  public final boolean isVisible() {
    return bucketNode.isExpired();
  }

  /**
   * Matches the computed target bucket type, not the fixed 26 from getBucketType, against the
   * story media.
   */
  public final boolean matchesTargetBucket() {
    return BucketTypeMatcher.matches(getTargetBucketType(), bucketNode.getStoryMedia());
  }

  @Override
  @JsonProperty("bucket_type")
  public int getBucketType() {
    // The same constant for every instance, written as "bucket_type".
    return 26;
  }

  @Override
  @JsonProperty("id")
  public String getId() {
    // Throws NullPointerException when the node has no id, so serialization fails instead of
    // writing a null id.
    return Preconditions.checkNotNull(bucketNode.getId());
  }

  @JsonProperty("owner")
  public AudienceControlData getOwner() {
    if (owner == null) {
      GSTModelShape1S0000000 media = bucketNode.getStoryMedia();
      owner = media != null
          ? AudienceControlDataFactory.create(media, bucketNode.getPostType())
          : null;
    }
    return owner;
  }

  @JsonProperty("tracking_string")
  public String getRankingTrackingString() {
    return bucketNode.getThumbnailUrl();
  }

  @JsonProperty("target_bucket_type")
  public int getTargetBucketType() {
    // Computed again on every call; nothing is cached.
    return StoryBucketUtil.getBucketTypeForUser(bucketKey, bucketNode);
  }
}
