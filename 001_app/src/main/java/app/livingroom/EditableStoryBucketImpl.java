/*
 * Reads a story bucket's fields out of the GraphQL model it extends. Each getter asks the base
 * class for a boolean, int, string, enum or nested tree under an int key. Some keys are literal
 * numbers, others are the hashCode of a field name, and getCardsModel uses a plain slot index. A
 * getter and the code that fills the model must use the same key for a value to come back. Tree
 * getters pass the class the nested model is read as.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A GraphQL-backed story bucket that can be rebuilt, as the optimistic bucket builder makes it.
 * The getters StoryBucketImpl also has read the same keys; the others read the field the builder
 * writes under that name, or a key of their own where no builder writes one (null until set).
 */
public final class EditableStoryBucketImpl extends GraphQLModel implements EditableStoryBucket {
  /**
   * Private, so instances are made only from inside this class. The type and field table go to the
   * GraphQL model base.
   */
  private EditableStoryBucketImpl(int type, int[] fields) {
    super(type, fields);
  }

  @Override
  public final boolean isHidden() {
    return getBooleanValue(-283164482);
  }

  @Override
  public final Object getStoryObject() {
    // The story is read as a GSTMergedModel but returned as Object, so callers must cast it back
    // to reach its fields.
    return (GSTMergedModel) getTreeField(-1343461976, GSTMergedModel.class, 475768074);
  }

  @Override
  public final boolean isExpired() {
    return getBooleanValue(-260780412);
  }

  @Override
  public final boolean isDeleted() {
    return getBooleanValue(-2105811140);
  }

  @Override
  public final boolean isArchived() {
    return getBooleanValue(-422931498);
  }

  @Override
  public final GSTMergedModel getBucketMedia() {
    // Bucket media and story media are read under different keys, each with its own result-class
    // argument.
    return (GSTMergedModel) getTreeField(987932406, GSTMergedModel.class, 297996176);
  }

  @Override
  public final String getThumbnailUrl() {
    return getStringField(951027856);
  }

  @Override
  public final String getRankingTrackingString() {
    return getStringField(951027856);
  }

  @Override
  public final GSTMergedModel getStoryMedia() {
    return (GSTMergedModel) getTreeField(-49582296, GSTMergedModel.class, -727719520);
  }

  @Override
  public final GraphQLCameraPostTypesEnum getPostType() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default argument, so callers may get it
    // instead of a real post type.
    return (GraphQLCameraPostTypesEnum) getEnumField(-1525469147, GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final GSTMergedModel getExpiryInfo() {
    return (GSTMergedModel) getTreeField(-52147484, GSTMergedModel.class, 704330587);
  }

  @Override
  public final String getTitle() {
    return getStringField(-1883588393);
  }

  @Override
  public final String getId() {
    return getStringField(3355);
  }

  @Override
  public final GSTModelShape1S0000000 getOwnerNode() {
    // The owner key is a separate field from bucket_owner, which getOwner reads as a different
    // model type.
    return getTreeField("owner".hashCode(), GSTModelShape1S0000000.class, 0);
  }

  @Override
  public final GSTModelShape1S0000000 getThreadModel() {
    return getTreeField("story_bucket_thread".hashCode(), GSTModelShape1S0000000.class, 0);
  }

  @Override
  public final GraphQLModel getSummary() {
    // This getter reads the summary as a plain GraphQLModel rather than a GSTMergedModel.
    return getTreeField("summary".hashCode(), GraphQLModel.class, 0);
  }

  /** The bucket's CTA card. */
  @Override
  public final GSTMergedModel getPreview() {
    return getTreeField("bucket_cta_card".hashCode(), GSTMergedModel.class, 0);
  }

  /** The check whether a page admin sees the add-to-story button. */
  @Override
  public final GSTMergedModel getThumbnail() {
    return getTreeField("page_stories_add_button_qe_check".hashCode(), GSTMergedModel.class, 0);
  }

  /** The bucket's pending stories. */
  @Override
  public final GSTMergedModel getMetadata() {
    return getTreeField("pendingStories".hashCode(), GSTMergedModel.class, 0);
  }

  /** The animation the bucket opens with. */
  @Override
  public final GSTMergedModel getAttribution() {
    return getTreeField("story_animation_asset".hashCode(), GSTMergedModel.class, 0);
  }

  /** The card the server generated for the bucket. */
  @Override
  public final GSTMergedModel getAudience() {
    return getTreeField("story_generated_card".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final int getRank() {
    // The rank is the int stored under the prefetch_policy key.
    return getIntValue("prefetch_policy".hashCode());
  }

  @Override
  public final GraphQLOptimisticUploadState getUploadState() {
    return (GraphQLOptimisticUploadState) getEnumField(-1345392429, GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final boolean isEligibleForDisplay() {
    // The hash key is recomputed on each call. The name must match the writer's exactly, since any
    // change in the string gives a different key.
    return getBooleanValue("is_bucket_eligible_for_display".hashCode());
  }

  @Override
  public final boolean isMuted() {
    return getBooleanValue("is_bucket_muted_for_viewer".hashCode());
  }

  /** The node holding the bucket's cards, where the builder puts the unified stories (slot 65). */
  @Override
  public final GSTModelShape1S0000000 getCardsModel() {
    return getTreeField(65, GSTModelShape1S0000000.class, 0);
  }

  @Override
  public final GSTMergedModel getAuthor() {
    return getTreeField("author".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getOwner() {
    // Distinct from getOwnerNode: a different key and a different result class.
    return getTreeField("bucket_owner".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getCover() {
    return getTreeField("cover".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getPrimaryMedia() {
    return getTreeField("primary_media".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getSecondaryMedia() {
    return getTreeField("secondary_media".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getLocation() {
    return getTreeField("location".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getStickers() {
    return getTreeField("stickers".hashCode(), GSTMergedModel.class, 0);
  }

  @Override
  public final GSTMergedModel getTarget() {
    return getTreeField("target".hashCode(), GSTMergedModel.class, 0);
  }
}
