/*
 * Drives the slideshow tile in the composer's attachment list. An isInline argument of 0 makes it
 * build a SlideshowAttachmentView; any other value makes it return a hidden ViewStub instead, and
 * every tile operation checks for the tile first. bindMedia loads the media item's image as a
 * square thumbnail and wires the tile's buttons to listeners that call the tray's media callbacks,
 * while unbind clears the media, the image controller and all of those listeners. The composer
 * model holder is kept through a weak reference and read by hasSlideshowData and the edit
 * listener.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class SlideshowAttachmentViewController implements AttachmentController, CallerContextable {

  public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.SlideshowAttachmentViewController";

  /**
   * Attached to every image request this controller builds.
   */
  private static final CallerContext callerContext = CallerContext.A07(SlideshowAttachmentViewController.class,
      "composer");

  private final ImageRequestBuilder2 controllerBuilder;
  public final ImageLoadingHelper imageLoadingHelper;
  public final WeakReference ownerRef;
  private final int imageSize;
  private final Context context;
  private final boolean isInline;
  private SlideshowAttachmentView slideshowView;
  public ComposerMedia media;
  public final AttachmentHostHolder host;
  private View viewStub;

  public SlideshowAttachmentViewController(InjectorContext injector, ComposerModelHolder composerModelHolder,
     Integer isInline, AttachmentHostHolder host, Context context,
     ThumbnailSizeProvider thumbnailSizeProvider) {
    this.controllerBuilder = ImageRequestBuilder2.getInstance(injector);
    this.imageLoadingHelper = new ImageLoadingHelper(injector);
    // Held weakly; later reads throw through checkNotNull if the holder has been collected.
    this.ownerRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
    // Unboxes the argument, so a null value throws here.
    this.isInline = isInline == 0;
    this.host = host;
    this.context = context;
    // Pixel edge of the square thumbnail, converted from the provider's dp size.
    this.imageSize = DensityUtil.dpToPixels(context, thumbnailSizeProvider.getThumbnailSize());

    if (this.isInline) {
      this.slideshowView = new SlideshowAttachmentView(this.context, null, 0);
    } else {
      this.viewStub = new ViewStub(this.context);
      this.viewStub.setVisibility(View.GONE);
    }

  }

  @Override
  public View getView() {
    return this.isInline ? this.slideshowView : this.viewStub;
  }

  @Override
  public ComposerMedia getMedia() {
    return media;
  }

  @Override
  public void setEventListener(ComposerEvent eventListener) {
    //no-op
  }

  @Override
  public void setScaleAndAlpha(float scaleAndAlpha) {
    // In stub mode there is no tile, so this call has no effect.
    if (slideshowView != null) {
      slideshowView.setScale(scaleAndAlpha);
      slideshowView.setAlpha(scaleAndAlpha);
    }

  }

  @Override
  public void onAttach() {
    //no-op
  }

  @Override
  public void onHide() {
    //no-op
  }

  @Override
  public void onRecycle() {
    //no-op
  }

  @Override
  public void onShow() {
    //no-op
  }

  @Override
  public float getScale() {
    // The stub reports 0, so AttachmentListLayout gives it no height in the column.
    if (slideshowView == null) {
      return 0;
    }
    return slideshowView.getScale();
  }

  @Override
  public void setMedia(ComposerMedia composerMedia) {
    media = composerMedia;
  }

  @Override
  public void bindMedia(ComposerMedia composerMedia) {
    // Media is stored even when the tile setup below is skipped.
    media = composerMedia;

    // Setup needs the inline view, non-null media and a non-null media item. The thumbnail is square, at
    // full scale.
    if (slideshowView != null && composerMedia != null && media.mMediaItem != null) {
      slideshowView.setAspectRatio(1.0F);
      slideshowView.setScale(1.0F);
      ImageRequestBuilder2 builder = controllerBuilder;
      builder.setCallerContext(callerContext);
      ImageRequestBuilder3 imageRequestBuilder = ImageRequestBuilder3.of(media.mMediaItem.A08());
      // Requests the image decoded at imageSize by imageSize pixels.
      imageRequestBuilder.resizeOptions = new ResizeSpec(imageSize, imageSize);
      builder.setImageRequest(imageRequestBuilder.build());
      ImageController imageController = builder.buildController();

      slideshowView.setController(imageController);
      // The remove button starts an edit request, while the image, video icon and edit button all
      // share one tap listener.
      slideshowView.getRemoveButtonView().setOnClickListener(new SlideshowEditClickListener(this));
      View.OnClickListener clickListener = new SlideshowClickListener(this);
      slideshowView.getImageView().setOnClickListener(clickListener);
      slideshowView.getVideoIcon().setOnClickListener(clickListener);
      slideshowView.getEditButton().setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasSlideshowData(ComposerMedia composerMedia) {
    ComposerModelHolder modelHolder = (ComposerModelHolder) Preconditions
        .checkNotNull(ownerRef.get());
    // True only for non-null media while the composer model has slideshow data; the media itself
    // is not inspected.
    if (composerMedia != null) {
      ComposerSlideshowData data = ((ComposerModelImpl) modelHolder.getComposerModel()).getSlideshowData();
      if (data != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void unbind() {
    media = null;
    if (slideshowView != null) {
      // A ratio of 0 marks the tile as unbound until bindMedia sets it back to 1.
      slideshowView.setAspectRatio(0.0F);
      slideshowView.setController(null);
      slideshowView.getRemoveButtonView().setOnClickListener(null);
      slideshowView.getImageView().setOnClickListener(null);
      slideshowView.getVideoIcon().setOnClickListener(null);
      slideshowView.getEditButton().setOnClickListener(null);
    }
  }

  @Override
  public void onMediaDataUpdated(MediaData mediaData, boolean isRefreshable) {
    //no-op
  }

}
