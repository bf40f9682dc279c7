/*
 * A content view that shows an image with a play button and a remove button, sized by an aspect
 * ratio. The constructor inflates the layout, finds the child views, hides the play button and
 * gives the image a hierarchy whose progress image is a rotating drawable. The ratio stored by
 * setAspectRatio feeds onMeasure, which turns it into measure specs through AttachmentLayoutUtil.
 * setScale scales and fades the whole view together.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.base.Optional;

public final class PlayableImageView extends ContentViewBase {
    public float mAspectRatio;
    public DraweeImageView mImageView;
    public ImageView mRemoveVideoButton;
    public float mScale;
    public PlayButtonView playButton;

    public PlayableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132216129);
        this.mImageView = (DraweeImageView) ViewFinder2.find(this, 2131299600);
        this.mRemoveVideoButton = (ImageView) ViewFinder2.find(this, 2131302981);
        this.mScale = 1.0f;
        this.playButton = (PlayButtonView) ViewFinder2.find(this, 2131304889);
        // The play button starts hidden and takes no layout space.
        this.playButton.setVisibility(View.GONE);
        this.mRemoveVideoButton.setContentDescription(getResources().getString(2131823144));
        DraweeHierarchyBuilder builder = new DraweeHierarchyBuilder(context.getResources());
        Drawable progressBarDrawable = context.getResources().getDrawable(2131235327);
        // newDrawable() on the constant state gives the spinner its own drawable instance instead
        // of the one returned from resources.
        builder.progressBarImage = new RotatingDrawable(progressBarDrawable.getConstantState().newDrawable(), 1000);
        this.mImageView.setHierarchy(builder.build());
    }

    public Optional getAnimatable() {
        // Wraps a possibly null animatable, so callers get Optional.absent() instead of null.
        return Optional.fromNullable(this.mImageView.getController().getAnimatable());
    }

    public float getAspectRatio() {
        return this.mAspectRatio;
    }

    public ImageView getRemoveButtonView() {
        return this.mRemoveVideoButton;
    }

    public float getScale() {
        return this.mScale;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are recomputed from the stored aspect ratio and this view's
        // FrameLayout params before the base class measures.
        MeasureSpecPair measureSpecs = AttachmentLayoutUtil.computeMeasureSpecs(this.mAspectRatio, (FrameLayout.LayoutParams) getLayoutParams(), new MeasureSpecPair(widthMeasureSpec, heightMeasureSpec));
        super.onMeasure(measureSpecs.widthSpec, measureSpecs.heightSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        this.mAspectRatio = aspectRatio;
        // The ratio is kept here for onMeasure and is also passed to the image view.
        this.mImageView.setAspectRatio(aspectRatio);
    }

    public void setController(ImageController controller) {
        this.mImageView.setController(controller);
    }

    public void setOnImageClickListener(View.OnClickListener onClickListener) {
        DraweeImageView draweeImageView = this.mImageView;
        // A null listener only makes the image unclickable; any listener set earlier stays
        // attached.
        if (onClickListener == null) {
            draweeImageView.setClickable(false);
        } else {
            draweeImageView.setOnClickListener(onClickListener);
        }
    }

    public void setPlayButtonState(PlayButtonState playButtonState) {
        if (this.playButton != null) {
            this.playButton.setState(playButtonState);
        }
    }

    public void setScale(float scale) {
        this.mScale = scale;
        setScaleX(scale);
        setScaleY(scale);
        // Alpha follows the scale, so a scale of 0.5 draws the view at half size and half opacity.
        setAlpha(scale);
    }
}
