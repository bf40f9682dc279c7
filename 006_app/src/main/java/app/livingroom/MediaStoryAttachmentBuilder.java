/*
 * Turns composer media into GraphQLStoryAttachment models for display. setMedia fills mediaItems
 * and a parallel list of file paths, and buildAttachment reads both, so setMedia has to run first.
 * For each item, buildAttachment builds a GraphQLMedia whose images are sized from the media's
 * dimensions, using thumbnails decoded through the image pipeline where needed. When there are
 * several items, it scores the collage layouts against the media sizes and picks one. It then
 * wraps each media in an attachment with styles and returns either one attachment or a multi-share
 * wrapper. The caller-set fields mediaWidth, mediaHeight, offline and sourceStory steer sizing,
 * typenames and which result is returned.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Builds a story attachment that represents a user's media. This could include
 * images, gifs, etc. The {@link GraphQLMedia} object contains the data about
 * the composer media and the additional attachment information (e.g. style)
 * is stored on the attachment. The source story is optional, and only used to
 * gather information about the original poster.
 */
public final class MediaStoryAttachmentBuilder implements CallerContextable {
  /**
   * Tags every decode request made in getThumbnailPath.
   */
  private static final CallerContext callerContext =
      CallerContext.fromClass(MediaStoryAttachmentBuilder.class);
  private final ImageFetcher imagePipeline;
  public ImmutableList<MediaItem> mediaItems;
  /**
   * Holds one entry per composer media that has a media item, in input order; buildAttachment
   * requires its size to equal mediaItems.
   */
  private ImmutableList<String> mediaPaths;
  public final Context context;
  private final CollageLayoutHolder collageLayoutHolder;
  public Object sourceStory;
  /**
   * Maximum dimension for previewLargeImage; mediaWidth does the same for previewImage.
   */
  public int mediaHeight = 320;
  public int mediaWidth = 512;
  public ScopeSnapshot injector;
  /**
   * When set, every item is treated as a video for typename and styles, and buildAttachment
   * returns only the first attachment.
   */
  public boolean offline;

  /**
   * Replaces both lists; a photo's or video's edited file is preferred to its raw file path.
   */
  public final void setMedia(ImmutableList<ComposerMedia> media) {
    mediaItems = ComposerMediaUtil.getMediaItems(media);
    ImmutableList.Builder<String> mediaPathsBuilder = ImmutableList.builder();
    for (ComposerMedia composerMedia : media) {
      MediaItem item = composerMedia.mediaItem;
      String originalPath = null;
      // Composer media without a media item adds no path.
      if (item != null) {
        // For an edited photo, the edited mediaUri wins over originalUri.
        if (composerMedia.mediaItem.A0C() == VisibilityState2.PHOTO &&
          composerMedia.mCreativeEditingData != null) {
          String filePath = composerMedia.mCreativeEditingData.mediaUri;
          if (filePath != null) {
            originalPath = filePath;
          } else {
            originalPath = composerMedia.mCreativeEditingData.originalUri;
          }
          if (originalPath != null) {
            mediaPathsBuilder.add(Uri.parse(originalPath).getPath());
            continue;
          }
        } else if (composerMedia.mediaItem.A0C() == VisibilityState2.VIDEO &&
          composerMedia.mVideoCreativeEditingData != null &&
          composerMedia.mVideoCreativeEditingData.videoPath != null) {
          // An edited video path is stored as given, without URI parsing.
          originalPath = composerMedia.mVideoCreativeEditingData.videoPath;
        }
        // If no edited path was found, the item's own file path is used, so each counted item adds
        // exactly one path.
        if (originalPath == null) {
          originalPath = composerMedia.mediaItem.getFilePath();
        }
        mediaPathsBuilder.add(originalPath);
      }
    }
    mediaPaths = mediaPathsBuilder.build();
  }

  public MediaStoryAttachmentBuilder(
      InjectorLike injector
  ) {
    // Keeps the injector for the service lookups made later in getThumbnailPath and
    // buildAttachment.
    this.injector = new ScopeSnapshot(2, injector);
    this.context = ContextProvider.get(injector);
    this.collageLayoutHolder = new CollageLayoutHolder(injector);
    this.imagePipeline = BlurFactory.getInstance(injector);
  }

  public static final MediaStoryAttachmentBuilder create(InjectorLike injector) {
    return new MediaStoryAttachmentBuilder(injector);
  }

  /**
   * Scales the image's larger dimension to {@code maxDimension} while maintaining
   * its aspect ratio.
   */
  private static GraphQLImage scaleImage(GraphQLImage image, int maxDimension) {
    final int width = image.getWidth();
    final int height = image.getHeight();

    // A zero side would divide by zero below, so the image is copied unchanged.
    if (width == 0 || height == 0) {
      return GQLTypeModelMBuilderShapeCommon.fromImage(image).buildImage();
    }

    int newWidth;
    int newHeight;
    // Worked case: 1000x500 with maxDimension 512 gives 512x256. A square image takes the else
    // branch, and integer division truncates.
    if (width > height) {
      newWidth = maxDimension;
      newHeight = newWidth * height / width;
    } else {
      newHeight = maxDimension;
      newWidth = newHeight * width / height;
    }

    GQLTypeModelMBuilderShapeCommon builder =
        GQLTypeModelMBuilderShapeCommon.fromImage(image);
    // Width goes into int slot 8 and height into slot 2, the same slots buildImage fills.
    builder.setIntField(newWidth, 8);
    builder.setIntField(newHeight, 2);

    return builder.buildImage();
  }

  /**
   * Builds an image model that points at fileUrl, with a bounding box that fits loadingDimension
   * to the media's aspect ratio.
   */
  private static GraphQLImage buildImage(
      String fileUrl,
      MediaItem item,
      int loadingDimension) {
    if (fileUrl != null && fileUrl.startsWith("/")) {
      fileUrl = "file" + "://" + fileUrl;
    }

    int boundingWidth;
    int boundingHeight;

    MediaData mediaData = item.getMediaData();

    // Example: 4000x3000 with loadingDimension 600 gives 600x450. Orientation 90 or 270 makes
    // 90-degree steps odd and swaps this to 450x600, while 0 or 180 keeps it.
    if (mediaData.mWidth > 0 && mediaData.mHeight > 0) {
      if (mediaData.mWidth > mediaData.mHeight) {
        boundingWidth = loadingDimension;
        boundingHeight = loadingDimension * mediaData.mHeight / mediaData.mWidth;
      } else {
        boundingHeight = loadingDimension;
        boundingWidth = loadingDimension * mediaData.mWidth / mediaData.mHeight;
      }
      if (mediaData.mOrientation / 90 % 2 == 1) {
        int temp = boundingHeight;
        boundingHeight = boundingWidth;
        boundingWidth = temp;
      }
    } else {
      // Unknown dimensions fall back to a square box.
      boundingWidth = boundingHeight = loadingDimension;
    }

    GQLTypeModelMBuilderShapeCommon builder = GraphQLImage.newBuilder();
    builder.setLabelField(fileUrl, 15);
    builder.setIntField(boundingWidth, 8);
    builder.setIntField(boundingHeight, 2);

    return builder.buildImage();
  }

  /**
   * Decodes the image at path, resized to loadingDimension, blocks until it is ready, then encodes
   * the bitmap with the ThumbnailEncoder service and returns the result's string. Returns null for
   * a null path or for any failure, and callers then fall back to the raw file path.
   */
  private String getThumbnailPath(String path, int loadingDimension) {
    if (path == null) {
      return null;
    }

    if (path != null && path.startsWith("/")) {
      path = "file" + "://" + path;
    }

    Uri uri = Uri.parse(path);
    ResizeSpec resizeOptions = new ResizeSpec(loadingDimension, loadingDimension,
        loadingDimension, 0.6666667f);
    ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.of(uri);
    requestBuilder.resizeOptions = resizeOptions;
    requestBuilder.progressiveRenderingEnabled = false;

    ImageRequest2 request = requestBuilder.build();
    CancellableFuture future =
      CancellableFuture.create(imagePipeline.fetchDecodedImage(request, callerContext));
    Bitmap thumbnailImage;
    CloseableReference bitmap = null;
    try {
      // Blocks the calling thread until the pipeline delivers or fails.
      bitmap = (CloseableReference) future.get();

      // A result that is not a single bitmap passes a null bitmap to the encoder.
      if (bitmap != null && bitmap.get() instanceof SingleBitmapImage) {
        thumbnailImage = ((SingleBitmapImage) bitmap.get()).getBitmap();
      } else {
        thumbnailImage = null;
      }
      return ((ThumbnailEncoder) ServiceLocator.getService(0, 17621, injector))
          .encode(thumbnailImage, null).toString();
    } catch (Throwable t) {
      return null;
    } finally {
      // Releases the decoded image reference on every path, including the failure paths.
      CloseableReference.close(bitmap);
    }
  }

  /**
   * @return Returns a {@link GraphQLStoryAttachment} for the {@link MediaItem}s, or null
   * if no media items were previously added.
   */
  public final GraphQLStoryAttachment buildAttachment() {
    if (mediaItems.isEmpty()) {
      return null;
    }

    // Throws IllegalStateException when the item and path lists differ in length.
    Preconditions.checkState(mediaPaths.size() == mediaItems.size());

    boolean isCollage = mediaItems.size() > 1;

    ImmutableList.Builder<GraphQLMedia> mediaBuilder = ImmutableList.builder();
    for (int i = 0; i < mediaItems.size(); i++) {
      MediaItem item = mediaItems.get(i);
      String path = mediaPaths.get(i);
      // Keeps the path from setMedia before the branches below replace it; it becomes the id when
      // the item has no local media data.
      String id = path;
      GraphQLImage fullImage;
      GraphQLImage previewLargeImage;
      GraphQLImage previewImage;
      MimeType mime = item.getMediaData().mMimeType;

      MediaType mediaType = item.getMediaData().mType;
      if (mediaType == MediaType.Photo) {
        PhotoItem photo = (PhotoItem) item;
        // The first dimension sizes the full image; the second sizes the spherical thumbnail.
        int maxTargetHeight = context.getResources().getDimensionPixelSize(
            R.dimen.feed_attachment_attached_media_default_max_height);
        int targetBitmapSize = context.getResources().getDimensionPixelSize(
            R.dimen.feed_large_image_shared_size);

        if (photo.getMediaData().hasSphericalPhotoData()) {
          SphericalPhotoData sphericalData = photo.getMediaData().mSphericalPhotoData;
          boolean isSpherical = sphericalData != null && sphericalData.spherical;

          // Spherical photos prefer the full-sized file when it exists on disk. Otherwise a
          // thumbnail is generated, and the photo's file path is used if that fails.
          if (isSpherical) {
            if (photo.fullSizedFile != null
              && new File(photo.fullSizedFile.getPath()).exists()) {
              path = photo.fullSizedFile.toString();
            } else {
              path = getThumbnailPath(photo.getFilePath(), targetBitmapSize);
              if (path == null) {
                path = photo.getFilePath();
              }
            }
          } else if (StringUtil.isNullOrEmpty(path)) {
            path = photo.getFilePath();
          }
        } else {
          if (StringUtil.isNullOrEmpty(path)) {
            path = photo.getFilePath();
          }
        }

        // Full image uses the photo's own dimensions, so orientation swapping applies here.
        fullImage = buildImage(path, photo, maxTargetHeight);

        // With the defaults, a 600x450 full image gives a 512x384 preview and a 320x240 large
        // preview.
        previewImage = scaleImage(fullImage, mediaWidth);
        previewLargeImage = scaleImage(fullImage, mediaHeight);

      } else if (mediaType == MediaType.Video) {
        String filePath;
        // A GIF video uses A0H when present and otherwise the stored path; no thumbnail is
        // decoded.
        if (mime == MimeType.GIF) {
          VideoItem video = (VideoItem) item;
          int maxTargetDimension = context.getResources().getDimensionPixelSize(
              R.dimen.feed_attachment_attached_media_default_max_height);

          filePath = path;
          if (video.A0H() != null) {
            filePath = video.A0H().toString();
          }
          fullImage = buildImage(filePath, video, maxTargetDimension);
        } else {
          VideoItem video = (VideoItem) item;
          int maxTargetDimension = context.getResources().getDimensionPixelSize(
              R.dimen.feed_attachment_attached_media_default_max_height);

          // A stored path that differs from the raw file path, such as an edited video, gets a
          // thumbnail decoded from it. Otherwise A0H is used, and only if that is null is a
          // thumbnail decoded from the raw file.
          if (!path.equals(video.getFilePath())) {
            filePath = getThumbnailPath(path, maxTargetDimension);
          } else if (video.A0H() != null) {
            filePath = video.A0H().toString();
          } else {
            filePath = getThumbnailPath(video.getFilePath(), maxTargetDimension);
          }

          // A failed thumbnail falls back to the video's raw file path.
          if (filePath == null) {
            filePath = video.getFilePath();
          }
          fullImage = buildImage(filePath, video, maxTargetDimension);
        }
        // Videos get no preview images here; GIFs receive theirs from the full image further down.
        previewImage = null;
        previewLargeImage = null;
      } else {
        // Any other media type has no images, so the width and height below default to 1.
        fullImage = previewLargeImage = previewImage = null;
      }

      // Items in the special category take their typename from ConstStrings.get(180); other
      // videos, and every item when offline is set, use "Video".
      boolean isVideo = item.A0C() == VisibilityState2.VIDEO || this.offline;
      String typename = isVideo
          ? (MediaItem.SPECIAL_CATEGORY.equals(item.getCategory()) ? ConstStrings.get(180) : "Video")
          : "Photo";

      GQLTypeModelMBuilderShape0S0000000 builder = GraphQLMedia.newBuilder(typename);
      builder.setImageField(fullImage, 36);
      builder.setPreviewImageField(previewImage, 1);
      builder.setPreviewImageField(previewLargeImage, 2);

      // Height goes into slot 17 and width into slot 73, taken from the full image or 1 when it is
      // null.
      builder.setIntField(fullImage != null ? fullImage.getHeight() : 1, 17);
      builder.setIntField(fullImage != null ? fullImage.getWidth() : 1, 73);

      // Uses the media store id when local media data exists; otherwise it uses the path from
      // setMedia.
      builder.setStringField(
          String.valueOf(item.localMediaData != null ? item.localMediaData.mMediaStoreId : id), 130);

      // True only when spherical data is present and flagged as spherical.
      boolean isSpherical = item.getMediaData().hasSphericalPhotoData();
      if (isSpherical) {
        SphericalPhotoData sphericalData = item.getMediaData().mSphericalPhotoData;
        isSpherical = sphericalData != null && sphericalData.spherical;
      }
      builder.setBooleanField(isSpherical, 232);

      // For GIFs the full image also fills image slot 2 and overwrites preview slot 1, which was
      // set from previewImage above.
      if (mime == MimeType.GIF) {
        builder.setImageField(fullImage, 2);
        builder.setPreviewImageField(fullImage, 1);
      }

      // The URI is stored only when the typename is exactly "Video".
      if ("Video".equals(typename) && item.getUri() != null) {
        builder.setStringField(item.getUri().toString(), 200);
      }
      builder.finish();
      mediaBuilder.add(new GraphQLMedia(995505444, builder));
    }
    ImmutableList<GraphQLMedia> builtMedia = mediaBuilder.build();

    // Stays null for a single item, so no collage style info is added below.
    LayoutSpec spec = null;
    if (isCollage) {
      // Score each user layout that fits the media count; the least cropping wins.
      CollageLayoutHolder holder = collageLayoutHolder;
      Preconditions.checkNotNull(builtMedia);
      ImmutableList.Builder<IntDimensions> fixedSizesBuilder = ImmutableList.builder();
      for (GraphQLMedia media : builtMedia) {
        int width = media.getWidth();
        int height = media.getHeight();
        fixedSizesBuilder.add(new FixedSize(width, height));
      }
      CollageLayouts collageLayouts = holder.collageLayouts;
      ImmutableList<IntDimensions> sizes = fixedSizesBuilder.build();
      float bestScore = 0.0F;
      for (Map.Entry entry : (Set<Map.Entry>) collageLayouts.layouts.entrySet()) {
        // Layouts are keyed by an integer count, and only keys no larger than the number of items
        // are tried.
        if (((Integer) entry.getKey()).intValue() <= sizes.size()) {
          for (Object value : (ImmutableList) entry.getValue()) {
            LayoutSpec candidate = (LayoutSpec) value;
            // Only layouts tagged with the USER source type are scored.
            if (candidate.sourceTypes.contains(SourceType.USER)) {
              int rectCount = candidate.rects.size();
              float score = 0.0F;
              for (int j = 0; j < rectCount; j++) {
                LayoutRect rect = (LayoutRect) candidate.rects.get(j);
                int width = sizes.get(j).getWidth();
                int height = sizes.get(j).getHeight();
                int rectWidth = rect.width;
                float widthF = width;
                int rectHeight = rect.height;
                float rectHeightF = rectHeight;
                // Share of the scaled media that falls outside the rectangle.
                float cropRatio;
                // Fits the media's width to the rectangle and measures the overflow in height; if
                // it does not overflow, the media is fitted by height instead. Example: 400x300
                // media in a 200x200 rect scales to 266.67 wide, so cropRatio = 66.67 / 266.67 =
                // 0.25.
                if (rectWidth * height / widthF >= rectHeightF) {
                  float scaledHeight = (float) rectWidth * height / widthF;
                  cropRatio = (scaledHeight - rectHeightF) / scaledHeight;
                } else {
                  float heightF = height;
                  float rectWidthF = rectWidth;
                  if (rectHeight * width / heightF >= rectWidthF) {
                    float scaledWidth = rectHeightF * widthF / heightF;
                    cropRatio = (scaledWidth - rectWidthF) / scaledWidth;
                  } else {
                    cropRatio = 0.0F;
                  }
                }
                // Each unit of crop costs 100 points before any orientation adjustment.
                score -= 100.0F * cropRatio;
                // When the media and rectangle orientations match, 25 points per unit crop are
                // given back (net 75); a mismatch costs 25 more (net 125). A square rectangle, or
                // square media, costs 5 more (net 105). Example: crop 0.25 for landscape media in
                // a square rect gives -25 - 1.25 = -26.25.
                if (width != height) {
                  if (rectWidth > rectHeight) {
                    if (width > height) {
                      score = cropRatio * 25.0F + score;
                      continue;
                    }
                    score -= cropRatio * 25.0F;
                    continue;
                  }
                  if (rectWidth < rectHeight) {
                    if (width < height) {
                      score = cropRatio * 25.0F + score;
                      continue;
                    }
                    score -= cropRatio * 25.0F;
                    continue;
                  }
                  if (rectWidth != rectHeight) {
                    continue;
                  }
                }
                score -= cropRatio * 5.0F;
              }
              // Each rectangle adds 200, so layouts with more rectangles outrank fewer-rectangle
              // ones unless cropping is heavy. The first candidate is always taken, and later ones
              // replace it only with a strictly higher total, so ties keep the earlier layout.
              float total = rectCount * 200 + score;
              if (spec == null || total > bestScore) {
                bestScore = total;
                spec = candidate;
              }
            }
          }
        }
      }
    }

    ImmutableList.Builder<GraphQLStoryAttachment> attachmentBuilder = ImmutableList.builder();
    for (int i = 0; i < mediaItems.size(); i++) {
      GraphQLStoryAttachmentStyleInfo info = null;

      // Items beyond the chosen layout's rectangle count get a collage style info with no
      // geometry.
      if (isCollage && spec != null) {
        LayoutRect rect = i < spec.rects.size() ? (LayoutRect) spec.rects.get(i) : null;
        if (rect != null) {
          GQLTypeModelMBuilderShape0S0000000 styleBuilder =
            GraphQLStoryAttachmentStyleInfo.newBuilder("CollagePhotoAttachmentStyleInfo");
          // Number slots 20, 19, 21 and 22 receive the rectangle's width, height, x and y.
          styleBuilder.setNumberField(rect.width, 20);
          styleBuilder.setNumberField(rect.height, 19);
          styleBuilder.setNumberField(rect.x, 21);
          styleBuilder.setNumberField(rect.y, 22);
          info = styleBuilder.buildStyleInfo();
        } else {
          info = GraphQLStoryAttachmentStyleInfo.newBuilder("CollagePhotoAttachmentStyleInfo")
              .buildStyleInfo();
        }
      }
      MediaItem item = mediaItems.get(i);
      boolean isVideo = item.A0C() == VisibilityState2.VIDEO || this.offline;
      ImmutableList<GraphQLStoryAttachmentStyle> styles;
      // Video styles: AUTOPLAY_VIDEO for the special category, or else TIMELINE_MEDIA when the
      // gatekeeper is on (default false); INLINE_VIDEO is always added last. Photos get only
      // GENERIC_MEDIA.
      if (isVideo) {
        ImmutableList.Builder<GraphQLStoryAttachmentStyle> builder = ImmutableList.builder();
        if (MediaItem.SPECIAL_CATEGORY.equals(item.getCategory())) {
          builder.add(GraphQLStoryAttachmentStyle.AUTOPLAY_VIDEO);
        } else if (((GatekeeperStore) ServiceLocator.getService(1, 41425, injector)).isEnabled(
          283291747879479L, false)) {
          builder.add(GraphQLStoryAttachmentStyle.TIMELINE_MEDIA);
        }
        builder.add(GraphQLStoryAttachmentStyle.INLINE_VIDEO);
        styles = builder.build();
      } else {
        styles = ImmutableList.of(GraphQLStoryAttachmentStyle.GENERIC_MEDIA);
      }

      GraphQLMedia media = builtMedia.get(i);
      GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachment.newBuilder();
      builder.setBooleanField(true, 11);
      builder.setLabelField("unknown", 3);
      builder.setMedia(media);
      builder.setStoryList(EmptyImmutableList.INSTANCE, 0);
      builder.setAttachmentList(styles, 8);
      if (info != null) {
        // Collage geometry goes into list slot 7, next to the styles in slot 8.
        builder.setAttachmentList(ImmutableList.of(info), 7);
      }
      builder.finish();
      // Each per-item attachment gets the same fixed type code that is used for the multi-share
      // wrapper.
      GraphQLStoryAttachment story = new GraphQLStoryAttachment(23431254, builder);

      attachmentBuilder.add(story);
    }
    ImmutableList<GraphQLStoryAttachment> built = attachmentBuilder.build();

    // A lone item without a source story is returned directly, with no wrapper.
    if (sourceStory == null && mediaItems.size() == 1) {
      return built.get(0);
    }

    // Stays empty when there is no source story or it has no profile.
    String authorId = "";
    if (sourceStory != null && GraphQLAlbum.getProfile((GraphQLNode3) sourceStory, -1909137141, -1907040091, 86,
        775430331) != null) {
      Object author = GraphQLAlbum.getProfile((GraphQLNode3) sourceStory, -1909137141, -1907040091, 86,
          775430331);
      // A GraphQLProfile supplies its id; other authors are read as GSTModel string field 231.
      if (author instanceof GraphQLProfile) {
        authorId = ((GraphQLProfile) author).getId();
      } else if (GSTModel.isType(author, 19565410)) {
        authorId = ((GSTModel) author).getStringField(231);
      } else {
        GSTModel.isType(author, 1405591848);
        authorId = ((GSTModel) author).getStringField(231);
      }
    }

    // When AttachmentListChecker.check accepts the items, or offline is set, only the first
    // attachment is returned and the others are dropped.
    if (AttachmentListChecker.check(mediaItems) || offline) {
      return built.get(0);
    }

    // Wrap the per-item attachments into a single multi-share attachment.
    GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachment.newBuilder();
    builder.setBooleanField(true, 11);
    // Slot 8 records whether a source story was given, and slot 10 carries the author id, which
    // may be empty.
    builder.setBooleanField(sourceStory != null, 8);
    builder.setLabelField(authorId, 10);
    builder.setLabelField("unknown", 3);
    builder.setMedia(null);
    builder.setStoryList(EmptyImmutableList.INSTANCE, 0);
    builder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.MULTI_SHARE), 8);
    // The wrapper has no media of its own; the per-item attachments sit in list slot 9 under the
    // MULTI_SHARE style.
    builder.setAttachmentList(built, 9);
    builder.finish();
    GraphQLStoryAttachment attachment = new GraphQLStoryAttachment(23431254, builder);

    return attachment;
  }

}
