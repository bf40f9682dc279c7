/*
 * Declares the base contract for a story bucket: its state flags, media trees, expiry info, post
 * type, id and title. StoryBucketFilter2 uses these values to decide which buckets to keep.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTMergedModel;

public interface StoryBucket2 extends PrivacyOptionSource, StoryBucketNode {
  boolean isHidden();

  Object getStoryObject();

  boolean isExpired();

  boolean isDeleted();

  boolean isArchived();

  GSTMergedModel getBucketMedia();

  String getThumbnailUrl();

  GSTMergedModel getStoryMedia();

  GraphQLCameraPostTypesEnum getPostType();

  default GraphQLCameraPostTypesEnum getCameraPostType() {
    return getPostType();
  }

  GSTMergedModel getExpiryInfo();

  String getTitle();

  String getId();

  String getTypeName();
}
