/*
 * Declares the read-only view of a story bucket that can be edited. It extends StoryBucket2 and
 * PrivacyOptionSource, restates several inherited accessors, and adds accessors for preview,
 * author, owner, cover, audience, stickers, location, rank, upload state, and the cards and owner
 * nodes. Nested data comes back as GSTMergedModel or GSTModelShape1S0000000 trees rather than as
 * typed objects.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface EditableStoryBucket extends StoryBucket2, PrivacyOptionSource {
  GSTMergedModel getPreview();

  @Override
  boolean isHidden();

  @Override
  boolean isExpired();

  @Override
  boolean isDeleted();

  @Override
  boolean isArchived();

  GSTMergedModel getThumbnail();

  GSTMergedModel getAuthor();

  GSTMergedModel getOwner();

  GSTMergedModel getCover();

  GSTMergedModel getMetadata();

  @Override
  GSTMergedModel getBucketMedia();

  int getRank();

  GSTMergedModel getPrimaryMedia();

  GSTMergedModel getSecondaryMedia();

  @Override
  String getThumbnailUrl();

  GSTMergedModel getAttribution();

  @Override
  GSTMergedModel getStoryMedia();

  GSTMergedModel getLocation();

  GSTMergedModel getStickers();

  @Override
  GraphQLCameraPostTypesEnum getPostType();

  GSTMergedModel getAudience();

  @Override
  String getTitle();

  GSTMergedModel getTarget();

  GraphQLOptimisticUploadState getUploadState();

  @Override
  String getId();

  @Override
  String getTypeName();

  GSTModelShape1S0000000 getOwnerNode();

  /** The node holding the bucket's cards (list 174). */
  GSTModelShape1S0000000 getCardsModel();

  boolean isMuted();

  /** The string the server ranks the bucket by, logged with the bucket. */
  String getRankingTrackingString();

  boolean isEligibleForDisplay();

  /**
   * Returns getPostType's value, so an implementation that overrides only getPostType answers both
   * calls the same way.
   */
  default GraphQLCameraPostTypesEnum getCameraPostType() {
    return getPostType();
  }
}
