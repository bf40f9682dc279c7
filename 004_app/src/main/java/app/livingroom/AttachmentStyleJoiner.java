/*
 * Joins the names of an attachment's non-null styles into one comma-separated string in iteration
 * order, and returns an empty string when there are none.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

import java.util.Iterator;

public final class AttachmentStyleJoiner implements Function<GraphQLStoryAttachment, String> {
  @Override
  public String apply(GraphQLStoryAttachment graphQLStoryAttachment) {
    StringBuilder sb = new StringBuilder();
    Iterator iterator = graphQLStoryAttachment.AHa().iterator();
    while (iterator.hasNext()) {
      GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) iterator.next();
      if (style != null) {
        // The comma goes before every name except the first, so skipped nulls leave no empty
        // slots: styles A, null, B give "A,B".
        if (sb.length() > 0) {
          sb.append(',');
        }
        sb.append(style.name());
      }
    }
    return sb.toString();
  }
}
