package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import com.facebook.litho.StateContainer;
import X.Gm9;
import X.GmA;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import X.Gpg;
import X.GTR;
import X.GTS;
import X.Hk4;
import X.Ht2;
import X.Huf;
import X.Hug;
import X.Hui;
import X.Huj;
import X.Huk;
import X.HuW;
import X.HvB;
import X.Hvt;
import X.Hwe;
import X.HwW;
import com.facebook.litho.HasEventDispatcher;
import X._0lG;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import X._0qU;
import X._17f;
import X._1a4;
import X._1F7;
import X._1F8;
import X._1IO;
import com.facebook.litho.StateValue;
import X._1YI;
import X._2ez;
import X._2f0;
import X._2FW;
import X._2IK;
import X._2ng;
import X._2nl;
import X._2nn;
import X._2o9;
import X._2yE;
import X._3cu;
import X._3DO;
import X._3DW;
import X._3Ll;
import X._3SA;
import X._3WZ;
import com.facebook.litho.ErrorEvent;
import X._702;
import X._768;
import X._7cP;
import com.facebook.litho.ComponentContext;

public final class MediaComponent extends Component {
    /**
     * These sizes are converted from dp once, when the class loads.
     */
    public static final int MAX_THUMB_SIZE = DensityUtil.toPixels(90.0F);
    public static final int ONE_DP_SIZE = DensityUtil.toPixels(1.0F);
    public static final int CORNER_RADIUS = DensityUtil.toPixels(4.0F);
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("MediaComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int offsetY;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingStart;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mediaPosition;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingTop;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int paddingEnd;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaComponentCallbacks listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaImageCallback imageHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaImageCallback overlayHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Hvt imageSizeSpec;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaItem mediaItem;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Date date;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useSmallLayout;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean disableClickHandlers;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasVideoAutoPlay;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideOverlay;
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
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean allowClickWhileLoading;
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
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showDefaultShadow = true;
    /**
     * A negative value means the item is not in a carousel. Every branch tests carouselPosition >=
     * 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int carouselPosition = -1;
    public ScopeSnapshot scopedComponents;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public MediaComponentStateContainer stateContainer;

    public MediaComponent(Context context) {
        super("MediaComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Seven slots are reserved. The getScoped calls in this class use indexes 0 to 6.
        scopedComponents = new ScopeSnapshot(7, serviceLocator);
        stateContainer = new MediaComponentStateContainer();
    }

    private static HwW buildImageOptions(LocalMediaData localMediaData, int width, int height, Hvt imageSizeSpec, boolean useMediaStoreUri) {
        // GIFs are checked before the size test, so they get options even at zero width or height.
        MimeType mimeType = localMediaData.mMediaData.mMimeType;
        if (mimeType.equals(MimeType.GIF)) {
            Hwe imageOptionsBuilder = new Hwe();
            imageOptionsBuilder.A03(true);
            return imageOptionsBuilder.A00();
        } else if (width == 0 || height == 0) {
            return null;
        } else {
            // MediaStore URIs get their own options and never use imageSizeSpec.
            if (useMediaStoreUri) {
                Hwe imageOptionsBuilder2 = new Hwe();
                imageOptionsBuilder2.A08 = true;
                return imageOptionsBuilder2.A00();
            } else if (imageSizeSpec == null) {
                return null;
            } else {
                Hwe imageOptionsBuilder3 = new Hwe();
                if (!mimeType.equals(MimeType.JPEG)) {
                    return imageOptionsBuilder3.A00();
                }
                MediaData mediaData = localMediaData.mMediaData;
                // A JPEG whose height equals round(width * 4 / 3) gets no size spec. Example: 3000
                // x 4000 matches, but 3000 x 3999 does not and gets imageSizeSpec.
                if (Math.round((((float) mediaData.getWidth()) * 4.0f) / 3.0f) == mediaData.getHeight()) {
                    return imageOptionsBuilder3.A00();
                }
                imageOptionsBuilder3.A03 = imageSizeSpec;
                return imageOptionsBuilder3.A00();
            }
        }
    }

    public static Hug buildImageRequest(LocalMediaData localMediaData, int width, int height, Hvt imageSizeSpec, boolean fullSize, GatekeeperStore gatekeeperStore) {
        // The MediaStore URI is used only for videos with this gatekeeper enabled. Everything else
        // uses the media's own URI. The same choice is made again in A0a for the non-full-size
        // image.
        boolean useMediaStoreUri = localMediaData.mMediaData.mType == MediaType.Video && ((ExperimentConfig) gatekeeperStore).isEnabled(287281773681767L);
        Uri uri = useMediaStoreUri
                ? Uri.withAppendedPath(localMediaData.mMediaData.mType == MediaType.Video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(localMediaData.mMediaStoreId))
                : localMediaData.mMediaData.getUri();
        Huf requestBuilder = Huf.A00(uri);
        requestBuilder.A05 = HvB.A02;
        requestBuilder.A0D = true;
        // A thumbnail request caps each side at MAX_THUMB_SIZE, while a full-size request keeps
        // width and height as given. Example: with fullSize false, a width of 1080 px becomes
        // min(MAX_THUMB_SIZE, 1080).
        requestBuilder.A04 = _7cP.A00(fullSize ? width : Math.min(MAX_THUMB_SIZE, width), fullSize ? height : Math.min(MAX_THUMB_SIZE, height));
        HwW imageOptions = buildImageOptions(localMediaData, width, height, imageSizeSpec, useMediaStoreUri);
        if (imageOptions != null) {
            requestBuilder.A02 = imageOptions;
        }
        return requestBuilder.A02();
    }

    private static EventHandler createClickHandler(ComponentContext componentContext, int mediaPosition, int carouselPosition, MediaItem mediaItem) {
        // The handler id must match the 677482729 case in Ak4. That case reads params[1] as
        // mediaPosition, params[2] as carouselPosition and params[3] as mediaItem, so the array
        // order here must stay as it is.
        return Component.A0S(componentContext, 677482729, new Object[]{componentContext, mediaPosition, carouselPosition, mediaItem});
    }

    private static EventHandler createTouchHandler(ComponentContext componentContext, MediaItem mediaItem, int mediaPosition, int carouselPosition) {
        // The id must match the 1726459684 case in Ak4. This array puts mediaItem first, unlike
        // the click handler, and Ak4 reads params[1..3] in exactly this order.
        return Component.A0S(componentContext, 1726459684, new Object[]{componentContext, mediaItem, mediaPosition, carouselPosition});
    }

    /**
     * This name is passed into every CallerContext built for image and video loads. Spherical
     * checks come before GIF and video, so a spherical video reports "spherical_video", not
     * "video".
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
        return mediaItem.getMediaData().mType == MediaType.Video ? "video" : "photo";
    }

    public static void notifyAutoPlayChanged(ComponentContext componentContext, boolean shouldAutoPlay, boolean isMuted) {
        // The state update is skipped when componentContext.A04 is null.
        if (componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(1, new Object[]{shouldAutoPlay, isMuted}), "updateState:MediaComponent.onAutoPlayUpdate");
        }
    }

    // Checks whether the bitmap side lies close to a multiple of one eighth of the media side.
    private static boolean isAlignedToGrid(int mediaSide, int bitmapSide) {
        int round = Math.round(((float) mediaSide) / 8.0f);
        int remainder = bitmapSide % round;
        // Returns false only when the remainder is 3 to 16 past a multiple of round, or 3 to 16
        // short of the next one. All other remainders count as aligned. Example: mediaSide 4000
        // gives round 500; bitmapSide 1001 (remainder 1) and 1024 (remainder 24) are aligned,
        // while 1010 (remainder 10) is not.
        return (remainder > 16 && remainder < round + -16) || (remainder <= 2 || remainder >= round + -2);
    }

    private static boolean isVideo(MediaItem mediaItem) {
        return mediaItem != null && mediaItem.getMediaData().mMimeType != MimeType.GIF && mediaItem.getMediaData().mType == MediaType.Video;
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        MediaItem mediaItem = this.mediaItem;
        int width = this.width;
        int height = this.height;
        int offsetY = this.offsetY;
        int paddingStart = this.paddingStart;
        int paddingEnd = this.paddingEnd;
        int paddingTop = this.paddingTop;
        MediaImageCallback imageHolder = this.imageHolder;
        boolean isCover = this.isCover;
        int carouselPosition = this.carouselPosition;
        int mediaPosition = this.mediaPosition;
        Hvt imageSizeSpec = this.imageSizeSpec;
        boolean useSmallLayout = this.useSmallLayout;
        boolean hasPlayButton = this.hasPlayButton;
        boolean hasVideoAutoPlay = this.hasVideoAutoPlay;
        MediaImageCallback overlayHolder = this.overlayHolder;
        CallerContext callerContext = this.callerContext;
        boolean hideOverlay = this.hideOverlay;
        boolean disableClickHandlers = this.disableClickHandlers;
        MediaComponentCallbacks listener = this.listener;
        boolean loadFullSize = this.loadFullSize;
        Date date = this.date;
        boolean showSphericalBadge = this.showSphericalBadge;
        boolean showDefaultShadow = this.showDefaultShadow;
        boolean showStatusIcon = this.showStatusIcon;
        boolean showAutoPlayIndicator = this.showAutoPlayIndicator;
        boolean showPlaybackControls = this.showPlaybackControls;
        boolean showProgressBar = this.showProgressBar;
        ScopeSnapshot scopeSnapshot = this.scopedComponents;
        InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.getScoped(6, 18118, scopeSnapshot);
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getScoped(2, 33698, scopeSnapshot);
        DateFormatProvider dateFormatProvider = (DateFormatProvider) ServiceLocator.getScoped(1, 9248, scopeSnapshot);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scopeSnapshot);
        HuW imageFetcher = (HuW) ServiceLocator.getScoped(3, 41651, scopeSnapshot);
        ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(5, 33958, scopeSnapshot);
        MediaComponentStateContainer state = this.stateContainer;
        Boolean shouldShowGlimmer = state.shouldShowGlimmer;
        Boolean shouldVideoAutoPlay = state.shouldVideoAutoPlay;
        Boolean isVideoAutoPlayMuted = state.isVideoAutoPlayMuted;
        Hk4 thumbnailImageBitmap = state.thumbnailImageBitmap;
        Hk4 fullSizeImageBitmap = state.fullSizeImageBitmap;
        BackgroundGradient backgroundGradient = state.backgroundGradient;
        ContextChain contextChain = this.contextChain;
        // This unboxes the state value, so shouldShowGlimmer must not be null here. A0n always
        // sets it, and A13 carries it across updates.
        boolean glimmerShown = shouldShowGlimmer;
        if (imageHolder != null && glimmerShown) {
            GlimmerLoadingListener glimmerLoadingListener = new GlimmerLoadingListener(componentContext, imageHolder);
            imageHolder.listeners.add(glimmerLoadingListener);
        }
        // The thumbnail is fetched only for non-video items in full-size mode while no valid
        // thumbnail is held. The subscriber receives the current full-size bitmap holder as well.
        if (!isVideo(mediaItem) && loadFullSize && mediaItem != null && (thumbnailImageBitmap == null || !thumbnailImageBitmap.A0B())) {
            CallerContext thumbnailCallerContext = CallerContext.A03(callerContext, getMediaTypeName(mediaItem), contextChain);
            imageFetcher.A04(buildImageRequest(mediaItem.mLocalMediaData, width, height, imageSizeSpec, false, gatekeeperStore), thumbnailCallerContext).Ce7(new ThumbnailSubscriber(fullSizeImageBitmap, componentContext), executorService);
        }
        _2ez borderBuilder = _2f0.A02(componentContext);
        _2f0 border;
        // Only carousel items get a visible border, 3 wide in the small layout and 4 otherwise.
        if (carouselPosition >= 0) {
            YogaEdge edge = YogaEdge.A01;
            borderBuilder.A08(edge, 2131099830);
            borderBuilder.A06(edge, useSmallLayout ? 3.0F : 4.0F);
            border = borderBuilder.A01();
        } else {
            border = borderBuilder.A01();
        }
        CallerContext mediaCallerContext = CallerContext.A03(callerContext, getMediaTypeName(mediaItem), contextChain);
        boolean isVideoItem = isVideo(mediaItem);
        GTR badgeRow = null;
        // This also unboxes state. Either an autoplay state or loadFullSize sends a video down the
        // VideoComponent path.
        boolean autoPlay = shouldVideoAutoPlay || loadFullSize;
        VideoComponent videoComponent;
        _2IK imageBuilder;
        if (isVideoItem && autoPlay) {
            videoComponent = new VideoComponent(componentContext.A09);
            Component parentComponent = componentContext.A04;
            if (parentComponent != null) {
                ((Component) videoComponent).A08 = parentComponent.A06;
            }
            CommonProps videoLayout = Component.A0G(videoComponent);
            videoLayout.A0B(border);
            // isVideo already rules out a null item here, so this check cannot fail on this path.
            Preconditions.checkNotNull(mediaItem);
            videoComponent.mediaItem = mediaItem;
            videoComponent.muted = isVideoAutoPlayMuted;
            videoComponent.autoPlay = true;
            videoComponent.origin = PlayerOrigin.MEDIA_COMPONENT;
            videoComponent.sizeSpec = imageSizeSpec;
            videoComponent.showAutoPlayIndicator = showAutoPlayIndicator;
            videoLayout.A0D(disableClickHandlers ? null : createClickHandler(componentContext, mediaPosition, carouselPosition, mediaItem));
            videoLayout.A0L(disableClickHandlers ? null : createTouchHandler(componentContext, mediaItem, mediaPosition, carouselPosition));
            if (overlayHolder != null) {
                // The id must match the -18780996 case in Ak4, which reads params[1] to params[4]
                // in this order. The same array is built for the image path further down.
                videoLayout.A0J(Component.A0S(componentContext, -18780996, new Object[]{componentContext, mediaItem, mediaPosition, carouselPosition, overlayHolder}));
            }
            imageBuilder = null;
        } else {
            boolean hasThumbnail = thumbnailImageBitmap != null && thumbnailImageBitmap.A0B();
            boolean hasFullSize = fullSizeImageBitmap != null && fullSizeImageBitmap.A0B();
            boolean hasBitmap = hasThumbnail || hasFullSize;
            // In full-size mode the full-size bitmap wins over the thumbnail whenever both are
            // valid.
            if (loadFullSize && hasBitmap) {
                boolean useFullSize = fullSizeImageBitmap != null && fullSizeImageBitmap.A0B();
                boolean useThumbnail = thumbnailImageBitmap != null && thumbnailImageBitmap.A0B();
                ComponentBuilderCBuilderShape1_0S0300000 bitmapBuilder;
                if (!useFullSize && !useThumbnail) {
                    bitmapBuilder = null;
                } else {
                    int bitmapWidth = ((Bitmap) (useFullSize ? fullSizeImageBitmap.A0A() : thumbnailImageBitmap.A0A()))
                            .getWidth();
                    int bitmapHeight = ((Bitmap) (useFullSize ? fullSizeImageBitmap.A0A() : thumbnailImageBitmap.A0A()))
                            .getHeight();
                    // The listener decides the scale type from the bitmap size. With no listener,
                    // MATRIX is always used.
                    boolean fitCenter = listener != null && listener.shouldInterceptTouch(bitmapWidth, bitmapHeight);
                    bitmapBuilder = new ComponentBuilderCBuilderShape1_0S0300000(4);
                    _702 bitmapImage = new _702();
                    ((_2IK) bitmapBuilder).A0u(componentContext, 0, 0, bitmapImage);
                    bitmapBuilder.A02 = bitmapImage;
                    ((BitSet) bitmapBuilder.A00).clear();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(componentContext.A02(),
                            (Bitmap) (useFullSize ? fullSizeImageBitmap.A0A() : thumbnailImageBitmap.A0A()));
                    ((_702) bitmapBuilder.A02).A02 = bitmapDrawable;
                    ((BitSet) bitmapBuilder.A00).set(0);
                    ImageView.ScaleType scaleType = fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.MATRIX;
                    ((_702) bitmapBuilder.A02).A03 = scaleType;
                    ((BitSet) bitmapBuilder.A00).set(1);
                    PointF focusPoint = new PointF(0.5F, 0.5F);
                    // The focus point starts centred and is adjusted only when the thumbnail is
                    // shown. A full-size bitmap keeps the centre.
                    if (!useFullSize && mediaItem != null) {
                        int minSide = Math.min(mediaItem.getMediaData().getWidth(), mediaItem.getMediaData().getHeight());
                        int maxSide = Math.max(mediaItem.getMediaData().getWidth(), mediaItem.getMediaData().getHeight());
                        int minBitmapSide = Math.min(((Bitmap) thumbnailImageBitmap.A0A()).getWidth(),
                                ((Bitmap) thumbnailImageBitmap.A0A()).getHeight());
                        int maxBitmapSide = Math.max(((Bitmap) thumbnailImageBitmap.A0A()).getWidth(),
                                ((Bitmap) thumbnailImageBitmap.A0A()).getHeight());
                        if (!isAlignedToGrid(minSide, minBitmapSide)) {
                            int round = Math.round(minSide / 8.0F);
                            // Shift binds looser than subtraction, so this is (round - remainder)
                            // * 2. Example: minSide 3000 gives round 375; minBitmapSide 380 leaves
                            // remainder 5, so offset is (375 - 5) << 1 = 740.
                            int offset = round - minBitmapSide % round << 1;
                            if (!fitCenter) {
                                // The shift is offset / round of the whole width, so it can move
                                // the point well outside 0..1. With the numbers above, x goes from
                                // 0.5 to about 0.5 - 1.97 = -1.47.
                                focusPoint.x -= (float) offset / round;
                            }
                        }
                        if (!isAlignedToGrid(maxSide, maxBitmapSide)) {
                            int round = Math.round(maxSide / 8.0F);
                            int offset = round - maxBitmapSide % round << 1;
                            if (!fitCenter) {
                                focusPoint.y -= (float) offset / round;
                            } else {
                                ((_2IK) bitmapBuilder).A1R(YogaPositionType.A01);
                                ((_2IK) bitmapBuilder).A1O(YogaEdge.A08, offset);
                            }
                        }
                    }
                    ((_702) bitmapBuilder.A02).A01 = focusPoint;
                }
                Preconditions.checkNotNull(bitmapBuilder);
                imageBuilder = (_2IK) bitmapBuilder;
            } else if (!loadFullSize) {
                boolean useMediaStoreUri = mediaItem != null && mediaItem.getMediaData().mType == MediaType.Video
                        && ((ExperimentConfig) gatekeeperStore).isEnabled(287281773681767L);
                Uri uri;
                if (mediaItem == null) {
                    uri = null;
                } else if (useMediaStoreUri) {
                    LocalMediaData localMediaData = mediaItem.mLocalMediaData;
                    uri = Uri.withAppendedPath(localMediaData.mMediaData.mType == MediaType.Video
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            String.valueOf(localMediaData.mMediaStoreId));
                } else {
                    uri = mediaItem.getMediaData().getUri();
                }
                ComponentBuilderCBuilderShape4_0S0100000 vitoBuilder = Ht2.A00(componentContext);
                imageBuilder = vitoBuilder;
                imageBuilder.A0t(border);
                ((Ht2) vitoBuilder.A00).A06 = imageHolder;
                vitoBuilder.A1d(uri);
                vitoBuilder.A1e(mediaCallerContext);
                _3DW cornerRadii = null;
                Hui imageOptions = null;
                if (mediaItem != null) {
                    if (isCover) {
                        float radius = CORNER_RADIUS;
                        cornerRadii = _3DW.A01(radius, radius, radius, radius);
                    }
                    Huj optionsBuilder = Hui.A00();
                    _7cP resizeOptions;
                    // With the default shadow, the decode size is capped per side at
                    // MAX_THUMB_SIZE, as for thumbnail requests.
                    if (showDefaultShadow) {
                        int maxThumbSize = MAX_THUMB_SIZE;
                        resizeOptions = _7cP.A00(Math.min(maxThumbSize, width), Math.min(maxThumbSize, height));
                    } else {
                        resizeOptions = _7cP.A00(width, height);
                    }
                    ((Huk) optionsBuilder).A06 = resizeOptions;
                    ((Huk) optionsBuilder).A00(showDefaultShadow ? _768.A01 : _768.A07);
                    ((Huk) optionsBuilder).A09 = true;
                    ((Huk) optionsBuilder).A01(cornerRadii);
                    HwW decodeOptions = buildImageOptions(mediaItem.mLocalMediaData, width, height, imageSizeSpec, useMediaStoreUri);
                    if (decodeOptions != null) {
                        ((Huk) optionsBuilder).A05 = decodeOptions;
                    }
                    imageOptions = optionsBuilder.A02();
                }
                vitoBuilder.A1f(imageOptions);
            } else {
                // In full-size mode with no bitmap yet, no image is added. Only the row background
                // shows until a fetch stores a bitmap.
                imageBuilder = null;
            }
            if (imageBuilder != null) {
                imageBuilder.A0l(width);
                imageBuilder.A0b(height);
                if (overlayHolder != null) {
                    imageBuilder.A13(Component.A0S(componentContext, -18780996, new Object[]{componentContext, mediaItem, mediaPosition, carouselPosition, overlayHolder}));
                }
            }
            videoComponent = null;
        }
        GTR rowBuilder = Gm9.A00(componentContext);
        ((_2IK) rowBuilder).A1R(Boolean.TRUE.equals(shouldShowGlimmer) ? YogaPositionType.A01 : YogaPositionType.A02);
        ((_2IK) rowBuilder).A0d(4);
        // The background comes from the stored gradient first, then from the listener's value, and
        // otherwise from the theme surface colour.
        if (backgroundGradient != null) {
            ((_2IK) rowBuilder).A19(backgroundGradient);
        } else if (listener != null && listener.getEventLogger() != null) {
            ((_2IK) rowBuilder).A19(listener.getEventLogger());
        } else {
            ((_2IK) rowBuilder).A0W(ColorResolver2.resolve(componentContext.A09, ColorToken.SURFACE));
        }
        if (videoComponent != null) {
            rowBuilder.A1k(videoComponent);
        } else if (inspirationExperiments.isConfigFlagTwelve() && mediaItem != null) {
            _2ng pressableBuilder = _2nn.A00(componentContext);
            pressableBuilder.A03 = imageBuilder;
            pressableBuilder.A04 = disableClickHandlers ? null : createClickHandler(componentContext, mediaPosition, carouselPosition, mediaItem);
            pressableBuilder.A06 = null;
            _2ng withBackground = pressableBuilder.A01(_2nl.A00(componentContext).A07(_1a4.A03));
            withBackground.A05 = disableClickHandlers ? null : createTouchHandler(componentContext, mediaItem, mediaPosition, carouselPosition);
            rowBuilder.A1k(withBackground.A04());
        } else if (imageBuilder != null) {
            imageBuilder.A04(disableClickHandlers ? null : createClickHandler(componentContext, mediaPosition, carouselPosition, mediaItem));
            imageBuilder.A15(disableClickHandlers ? null : createTouchHandler(componentContext, mediaItem, mediaPosition, carouselPosition));
            rowBuilder.A1j(imageBuilder);
        }
        rowBuilder.A1n(YogaJustify.A01);
        ((_2IK) rowBuilder).A1K(YogaEdge.A08, paddingStart);
        ((_2IK) rowBuilder).A1K(YogaEdge.A05, paddingTop);
        ((_2IK) rowBuilder).A1K(YogaEdge.A06, paddingEnd);
        ((_2IK) rowBuilder).A0F(1.0F);
        ((_2IK) rowBuilder).A0G(0.0F);
        ((_2IK) rowBuilder).A0l(width - paddingTop);
        ((_2IK) rowBuilder).A0b(height);
        if (showDefaultShadow) {
            rowBuilder.A1m(YogaAlign.A03);
        }
        // The progress overlay appears only when playback controls and the progress bar are both
        // on.
        if (showPlaybackControls && showProgressBar) {
            ComponentBuilderCBuilderShape0_0S0300000 progressCard = _1F8.A00(componentContext);
            ((_2IK) progressCard).A0U(100.0F);
            ((_2IK) progressCard).A0I(100.0F);
            progressCard.A29(15, 46);
            progressCard.A28(4.0F, 7);
            progressCard.A29(-1, 7);
            GTR progressRow = Gm9.A00(componentContext);
            ((_2IK) progressRow).A0l(width);
            ((_2IK) progressRow).A0b(height);
            ((_2IK) progressRow).A1R(YogaPositionType.A01);
            progressRow.A1n(YogaJustify.A01);
            progressRow.A1m(YogaAlign.A03);
            ((_2IK) progressRow).A0U(100.0F);
            ComponentBuilderCBuilderShape0_0S0300000 dimOverlay = _3cu.A00(componentContext);
            ((_2IK) dimOverlay).A1R(YogaPositionType.A01);
            ((_2IK) dimOverlay).A0l(width);
            ((_2IK) dimOverlay).A0b(height);
            dimOverlay.A29(2131099772, 16);
            ((_3cu) dimOverlay.A00).A00 = 0.5F;
            progressRow.A1j(dimOverlay);
            ComponentBuilderCBuilderShape0_0S0300000 progressIcon = DividerBuilderFactory.A00(componentContext);
            progressIcon.A2E(drawableResolver.resolveDrawable(2131232041, ColorResolver.resolve(componentContext.A09, 2131099846)), 1);
            ((_2IK) progressIcon).A1R(YogaPositionType.A01);
            progressRow.A1j(progressIcon);
            progressCard.A2d(progressRow, 2);
            rowBuilder.A1j(progressCard);
        }
        // This is the default description. The GIF and video branches below replace it.
        int contentDescriptionRes = 2131831062;
        if (useSmallLayout) {
            badgeRow = Gm9.A00(componentContext);
            ((_2IK) badgeRow).A1B(YogaAlign.A05);
            ((_2IK) badgeRow).A0H(21.0F);
            ((_2IK) badgeRow).A0T(21.0F);
            badgeRow.A1m(YogaAlign.A03);
            badgeRow.A1n(YogaJustify.A01);
            ((_2IK) badgeRow).A1H(YogaEdge.A06, 6.0F);
            ((_2IK) badgeRow).A1D(YogaEdge.A08, 6.0F);
            ((_2IK) badgeRow).A1R(YogaPositionType.A01);
            ComponentBuilderCBuilderShape0_0S0300000 selectionCircle;
            // The selection circle is left out for carousel items and for items that have both a
            // play button and autoplay.
            if (carouselPosition < 0 && (!hasPlayButton || !hasVideoAutoPlay)) {
                selectionCircle = _17f.A00(componentContext);
                selectionCircle.A29(2130969555, 0);
                selectionCircle.A28(2.0F, 0);
                selectionCircle.A29(2131099869, 13);
                selectionCircle.A28(22.0F, 11);
            } else {
                selectionCircle = null;
            }
            badgeRow.A1j(selectionCircle);
        }
        if (carouselPosition >= 0) {
            // badgeRow exists only in the small layout, so carousel badges are added only inside
            // this check.
            if (useSmallLayout) {
                rowBuilder.A1n(YogaJustify.A02);
                ComponentBuilderCBuilderShape0_0S0300000 selectedCircle = _17f.A00(componentContext);
                selectedCircle.A29(2130969506, 9);
                selectedCircle.A28(22.0F, 11);
                badgeRow.A1j(selectedCircle);
                ComponentBuilderCBuilderShape0_0S0300000 positionBadge;
                if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF) {
                    positionBadge = DividerBuilderFactory.A00(componentContext);
                    positionBadge.A2E(drawableResolver.resolveDrawable(2132149026, ColorResolver.resolve(componentContext.A09, 2131099846)), 1);
                } else {
                    positionBadge = _3SA.A01(componentContext);
                    positionBadge.A2n(false, 3);
                    // The badge shows a 1-based position, so carouselPosition 0 displays "1".
                    positionBadge.A2l(String.valueOf(carouselPosition + 1), 6);
                    positionBadge.A28(11.0F, 24);
                    positionBadge.A2I(Layout.Alignment.ALIGN_CENTER);
                    positionBadge.A29(2130969540, 50);
                    positionBadge.A2n(false, 7);
                }
                ((_2IK) positionBadge).A1R(YogaPositionType.A01);
                badgeRow.A1j(positionBadge);
            }
        } else if (mediaItem != null && mediaItem.getMediaData().mMimeType == MimeType.GIF && !hideOverlay) {
            ComponentBuilderCBuilderShape0_0S0300000 gifOverlay = DividerBuilderFactory.A00(componentContext);
            ((_2IK) gifOverlay).A1R(YogaPositionType.A01);
            gifOverlay.A29(2131234474, 19);
            rowBuilder.A1j(gifOverlay);
            ComponentBuilderCBuilderShape0_0S0300000 gifOverlay2 = DividerBuilderFactory.A00(componentContext);
            ((_2IK) gifOverlay2).A1R(YogaPositionType.A01);
            gifOverlay2.A29(2131234475, 19);
            rowBuilder.A1j(gifOverlay2);
            ComponentBuilderCBuilderShape0_0S0300000 gifOverlay3 = DividerBuilderFactory.A00(componentContext);
            ((_2IK) gifOverlay3).A1R(YogaPositionType.A01);
            gifOverlay3.A29(2131234476, 19);
            rowBuilder.A1j(gifOverlay3);
            contentDescriptionRes = 2131831060;
        } else if (isVideoItem && !showStatusIcon && !showPlaybackControls) {
            contentDescriptionRes = 2131831063;
            ComponentBuilderCBuilderShape0_0S0300000 playIcon;
            if (!hasPlayButton) {
                playIcon = DividerBuilderFactory.A00(componentContext);
                ((_2IK) playIcon).A1R(YogaPositionType.A01);
                playIcon.A29(2131235295, 19);
            } else {
                playIcon = null;
            }
            rowBuilder.A1j(playIcon);
            GTR durationRow = Gm9.A00(componentContext);
            ((_2IK) durationRow).A1R(YogaPositionType.A01);
            durationRow.A1n(YogaJustify.A02);
            durationRow.A1m(YogaAlign.A03);
            ((_2IK) durationRow).A1I(YogaEdge.A02, 0.0F);
            ((_2IK) durationRow).A0U(100.0F);
            ((_2IK) durationRow).A0W(2130706432);
            ComponentBuilderCBuilderShape0_0S0100000 playGlyph;
            if (hasPlayButton) {
                playGlyph = _1IO.A00(componentContext);
                playGlyph.A1e(2131231915, 8);
                ((_2IK) playGlyph).A1R(YogaPositionType.A01);
                ((_2IK) playGlyph).A1H(YogaEdge.A05, 8.0F);
                playGlyph.A1e(2130969540, 5);
            } else {
                playGlyph = null;
            }
            durationRow.A1j(playGlyph);
            ComponentBuilderCBuilderShape0_0S0300000 durationText = _3SA.A01(componentContext);
            durationText.A2n(false, 3);
            durationText.A29(2130969540, 50);
            ((_2IK) durationText).A1F(YogaEdge.A03, 3.0F);
            durationText.A28(12.0F, 26);
            // Video duration formatted as mm:ss
            long durationSeconds = ((VideoItem) mediaItem).mDurationMs / 1000L;
            long minutes = durationSeconds / 60L;
            long seconds = durationSeconds % 60L;
            StringBuilder sb = new StringBuilder();
            // Only values up to 9 are padded, and minutes are never capped. Example: 6000 s shows
            // as "100:00".
            if (minutes <= 9L) {
                sb.append('0');
            }
            sb.append(minutes);
            sb.append(':');
            if (seconds <= 9L) {
                sb.append('0');
            }
            durationText.A2l(sb.append(seconds).toString(), 6);
            durationRow.A1j(durationText);
            rowBuilder.A1j(durationRow);
        }
        if (showSphericalBadge && (SphericalMediaUtils.isSphericalPhoto(mediaItem) || SphericalMediaUtils.isSphericalVideo(mediaItem))) {
            GTR sphericalRow = Gm9.A00(componentContext);
            ((_2IK) sphericalRow).A1R(YogaPositionType.A01);
            sphericalRow.A1n(YogaJustify.A02);
            ((_2IK) sphericalRow).A1I(YogaEdge.A02, 0.0F);
            ((_2IK) sphericalRow).A0U(100.0F);
            ComponentBuilderCBuilderShape0_0S0300000 sphericalShade = _3cu.A00(componentContext);
            ((_2IK) sphericalShade).A1R(YogaPositionType.A01);
            sphericalShade.A29(2130969423, 12);
            ((_2IK) sphericalShade).A1I(YogaEdge.A02, 0.0F);
            ((_3cu) sphericalShade.A00).A00 = 0.5F;
            ((_2IK) sphericalShade).A0H(22.0F);
            ((_2IK) sphericalShade).A0U(100.0F);
            sphericalRow.A1j(sphericalShade);
            rowBuilder.A1j(sphericalRow);
            ComponentBuilderCBuilderShape0_0S0300000 sphericalIcon = DividerBuilderFactory.A00(componentContext);
            ((_2IK) sphericalIcon).A1R(YogaPositionType.A01);
            ((_2IK) sphericalIcon).A1H(YogaEdge.A02, 0.0F);
            ((_2IK) sphericalIcon).A1H(YogaEdge.A05, 0.0F);
            sphericalIcon.A29(2131231235, 19);
            rowBuilder.A1j(sphericalIcon);
        }
        if (badgeRow != null) {
            rowBuilder.A1j(badgeRow);
        }
        if (date != null) {
            GTR dateRow = Gm9.A00(componentContext);
            dateRow.A1n(YogaJustify.A01);
            dateRow.A1m(YogaAlign.A03);
            ((_2IK) dateRow).A0T(60.0F);
            ((_2IK) dateRow).A0H(33.0F);
            ((_2IK) dateRow).A1R(YogaPositionType.A01);
            ((_2IK) dateRow).A1H(YogaEdge.A08, 10.0F);
            ((_2IK) dateRow).A1H(YogaEdge.A05, 10.0F);
            ComponentBuilderCBuilderShape0_0S0100000 dateBackground = _1F7.A00(componentContext);
            int backgroundColor = ColorResolver2.resolve(componentContext.A09, ColorToken.BACKGROUND_SECONDARY);
            ((_1F7) dateBackground.A00).A03 = backgroundColor;
            ((_2IK) dateBackground).A0U(100.0F);
            ((_2IK) dateBackground).A0I(100.0F);
            dateBackground.A1d(7.0F, 2);
            dateRow.A1j(dateBackground);
            GTS dateColumn = GmA.A00(componentContext);
            ((_2IK) dateColumn).A1R(YogaPositionType.A01);
            ((_2IK) dateColumn).A1B(YogaAlign.A03);
            dateColumn.A1n(YogaJustify.A01);
            dateColumn.A1l(YogaAlign.A03);
            ((_2IK) dateColumn).A1F(YogaEdge.A09, 2.0F);
            ComponentBuilderCBuilderShape0_0S0300000 dateText = _3SA.A01(componentContext);
            dateText.A2l(dateFormatProvider.getDateFormat().format(date).toUpperCase(), 6);
            dateText.A28(13.0F, 26);
            dateText.A29(ColorResolver2.resolve(componentContext.A09, ColorToken.TEXT_SECONDARY), 48);
            dateText.A2D(Typeface.DEFAULT_BOLD);
            _3Ll textAlignment = _3Ll.A01;
            ((_3SA) dateText.A00).A0d = textAlignment;
            dateText.A2n(false, 7);
            dateColumn.A1j(dateText);
            dateRow.A1j(dateColumn);
            rowBuilder.A1k(dateRow.A00);
        }
        GTS rootColumn = GmA.A00(componentContext);
        ((_2IK) rootColumn).A1W(StringUtil.concat("media_component_key_", mediaPosition));
        rootColumn.A1j(rowBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 glimmer;
        // The placeholder covers the full width and height and is shifted by offsetY on that edge.
        if (Boolean.TRUE.equals(shouldShowGlimmer)) {
            glimmer = _2o9.A00(componentContext);
            ((_2IK) glimmer).A1R(YogaPositionType.A01);
            glimmer.A2U(_1YI.A02);
            glimmer.A2T(_2FW.A01(mediaPosition));
            ((_2IK) glimmer).A0W(ColorResolver2.resolve(componentContext.A09, ColorToken.SURFACE));
            ((_2IK) glimmer).A0l(width);
            ((_2IK) glimmer).A0b(height);
            ((_2IK) glimmer).A1M(YogaEdge.A05, offsetY);
        } else {
            glimmer = null;
        }
        rootColumn.A1j(glimmer);
        ((_2IK) rootColumn).A0Y(contentDescriptionRes);
        ((_2IK) rootColumn).A14(Component.A0S(componentContext, 466811311, new Object[]{componentContext}));
        ((_2IK) rootColumn).A18(Component.A0S(componentContext, 1803022739, new Object[]{componentContext}));
        ((_2IK) rootColumn).A12(Component.A0S(componentContext, -1932591986, new Object[]{componentContext}));
        return rootColumn.A00;
    }

    /**
     * Sets the initial state. The glimmer follows isGlimmerEnabled, while autoplay and muted both
     * start as false.
     */
    public final void A0n(ComponentContext componentContext) {
        StateValue glimmerValue = new StateValue();
        StateValue autoPlayValue = new StateValue();
        StateValue mutedValue = new StateValue();
        glimmerValue.A00(this.isGlimmerEnabled);
        Boolean initialValue = false;
        autoPlayValue.A00(initialValue);
        mutedValue.A00(initialValue);
        MediaComponentStateContainer state = this.stateContainer;
        state.shouldShowGlimmer = (Boolean) glimmerValue.A00;
        state.shouldVideoAutoPlay = (Boolean) autoPlayValue.A00;
        state.isVideoAutoPlayMuted = (Boolean) mutedValue.A00;
    }

    @Override
    public final void A13(StateContainer previousState, StateContainer nextState) {
        // All six state fields are carried over, so fetched bitmaps, the gradient and the playback
        // flags survive each state update.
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
    public final void A14(_2yE treeProps) {
        // A null treeProps leaves the current contextChain unchanged.
        if (treeProps != null) {
            this.contextChain = (ContextChain) treeProps.A01(ContextChain.class);
        }
    }

    @Override
    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        MediaComponent copy = (MediaComponent) super.A1L();
        // The copy gets a new state container, so later state updates on it do not reach the
        // original's state object.
        copy.stateContainer = new MediaComponentStateContainer();
        return copy;
    }

    @Override
    public final StateContainer A1O() {
        return this.stateContainer;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {
        boolean handled;
        // Each case label is a handler id created in A0a or in the helpers above. Cases that break
        // return the Boolean handled. Every other path returns null.
        switch (eventHandler.A01) {
            case -1932591986: {
                // Runs the handler registered at the last A14 call in A0a. A carousel video is
                // taken out of both playback maps and its autoplay is switched off, keeping the
                // current mute value. Otherwise, with loadFullSize, both cached bitmaps are
                // cleared through state updates so that the next pass fetches them again.
                HasEventDispatcher dispatcher = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                MediaComponent component = (MediaComponent) (Object) dispatcher;
                MediaItem mediaItem = component.mediaItem;
                boolean isCarouselItem = component.isCarouselItem;
                int mediaPosition = component.mediaPosition;
                boolean loadFullSize = component.loadFullSize;
                VideoPlaybackManager videoPlaybackManager = (VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, this.scopedComponents);
                MediaComponentStateContainer state = component.stateContainer;
                Boolean isVideoAutoPlayMuted = state.isVideoAutoPlayMuted;
                Hk4 thumbnailImageBitmap = state.thumbnailImageBitmap;
                Hk4 fullSizeImageBitmap = state.fullSizeImageBitmap;
                if (isCarouselItem && isVideo(mediaItem)) {
                    Map componentsByPosition = videoPlaybackManager.componentsByPosition;
                    Integer position = mediaPosition;
                    if (componentsByPosition.containsKey(position)) {
                        // componentsByPosition and keysByPosition are keyed by the same position.
                        // Both must be removed together, as they are put together in the
                        // 1803022739 case.
                        videoPlaybackManager.componentsByPosition.remove(position);
                        videoPlaybackManager.keysByPosition.remove(position);
                    }
                    notifyAutoPlayChanged(componentContext, false, isVideoAutoPlayMuted);
                    return null;
                }
                if (loadFullSize) {
                    if (thumbnailImageBitmap != null && componentContext.A04 != null) {
                        componentContext.A0F(new StateUpdate(3, new Object[]{null}), "updateState:MediaComponent.onThumbnailImageFetched");
                    }
                    if (fullSizeImageBitmap != null && componentContext.A04 != null) {
                        componentContext.A0F(new StateUpdate(2, new Object[]{null}), "updateState:MediaComponent.onFullSizeImageFetched");
                        return null;
                    }
                }
                return null;
            }
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                return null;
            case -18780996: {
                _3WZ bindEvent = (_3WZ) event;
                HasEventDispatcher dispatcher = eventHandler.A00;
                Object[] params = eventHandler.A02;
                View view = bindEvent.A00;
                MediaItem mediaItem = (MediaItem) params[1];
                int mediaPosition = (Integer) params[2];
                int carouselPosition = (Integer) params[3];
                MediaImageCallback imageHolder = (MediaImageCallback) params[4];
                MediaComponentCallbacks listener = ((MediaComponent) (Object) dispatcher).listener;
                if (imageHolder != null && mediaItem != null && listener != null) {
                    BitmapHandler bitmapCache = imageHolder.bitmapCache;
                    Bitmap bitmap;
                    // The cache holds weak references keyed by mediaPosition. A cleared reference
                    // gives null, and a recycled bitmap is also passed on as null so the listener
                    // never gets one.
                    if (bitmapCache != null && bitmapCache.bitmaps.get(mediaPosition) != null) {
                        bitmap = (Bitmap) ((WeakReference) bitmapCache.bitmaps.get(mediaPosition)).get();
                    } else {
                        bitmap = null;
                    }
                    // Returns true only when the holder, item and listener are all present.
                    // Otherwise the event is reported as not handled.
                    listener.onItemBound(mediaItem, bitmap != null && bitmap.isRecycled() ? null : bitmap, view, carouselPosition, mediaPosition);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            }
            case 466811311: {
                _0qU accessibilityEvent = (_0qU) event;
                HasEventDispatcher dispatcher = eventHandler.A00;
                Gpg accessibilityDelegate = accessibilityEvent.A01;
                View view = accessibilityEvent.A00;
                AccessibilityNodeInfoCompat nodeInfo = accessibilityEvent.A02;
                int carouselPosition = ((MediaComponent) (Object) dispatcher).carouselPosition;
                // The default accessibility info is filled in first. Selected is then set for
                // every carousel item (carouselPosition >= 0) and cleared for all others.
                accessibilityDelegate.A0I(view, nodeInfo);
                boolean selected = carouselPosition >= 0;
                nodeInfo.A01.setSelected(selected);
                return null;
            }
            case 677482729: {
                _0lG clickEvent = (_0lG) event;
                HasEventDispatcher dispatcher = eventHandler.A00;
                Object[] params = eventHandler.A02;
                View view = clickEvent.A00;
                int mediaPosition = (Integer) params[1];
                int carouselPosition = (Integer) params[2];
                MediaItem mediaItem = (MediaItem) params[3];
                MediaComponent component = (MediaComponent) (Object) dispatcher;
                MediaComponentCallbacks listener = component.listener;
                boolean isCarouselItem = component.isCarouselItem;
                boolean allowClickWhileLoading = component.allowClickWhileLoading;
                VideoPlaybackManager videoPlaybackManager = (VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, this.scopedComponents);
                Boolean shouldShowGlimmer = component.stateContainer.shouldShowGlimmer;
                // While the glimmer placeholder shows, presses are dropped unless
                // allowClickWhileLoading is set.
                if (Boolean.TRUE.equals(shouldShowGlimmer) && !allowClickWhileLoading) {
                    return null;
                }
                if (mediaItem != null && listener != null) {
                    listener.onItemPressed(view, mediaItem, carouselPosition, mediaPosition);
                    // For a carousel video, the listener is told first and playback selection runs
                    // after it.
                    if (isCarouselItem && isVideo(mediaItem)) {
                        videoPlaybackManager.selectPlayingPosition();
                        return null;
                    }
                }
                return null;
            }
            case 1726459684: {
                _3DO touchEvent = (_3DO) event;
                HasEventDispatcher dispatcher = eventHandler.A00;
                Object[] params = eventHandler.A02;
                View view = touchEvent.A01;
                MotionEvent motionEvent = touchEvent.A00;
                MediaItem mediaItem = (MediaItem) params[1];
                int mediaPosition = (Integer) params[2];
                int carouselPosition = (Integer) params[3];
                MediaComponentCallbacks listener = ((MediaComponent) (Object) dispatcher).listener;
                if (mediaItem != null && listener != null) {
                    // The view's own touch handling runs before the listener sees the event. The
                    // event counts as handled only when both the item and the listener are
                    // present.
                    view.onTouchEvent(motionEvent);
                    listener.onItemTouched(view, mediaItem, motionEvent, carouselPosition, mediaPosition);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            }
            case 1803022739: {
                // Handler registered at the A18 call in A0a. A carousel video is registered under
                // its position with its media id. Playback selection is triggered only if that
                // position lies in the visible range, with both ends inclusive.
                HasEventDispatcher dispatcher = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                MediaComponent component = (MediaComponent) (Object) dispatcher;
                MediaItem mediaItem = component.mediaItem;
                int width = component.width;
                int height = component.height;
                boolean isCarouselItem = component.isCarouselItem;
                int mediaPosition = component.mediaPosition;
                Hvt imageSizeSpec = component.imageSizeSpec;
                boolean loadFullSize = component.loadFullSize;
                CallerContext callerContext = component.callerContext;
                MediaComponentCallbacks listener = component.listener;
                ScopeSnapshot scopeSnapshot = this.scopedComponents;
                VideoPlaybackManager videoPlaybackManager = (VideoPlaybackManager) ServiceLocator.getScoped(0, 17711, scopeSnapshot);
                HuW imageFetcher = (HuW) ServiceLocator.getScoped(3, 41651, scopeSnapshot);
                ExecutorService executorService = (ExecutorService) ServiceLocator.getScoped(5, 33958, scopeSnapshot);
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scopeSnapshot);
                MediaComponentStateContainer state = component.stateContainer;
                Hk4 fullSizeImageBitmap = state.fullSizeImageBitmap;
                BackgroundGradient backgroundGradient = state.backgroundGradient;
                ContextChain contextChain = component.contextChain;
                if (isCarouselItem && isVideo(mediaItem)) {
                    AutoPlayCallback autoPlayCallback = new AutoPlayCallback(componentContext);
                    String mediaId = mediaItem.mLocalMediaData.mMediaData.mId;
                    Map componentsByPosition = videoPlaybackManager.componentsByPosition;
                    Integer position = mediaPosition;
                    componentsByPosition.put(position, autoPlayCallback);
                    videoPlaybackManager.keysByPosition.put(position, mediaId);
                    if (mediaPosition >= videoPlaybackManager.firstVisiblePosition && mediaPosition <= videoPlaybackManager.lastVisiblePosition) {
                        videoPlaybackManager.selectPlayingPosition();
                    }
                }
                // The full-size fetch runs once per missing or invalid bitmap. It covers every
                // non-video item, and videos only while no background gradient has been stored. A
                // null mediaItem never fetches.
                if (loadFullSize && mediaItem != null && (!isVideo(mediaItem) || backgroundGradient == null)
                        && (fullSizeImageBitmap == null || !fullSizeImageBitmap.A0B())) {
                    CallerContext fullSizeCallerContext = CallerContext.A03(callerContext, getMediaTypeName(mediaItem), contextChain);
                    imageFetcher.A04(buildImageRequest(mediaItem.mLocalMediaData, width, height, imageSizeSpec, true, gatekeeperStore), fullSizeCallerContext)
                            .Ce7(new FullSizeImageSubscriber(componentContext, listener, mediaItem, backgroundGradient), executorService);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
        return handled;
    }
}
