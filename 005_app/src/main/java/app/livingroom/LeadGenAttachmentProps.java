/*
 * Builds lead-gen props for a story attachment and, when the attachment's media carries an image,
 * also fills the image props, URI and source from that image; the JSON constructor only defers to
 * the base class.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;

public final class LeadGenAttachmentProps extends LeadGenPropsBase {
  public LeadGenAttachmentProps(FeedProps feedProps, boolean flag) {
    super(feedProps, flag);
    Object obj;
    // A missing wrapper, model, media or media image leaves obj null, so the three image fields
    // keep whatever the base constructor set.
    if (!(feedProps == null || ((GraphQLStoryAttachment) feedProps.model) == null)) {
      GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.model;
      GraphQLImage image = (graphQLStoryAttachment.getMedia() == null || graphQLStoryAttachment.getMedia().getImage() == null) ? null : graphQLStoryAttachment.getMedia().getImage();
      obj = image;
    } else {
      obj = null;
    }
    if (obj != null) {
      this.imageProps = ImageUtils.create((GraphQLImage) obj);
      this.imageUri = ((GraphQLImage) obj).getUri();
      this.imageSource = ((GraphQLImage) obj).getSource();
    }
  }

  public LeadGenAttachmentProps(JsonNode jsonNode) {
    super(jsonNode);
  }
}
