/*
 * Video controls overlay that switches its margins between compact and regular sizes by
 * orientation and routes touches through a 360 touch handler. onParamsUpdated picks compact mode
 * whenever the view is not in landscape. The show-controls overrides hide an extra overlay view in
 * landscape and restore it afterwards. The handler's gesture detector shares this plugin's event
 * bus, kept in step by setEventBus and unsubscribeEventBus.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class CompactControlsPlugin extends SocialPlayerVideoControlsPlugin {
    private final View leftButtonsView;
    private final View lowerView;
    private final View overlayView2;
    private final View rightButtonsView;
    public VideoServiceProvider serviceProvider;
    private final Video360TouchHandler touchHandler;
    private final View upperView;

    /**
     * The passed view is the extra overlay whose visibility the show-controls overrides toggle;
     * the four child views are looked up by id once, here.
     */
    public CompactControlsPlugin(Context context, View view) {
        super(context, null);
        this.serviceProvider = VideoServiceProvider.of(ServiceLocator.get(getContext()));
        // The handler is given this plugin as the target of its tap callback and false for its
        // inline flag.
        this.touchHandler = new Video360TouchHandler(context, ((ExperimentConfig) this.serviceProvider.experimentConfig).isEnabled(281573762072671L), this, false);
        this.leftButtonsView = checkView(2131303826);
        this.rightButtonsView = checkView(2131303828);
        this.upperView = checkView(2131304961);
        this.lowerView = checkView(2131304959);
        this.overlayView2 = view;
    }

    /**
     * Each margin takes one dimension resource when compact and another otherwise; the upper and
     * lower rows get it on both sides, the left buttons only at the start and the right buttons
     * only at the end, so their inner edges stay flush.
     */
    private void setCompactMode(boolean compact) {
        Resources resources = getResources();
        int dimension = (int) (compact ? resources.getDimension(2132082688) : resources.getDimension(2132082706));
        Resources resources2 = getResources();
        int dimension2 = (int) (compact ? resources2.getDimension(2132082688) : resources2.getDimension(2132082706));
        View view2 = this.lowerView;
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
        MarginUtils.setMarginStart(layoutParams2, dimension);
        MarginUtils.setMarginEnd(layoutParams2, dimension);
        view2.setLayoutParams(layoutParams2);
        View view3 = this.upperView;
        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
        MarginUtils.setMarginStart(layoutParams3, dimension);
        MarginUtils.setMarginEnd(layoutParams3, dimension);
        view3.setLayoutParams(layoutParams3);
        View view4 = this.leftButtonsView;
        ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) view4.getLayoutParams();
        MarginUtils.setMarginStart(layoutParams4, dimension2);
        MarginUtils.setMarginEnd(layoutParams4, 0);
        view4.setLayoutParams(layoutParams4);
        View view5 = this.rightButtonsView;
        ViewGroup.MarginLayoutParams layoutParams5 = (ViewGroup.MarginLayoutParams) view5.getLayoutParams();
        MarginUtils.setMarginStart(layoutParams5, 0);
        MarginUtils.setMarginEnd(layoutParams5, dimension2);
        view5.setLayoutParams(layoutParams5);
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
        // Clearing the detector's bus stops it from dispatching gesture events after the plugin
        // leaves its bus.
        this.touchHandler.gestureDetector.eventBus = null;
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewLoad) {
        super.onParamsUpdated(richVideoPlayerParams, isNewLoad);
        // Not being in landscape selects compact margins, and this is re-applied on every params
        // update.
        setCompactMode(!isLandscape());
    }

    @Override
    public final void showControlsAfter(final int delayMillis) {
        super.showControlsAfter(delayMillis);
        if (isLandscape()) {
            // INVISIBLE hides the overlay but keeps its layout space. Portrait leaves it
            // unchanged.
            this.overlayView2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void showControlsDelayed(int delayMillis) {
        super.showControlsDelayed(delayMillis);
        // VISIBLE, unconditionally, which undoes the landscape hide.
        this.overlayView2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentView() {
        return 2132215899;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // On ACTION_DOWN (0) while the video is playing, the parent is asked not to steal the
        // gesture, so drags can reach the handler.
        if (motionEvent.getAction() == 0 && this.touchHandler.shouldInterceptTouch()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean onTouchEvent = this.touchHandler.onTouchEvent(motionEvent);
        // If the handler declines an ACTION_MOVE (2), the parent is allowed to intercept again,
        // for example to scroll.
        if (!onTouchEvent && motionEvent.getAction() == 2) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return onTouchEvent;
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        this.touchHandler.gestureDetector.eventBus = videoPlayerEventBus;
    }
}
