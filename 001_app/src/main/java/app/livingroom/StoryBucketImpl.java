/*
 * Backs StoryBucket2 with a GraphQLModel. Each accessor reads one field of the underlying model by
 * a fixed integer key: tree fields come back as typed subtrees, while flags, strings and enums are
 * read directly. Nothing is cached or computed here, so every call goes back to the model.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryBucketImpl extends GraphQLModel implements StoryBucket2 {
  private StoryBucketImpl(int type, int[] fields) {
    super(type, fields);
  }

  @Override
  public final boolean isHidden() {
    return getBooleanValue(-283164482);
  }

  @Override
  public final Object getStoryObject() {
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
    return (GSTMergedModel) getTreeField(987932406, GSTMergedModel.class, 297996176);
  }

  @Override
  public final String getThumbnailUrl() {
    return getStringField(951027856);
  }

  @Override
  public final GSTMergedModel getStoryMedia() {
    return (GSTMergedModel) getTreeField(-49582296, GSTMergedModel.class, -727719520);
  }

  @Override
  public final GraphQLCameraPostTypesEnum getPostType() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as getEnumField's fallback value.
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

  /** The bucket's owner, under a key of its own; null until set. */
  @Override
  public final GSTModelShape1S0000000 getOwnerNode() {
    // Unlike the accessors above, this key and the next two come from String.hashCode of the field
    // name, which Java defines exactly, so the key is the same on every run. The final argument is
    // 0 here, where the other accessors pass a constant.
    return getTreeField("owner".hashCode(), GSTModelShape1S0000000.class, 0);
  }

  /** The bucket's thread, whose node 1559 is its story card; under a key of its own. */
  @Override
  public final GSTModelShape1S0000000 getThreadModel() {
    return getTreeField("story_bucket_thread".hashCode(), GSTModelShape1S0000000.class, 0);
  }

  /** The bucket's summary, under a key of its own. */
  @Override
  public final GraphQLModel getSummary() {
    return getTreeField("summary".hashCode(), GraphQLModel.class, 0);
  }

  @Override
  public final String getId() {
    return getStringField(3355);
  }
}
