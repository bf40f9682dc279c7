package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;

/** Reads a story's cards and their owners. */
public final class StoryHelper {
  public final ScopeSnapshot injector;

  public StoryHelper(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(0, injectorContext);
  }

  /** The name of the owner a story card names (its node 1489); null without card, owner or name. */
  public static String getText(GSTModelShape1S0000000 storyCard) {
    if (storyCard == null) {
      return null;
    }
    GSTModelShape1S0000000 owner = storyCard.getModelValue(1489);
    return owner == null ? null : GSTModelShape1S0000000.getName(owner);
  }

  /**
   * The media a story shows first (its card's media, with the id, sizes and addresses of the photo
   * or video); null for no story or no media. story is a StoryModel or another story node.
   */
  public static GSTModelShape1S0000000 getPrimaryMedia(Object story) {
    return story == null ? null : StoryModel.getMediaAt((PrivacyOptionSource) story, 1483);
  }

  /** The address of the story media's preview image; null without one. */
  public static String getPreviewUrl(Object story) {
    GSTModelShape1S0000000 media = getPrimaryMedia(story);
    GSTModelShape1S0000000 preview = media == null ? null : media.A8R(762);
    return preview == null ? null : preview.A8i(538);
  }

  /** The address of the story media's image, or of its preview image when it has none. */
  public static String getImageUrl(Object story) {
    GSTModelShape1S0000000 media = getPrimaryMedia(story);
    if (media != null) {
      GSTModelShape1S0000000 image = (GSTModelShape1S0000000) media.A4K(-459057630, GSTModelShape1S0000000.class, 719168625);
      if (image != null && image.A8i(538) != null) {
        return image.A8i(538);
      }
    }
    return getPreviewUrl(story);
  }

  /** The title of the story's media (a live video's title); null without media or title. */
  public static String getTitle(Object story) {
    GSTModelShape1S0000000 media = getPrimaryMedia(story);
    return media == null ? null : media.getStringValue(-2015725751);
  }

  /** Whether a story node holds nothing to show: it has no media. */
  public static boolean isEmpty(Object story) {
    return getPrimaryMedia(story) == null;
  }

  /**
   * Whether a story of the bucket is still shown: not once its media's expiry time (in seconds)
   * has passed. A story without one stays.
   */
  public final boolean isVisibleFor(Object story, EditableStoryBucket bucket) {
    GSTModelShape1S0000000 media = getPrimaryMedia(story);
    String expiry = media == null ? null : media.A4R(1345145629);
    return expiry == null || Long.parseLong(expiry) * 1000L > System.currentTimeMillis();
  }

  /** Orders stories by their creation time, the oldest first. */
  public static final Comparator<StoryModel> storyComparator = new Comparator<StoryModel>() {
    @Override
    public int compare(StoryModel first, StoryModel second) {
      return Long.compare(first.getTimeValue(1932333101), second.getTimeValue(1932333101));
    }
  };

  /** The composer session a story was posted in, under a key of its own; null until set. */
  public static String getSessionId(Object story) {
    return story instanceof TreeJNI ? ((TreeJNI) story).getStringValue("composer_session_id".hashCode()) : null;
  }

  /** The background color of a story's card info, under a key of its own; null until set. */
  public static String getColorValue(GSTMergedModel cardInfo) {
    return cardInfo == null ? null : cardInfo.getStringValue("background_color".hashCode());
  }

  /** The text of the story's message; null without one. */
  public static String getMessageText(Object story) {
    GSTModelShape1S0000000 message = story == null ? null : StoryModel.getStoryAttachment((PrivacyOptionSource) story);
    return message == null ? null : message.A8i(508);
  }

  /** What the camera recorded of the story (its source and post type); null without media or info. */
  public static GSTModelShape1S0000000 getCameraPostInfo(Object story) {
    GSTModelShape1S0000000 media = getPrimaryMedia(story);
    return media == null ? null : (GSTModelShape1S0000000) media.A4K(991870335, GSTModelShape1S0000000.class, -2001262225);
  }

  /** A text's entity ranges as a list, empty when the text has none. */
  public static ImmutableList toRangeList(ImmutableList ranges) {
    return ranges == null ? EmptyListHolder.EMPTY : ranges;
  }

  /** Whether the story may be shared at all. */
  public final boolean canShare(GraphQLStory story) {
    return StoryUtil.canShare(story);
  }

  /** Logs that the viewer shared the story. */
  public final void recordShare(GraphQLStory story) {
    AnalyticsEvent event = new AnalyticsEvent("story_shared");
    event.addString("story_id", story.getId());
    AnalyticsLogger.getInstance(this.injector.scopeAwareInjector).logEvent(event);
  }
}
