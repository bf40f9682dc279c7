/*
 * Drives one composer attachment that previews a spherical photo in a BasicSphericalPhotoView the
 * controller builds once and keeps. bindMedia stores the ComposerMedia and feeds the view a
 * resized image request plus the photo's spherical metadata, while unbind clears them again. When
 * the attachment is shown or the composer saves, the view's current orientation and a JPEG of its
 * thumbnail are written into a rebuilt PhotoItem and reported through the AttachmentListener. The
 * media field is shared with SphericalViewClickForwarder, which reads it on each click, and the
 * composer model is reached through a weak reference to the host.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class SphericalPhotoAttachmentController implements AttachmentController, CallerContextable {
    /**
     * One caller context for every instance, passed both to the image request builder and to the
     * view's bind call.
     */
    private static final CallerContext mCallerContext = CallerContext.A07(SphericalPhotoAttachmentController.class, "composer");
    /**
     * Written by bindMedia, setMedia and unbind; while it is null, clicks are ignored and no
     * thumbnail file is written.
     */
    public ComposerMedia media;
    private final ControllerRef mControllerRef;
    private ScopeSnapshot mInjector;
    private final ImageRequestBuilder2 mControllerBuilder;
    private final SphericalSupportChecker mSupportChecker;
    /**
     * Holds the ComposerModelHolder weakly; bindMedia, updateAttachedMedia and hasSlideshowData
     * reach the composer model's attachments and configuration through it.
     */
    public final WeakReference mHostRef;
    /**
     * 220 dp converted to pixels for the device density, used as both width and height of the
     * image request's resize spec.
     */
    private final int mImageSizePx;
    public final AttachmentListener mListener;
    private final String mSourceName;
    private BasicSphericalPhotoView mView;

    {
        // Runs before the constructor body, so the same ref exists from the start and is handed to
        // the view on every bind.
        this.mControllerRef = new ControllerRef(this);
    }

    public SphericalPhotoAttachmentController(InjectorContext injector, ComposerModelHolder host, AttachmentListener listener, String sourceName, Context context) {
        this.mInjector = new ScopeSnapshot(1, injector);
        this.mControllerBuilder = ImageRequestBuilder2.create(injector);
        this.mSupportChecker = SphericalSupportChecker.create(injector);
        // A null host fails here with a NullPointerException, before the weak reference is stored.
        Preconditions.checkNotNull(host);
        this.mHostRef = new WeakReference<>(host);
        this.mImageSizePx = DimensionUtil2.dpToPx(context, 220.0F);
        this.mListener = listener;
        this.mSourceName = sourceName;
        // The view is created once and reused across bind and unbind cycles; its clickable child
        // must exist so the click forwarder can be attached.
        this.mView = new BasicSphericalPhotoView(context, null, 0);
        Preconditions.checkNotNull(this.mView.clickableView);
        this.mView.clickableView.setOnClickListener(new SphericalViewClickForwarder(this));
    }

    /**
     * Returns null when no media item is bound, the view has no thumbnail, or the thumbnail bitmap
     * is null; otherwise writes the bitmap to a new temp JPEG and returns it, or null if the write
     * fails. The thumbnail reference is closed on the null-bitmap path and after the write
     * attempt.
     */
    private File createThumbnailFile() {
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = this;
        if (sphericalPhotoAttachmentController.media == null || sphericalPhotoAttachmentController.media.mediaItem == null || !sphericalPhotoAttachmentController.mView.hasThumbnail) {
            return null;
        }
        BasicSphericalPhotoView basicSphericalPhotoView = sphericalPhotoAttachmentController.mView;
        CloseableReference thumbnail = basicSphericalPhotoView.getThumbnail();
        Bitmap bitmap = (Bitmap) thumbnail.get();
        if (bitmap == null) {
            thumbnail.close();
            return null;
        }
        TempFileCreator2 tempFileCreator2 = (TempFileCreator2) ServiceLocator.getScopedInstance(0, 27521, sphericalPhotoAttachmentController.mInjector);
        String str = "FB_V_";
        String sanitizedPath = FileNameSanitizer.sanitize(sphericalPhotoAttachmentController.media.mediaItem.getPath());
        // The file name starts with "FB_V_", the sanitized media path and "_", and ends with "."
        // plus the JPEG format name.
        File file = tempFileCreator2.createTempFile(StringUtil2.concatAll(str, sanitizedPath, "_"), StringUtil2.concat(".", Bitmap.CompressFormat.JPEG.name()), 0);
        try {
            int i = 80;
            // 80 is passed as the JPEG compression quality.
            BitmapFileWriter.writeToFile(bitmap, Bitmap.CompressFormat.JPEG, i, file);
        } catch (EditingException e) {
            return null;
        } finally {
            thumbnail.close();
        }
        return file;
    }

    /**
     * Finds the composer attachment that isSameMedia as the bound media and, when it has a media
     * item and the panorama controller has a view orientation, rebuilds that item with the
     * orientation's yaw, pitch and fov stored as initial heading, pitch and field of view. Nothing
     * is reported when there is no match, no media item or no orientation.
     */
    private void updateAttachedMedia(File file) {
        Iterator it = ((ImmutableList) ((ComposerModel) ((ComposerModelHolder) this.mHostRef.get()).getComposerModel()).getAttachments()).iterator();
        ComposerMedia matchingComposerMedia = null;
        while (it.hasNext()) {
            ComposerMedia composerMedia = (ComposerMedia) it.next();
            // The first matching attachment wins; any later duplicate is not looked at.
            if (composerMedia.isSameMedia(this.media)) {
                matchingComposerMedia = composerMedia;
                break;
            }
        }
        if (matchingComposerMedia != null && matchingComposerMedia.mediaItem != null) {
            MediaItem mediaItem = matchingComposerMedia.mediaItem;
            PanoramaViewController panoramaViewController = ((SphericalPhotoViewBase) this.mView).zoomableController;
            if (panoramaViewController.getViewOrientation() != null) {
                ViewOrientation viewOrientation = panoramaViewController.getViewOrientation();
                // Read before rebuilding so the old thumbnail can be kept when no new file was
                // written.
                Uri uri = ((PhotoItem) mediaItem).thumbnailUri;
                SphericalPhotoData sphericalPhotoData = mediaItem.getMediaData().mSphericalPhotoData;
                SphericalPhotoMetadata sphericalPhotoMetadata = sphericalPhotoData.metadata;
                PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
                photoItemBuilder.localMediaData = mediaItem.localMediaData;
                // The data is immutable, so each layer is copied into a builder and rebuilt from
                // the inside out: metadata, spherical data, media data, local media data, then the
                // PhotoItem.
                MediaItemBuilder mediaItemBuilder = mediaItem.localMediaData.toBuilder();
                PhotoBuilder photoBuilder = mediaItem.getMediaData().toBuilder();
                SphericalPhotoDataBuilder sphericalPhotoDataBuilder = new SphericalPhotoDataBuilder(sphericalPhotoData);
                SphericalPhotoMetadataBuilder sphericalPhotoMetadataBuilder = new SphericalPhotoMetadataBuilder(sphericalPhotoMetadata);
                sphericalPhotoMetadataBuilder.initialHeading = viewOrientation.yaw;
                sphericalPhotoMetadataBuilder.initialPitch = viewOrientation.pitch;
                sphericalPhotoMetadataBuilder.initialFieldOfView = viewOrientation.fov;
                sphericalPhotoDataBuilder.metadata = new SphericalPhotoMetadata(sphericalPhotoMetadataBuilder);
                photoBuilder.sphericalPhotoData = new SphericalPhotoData(sphericalPhotoDataBuilder);
                mediaItemBuilder.setMediaData(photoBuilder.build());
                photoItemBuilder.localMediaData = mediaItemBuilder.build();
                PhotoItem photoItem = photoItemBuilder.build();
                // A newly written file wins; otherwise the previous thumbnail URI is carried over,
                // and if both are null the rebuilt item's own value is left.
                if (file != null) {
                    photoItem.thumbnailUri = Uri.fromFile(file);
                } else if (uri != null) {
                    photoItem.thumbnailUri = uri;
                }
                CreativeEditingDataBuilder creativeEditingDataBuilder = CreativeEditingData.newBuilder();
                creativeEditingDataBuilder.originalPath = mediaItem.getPath();
                // The rebuilt item is reported against this.media, the controller's bound media,
                // not against the matching attachment found above.
                this.mListener.onMediaUpdated(this.media, photoItem, creativeEditingDataBuilder.build(), false);
            }
        }
    }

    @Override
    public final void bindMedia(ComposerMedia composerMedia) {
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = this;
        sphericalPhotoAttachmentController.media = composerMedia;
        if (sphericalPhotoAttachmentController.media != null && sphericalPhotoAttachmentController.media.mediaItem != null) {
            boolean z;
            BasicSphericalPhotoView basicSphericalPhotoView = sphericalPhotoAttachmentController.mView;
            basicSphericalPhotoView.aspectRatio = ViewerMediaHelper.getAspectRatio(sphericalPhotoAttachmentController.media.mediaItem);
            sphericalPhotoAttachmentController.mView.setScale(1.0f);
            ImageRequestBuilder2 imageRequestBuilder2 = sphericalPhotoAttachmentController.mControllerBuilder;
            imageRequestBuilder2.setCallerContext(mCallerContext);
            ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(sphericalPhotoAttachmentController.media.mediaItem.getUri());
            requestBuilder.resizeOptions = new ResizeSpec(sphericalPhotoAttachmentController.mImageSizePx, sphericalPhotoAttachmentController.mImageSizePx);
            imageRequestBuilder2.setImageRequest(requestBuilder.build());
            ImageController controller = imageRequestBuilder2.build();
            sphericalPhotoAttachmentController.mView.setController(controller);
            BasicSphericalPhotoView basicSphericalPhotoView2 = sphericalPhotoAttachmentController.mView;
            Uri uri = sphericalPhotoAttachmentController.media.mediaItem.getUri();
            SphericalPhotoData sphericalPhotoData = sphericalPhotoAttachmentController.media.mediaItem.getMediaData().mSphericalPhotoData;
            // With no spherical data on the item, null metadata is passed and the panorama flag
            // below is false.
            SphericalPhotoMetadata sphericalPhotoMetadata = sphericalPhotoData != null ? sphericalPhotoData.metadata : null;
            SphericalPhotoData sphericalPhotoData2 = sphericalPhotoAttachmentController.media.mediaItem.getMediaData().mSphericalPhotoData;
            if (sphericalPhotoData2 != null && sphericalPhotoData2.isPanorama) {
                z = true;
            } else {
                z = false;
            }
            SphericalDisplayOptions sphericalDisplayOptions = new SphericalDisplayOptions();
            // All three flags are set, though SphericalViewConfig keeps only the gyro flag.
            sphericalDisplayOptions.isInteractive = true;
            sphericalDisplayOptions.isZoomable = true;
            sphericalDisplayOptions.isGyroEnabled = true;
            // The last argument is true only when the composer holds exactly one attachment.
            basicSphericalPhotoView2.bind(uri, sphericalPhotoMetadata, z, new SphericalViewConfig(sphericalDisplayOptions), mCallerContext, sphericalPhotoAttachmentController.mSourceName, sphericalPhotoAttachmentController.mControllerRef, ((ComposerModel) ((ComposerModelHolder) sphericalPhotoAttachmentController.mHostRef.get()).getComposerModel()).getAttachments().size() == 1);
        }
    }

    @Override
    public final float getScale() {
        return this.mView.scale;
    }

    @Override
    public final View getView() {
        return this.mView;
    }

    @Override
    public final ComposerMedia getMedia() {
        return this.media;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final boolean hasSlideshowData(ComposerMedia composerMedia) {
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = this;
        // True only when attachments are not locked, the media is a photo with a non-null item
        // whose data is spherical, and the support checker agrees; the item null check must stay
        // before getMediaData in this && chain.
        return !((ConfigurationSupplier) (ComposerModel) ((ComposerModelHolder) sphericalPhotoAttachmentController.mHostRef.get()).getComposerModel()).getConfiguration().attachmentsLocked && ComposerMediaUtil.isPhoto(composerMedia) && composerMedia.mediaItem != null && composerMedia.mediaItem.getMediaData().isSpherical() && sphericalPhotoAttachmentController.mSupportChecker.isSupported();
    }

    @Override
    public final void onShow() {
        // Showing the attachment writes back orientation and thumbnail; a null file keeps the old
        // thumbnail URI.
        updateAttachedMedia(createThumbnailFile());
    }

    @Override
    public final void setMedia(ComposerMedia composerMedia) {
        this.media = composerMedia;
    }

    @Override
    public final void unbind() {
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = this;
        // Clearing media first makes clicks after unbind do nothing; the view then loses its
        // aspect ratio and image controller and ends any running transition, but stays for the
        // next bind.
        sphericalPhotoAttachmentController.media = null;
        BasicSphericalPhotoView basicSphericalPhotoView = sphericalPhotoAttachmentController.mView;
        basicSphericalPhotoView.aspectRatio = 0.0f;
        basicSphericalPhotoView.setController(null);
        ((SphericalPhotoViewBase) sphericalPhotoAttachmentController.mView).endTransition();
    }

    @Override
    public final void onMediaDataUpdated(MediaData mediaData, boolean z) {
    }

    @Override
    public final void setScaleAndAlpha(float f) {
        this.mView.setScale(f);
    }

    /**
     * Recomputes on-screen visibility and hides the rendering view with INVISIBLE rather than
     * GONE, so layout keeps its space.
     */
    @Override
    public final void onRecycle() {
        BasicSphericalPhotoView basicSphericalPhotoView = this.mView;
        // Spherical-rendered views test the GL render view, or the image view without GL; other
        // views test only the preview view.
        if (basicSphericalPhotoView.usesSphericalRenderer) {
            SphericalPhotoViewBase sphericalPhotoViewBase = (SphericalPhotoViewBase) basicSphericalPhotoView;
            boolean z = BasicSphericalPhotoView.isViewVisible(basicSphericalPhotoView, sphericalPhotoViewBase.useGl ? sphericalPhotoViewBase.renderView : sphericalPhotoViewBase.imageView);
            if (sphericalPhotoViewBase.useGl) {
                sphericalPhotoViewBase.renderView.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            } else {
                sphericalPhotoViewBase.imageView.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            }
            // State changes only when visibility actually flips, so repeated recycles with
            // unchanged visibility only set the view's visibility again.
            if (basicSphericalPhotoView.isVisibleOnScreen != z) {
                basicSphericalPhotoView.isVisibleOnScreen = z;
                boolean useGl = sphericalPhotoViewBase.useGl;
                if (useGl) {
                    if (z) {
                        // Becoming visible resumes rendering, unless a transition is pending, in
                        // which case the transition starts instead.
                        if (sphericalPhotoViewBase.state != VisibilityState2.PENDING_TRANSITION) {
                            sphericalPhotoViewBase.resumeWhenReady();
                        } else {
                            sphericalPhotoViewBase.beginTransition();
                        }
                    } else {
                        // Going off screen marks the view paused, asks the surface for one more
                        // refresh and stops its sensor updates.
                        sphericalPhotoViewBase.state = VisibilityState2.PAUSED;
                        if (useGl) {
                            ((SphericalSurfaceView) sphericalPhotoViewBase.renderView).requestRefresh();
                            ((SphericalSurfaceView) sphericalPhotoViewBase.renderView).pauseSensors();
                        }
                    }
                }
            }
        } else {
            boolean z = BasicSphericalPhotoView.isViewVisible(basicSphericalPhotoView, basicSphericalPhotoView.previewView);
            basicSphericalPhotoView.previewView.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            if (basicSphericalPhotoView.isVisibleOnScreen != z) {
                basicSphericalPhotoView.isVisibleOnScreen = z;
            }
        }
    }

    @Override
    public final void setEventListener(ComposerEvent composerEvent) {
        // Saving writes back orientation and thumbnail in the same way onShow does.
        if (composerEvent == ComposerEvent.ON_SAVE) {
            updateAttachedMedia(createThumbnailFile());
        }
    }
}
