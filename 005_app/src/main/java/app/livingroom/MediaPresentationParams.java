package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;

/**
 * Context and media presentation style passed together.
 */
public final class MediaPresentationParams {
   public final Context context;
   public final GraphQLDocumentMediaPresentationStyle mediaStyle;

   public MediaPresentationParams(Context context, GraphQLDocumentMediaPresentationStyle mediaStyle) {
      this.context = context;
      this.mediaStyle = mediaStyle;
   }
}
