package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What the story bucket helpers read of a bucket: its owner, post type, thread and summary. */
public interface StoryBucketNode {
  GSTModelShape1S0000000 getOwnerNode();

  GraphQLCameraPostTypesEnum getCameraPostType();

  GSTModelShape1S0000000 getThreadModel();

  GraphQLModel getSummary();
}
