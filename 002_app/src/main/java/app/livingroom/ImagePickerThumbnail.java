/*
 * A framed thumbnail view that inflates its own layout into itself and loads its image through a
 * Drawee controller sized to the thumbnail. It exposes the remove button's click listener. The
 * remove button also gets a ThumbnailTouchListener, which dims the image while pressed and keeps
 * its state in the pressed field. The same experiment check used for the bug-report row padding
 * picks the sizes here.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ImagePickerThumbnail extends FrameLayout implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.bugreporter.imagepicker.BugReporterImagePickerThumbnail";
  private static final CallerContext callerContext = CallerContext.forClass(ImagePickerThumbnail.class);
  public DraweeImageView draweeView;
  public ImageView removeButton;
  public ImageView imageView;
  public ScopeSnapshot controllerProvider;
  /**
   * ThumbnailTouchListener sets this on touch-down of the remove button and clears it on up or
   * cancel.
   */
  public boolean pressed = false;
  public GatekeeperStore experiments;

  public ImagePickerThumbnail(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
    this.controllerProvider = new ScopeSnapshot(0, serviceLocator);
    this.experiments = MobileConfigProvider.get(serviceLocator);
    View.inflate(this.getContext(), 2132279728, this);
    this.draweeView = (DraweeImageView)this.findViewById(2131299913);
    this.removeButton = (ImageView)this.findViewById(2131299912);
    this.imageView = (ImageView)this.findViewById(2131299910);
    // INVISIBLE, so the overlay keeps its layout space while hidden.
    this.imageView.setVisibility(View.INVISIBLE);
    this.removeButton.setOnTouchListener(new ThumbnailTouchListener(this));
    // Under the experiment the image and the overlay get fixed sizes from dimension resources, and
    // the overlay gets end padding. Otherwise the inflated layout's sizes stay.
    if(experiments.isEnabled(289901702555346L)){
      Resources res = this.getResources();
      this.draweeView.getLayoutParams().height = res.getDimensionPixelSize(2132082739);
      this.draweeView.getLayoutParams().width = res.getDimensionPixelSize(2132082730);
      this.imageView.getLayoutParams().width = res.getDimensionPixelSize(2132083041);
      this.imageView.getLayoutParams().height = res.getDimensionPixelSize(2132083041);
      int paddingRight = res.getDimensionPixelSize(2132082886);
      int paddingBottom = 0;
      this.imageView.setPaddingRelative(0,0,paddingRight,paddingBottom);
    }
    int imageWrapperMargin = this.getResources().getDimensionPixelSize(2132082688);
    // -2 is WRAP_CONTENT on both axes and 48 is Gravity.TOP, so thumbnails in a row align at the
    // top with equal side margins.
    LayoutParams params = new LayoutParams(-2, -2);
    params.gravity = 48;
    params.setMargins(imageWrapperMargin, 0, imageWrapperMargin, 0);
    this.setLayoutParams(params);
  }

  /**
   * Requests a decode at thumbnail size. Under the experiment, width and height come from two
   * separate resources; otherwise one square resource serves for both. AspectRatioImageListener is
   * given this view to react when the image loads.
   */
  public void setImageUri(Uri uri) {
    Resources res = this.getResources();
    int width = experiments.isEnabled(289901702555346L)? res.getDimensionPixelSize(2132082730) : res.getDimensionPixelSize(2132082768);
    int height = experiments.isEnabled(289901702555346L)? res.getDimensionPixelSize(2132082739) :  res.getDimensionPixelSize(2132082768);
    ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.newBuilderWithSource(uri);
    final ResizeSpec resizeOptions = new ResizeSpec(width, height);
    requestBuilder.resizeOptions = resizeOptions;
    ImageRequest2 imageRequest = requestBuilder.build();
    // A controller builder is fetched on every call, through the scope snapshot made in the
    // constructor. The current controller is handed to it as the old one.
    ImageRequestBuilder2 controllerBuilder = (ImageRequestBuilder2) ServiceLocator.getBinding(41633, controllerProvider);
    controllerBuilder.setOldController(this.draweeView.getController());
    controllerBuilder.setImageRequest(imageRequest);
    controllerBuilder.setCallerContext(callerContext);
    controllerBuilder.setControllerListener(new AspectRatioImageListener(this));
    DraweeController controller = controllerBuilder.build();
    this.draweeView.setController(controller);
  }

  public void setOnRemoveClickListener(View.OnClickListener listener) {
    this.removeButton.setOnClickListener(listener);
  }
}
