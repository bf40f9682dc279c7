/*
 * A content view that plays a transcoded GIF as video, sized by an aspect ratio. The constructor
 * inflates the layout, finds the video player, wires taps to GifPlayPauseClickListener so they
 * toggle playback, and adds the video, cover image and animated GIF play button plugins. onMeasure
 * turns the stored aspect ratio into measure specs through AttachmentLayoutUtil. setScale resizes
 * the view but, unlike PlayableImageView, leaves its alpha unchanged.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.VideoPlugin;

public final class TranscodedGifVideoAttachmentView extends ContentViewBase implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.TranscodedGifVideoAttachmentView";
    /**
     * Caller context tagged with this class, passed to the cover image plugin.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(TranscodedGifVideoAttachmentView.class);
    public float mAspectRatio;
    public float mScale;
    public RichVideoPlayer mVideoView;

    public TranscodedGifVideoAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132216131);
        this.mVideoView = (RichVideoPlayer) ViewFinder2.find(this, 2131302447);
        this.mVideoView.setOnClickListener(new GifPlayPauseClickListener(this));
        this.mVideoView.addPlugin(new VideoPlugin(getContext()));
        this.mVideoView.addPlugin(new CoverImagePlugin(getContext(), CALLER_CONTEXT));
        this.mVideoView.addPlugin(new AnimatedGifPlayButtonPlugin(getContext()));
        this.mScale = 1.0f;
    }

    public float getAspectRatio() {
        return this.mAspectRatio;
    }

    public float getScale() {
        return this.mScale;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Like PlayableImageView, the specs are recomputed from the stored ratio and the
        // FrameLayout params before the base measure.
        MeasureSpecPair measureSpecs = AttachmentLayoutUtil.computeMeasureSpecs(this.mAspectRatio, (FrameLayout.LayoutParams) getLayoutParams(), new MeasureSpecPair(widthMeasureSpec, heightMeasureSpec));
        super.onMeasure(measureSpecs.widthSpec, measureSpecs.heightSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        // The ratio is only stored: no relayout is requested here, and it is read at the next
        // onMeasure.
        this.mAspectRatio = aspectRatio;
    }

    public void setScale(float scale) {
        this.mScale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }
}
