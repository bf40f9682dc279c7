/*
 * A video player plugin that shows directional feedback icons over the player. Its constructor
 * registers a ClipVisibilitySubscriber, which does the showing. setupViews fills the overlay and
 * icon fields that the subscriber, hideAllIcons and HideFeedbackRunnable read. The current video
 * id, the per-icon shown flags and the generation counter live here and are shared with those
 * classes. So views and a video id must be set before events have any visible effect.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class ClipPlugin extends VideoPlugin2 {

    public String videoId;
    public AnimatedOverlayView overlayView;

    public DrawableImageView leftIcon;
    public DrawableImageView rightIcon;
    public DrawableImageView topIcon;
    public DrawableImageView bottomIcon;

    /**
     * Set the first time the right or left icon is shown, so its color filter is applied only
     * once. This class never clears them.
     */
    public boolean leftShown;
    public boolean rightShown;

    /**
     * Bumped for each handled event. A scheduled hide acts only if the generation it captured is
     * still the current one.
     */
    public int generation = 0;

    public ScopeSnapshot lazyProvider;

    public ClipPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator locator = ServiceLocator.get(getContext());
        lazyProvider = new ScopeSnapshot(3, locator);
        ((RichVideoPlayerPlugin) this).subscribeEvents(
                new ClipVisibilitySubscriber(this));
    }

    /**
     * Each icon is null-checked, so calling this before setupViews does nothing. Icons become
     * GONE, so they also give up their layout space.
     */
    public static void hideAllIcons(ClipPlugin owner) {
        if (owner.leftIcon != null) {
            owner.leftIcon.setVisibility(View.GONE);
        }
        if (owner.rightIcon != null) {
            owner.rightIcon.setVisibility(View.GONE);
        }
        if (owner.topIcon != null) {
            owner.topIcon.setVisibility(View.GONE);
        }
        if (owner.bottomIcon != null) {
            owner.bottomIcon.setVisibility(View.GONE);
        }
    }

    public final void onVideoChanged(RichVideoPlayerParams params) {
        // A changed video always takes the new id. onParamsUpdated takes it only on reset and otherwise
        // keeps the current id.
        videoId = params.getVideoId();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean isReset) {
        super.onParamsUpdated(params, isReset);
        if (isReset) {
            videoId = params.getVideoId();
        }
    }

    public final boolean shouldHandle(RichVideoPlayerParams params) {
        return true;
    }

    public int getContentView() {
        return 2132280200;
    }

    public int getLayoutToInflate() {
        return 2132280200;
    }

    @Override
    public String getLogContextTag() {
        return "VideoGestureFeedbackPlugin";
    }

    /**
     * Aligns the overlay's top and bottom edges with the sibling of the given id, using
     * RelativeLayout rules 6 and 8 (ALIGN_TOP and ALIGN_BOTTOM). The cast requires the overlay to
     * sit in a RelativeLayout. Before setupViews has run, nothing happens.
     */
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        AnimatedOverlayView animatedOverlayView = overlayView;
        if (animatedOverlayView != null) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams)
                            animatedOverlayView.getLayoutParams();
            layoutParams.addRule(6, 2131304957);
            layoutParams.addRule(8, 2131304957);
        }
    }

    public void setupViews(View view) {
        overlayView = (AnimatedOverlayView) ViewFinder2.findView(view, 2131299571);
        leftIcon = (DrawableImageView) ViewFinder2.findView(view, 2131299572);
        rightIcon = (DrawableImageView) ViewFinder2.findView(view, 2131299573);
        topIcon = (DrawableImageView) ViewFinder2.findView(view, 2131299569);
        bottomIcon = (DrawableImageView) ViewFinder2.findView(view, 2131299570);
    }

}
