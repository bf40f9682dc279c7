/*
 * Builds a video component for a media item, or null when the media has no playable URL.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Builds a video component for a media item. */
public final class VideoMediaComponentPart implements ComponentPart {

  private GraphQLMedia media;

  public VideoMediaComponentPart(GraphQLMedia media) {
    this.media = media;
  }

  @Override
  public Component buildComponent(ComponentContext c, BuildParams buildParams) {
    // Returning null here means the calling row gets no content component.
    if (media.getPlayableUrl() == null) {
      return null;
    }

    VideoMediaComponent component = new VideoMediaComponent(c.A09);
    Component scope = c.A04;
    if (scope != null) {
      ((Component) component).A08 = scope.A06;
    }
    component.media = media;
    // The height comes from 320 through c.A0B.A00 and is applied as pixels.
    int height = c.A0B.A00(320.0F);
    Component.A0G(component).heightPx(height);
    return component;
  }
}
