/*
 * Presents one story node as a StoryCard for the viewer and for JSON output. The node may be a
 * StoryModel or a GSTModelShape1S0000000; getCacheId and getTimestamp branch on that type, while
 * the other getters go through StoryHelper or StoryModel. getMedia builds a StoryMedia from the
 * node's primary media on first use and caches it. The upload state is fixed at construction, and
 * RegularStoryBucket passes null for states it treats as settled. The static helpers read text,
 * gradient and attachment fields and tolerate null models.
 */
package com.facebook.audience.snacks.model;

import app.livingroom.ActionBarModel;
import app.livingroom.ArgumentChecks;
import app.livingroom.ContentType;
import app.livingroom.AttachmentLink;
import app.livingroom.GraphQLModel;
import app.livingroom.LocationInfo;
import app.livingroom.ObjectionableContentInfo;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryHelper;
import app.livingroom.StoryMedia;
import app.livingroom.StoryMediaBuilder;
import app.livingroom.StoryModel;
import app.livingroom.StoryPrivacyInfo;
import app.livingroom.StoryStats;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.stories.model.InlineActivityInfo;
import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.ipc.stories.model.StoryCardTextModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

@AutoGenJsonSerializer
public class RegularStoryCard extends StoryCard {
  /**
   * Null both before the first getMedia call and when no media could be built, so a failed build
   * is tried again on the next call.
   */
  private StoryMedia mediaCache;
  public ActionBarModel actionBarModel;
  public ContentType contentType;
  public StoryCardTextModel footerText;
  public StoryCardTextModel headerText;
  public ImmutableList attachments;
  public ImmutableMap extras;
  public InlineActivityInfo inlineActivityInfo;
  public String mediaId;
  public final Object storyNode;
  /**
   * Null when the bucket treated the upload as settled or unknown.
   */
  private final GraphQLOptimisticUploadState uploadState;
  public StoryBackgroundInfo backgroundInfo;
  public StoryStats storyStats;
  // What StoryCard's getters read from the story node, kept once read.
  public AttachmentLink attachmentLink;
  public String displayName;
  public LocationInfo locationInfo;
  public ImmutableList negativeFeedbackActions;
  public StoryPrivacyInfo privacyInfo;
  public ImmutableMap tagMap;

  /**
   * Rejects a null node; a null state is allowed.
   */
  public RegularStoryCard(Object node, GraphQLOptimisticUploadState state) {
    node = Preconditions.checkNotNull(node);
    this.storyNode = node;
    this.uploadState = state;
  }

  /**
   * Never returns null: a missing model or a missing field both give the empty string.
   */
  public static String getText(GSTModelShape1S0000000 model) {
    String text = null;
    if (model != null) {
      text = model.getStringField(508);
    }
    if (text == null) {
      text = "";
    }
    return text;
  }

  /** Whether a text format's gradient is missing or has no color stops (its list 461). */
  public static boolean isEmptyGradient(GSTModelShape1S0000000 gradient) {
    return gradient == null || gradient.getList(461).isEmpty();
  }

  /**
   * True when the model is null, its list 461 is empty, or the first item lacks string field 92;
   * only the first item is checked.
   */
  public static boolean isAttachmentMissing(GSTModelShape1S0000000 model) {
    if (model == null) {
      return true;
    }
    ImmutableList mediaList = model.getList(461);
    return (mediaList.isEmpty()) || (((GSTModelShape1S0000000)mediaList.get(0)).getStringField(92) == null);
  }

  @Override
  @JsonProperty("cache_id")
  public String getCacheId() {
    // getCacheId and getTimestamp treat any node that is not a StoryModel as
    // GSTModelShape1S0000000; any other type throws ClassCastException.
    if ((this.storyNode instanceof StoryModel))
      return ((StoryModel)this.storyNode).getStringValue(-433489160);
    return ((GSTModelShape1S0000000)this.storyNode).getStringField(61);
  }

  @Override
  @JsonProperty("id")
  public String getId() {
    return StoryModel.getTitleAt((PrivacyOptionSource) this.storyNode, 231);
  }

  @Override
  @JsonProperty("media")
  public StoryMedia getMedia() {
    StoryMedia media = null;
    // Media is built only when the primary media, its content model (650) and its id (231) are all
    // present; otherwise the cache stays null.
    if (this.mediaCache == null) {
      Object storyNode = this.storyNode;
      GSTModelShape1S0000000 storyGraphModel = StoryHelper.getPrimaryMedia(storyNode);
      if (storyGraphModel != null) {
        GSTModelShape1S0000000 contentModel = storyGraphModel.getModel(650);
        if(contentModel != null) {
          String id = storyGraphModel.getStringField(231);
          if(id != null) {
            StoryMediaBuilder builder = new StoryMediaBuilder();
            builder.previewUrl = StoryHelper.getPreviewUrl(storyNode);
            builder.mediaId = id;
            ArgumentChecks.checkNotNull(id, "mediaId");
            builder.url = storyGraphModel.getValue(163);
            builder.sourceUrl = storyGraphModel.getStringField(370);
            builder.thumbnailUrl = storyGraphModel.getStringField(374);
            builder.width = storyGraphModel.getIntValue(9);
            builder.height = storyGraphModel.getIntValue(16);
            builder.duration = storyGraphModel.getIntValue(52);
            builder.contentDescription = storyGraphModel.getStringField(379);
            builder.displayText = contentModel.getStringField(538);
            builder.orientation = storyGraphModel.getIntValue(102);


            // Without a source URL the viewport size comes from the nested content model when present.
            int viewportWidth = 0;
            // The primary media is fetched again here rather than reusing storyGraphModel. If the
            // nested content model is absent, the outer value is used; if the primary media is
            // absent, the width stays 0.
            GSTModelShape1S0000000 widthSource = StoryHelper.getPrimaryMedia(storyNode);
            if (widthSource != null)
            {
              if (widthSource.getStringField(370) == null)
              {
                GSTModelShape1S0000000 widthContent = widthSource.getModel(650);
                if (widthContent != null)
                  viewportWidth = widthContent.getIntValue(157);
                else
                  viewportWidth = widthSource.getIntValue(157);
              }
              else
              {
                viewportWidth = widthSource.getIntValue(157);
              }
            }
            builder.viewportWidth = viewportWidth;


            // Height uses the same precedence as width, with field 53 in place of 157.
            int viewportHeight = 0;
            GSTModelShape1S0000000 heightSource = StoryHelper.getPrimaryMedia(storyNode);
            if (heightSource != null)
            {
              if (heightSource.getStringField(370) == null)
              {
                GSTModelShape1S0000000 heightContent = heightSource.getModel(650);
                if (heightContent != null)
                  viewportHeight = heightContent.getIntValue(53);
                else
                  viewportHeight = heightSource.getIntValue(53);
              }
              else
              {
                viewportHeight = heightSource.getIntValue(53);
              }
            }

            builder.viewportHeight = viewportHeight;
            builder.title = ((GraphQLModel)storyGraphModel).getStringValue(-2015725751);
            builder.hasAudio = ((TreeJNI)storyGraphModel).getBooleanValue(1983172890);
            builder.caption = ((GraphQLModel)storyGraphModel).getStringValue(-1666525326);
            builder.isAnimated = ((TreeJNI)storyGraphModel).getBooleanValue(-1010832771);
            media = new StoryMedia(builder);
          }
        }
      }
      // Also stores null when nothing was built, which is why a null cache means "try again".
      this.mediaCache = media;
    }
    return this.mediaCache;
  }

  @Override
  @JsonProperty("objectionable_content_info")
  public ObjectionableContentInfo getObjectionableContentInfo() {
    GSTModelShape1S0000000 graphQLStory = StoryHelper.getPrimaryMedia(this.storyNode);
    if(graphQLStory != null) {
      return graphQLStory.getObjectionableContentInfo();
    }
    return null;
  }

  @Override
  @JsonProperty("preview_url")
  public String getPreviewUrl() {
    return StoryHelper.getPreviewUrl(this.storyNode);
  }

  @Override
  @JsonProperty("timestamp")
  public long getTimestamp() {
    if (this.storyNode != null) {
      // The stored time value is scaled by 1000; for example, 42 becomes 42000.
      return 1000 * ((this.storyNode instanceof StoryModel) ? ((StoryModel)this.storyNode).getTimeValue(1932333101) : ((GSTModelShape1S0000000)this.storyNode).getLongValue(7));
    }
    return 0L;
  }

  @Override
  @JsonProperty("upload_state")
  public GraphQLOptimisticUploadState getUploadState() {
    return this.uploadState;
  }
}
