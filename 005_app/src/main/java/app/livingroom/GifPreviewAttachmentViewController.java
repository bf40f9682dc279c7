/*
 * Shows a composer media item as an animated image preview inside a PlayableImageView that is
 * built once in the constructor and reused across binds. bindMedia stores the media, sizes the
 * view from the item's dimensions and installs a freshly built image controller. unbind clears the
 * media, the aspect ratio and the controller so the view can take another item. Clicks on the
 * image, clicks on the remove button and image-load events go to listener objects that each
 * receive this controller. The host is held weakly and must still be alive when hasSlideshowData
 * runs.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class GifPreviewAttachmentViewController implements AttachmentController, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.GifPreviewAttachmentViewController";
    /**
     * Shared by every instance and passed to each image request built in bindMedia.
     */
    private static final CallerContext callerContext;
    private final ImageLoadListener controllerListener;
    private final Context context;
    private final View.OnClickListener imageClickListener;
    private final ImageRequestBuilder2 imageRequestBuilder;
    public final AttachmentListener listener;
    public ComposerMedia media;
    public PlayableImageView previewView;
    public Integer viewState;
    /**
     * Weak so the controller does not keep the composer host alive; once the host is collected,
     * the null check in hasSlideshowData throws.
     */
    private final WeakReference weakHost;

    public GifPreviewAttachmentViewController(InjectorContext injectorContext, Context context, ComposerHost2 composerHost, AttachmentListener listener) {
        imageRequestBuilder = ImageRequestBuilder2.get(injectorContext);
        this.context = context;
        Preconditions.checkNotNull(composerHost);
        weakHost = new WeakReference(composerHost);
        this.listener = listener;
        previewView = new PlayableImageView(this.context, null, 0);
        // A missing remove button fails construction here, before setOnClickListener is reached.
        Preconditions.checkNotNull(previewView.mRemoveVideoButton);
        previewView.mRemoveVideoButton.setOnClickListener(new GifRemoveClickListener(this));
        viewState = VisibilityState2.HIDDEN;
        imageClickListener = new ImageClickListener(this);
        controllerListener = new GifControllerListener(this);
    }

    static {
        callerContext = CallerContext.A05(GifPreviewAttachmentViewController.class);
    }

    public View getView() {
        return previewView;
    }

    public ComposerMedia getMedia() {
        return media;
    }

    /**
     * One factor drives both scale and alpha, so 0.5 gives a half-size, half-transparent preview.
     */
    public void setScaleAndAlpha(float scale) {
        previewView.setScale(scale);
        previewView.setAlpha(scale);
    }

    public void setMedia(ComposerMedia composerMedia) {
        Preconditions.checkNotNull(composerMedia);
        media = composerMedia;
    }

    public void setEventListener(ComposerEvent event) {
    }

    public void bindMedia(ComposerMedia composerMedia) {
        Preconditions.checkNotNull(composerMedia);
        media = composerMedia;
        MediaItem mediaItem = composerMedia.mediaItem;
        // The ratio is set only when both dimensions are positive; with a 0 width or height the
        // view keeps its previous ratio, which is 0 after unbind.
        if (mediaItem.A0B().mWidth > 0 && mediaItem.A0B().mHeight > 0)
            previewView.setAspectRatio(AspectRatioUtil.computeAspectRatio(mediaItem.A0B().mWidth, mediaItem.A0B().mHeight, mediaItem.A04()));
        ImageRequestBuilder2 imageRequestBuilder = this.imageRequestBuilder;
        // The builder is an instance field shared across binds, so it is reset first to drop the
        // previous bind's source and listener.
        imageRequestBuilder.reset();
        imageRequestBuilder.setCallerContext(callerContext);
        imageRequestBuilder.setSource(mediaItem.A08());
        imageRequestBuilder.setControllerListener(controllerListener);
        ImageController imageViewController = imageRequestBuilder.build();
        previewView.setController(imageViewController);
        previewView.setOnImageClickListener(imageClickListener);
    }

    public void onAttach() {
    }

    public void unbind() {
        // Dropping the controller releases the bound image, and the 0 ratio undoes the value set
        // in bindMedia.
        media = null;
        previewView.setAspectRatio(0.0F);
        previewView.setController(null);
    }

    public void onRecycle() {
    }

    public float getScale() {
        return previewView.mScale;
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public void onMediaDataUpdated(MediaData mediaData, boolean updated) {
    }

    public boolean hasSlideshowData(ComposerMedia composerMedia) {
        Object model = weakHost.get();
        Preconditions.checkNotNull(model);
        ComposerHost2 host = (ComposerHost2) model;

        // Returns true only when configuration flag A1U is off, the model has exactly one
        // attachment and the given item is a video; every other combination returns false.
        if (!((ComposerModel) (ComposerModelAccessor) host.getComposerModel()).getConfiguration().A1U
                && ((ComposerModelAccessor) host.getComposerModel()).getAttachments() != null
                && ((ComposerModelAccessor) host.getComposerModel()).getAttachments().size() == 1) {
            boolean isVideo = MediaItemTypeChecks.isVideo(composerMedia.mediaItem);
            if (isVideo) {
                return true;
            }
        }
        return false;
    }
}
