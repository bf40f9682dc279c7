/*
 * Row item for a messaging story. buildComponent reads the message text and the first matching
 * attachment kind from the story model, turns it into a part, builds that part's component and
 * wraps both in an untitled text row. Identity comes from the story id, content equality from the
 * story model object.
 */
package app.livingroom;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The Feed Messaging Row Item. */
public final class FeedMessagingRowItem implements RowItem {
  public GQLTypeModelWTreeShape1S0000000 storyModel;
  private final long storyId;
  private final OnFeedMessagingStoryInfo storyInfo;

  public FeedMessagingRowItem(
      GQLTypeModelWTreeShape1S0000000 storyModel,
      long storyId,
      OnFeedMessagingStoryInfo storyInfo) {
    this.storyModel = storyModel;
    this.storyId = storyId;
    this.storyInfo = storyInfo;
  }

  @Override
  public Component buildComponent(ComponentContext c, BuildParams buildParams) {
    String message = storyModel.getStringField(869);

    Object part = null;
    OnFeedMessagingStoryInfo info = storyInfo;
    final GQLTypeModelWTreeShape1S0000000 attachment =
      storyModel.getModelField(135);
    // Attachment kinds are tried in a fixed order: a non-empty media set gives a carousel, then a
    // media model gives an image, then a non-empty target list gives a link, then a convertible
    // video gives a video part.
    if (attachment != null) {
      final ImmutableList mediaset = attachment.getListField(172);
      if ((mediaset != null) && !mediaset.isEmpty()) {
        part = new CarouselPart(mediaset, info.firstLabel, info.secondLabel);
      } else {
        final GQLTypeModelWTreeShape1S0000000 media = attachment.getModelField(235);
        final ImmutableList target = attachment.getListField(54);
        // When media exists but has no image URL, getImagePart returns null and the link and video
        // branches are not tried, so only the message can show.
        if (media != null) {
          part = getImagePart(media, target, info.firstLabel, info.secondLabel);
        } else if ((target != null) && !target.isEmpty()) {
          part = new LinkPart(target, info.secondLabel, info.firstLabel );
        } else {
          final GraphQLVideo video = attachment.getVideoField(10);
          if (video != null) {
            final GraphQLMedia videoMedia = VideoMediaConverter.toMedia(video);
            if (videoMedia != null) {
              part = new VideoMediaComponentPart(videoMedia);
            }
          }
        }
      }
    }
    // A part may still build no component, as a video part does when it has no playable URL.
    Component partComponent = part == null ? null : ((ComponentPart) part).buildComponent(c, buildParams);

    // A row is made when there is message text or a content component; with neither the method
    // returns null so nothing renders.
    if (!Strings.isNullOrEmpty(message) || partComponent != null) {
      TextRowComponent row = new TextRowComponent();
      Component scope = c.A04;
      if (scope != null) {
        ((Component) row).A08 = scope.A06;
      }
      row.isTitled = false;
      row.text = message;
      row.contentComponent = partComponent == null ? null : partComponent.A1L();
      return row;
    } else {
      return null;
    }
  }

  @Override
  public Integer getItemType() {
    return MediaItemType.TYPE_PAGE;
  }

  @Override
  public Boolean isContentEqual(RowItem rowItem) {
    // Content is equal only when the other row holds the very same story model object, not an
    // equal copy.
    return (getItemType() == rowItem.getItemType())
      && (((FeedMessagingRowItem) rowItem).storyModel == storyModel);
  }

  @Override
  public Boolean isSameItem(RowItem rowItem) {
    return (getItemType() == rowItem.getItemType())
        && (((FeedMessagingRowItem) rowItem).getId() == getId());
  }

  @Override
  public long getId() {
    return storyId;
  }

  /**
   * Returns null for a missing or empty image URL. Otherwise it stores a link part for the target
   * in the static ImagePart.linkPart, shared by all image parts, and builds the image part from
   * the URL, media id, target URL and image size.
   */
  private Object getImagePart(GQLTypeModelWTreeShape1S0000000 media, ImmutableList target,
                              String firstLabel, String secondLabel) {
    String imageUrl = null;
    final GraphQLImage uri = media.getImageField(110);
    if (uri != null) {
      imageUrl = uri.getUrl();
    }
    if ((imageUrl == null) || imageUrl.isEmpty()) {
      return null;
    }
    ImagePart.linkPart = new LinkPart(target, secondLabel, firstLabel);
    String mediaId = media.getStringField(892);
    String targetUrl = media.getStringField(840);
    return new ImagePart(
      imageUrl, mediaId, targetUrl, uri.getWidth(), uri.getHeight());
  }
}
