/*
 * Builds the Litho layout of one picker tile and routes its events. onCreateLayout reads the props
 * and the MediaComponentStateContainer, then picks one of three ways to draw the media: an inline
 * LocalVideoComponent, a BitmapDrawable of a bitmap held in state, or a FrescoVitoImageComponent.
 * It then stacks absolute badges and overlays in a Row inside a keyed Column. State changes come
 * from notifyAutoPlayChanged, the fetch subscribers and the invisible handler; transferState
 * carries every state field across updates. dispatchOnEvent routes each handler id, and the
 * visible and invisible handlers register the tile with the VideoPlaybackManager and start or drop
 * image fetches.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * One tile of a media picker: a device photo or video, with its badges (GIF, video length,
 * spherical media, the carousel position or selection circle, a date) over it. A carousel video
 * registers with the VideoPlaybackManager while it is on screen and plays in place when the
 * manager picks it. In full-size mode the tile draws bitmaps it fetched itself, the thumbnail
 * first and then the full-size one.
 */
public final class MediaComponent extends Component {
    /**
     * Caps each side of a thumbnail request in buildImageRequest, and of the Vito decode size when
     * showDefaultShadow is set.
     */
    public static final int MAX_THUMB_SIZE = DensityUtil.toPixels(90.0F);
    public static final int ONE_DP_SIZE = DensityUtil.toPixels(1.0F);
    /**
     * The radius of all four corners when isCover rounds the Vito image.
     */
    public static final int CORNER_RADIUS = DensityUtil.toPixels(4.0F);
    /**
     * The default of the callerContext prop; forMedia derives every load's caller context from it.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("MediaComponentSpec");

    // The ids of the event handlers this component makes; dispatchOnEvent switches on them.
    private static final int EVENT_CLICK = 677482729;
    private static final int EVENT_TOUCH = 1726459684;
    private static final int EVENT_ACCESSIBILITY = 466811311;
    private static final int EVENT_VISIBLE = 1803022739;
    private static final int EVENT_INVISIBLE = -1932591986;
    private static final int EVENT_ERROR = -1048037474;

    /** Video and picture uris come from the media store rather than the file under this gate. */
    private static final long MEDIA_STORE_URI_GATE = 287281773681767L;

    /**
     * Moves only the glimmer placeholder down from the top of the root column; the image row
     * itself is not shifted.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int offsetY;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingStart;
    /**
     * The tile's index. It builds the root key, keys both playback maps and the overlay holder's
     * bitmap cache, and is passed back in every listener callback.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mediaPosition;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingTop;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingEnd;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * Receives press, touch and bind callbacks and chooses the scale type of a full-size bitmap;
     * when it is null, clicks and touches are ignored and the bitmap fills the tile.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaComponentCallbacks listener;
    /**
     * Set as the Vito image's listener; while the glimmer shows, a GlimmerLoadingListener is also
     * added to its listeners on each layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaImageCallback imageHolder;
    /**
     * Only its bitmapCache is read, in cachedBitmap, to hand onItemBound a bitmap for this
     * position.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaImageCallback overlayHolder;
    /** The size the image is decoded at instead of the tile's, or null for the tile's size. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ResizeSpec imageSizeSpec;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaItem mediaItem;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Date date;
    /**
     * Picks a 3 dp rather than 4 dp carousel frame and is the only case that builds the badge row,
     * so carousel and selection badges need it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useSmallLayout;
    /**
     * When set, no click or touch handler is made, so the tile cannot be pressed.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean disableClickHandlers;
    /**
     * Read only together with hasPlayButton: when both are set, the small layout's selection
     * circle is left out.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasVideoAutoPlay;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideOverlay;
    /**
     * Controls video registration with the VideoPlaybackManager and the select call after a press.
     * It is independent of carouselPosition, which drives the frame, the badges and the selected
     * accessibility state.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCarouselItem;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasPlayButton;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showPlaybackControls;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showProgressBar;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showStatusIcon;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCover;
    /**
     * Lets a click reach the listener while shouldShowGlimmer is still true.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean allowClickWhileLoading;
    /**
     * Switches to full-size mode: a self-managed thumbnail then full-size fetch, inline playback
     * of any video, and dropping of the bitmaps when the tile leaves the screen.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean loadFullSize;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAutoPlayIndicator;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isGlimmerEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSphericalBadge;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext = MediaComponent.CALLER_CONTEXT;
    /**
     * Besides centering the row's children, it makes the Vito path decode at thumbnail size.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showDefaultShadow = true;
    /**
     * A value of -1 or less means the tile is not in the carousel; 0 and up add the frame and the
     * badges and mark the tile selected for accessibility. Shown as carouselPosition + 1.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int carouselPosition = -1;
    /**
     * Resolved through ServiceLocator.getScoped with indices 0 to 5 in this class, once per layout
     * or event.
     */
    public ScopeSnapshot scopedComponents;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MediaComponentStateContainer stateContainer;

    public MediaComponent(Context context) {
        super("MediaComponent");
        // The snapshot is taken once, in the constructor, from the Android context the component
        // was made with.
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scopedComponents = new ScopeSnapshot(7, serviceLocator);
        stateContainer = new MediaComponentStateContainer();
    }

    /** The caller context of a load, tagged with the kind of media loaded and the tile's place in the tree. */
    private static CallerContext forMedia(CallerContext callerContext, String mediaTypeName, ContextChain contextChain) {
        // Keeps the calling class and both analytics tags, and puts the media type name and the
        // context chain in the last two places.
        return new CallerContext(callerContext.callingClassName, callerContext.analyticsTag, callerContext.moduleAnalyticsTag, mediaTypeName, contextChain);
    }

    /**
     * Videos use their media store uri under the gate; everything else uses the media's own uri.
     */
    private static Uri resolveUri(LocalMediaData localMediaData, GatekeeperStore gatekeeperStore) {
        // Only mType is checked here, unlike isVideo below, which also excludes GIFs.
        boolean isVideo = localMediaData.mMediaData.mType == MediaType.Video;
        if (isVideo && gatekeeperStore.getBoolean(MEDIA_STORE_URI_GATE)) {
            // Example: a media store id of 42 gives EXTERNAL_CONTENT_URI with "/42" appended.
            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(localMediaData.mMediaStoreId));
        }
        return localMediaData.mMediaData.getUri();
    }

    /**
     * The decode size of the image. A GIF is decoded whole; a JPEG shot at 3:4 keeps the tile's
     * size; any other image takes imageSizeSpec when one is given. Example: 3000 x 4000 keeps the
     * tile's size, 3000 x 3999 takes imageSizeSpec.
     */
    private static ResizeSpec decodeSize(LocalMediaData localMediaData, int width, int height, ResizeSpec imageSizeSpec) {
        MediaData mediaData = localMediaData.mMediaData;
        // A null result leaves the request without resize options, so the image is decoded at its
        // own size; a zero tile side takes this path as well.
        if (mediaData.mMimeType == MimeType.GIF || width == 0 || height == 0) {
            return null;
        }
        if (imageSizeSpec == null || (mediaData.mMimeType == MimeType.JPEG
                && Math.round((((float) mediaData.getWidth()) * 4.0f) / 3.0f) == mediaData.getHeight())) {
            // The size passed in as width and height; for a thumbnail request these are already
            // capped at MAX_THUMB_SIZE.
            return new ResizeSpec(width, height);
        }
        return imageSizeSpec;
    }

    /**
     * The request of the tile's image. A thumbnail request caps each side at MAX_THUMB_SIZE, while
     * a full-size request keeps width and height as given. Example: with fullSize false, a width of
     * 1080 px becomes min(MAX_THUMB_SIZE, 1080).
     */
    public static ImageRequest2 buildImageRequest(LocalMediaData localMediaData, int width, int height, ResizeSpec imageSizeSpec, boolean fullSize, GatekeeperStore gatekeeperStore) {
        // The source follows resolveUri, so under the gate a video is read through the media
        // store.
        ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.newBuilderWithSource(resolveUri(localMediaData, gatekeeperStore));
        // Auto-rotation is turned on so the decoded image follows its own orientation data.
        requestBuilder.autoRotateEnabled = true;
        int requestWidth = fullSize ? width : Math.min(MAX_THUMB_SIZE, width);
        int requestHeight = fullSize ? height : Math.min(MAX_THUMB_SIZE, height);
        // Runs on the capped size, so a thumbnail's decode size is at most MAX_THUMB_SIZE per side
        // unless imageSizeSpec is taken instead.
        ResizeSpec decodeSize = decodeSize(localMediaData, requestWidth, requestHeight, imageSizeSpec);
        // When no size is chosen, resizeOptions keeps the builder's own value.
        if (decodeSize != null) {
            requestBuilder.resizeOptions = decodeSize;
        }
        return requestBuilder.build();
    }

    private static EventHandler createClickHandler(ComponentContext componentContext, int mediaPosition, int carouselPosition, MediaItem mediaItem) {
        // Params are context, mediaPosition, carouselPosition, mediaItem; the EVENT_CLICK case
        // reads indices 1, 2 and 3 in that order.
        return Component.newEventHandler(componentContext, EVENT_CLICK, new Object[]{componentContext, mediaPosition, carouselPosition, mediaItem});
    }

    private static EventHandler createTouchHandler(ComponentContext componentContext, MediaItem mediaItem, int mediaPosition, int carouselPosition) {
        // The order here differs from the click handler: context, mediaItem, mediaPosition,
        // carouselPosition. The EVENT_TOUCH case reads them back in this order.
        return Component.newEventHandler(componentContext, EVENT_TOUCH, new Object[]{componentContext, mediaItem, mediaPosition, carouselPosition});
    }

    /**
     * Spherical checks come before the GIF check, so a spherical GIF is tagged as spherical; a
     * null item gets the literal tag "null".
     */
    private static String getMediaTypeName(MediaItem mediaItem) {
        if (mediaItem == null) {
            return "null";
        }
        if (SphericalMediaUtils.isSphericalVideo(mediaItem)) {
            return "spherical_video";
        }
        if (SphericalMediaUtils.isSphericalPhoto(mediaItem)) {
            return "spherical_photo";
        }
        if (mediaItem.getMediaData().mMimeType == MimeType.GIF) {
            return "gif";
        }
        // Any type that is not Video, GIF aside, is tagged "photo".
        return mediaItem.getMediaData().mType == MediaType.Video ? "video" : "photo";
    }

    /** Starts or stops the tile's video; the VideoPlaybackManager calls it with the tile's context. */
    public static void notifyAutoPlayChanged(ComponentContext componentContext, boolean shouldAutoPlay, boolean isMuted) {
        // The state update is skipped when the context has no component.
        if (componentContext.componentScope != null) {
            // Applied synchronously; the next layout reads shouldVideoAutoPlay and
            // isVideoAutoPlayMuted to choose between inline playback and the still image.
            componentContext.updateStateSync(new StateUpdate(MediaComponentStateContainer.UPDATE_AUTO_PLAY, new Object[]{shouldAutoPlay, isMuted}), "updateState:MediaComponent.onAutoPlayUpdate");
        }
    }

    private static boolean isVideo(MediaItem mediaItem) {
        // A GIF counts as a still even when its type is Video, so it never goes down the playback
        // path.
        return mediaItem != null && mediaItem.getMediaData().mMimeType != MimeType.GIF && mediaItem.getMediaData().mType == MediaType.Video;
    }

    private static boolean isValid(CloseableReference reference) {
        // A null reference and one that is no longer valid are both treated as having no bitmap.
        return reference != null && reference.isValid();
    }

    /** A drawable of the icon resource, tinted with the color resource. */
    private static Image icon(ComponentContext c, DrawableResolver drawableResolver, int iconRes, int colorRes) {
        Image image = new Image();
        // The color resource is resolved first and handed to the drawable resolver with the icon
        // resource.
        image.drawable = drawableResolver.resolveDrawable(iconRes, ColorResolver.resolveColor(c.androidContext, colorRes));
        return image;
    }

    /** An image of a drawable resource, laid over the tile. */
    private static Image overlay(ComponentContext c, int drawableRes) {
        Image image = new Image();
        // Loaded with the context's theme, so theme attributes in the drawable are resolved.
        image.drawable = c.androidContext.getResources().getDrawable(drawableRes, c.androidContext.getTheme());
        image.scaleType = ImageView.ScaleType.FIT_XY;
        // Absolute position takes the overlay out of the row's flow, so it sits over the image
        // instead of beside it.
        Component.A0G(image).positionType(YogaPositionType.ABSOLUTE);
        return image;
    }

    private static Text text(ComponentContext c, CharSequence value, float sizeSp, int color) {
        Text text = new Text();
        text.text = value;
        // The size is given in sp and turned into pixels. Example: 12 sp at a scaledDensity of 2
        // gives 24 px.
        text.textSizePx = sizeSp * c.androidContext.getResources().getDisplayMetrics().scaledDensity;
        text.textColor = color;
        text.isSingleLine = true;
        return text;
    }

    /** The video length as m:ss with at least two digits of minutes. Example: 6000 s shows as "100:00". */
    private static String formatDuration(long durationMs) {
        // Integer division drops the remainder: 59999 ms gives 59 s, shown as "00:59".
        long durationSeconds = durationMs / 1000L;
        long minutes = durationSeconds / 60L;
        long seconds = durationSeconds % 60L;
        StringBuilder sb = new StringBuilder();
        // Pads minutes below 10 with one zero, so 5 becomes "05"; 10 and up show as they are.
        if (minutes <= 9L) {
            sb.append('0');
        }
        sb.append(minutes).append(':');
        // Seconds are always two digits: 7 s becomes "07".
        if (seconds <= 9L) {
            sb.append('0');
        }
        return sb.append(seconds).toString();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        MediaItem mediaItem = this.mediaItem;
        int width = this.width;
        int height = this.height;
        boolean carouselItem = this.carouselPosition >= 0;
        ScopeSnapshot scopeSnapshot = this.scopedComponents;
        // Each service comes from the snapshot made in the constructor, by the index and id given
        // here.
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getScoped(2, 33698, scopeSnapshot);
        DateFormatProvider dateFormatProvider = (DateFormatProvider) ServiceLocator.getScoped(1, 9248, scopeSnapshot);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scopeSnapshot);
        ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.getScoped(3, 41651, scopeSnapshot);
        ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(5, 33958, scopeSnapshot);
        MediaComponentStateContainer state = this.stateContainer;
        // Boolean.TRUE.equals treats a null state value as false; the other state flags are read
        // the same way.
        boolean glimmerShown = Boolean.TRUE.equals(state.shouldShowGlimmer);
        CloseableReference thumbnailImageBitmap = state.thumbnailImageBitmap;
        CloseableReference fullSizeImageBitmap = state.fullSizeImageBitmap;
        // The glimmer goes away once the image holder reports the image loaded.
        if (this.imageHolder != null && glimmerShown) {
            this.imageHolder.listeners.add(new GlimmerLoadingListener(componentContext, this.imageHolder));
        }
        // Thumbnail fetch in full-size mode: only for non-video items, and only while no valid
        // thumbnail is held. The subscriber gets the current full-size reference and the context.
        if (!isVideo(mediaItem) && this.loadFullSize && mediaItem != null && !isValid(thumbnailImageBitmap)) {
            CallerContext thumbnailCallerContext = forMedia(this.callerContext, getMediaTypeName(mediaItem), this.contextChain);
            // fullSize false caps the request at MAX_THUMB_SIZE per side; the request is built
            // with the tile's width and height, not the padded row width.
            imageFetcher.fetchDecodedImage(buildImageRequest(mediaItem.localMediaData, width, height, this.imageSizeSpec, false, gatekeeperStore), thumbnailCallerContext)
                    .subscribe(new ThumbnailSubscriber(fullSizeImageBitmap, componentContext), executorService);
        }
        Drawable border = null;
        // Carousel tiles get a stroked frame of 3 dp in the small layout and 4 dp otherwise.
        if (carouselItem) {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(DensityUtil.toPixels(this.useSmallLayout ? 3.0F : 4.0F), ColorResolver.resolveColor(componentContext.androidContext, 2131099830));
            border = frame;
        }
        // Both handlers are null when clicks are disabled or there is no item, and they are
        // attached only when there is a media component.
        EventHandler clickHandler = this.disableClickHandlers || mediaItem == null ? null : createClickHandler(componentContext, this.mediaPosition, this.carouselPosition, mediaItem);
        EventHandler touchHandler = this.disableClickHandlers || mediaItem == null ? null : createTouchHandler(componentContext, mediaItem, this.mediaPosition, this.carouselPosition);
        boolean isVideoItem = isVideo(mediaItem);
        // Either an autoplay state or loadFullSize sends a video down the video path.
        boolean autoPlay = Boolean.TRUE.equals(state.shouldVideoAutoPlay) || this.loadFullSize;
        Component media;
        if (isVideoItem && autoPlay) {
            Preconditions.checkNotNull(mediaItem);
            LocalVideoComponent video = new LocalVideoComponent();
            // Takes the media data's own uri, not resolveUri, so the media store gate does not
            // apply to inline playback.
            video.uri = mediaItem.getMediaData().getUri();
            video.muted = Boolean.TRUE.equals(state.isVideoAutoPlayMuted);
            video.autoPlay = true;
            media = video;
        } else if (this.loadFullSize) {
            // In full-size mode the full-size bitmap wins over the thumbnail whenever both are
            // valid. With neither yet, no image is added, and only the row background shows until
            // a fetch stores a bitmap.
            CloseableReference shown = isValid(fullSizeImageBitmap) ? fullSizeImageBitmap : isValid(thumbnailImageBitmap) ? thumbnailImageBitmap : null;
            if (shown != null) {
                Bitmap bitmap = (Bitmap) shown.get();
                // The listener decides the scale type from the bitmap size. With no listener, the
                // image fills the tile.
                boolean fitCenter = this.listener != null && this.listener.shouldInterceptTouch(bitmap.getWidth(), bitmap.getHeight());
                Image image = new Image();
                image.drawable = new BitmapDrawable(componentContext.androidContext.getResources(), bitmap);
                image.scaleType = fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
                media = image;
            } else {
                media = null;
            }
        } else {
            // Used for photos and GIFs outside full-size mode, and for videos that are not
            // playing.
            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(componentContext);
            // A null item gives a null source uri and no attachment options.
            imageBuilder.A1d(mediaItem == null ? null : resolveUri(mediaItem.localMediaData, gatekeeperStore));
            imageBuilder.A1e(forMedia(this.callerContext, getMediaTypeName(mediaItem), this.contextChain));
            if (mediaItem != null) {
                ImageAttachmentOptionsBuilder optionsBuilder = ImageAttachmentOptions.newBuilder();
                if (this.isCover) {
                    float radius = CORNER_RADIUS;
                    optionsBuilder.cornerRadii = CornerRadii.of(radius);
                }
                optionsBuilder.scaleType = ImageView.ScaleType.CENTER_CROP;
                // Example: with showDefaultShadow, a 1080 px width becomes min(MAX_THUMB_SIZE,
                // 1080); without it the full 1080 is passed to decodeSize.
                int decodeWidth = this.showDefaultShadow ? Math.min(MAX_THUMB_SIZE, width) : width;
                int decodeHeight = this.showDefaultShadow ? Math.min(MAX_THUMB_SIZE, height) : height;
                ResizeSpec decodeSize = decodeSize(mediaItem.localMediaData, decodeWidth, decodeHeight, this.imageSizeSpec);
                if (decodeSize != null) {
                    optionsBuilder.size = new android.graphics.PointF(decodeSize.width, decodeSize.height);
                }
                imageBuilder.A1f(optionsBuilder.build());
            }
            FrescoVitoImageComponent image = (FrescoVitoImageComponent) imageBuilder.A00;
            image.listener = this.imageHolder;
            media = image;
        }
        if (media != null) {
            // Size, frame and handlers go on the media only, so while full-size mode has no bitmap
            // yet the tile has no frame and ignores taps.
            Component.A0G(media).widthPx(width).heightPx(height);
            if (border != null) {
                Component.A0G(media).border(border);
            }
            Component.A0G(media).clickHandler(clickHandler).touchHandler(touchHandler);
        }
        // The row leaves the flow while the glimmer shows and returns to relative once
        // shouldShowGlimmer is false. Its width drops both horizontal paddings: 100 px with 8 px
        // each side gives 84 px.
        Row.Builder row = Row.create(componentContext)
                .positionType(glimmerShown ? YogaPositionType.ABSOLUTE : YogaPositionType.RELATIVE)
                .justifyContent(YogaJustify.CENTER)
                .paddingPx(YogaEdge.START, this.paddingStart)
                .paddingPx(YogaEdge.TOP, this.paddingTop)
                .paddingPx(YogaEdge.END, this.paddingEnd)
                .flexGrow(1.0F)
                .flexShrink(0.0F)
                .widthPx(width - this.paddingStart - this.paddingEnd)
                .heightPx(height);
        // Background precedence: a stored gradient first, then what the listener's getEventLogger
        // returns, then the surface color.
        if (state.backgroundGradient != null) {
            row.background(state.backgroundGradient);
        } else if (this.listener != null && this.listener.getEventLogger() != null) {
            row.background((Drawable) (Object) this.listener.getEventLogger());
        } else {
            row.backgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE));
        }
        if (this.showDefaultShadow) {
            row.alignItems(YogaAlign.CENTER);
        }
        if (media != null) {
            row.child(media);
        }
        // The progress overlay appears only when playback controls and the progress bar are both
        // on: the tile dimmed by half, with the progress icon in its middle.
        if (this.showPlaybackControls && this.showProgressBar) {
            SolidColor dim = new SolidColor();
            dim.color = ColorResolver.resolveColor(componentContext.androidContext, 2131099772);
            Component.A0G(dim).positionType(YogaPositionType.ABSOLUTE).widthPx(width).heightPx(height).alpha(0.5F);
            Image progressIcon = icon(componentContext, drawableResolver, 2131232041, 2131099846);
            Component.A0G(progressIcon).positionType(YogaPositionType.ABSOLUTE);
            row.child(Row.create(componentContext)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .widthPx(width)
                    .heightPx(height)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER)
                    .child(dim)
                    .child(progressIcon)
                    .build());
        }
        // The default content description, also kept by carousel tiles; only the GIF and video
        // branches below replace it.
        int contentDescriptionRes = 2131831062;
        Row.Builder badgeRow = null;
        // The badge row exists only in the small layout and is added to the row after all
        // overlays.
        if (this.useSmallLayout) {
            badgeRow = Row.create(componentContext)
                    .alignSelf(YogaAlign.FLEX_START)
                    .heightDip(21.0F)
                    .widthDip(21.0F)
                    .alignItems(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .positionDip(YogaEdge.END, 6.0F)
                    .marginDip(YogaEdge.START, 6.0F)
                    .positionType(YogaPositionType.ABSOLUTE);
            // The empty selection circle is shown for every non-carousel tile unless hasPlayButton
            // and hasVideoAutoPlay are both set.
            if (!carouselItem && (!this.hasPlayButton || !this.hasVideoAutoPlay)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setStroke(DensityUtil.toPixels(2.0F), ColorResolver.resolveColor(componentContext.androidContext, 2131099869));
                SolidColor selectionCircle = new SolidColor();
                Component.A0G(selectionCircle).background(circle).widthPx(DensityUtil.toPixels(22.0F)).heightPx(DensityUtil.toPixels(22.0F));
                badgeRow.child(selectionCircle);
            }
        }
        // Carousel tiles take this branch alone, so they never get GIF overlays or the duration
        // bar.
        if (carouselItem) {
            // badgeRow exists only in the small layout, so carousel badges are added only there.
            if (badgeRow != null) {
                // Overrides the CENTER set above, pushing the row's children to the end.
                row.justifyContent(YogaJustify.FLEX_END);
                GradientDrawable selected = new GradientDrawable();
                selected.setShape(GradientDrawable.OVAL);
                selected.setColor(ColorResolver.resolveColor(componentContext.androidContext, 2131099830));
                SolidColor selectedCircle = new SolidColor();
                Component.A0G(selectedCircle).background(selected).widthPx(DensityUtil.toPixels(22.0F)).heightPx(DensityUtil.toPixels(22.0F));
                badgeRow.child(selectedCircle);
                Component positionBadge;
                // A GIF carousel item shows an icon in place of its number.
                if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF) {
                    positionBadge = icon(componentContext, drawableResolver, 2132149026, 2131099846);
                } else {
                    // Zero-based position shown one-based: carouselPosition 0 reads "1".
                    Text position = text(componentContext, String.valueOf(this.carouselPosition + 1), 11.0F, ColorResolver.resolveColor(componentContext.androidContext, 2131099846));
                    position.textAlignment = Layout.Alignment.ALIGN_CENTER;
                    positionBadge = position;
                }
                Component.A0G(positionBadge).positionType(YogaPositionType.ABSOLUTE);
                badgeRow.child(positionBadge);
            }
        } else if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF && !this.hideOverlay) {
            row.child(overlay(componentContext, 2131234474));
            row.child(overlay(componentContext, 2131234475));
            row.child(overlay(componentContext, 2131234476));
            contentDescriptionRes = 2131831060;
        } else if (isVideoItem && !this.showStatusIcon && !this.showPlaybackControls) {
            contentDescriptionRes = 2131831063;
            // Without a play button, a full-tile overlay is used; with one, a smaller glyph goes
            // at the start of the duration bar.
            if (!this.hasPlayButton) {
                row.child(overlay(componentContext, 2131235295));
            }
            // The length of the video, along the bottom of the tile on a shade.
            Row.Builder durationRow = Row.create(componentContext)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .justifyContent(YogaJustify.FLEX_END)
                    .alignItems(YogaAlign.CENTER)
                    .positionDip(YogaEdge.BOTTOM, 0.0F)
                    .widthPercent(100.0F)
                    .backgroundColor(0x7F000000);
            if (this.hasPlayButton) {
                Image playGlyph = icon(componentContext, drawableResolver, 2131231915, 2131099846);
                Component.A0G(playGlyph).positionType(YogaPositionType.ABSOLUTE);
                Component.A0G(playGlyph).positionPx(YogaEdge.START, DensityUtil.toPixels(8.0F));
                durationRow.child(playGlyph);
            }
            // mediaItem is non-null here because isVideoItem was true; a VideoItem's own duration
            // takes precedence over the local media data.
            long durationMs = mediaItem instanceof VideoItem ? ((VideoItem) mediaItem).durationMs : mediaItem.localMediaData.mVideoDuration;
            Text duration = text(componentContext, formatDuration(durationMs), 12.0F, ColorResolver.resolveColor(componentContext.androidContext, 2131099846));
            Component.A0G(duration).paddingDip(YogaEdge.ALL, 3.0F);
            durationRow.child(duration);
            row.child(durationRow.build());
        }
        // The spherical badge is independent of the branches above, so it can sit with the GIF or
        // video overlays; the shade strip is 22 dp tall.
        if (this.showSphericalBadge && (SphericalMediaUtils.isSphericalPhoto(mediaItem) || SphericalMediaUtils.isSphericalVideo(mediaItem))) {
            SolidColor shade = new SolidColor();
            shade.color = 0x7F000000;
            Component.A0G(shade).heightPx(DensityUtil.toPixels(22.0F)).widthPercent(100.0F);
            row.child(Row.create(componentContext)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .justifyContent(YogaJustify.FLEX_END)
                    .positionDip(YogaEdge.BOTTOM, 0.0F)
                    .widthPercent(100.0F)
                    .child(shade)
                    .build());
            Image sphericalIcon = overlay(componentContext, 2131231235);
            Component.A0G(sphericalIcon).positionPx(YogaEdge.BOTTOM, 0).positionPx(YogaEdge.START, 0);
            row.child(sphericalIcon);
        }
        if (badgeRow != null) {
            row.child(badgeRow.build());
        }
        if (this.date != null) {
            // The date, in capitals, on a rounded plate in the top start corner.
            GradientDrawable plate = new GradientDrawable();
            plate.setCornerRadius(DensityUtil.toPixels(7.0F));
            plate.setColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.BACKGROUND_SECONDARY));
            // The formatted date is upper-cased with the default locale before it is shown.
            Text dateText = text(componentContext, dateFormatProvider.getDateFormat().format(this.date).toUpperCase(), 13.0F,
                    ColorResolver2.resolve(componentContext.androidContext, ColorToken.TEXT_SECONDARY));
            dateText.typeface = Typeface.DEFAULT_BOLD;
            dateText.textAlignment = Layout.Alignment.ALIGN_CENTER;
            row.child(Column.create(componentContext)
                    .justifyContent(YogaJustify.CENTER)
                    .alignItems(YogaAlign.CENTER)
                    .widthDip(60.0F)
                    .heightDip(33.0F)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionDip(YogaEdge.START, 10.0F)
                    .positionDip(YogaEdge.TOP, 10.0F)
                    .background(plate)
                    .child(dateText)
                    .build());
        }
        // The key is built from mediaPosition, so tiles at different positions get different keys.
        Column.Builder root = Column.create(componentContext)
                .key(StringUtil.concat("media_component_key_", this.mediaPosition))
                .child(row.build());
        // The placeholder covers the full width and height and is shifted by offsetY from the top.
        if (glimmerShown) {
            // The placeholder is surface-colored, and only shouldShowGlimmer decides whether it is
            // added.
            SolidColor glimmer = new SolidColor();
            glimmer.color = ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE);
            Component.A0G(glimmer).positionType(YogaPositionType.ABSOLUTE).widthPx(width).heightPx(height).positionPx(YogaEdge.TOP, this.offsetY);
            root.child(glimmer);
        }
        // The three handlers carry only the context; onVisible and the invisible case read
        // everything else from the component's own fields.
        return root.contentDescriptionRes(contentDescriptionRes)
                .onInitializeAccessibilityNodeInfoHandler(Component.newEventHandler(componentContext, EVENT_ACCESSIBILITY, new Object[]{componentContext}))
                .visibleHandler(Component.newEventHandler(componentContext, EVENT_VISIBLE, new Object[]{componentContext}))
                .invisibleHandler(Component.newEventHandler(componentContext, EVENT_INVISIBLE, new Object[]{componentContext}))
                .build();
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        MediaComponentStateContainer state = this.stateContainer;
        // Only these three fields get a value; the bitmaps and background gradient are not set
        // here.
        state.shouldShowGlimmer = this.isGlimmerEnabled;
        state.shouldVideoAutoPlay = Boolean.FALSE;
        state.isVideoAutoPlayMuted = Boolean.FALSE;
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        // All six state fields are carried over, so fetched bitmaps, the background and the
        // playback flags survive each state update.
        MediaComponentStateContainer previous = (MediaComponentStateContainer) previousState;
        MediaComponentStateContainer next = (MediaComponentStateContainer) nextState;
        next.backgroundGradient = previous.backgroundGradient;
        next.fullSizeImageBitmap = previous.fullSizeImageBitmap;
        next.isVideoAutoPlayMuted = previous.isVideoAutoPlayMuted;
        next.shouldShowGlimmer = previous.shouldShowGlimmer;
        next.shouldVideoAutoPlay = previous.shouldVideoAutoPlay;
        next.thumbnailImageBitmap = previous.thumbnailImageBitmap;
    }

    @Override
    public final boolean hasState() {
        // Always true, so the framework keeps and carries this component's state container.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        MediaComponent copy = (MediaComponent) super.makeShallowCopy();
        // A fresh container keeps the copy from sharing state objects with the original.
        copy.stateContainer = new MediaComponentStateContainer();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /** The bitmap the overlay holder cached for the tile's position, unless it was recycled. */
    private static Bitmap cachedBitmap(MediaImageCallback overlayHolder, int mediaPosition) {
        BitmapHandler bitmapCache = overlayHolder.bitmapCache;
        // The cache holds weak references keyed by mediaPosition. A cleared reference gives null.
        if (bitmapCache == null || bitmapCache.bitmaps.get(mediaPosition) == null) {
            return null;
        }
        Bitmap bitmap = (Bitmap) ((WeakReference) bitmapCache.bitmaps.get(mediaPosition)).get();
        // A recycled bitmap is treated as absent, so onItemBound never receives one.
        return bitmap != null && bitmap.isRecycled() ? null : bitmap;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Cases match the EVENT_ constants passed to newEventHandler; any other id is ignored and
        // returns null.
        switch (eventHandler.id) {
            case EVENT_INVISIBLE: {
                // A carousel video is taken out of both playback maps and its autoplay is switched
                // off, keeping the current mute value. Otherwise, with loadFullSize, both cached
                // bitmaps are cleared so that the next pass fetches them again.
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                VideoPlaybackManager videoPlaybackManager = (VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, this.scopedComponents);
                MediaComponentStateContainer state = this.stateContainer;
                // Mirrors the registration in onVisible, so a video tile off screen cannot be
                // picked to play.
                if (this.isCarouselItem && isVideo(this.mediaItem)) {
                    Integer position = this.mediaPosition;
                    // componentsByPosition and keysByPosition are keyed by the same position and
                    // are put and removed together.
                    if (videoPlaybackManager.componentsByPosition.containsKey(position)) {
                        videoPlaybackManager.componentsByPosition.remove(position);
                        videoPlaybackManager.keysByPosition.remove(position);
                    }
                    // Autoplay goes off but the current mute value is passed back unchanged.
                    notifyAutoPlayChanged(componentContext, false, Boolean.TRUE.equals(state.isVideoAutoPlayMuted));
                    return null;
                }
                // Same scope check as notifyAutoPlayChanged; the updates here are asynchronous.
                if (this.loadFullSize && componentContext.componentScope != null) {
                    // Only non-null fields are cleared, so a tile that never fetched sends no
                    // updates.
                    if (state.thumbnailImageBitmap != null) {
                        componentContext.updateStateAsync(new StateUpdate(MediaComponentStateContainer.UPDATE_THUMBNAIL_BITMAP, new Object[]{null}), "updateState:MediaComponent.onThumbnailImageFetched");
                    }
                    if (state.fullSizeImageBitmap != null) {
                        componentContext.updateStateAsync(new StateUpdate(MediaComponentStateContainer.UPDATE_FULL_SIZE_BITMAP, new Object[]{null}), "updateState:MediaComponent.onFullSizeImageFetched");
                    }
                }
                return null;
            }
            case EVENT_ERROR:
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case EVENT_ACCESSIBILITY: {
                OnInitializeAccessibilityNodeInfoEvent accessibilityEvent = (OnInitializeAccessibilityNodeInfoEvent) event;
                // The default accessibility info is filled in first. Selected is then set for
                // every carousel item and cleared for all others.
                if (accessibilityEvent.superDelegate != null) {
                    accessibilityEvent.superDelegate.onInitializeAccessibilityNodeInfo(accessibilityEvent.host, accessibilityEvent.info);
                }
                // carouselPosition, not isCarouselItem, decides the selected state.
                accessibilityEvent.info.unwrap().setSelected(this.carouselPosition >= 0);
                return null;
            }
            case EVENT_CLICK: {
                View view = ((ClickEvent) event).view;
                Object[] params = eventHandler.params;
                int mediaPosition = (Integer) params[1];
                int carouselPosition = (Integer) params[2];
                MediaItem mediaItem = (MediaItem) params[3];
                // While the glimmer shows, a click is dropped unless allowClickWhileLoading is
                // set.
                if (Boolean.TRUE.equals(this.stateContainer.shouldShowGlimmer) && !this.allowClickWhileLoading) {
                    return null;
                }
                if (mediaItem != null && this.listener != null) {
                    // The listener hears the press first; for a carousel video the manager then
                    // selects which position plays.
                    this.listener.onItemPressed(view, mediaItem, carouselPosition, mediaPosition);
                    if (this.isCarouselItem && isVideo(mediaItem)) {
                        ((VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, this.scopedComponents)).selectPlayingPosition();
                    }
                }
                return null;
            }
            case EVENT_TOUCH: {
                TouchEvent touchEvent = (TouchEvent) event;
                Object[] params = eventHandler.params;
                MediaItem mediaItem = (MediaItem) params[1];
                int mediaPosition = (Integer) params[2];
                int carouselPosition = (Integer) params[3];
                if (mediaItem != null && this.listener != null) {
                    // The view handles the motion event itself before the listener hears it; true
                    // is returned only when both happened.
                    touchEvent.view.onTouchEvent(touchEvent.motionEvent);
                    this.listener.onItemTouched(touchEvent.view, mediaItem, touchEvent.motionEvent, carouselPosition, mediaPosition);
                    return true;
                }
                return false;
            }
            case EVENT_VISIBLE: {
                onVisible((ComponentContext) eventHandler.params[0]);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The tile came on screen. A carousel video is registered under its position with its media
     * id, and playback selection runs if that position lies in the visible range, both ends
     * inclusive. The listener hears the tile is bound, with the bitmap the overlay holder cached
     * for it (the tile's view is not known here, so it gets none). In full-size mode the full-size
     * image is fetched while none is held: for every non-video item, and for videos only while
     * no background has been stored.
     */
    private void onVisible(ComponentContext componentContext) {
        MediaItem mediaItem = this.mediaItem;
        int mediaPosition = this.mediaPosition;
        ScopeSnapshot scopeSnapshot = this.scopedComponents;
        VideoPlaybackManager videoPlaybackManager = (VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, scopeSnapshot);
        MediaComponentStateContainer state = this.stateContainer;
        if (this.isCarouselItem && isVideo(mediaItem)) {
            Integer position = mediaPosition;
            // The holder keeps the tile's context, which notifyAutoPlayChanged needs when the
            // manager starts or stops this tile.
            videoPlaybackManager.componentsByPosition.put(position, new ComponentHolder6(componentContext));
            videoPlaybackManager.keysByPosition.put(position, mediaItem.localMediaData.mMediaData.mId);
            // Both ends inclusive: with a visible range of 2 to 5, position 5 runs selection and
            // position 6 does not.
            if (mediaPosition >= videoPlaybackManager.firstVisiblePosition && mediaPosition <= videoPlaybackManager.lastVisiblePosition) {
                videoPlaybackManager.selectPlayingPosition();
            }
        }
        if (this.overlayHolder != null && mediaItem != null && this.listener != null) {
            // The view argument is always null here.
            this.listener.onItemBound(mediaItem, cachedBitmap(this.overlayHolder, mediaPosition), null, this.carouselPosition, mediaPosition);
        }
        // Videos fetch only while no background is stored, while other items fetch whenever no
        // valid full-size bitmap is held.
        if (this.loadFullSize && mediaItem != null && (!isVideo(mediaItem) || state.backgroundGradient == null)
                && !isValid(state.fullSizeImageBitmap)) {
            ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.getScoped(3, 41651, scopeSnapshot);
            ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(5, 33958, scopeSnapshot);
            GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scopeSnapshot);
            CallerContext fullSizeCallerContext = forMedia(this.callerContext, getMediaTypeName(mediaItem), this.contextChain);
            // fullSize true keeps the tile's width and height uncapped; decodeSize still applies.
            imageFetcher.fetchDecodedImage(buildImageRequest(mediaItem.localMediaData, this.width, this.height, this.imageSizeSpec, true, gatekeeperStore), fullSizeCallerContext)
                    .subscribe(new FullSizeImageSubscriber(componentContext, this.listener, mediaItem, state.backgroundGradient instanceof BackgroundGradient ? (BackgroundGradient) state.backgroundGradient : null), executorService);
        }
    }
}
