/*
 * Turns a component's props into a reshare composer launch. openComposer reads story, header and
 * display fields from the props, rebuilds the story with its header when one is given, and parses
 * a JSON list of media grid rectangles. The post type string then picks a sticker template and
 * media type; when it matches, reshare info with header, media and gradient background data is
 * attached to the launch request. Sticker frames are generated on the sticker generator's executor
 * and awaited synchronously before the share action is dispatched. getJsonField supplies the
 * initial profile URI and text for those stickers, and every service is fetched through the
 * injector snapshot built in the constructor.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import android.text.TextUtils;
import android.view.View;

import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareBackgroundCreationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareHeaderInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareMediaInfo;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class InspirationReshareLauncher extends ScopedComponent {
  /**
   * Scope passed to every ServiceLocator lookup in this class: the JSON mapper, launch helper,
   * sticker generator, card style provider and action dispatcher.
   */
  public ScopeSnapshot injector;

  /**
   * Component props that openComposer reads, each value fetched by a numeric key.
   */
  private final ComponentProps2 props;

  public InspirationReshareLauncher(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
    super(componentProps, templateContext);
    injector = new ScopeSnapshot(5, injectorContext);
    props = componentProps;
  }

  // Reads a text field from the first object of a JSON array; null when absent or unparsable.
  private String getJsonField(String json, String fieldName) {
    // Stays null unless the first array element holds the field. For example, '[{"text":"hi"}]'
    // with field "text" gives "hi", while an empty array gives null. Jackson's textValue also
    // returns null when the field is not a text node, such as a number.
    String goodwillCampaignId = null;
    if (json != null) {
      ArrayNode reshareInfoJson;
      try {
        reshareInfoJson = (ArrayNode) (((JsonMapper) ServiceLocator.get(3, 33555, injector)).readTree(json));
      } catch (IOException e) {
        // A parse error is swallowed here and yields null, unlike the media grid parsing in
        // openComposer, which throws.
        return goodwillCampaignId;
      }
      if (reshareInfoJson.size() > 0) {
        JsonNode campaignId = ((ObjectNode) reshareInfoJson.get(0)).get(fieldName);
        if (campaignId != null) {
          goodwillCampaignId = campaignId.textValue();
        }
      }
    }
    return goodwillCampaignId;
  }

  public final void openComposer(TemplateContext context) {
    // All inputs are read from props before anything is built. typeStr and type both come from key
    // 52, so they always hold the same value.
    GraphQLStory story = ComponentUtils2.getModelField(props,context,38);
    GraphQLStoryHeader storyheader = ComponentUtils2.getHeader(props,context,40);
    String reshareType = props.getString(36);
    String storyTitle = props.getString(43);
    String postId = props.getString(42);
    String storyId = props.getString(44);
    String shareUrl = props.getString(45);
    String contentId = props.getString(55);
    String target = props.getString(48);
    String typeStr = props.getString(52);

    String name = props.getString(56);
    String location = props.getString(59);
    String caption = props.getString(57);
    String title = props.getString(61);
    String subtitle = props.getString(62);
    String colorsJson = props.getString(66);
    // Width and height default to 0 when absent, which makes the ratio below 0.
    int width = props.getInt(53,0);
    int height = props.getInt(54,0);
    String profileImageUri = props.getString(58);
    List<String> imageUris = props.getStringList(49);
    int ratingMode = props.getInt(51,0);
    String profileSize = props.getString(46);
    String textJson = props.getString(65);
    List<String> colors = props.getStringList(63);
    String type = props.getString(52);
    Boolean isOwned = props.getBoolean(41,false);

    // A fresh random id for each launch, handed to whichever sticker callable runs below.
    String tempPostId = UuidGenerator.create().toString();
    // Only when a header is supplied is the story copied into a builder, given that header and the
    // owned flag, and rebuilt. Otherwise the original story goes into both the request and the
    // feed props.
    if (storyheader != null) {
      GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
      builder.setField(
                1355995415, // story header
                storyheader);
      builder.setBooleanField(isOwned, 3) ;
      story = builder.buildStory();
    }

    LaunchRequest req = new LaunchRequest(story);

    ImmutableList.Builder<PersistableRect> mediaGridsBuilder = new ImmutableList.Builder<>();
    String mediaGridsJson = props.getString(50);
    // Null or empty JSON leaves mediaGrids an empty list. A parse failure here aborts the whole
    // launch with an unchecked exception.
    if (!TextUtils.isEmpty(mediaGridsJson)) {
      ArrayNode array = null;
      try {
        array = (ArrayNode) (((JsonMapper) ServiceLocator.get(3, 33555, injector)).readTree(mediaGridsJson));
      } catch (IOException e) {
        throw new RuntimeException("Could not decode media grids", e);
      }
      for (int i = 0; i < array.size(); i++) {
        ObjectNode rect = (ObjectNode) array.get(i);
        if (rect != null) {
          // Each missing edge defaults to 0, so {"left":10,"top":20} becomes left 10, top 20,
          // right 0, bottom 0.
          JsonNode temp = rect.get("left");
          int left = 0;
          if (temp != null) {
            left = temp.asInt();
          }
          temp = rect.get("top");
          int top = 0;
          if (temp != null) {
            top = temp.asInt();
          }
          temp = rect.get("right");
          int right = 0;
          if (temp != null) {
            right = temp.asInt();
          }
          temp = rect.get("bottom");
          int bottom = 0;
          if (temp != null) {
            bottom = temp.asInt();
          }

          PersistableRectBuilder builder = PersistableRect.A00();
          builder.left = left;
          builder.top = top;
          builder.right = right;
          builder.bottom = bottom;
          PersistableRect persistableRect = builder.build();

          mediaGridsBuilder.add(persistableRect);
        }
      }
    }

    ImmutableList<PersistableRect> mediaGrids = mediaGridsBuilder.build();
    float ratio;
    if (height != 0 && width != 0) {
      // Aspect ratio is height over width. For example, 600 high by 800 wide gives 0.75, and a
      // zero height or width gives 0.
      ratio = height / (float)width;
    } else {
      ratio = 0;
    }

    // The logging params carry the post and story ids, title, URL, content id and target. storyId
    // is written to both storyId and storyIdForLog.
    GoodwillLoggingBuilder loggingBuilder = new GoodwillLoggingBuilder();
    loggingBuilder.postId = postId;
    loggingBuilder.title = storyTitle;
    loggingBuilder.storyId = storyId;
    loggingBuilder.shareUrl = shareUrl;
    loggingBuilder.contentId = contentId;
    loggingBuilder.target = target;
    loggingBuilder.storyIdForLog = storyId;

    // The helper's default configuration is copied into a builder so that the reshare source, the
    // non-editable flag, the post type and the owned flag override it.
    InspirationConfiguration composerConfig = ((InspirationLaunchHelper) ServiceLocator.get(2, 18116, injector)).buildConfig(ComposerLaunchAction2.DEFAULT);
    ComposerConfigurationBuilder builder = InspirationConfiguration.A00(composerConfig);
    builder.setSource(ComposerSource.RESHARE);
    builder.allowEditing = false;
    builder.goodwillPostType = typeStr;
    // Throws NullPointerException when the post type prop is absent. Because type reads the same
    // key, this also keeps the switch below from ever running on null.
    Preconditions.checkNotNull(typeStr, "goodwillPostType");
    builder.isOwned = isOwned;
    builder.loggingParams = new GoodwillInspirationComposerLoggingParams(loggingBuilder);

    req.composerConfigBuilder = builder;
    InspirationReshareInfoBuilder reshareInfo = null;

    // Sticker template and media type for each supported post type
    ReshareStickerTemplate template = null;
    Integer mediaType = null;
    // A type outside these cases leaves template null, so no reshare info is built and the plain
    // sticker set path uses the width/height ratio. Each multi-photo case replaces that ratio with
    // one computed from the parsed grids.
    switch (type) {
      case "SINGLE_PHOTO":
        template = ReshareStickerTemplate.GOODWILL_SINGLE_PHOTO_OWNED;
        mediaType = VisibilityState2.PHOTO;
        break;
      case "SINGLE_PHOTO_UNOWNED":
        template = ReshareStickerTemplate.GOODWILL_SINGLE_PHOTO_UNOWNED;
        mediaType = VisibilityState2.PHOTO;
        break;
      case "MULTI_PHOTO":
        ratio = GridRatioCalculator.calculate(mediaGrids);
        template = ReshareStickerTemplate.GOODWILL_MULTI_PHOTO_OWNED;
        mediaType = VisibilityState2.PHOTO_GRID;
        break;
      case "MULTI_PHOTO_UNOWNED":
        ratio = GridRatioCalculator.calculate(mediaGrids);
        template = ReshareStickerTemplate.GOODWILL_MULTI_PHOTO_UNOWNED;
        mediaType = VisibilityState2.PHOTO_GRID;
        break;
      case "VIDEO":
        template = ReshareStickerTemplate.GOODWILL_VIDEO_OWNED;
        mediaType = VisibilityState2.MULTI_PHOTO;
        break;
      case "VIDEO_UNOWNED":
        template = ReshareStickerTemplate.GOODWILL_VIDEO_UNOWNED;
        mediaType = VisibilityState2.MULTI_PHOTO;
        break;
      case "STATUS_UPDATE":
        template = ReshareStickerTemplate.GOODWILL_STATUS_UPDATE;
        mediaType = VisibilityState2.TEXT;
        break;
      case "STATUS_UPDATE_UNOWNED":
        template = ReshareStickerTemplate.GOODWILL_STATUS_UPDATE_UNOWNED;
        mediaType = VisibilityState2.TEXT;
        break;
      case "RESHARE_SINGLE_PHOTO":
        template = ReshareStickerTemplate.GOODWILL_RESHARE_OWNED;
        mediaType = VisibilityState2.PHOTO;
        break;
      case "RESHARE_SINGLE_PHOTO_UNOWNED":
        template = ReshareStickerTemplate.GOODWILL_RESHARE_UNOWNED;
        mediaType = VisibilityState2.PHOTO;
        break;
      case "RESHARE_MULTI_PHOTO":
        ratio = GridRatioCalculator.calculate(mediaGrids);
        template = ReshareStickerTemplate.GOODWILL_RESHARE_OWNED;
        mediaType = VisibilityState2.PHOTO_GRID;
        break;
      case "RESHARE_MULTI_PHOTO_UNOWNED":
        ratio = GridRatioCalculator.calculate(mediaGrids);
        template = ReshareStickerTemplate.GOODWILL_RESHARE_UNOWNED;
        mediaType = VisibilityState2.PHOTO_GRID;
        break;
      case "RESHARE_VIDEO":
        template = ReshareStickerTemplate.GOODWILL_RESHARE_OWNED;
        mediaType = VisibilityState2.MULTI_PHOTO;
        break;
      case "RESHARE_VIDEO_UNOWNED":
        template = ReshareStickerTemplate.GOODWILL_RESHARE_UNOWNED;
        mediaType = VisibilityState2.MULTI_PHOTO;
        break;
    }

    // Inside this block, name, media type, target and template must be non-null. imageUris and
    // colors go through ImmutableList.copyOf, which throws on a null list or a null element before
    // any checkNotNull runs.
    if (template != null) {
      reshareInfo = new InspirationReshareInfoBuilder();
      PostAndStoryReshareInfoBuilder postReshareBuilder = new PostAndStoryReshareInfoBuilder();
      ReshareHeaderInfoBuilder headerBuilder = new ReshareHeaderInfoBuilder();
      headerBuilder.name = name;
      Preconditions.checkNotNull(name, "name");
      headerBuilder.location = location;
      headerBuilder.caption = caption;
      postReshareBuilder.headerInfo = new InspirationReshareHeaderInfo(headerBuilder);
      ReshareMediaInfoBuilder mediaBuilder = new ReshareMediaInfoBuilder();
      mediaBuilder.mediaType = mediaType;
      Preconditions.checkNotNull(mediaType, "mediaType");
      Preconditions.checkNotNull(mediaBuilder.imageUris = ImmutableList.copyOf(imageUris), "imageUris");
      mediaBuilder.ratingMode = ratingMode;
      mediaBuilder.mediaGrids = mediaGrids;
      Preconditions.checkNotNull(mediaGrids, "mediaGrids");
      mediaBuilder.aspectRatio = ratio;
      postReshareBuilder.setMediaInfo(new InspirationReshareMediaInfo(mediaBuilder));
      postReshareBuilder.target = target;
      Preconditions.checkNotNull(target, "target");
      postReshareBuilder.profileImageUri = profileImageUri;
      postReshareBuilder.title = title;
      postReshareBuilder.subtitle = subtitle;
      postReshareBuilder.stickerTemplate = template;
      Preconditions.checkNotNull(template, "reshareStickerTemplate");
      // Adds the template's name to the builder's explicitly-set field set, in addition to
      // assigning the field itself.
      postReshareBuilder.explicitlySetFields.add("reshareStickerTemplate");
      reshareInfo.postAndStoryReshareInfo = new InspirationPostAndStoryReshareInfo(postReshareBuilder);
      // The resulting reshare sticker is marked neither removable nor editable.
      reshareInfo.isRemovable = false;
      reshareInfo.isEditable = false;
      BackgroundCreationInfoBuilder backgroundBuilder = new BackgroundCreationInfoBuilder();
      // The background is a gradient made from the colors list prop.
      backgroundBuilder.setSource(BackgroundCreationSource.PROVIDED_COLORS_FOR_GRADIENT);
      backgroundBuilder.setColors(ImmutableList.copyOf(colors));
      reshareInfo.setBackgroundCreationInfo(new InspirationReshareBackgroundCreationInfo(backgroundBuilder));
      req.reshareInfo = reshareInfo;
    }

    // The initial profile URI and sticker text come from JSON array props, and either may be null.
    String initUri = getJsonField(profileSize, StringTable.$const$string(7));
    String initText = getJsonField(textJson, "text");
    GoodwillStickerGenerator stickerGenerator = (GoodwillStickerGenerator) ServiceLocator.get(4, 49254, injector);
    InspirationReshareInfo inspirationReshareInfo;
    if (reshareInfo != null) {
      inspirationReshareInfo = new InspirationReshareInfo(reshareInfo);
    } else {
      inspirationReshareInfo = null;
    }
    ListenableFuture<?> future;
    // With reshare info, the generator builds a reshare sticker from it; without it, a sticker set
    // is built from the ratio alone. Both paths share the same temp id, text, media type and URI.
    future = inspirationReshareInfo != null ?
        stickerGenerator.composer.submit(new ReshareStickerBuilderCallable(stickerGenerator, inspirationReshareInfo, initText, tempPostId, VisibilityState2.MULTI_PHOTO, initUri)) :
            stickerGenerator.composer.submit(new StickerSetBuilderCallable(stickerGenerator, ratio, initText, tempPostId, VisibilityState2.MULTI_PHOTO, initUri, null, null, null));
    ImmutableList inspirationFrames;
    try {
      // Blocks the calling thread until the generator's task finishes. An interrupt or a task
      // failure is rethrown unchecked, so no share is dispatched.
      inspirationFrames = (ImmutableList) future.get();
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    }
    req.stickerFrames = inspirationFrames;
    // This local shadows the props field for the rest of the method. It wraps the story, rebuilt
    // with its header when one was given.
    FeedProps<GraphQLStory> props = FeedProps.create(story);
    // The action context comes from the card style provider's delegate for this template context
    // and supplies the host session for the share. A new View is built from the context to go with
    // it.
    ActionContext actionContext = (ActionContext) ((CardStyleProvider) ServiceLocator.get(1, 10513, injector)).getDelegate(context);
    ((ActionDispatcher) ServiceLocator.get(0, 10277, injector)).onShareClicked(props,new View(context.context),actionContext.getHostSession(), VisibilityState2.DEFAULT,StringConstants5.$const$string(800));
  }
}
