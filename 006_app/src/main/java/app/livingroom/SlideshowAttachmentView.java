/*
 * Thumbnail tile for a slideshow attachment. The constructor inflates the content layout and looks
 * up the image, remove button, edit button and video icon. onMeasure turns the offered width,
 * minus this view's horizontal margins, into exact specs through AttachmentLayoutUtil, so height
 * equals width divided by aspectRatio. setScale both draws the view scaled and records the value,
 * which list layout reads back through getScale.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class SlideshowAttachmentView extends ContentViewBase {

  public DraweeImageView imageView;
  public ImageView removeButton;
  public View editButton;
  public View videoIcon;
  public float aspectRatio;
  /**
   * Stays 0 until setScale is called.
   */
  public float scale;

  public SlideshowAttachmentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setContentView(2132280187);
    videoIcon = findViewById(2131304990);
    // The video icon is shown from construction on; nothing here hides it.
    videoIcon.setVisibility(VISIBLE);
    this.imageView = (DraweeImageView) ViewFinder2.findView(this, 2131299901);
    this.removeButton = (ImageView) ViewFinder2.findView(this, 2131302981);
    this.editButton = ViewFinder2.findView(this, 2131298276);
    // Gives the remove button a spoken description for accessibility services.
    this.removeButton.setContentDescription(getResources().getString(2131823144));
  }

  public float getAspectRatio() {
    return this.aspectRatio;
  }

  public View getEditButton() {
    return this.editButton;
  }

  public DraweeImageView getImageView() {
    return this.imageView;
  }

  public ImageView getRemoveButtonView() {
    return this.removeButton;
  }

  public float getScale() {
    return this.scale;
  }

  public View getVideoIcon() {
    return videoIcon;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent must give this view FrameLayout.LayoutParams, or the cast throws.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.getLayoutParams();
    MeasureSpecPair pair = AttachmentLayoutUtil.computeMeasureSpecs(this.aspectRatio, lp,
      new MeasureSpecPair(widthMeasureSpec, heightMeasureSpec));
    super.onMeasure(pair.widthSpec, pair.heightSpec);
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public void setController(ImageController controller) {
    this.imageView.setController(controller);
  }

  public void setScale(float scale) {
    this.scale = scale;
    // View scaling changes only drawing, not the measured size, so parents must apply the scale
    // themselves.
    this.setScaleX(scale);
    this.setScaleY(scale);
  }

}
