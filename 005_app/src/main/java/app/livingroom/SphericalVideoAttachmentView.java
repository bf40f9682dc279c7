/*
 * Frame view for a spherical video attachment. It inflates its layout and sets up a rich video
 * player with cover image, game and heading plugins. Depending on a flag, it adds editing-control
 * and spinner plugins or shows a skip view instead, and it measures itself with a ratio of 1.0.
 * The controller set through setListener is used only to hide the soft keyboard when a touch
 * begins. Scale is kept in a field so that getScale returns the value last passed to setScale.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;

public final class SphericalVideoAttachmentView extends ContentViewBase implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.SphericalVideoAttachmentView";
    public static final CallerContext callerContext;
    /**
     * Read once at construction; it decides which plugins and views are set up.
     */
    public final boolean spinnerEnabled;
    public GatekeeperStore experimentConfig;
    public SphericalVideoAttachmentController controller;
    public ViewStub controlsStub;
    public View overlayView;
    public float scale;
    public View skipView;
    public RichVideoPlayer videoPlayer;
    public LoadingSpinnerPlugin spinnerPlugin;
    public View topOverlay;

    public SphericalVideoAttachmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GatekeeperStore gatekeeperStore = MobileConfigProvider.get(ServiceLocator.get(getContext()));
        experimentConfig = gatekeeperStore;
        ExperimentConfig3 config3 = (ExperimentConfig3) gatekeeperStore;
        // The store must be an ExperimentConfig3 for this cast, and the flag defaults to false.
        spinnerEnabled = config3.getBoolean(281573761810523L, false);
        setContentView(2132280189);
        RichVideoPlayer richVideoPlayer2 = (RichVideoPlayer) ViewFinder2.find(this, 2131303064);
        videoPlayer = richVideoPlayer2;
        CoverImagePlugin coverImagePlugin
                = new CoverImagePlugin(getContext(), callerContext);
        richVideoPlayer2.addPlugin(coverImagePlugin);
        LiveGamePlugin liveGamePlugin = new LiveGamePlugin(getContext(), null, 0);
        richVideoPlayer2.addPlugin(liveGamePlugin);

        // With the flag off, the skip view is made visible and dismisses on
        // click.
        if (spinnerEnabled) {
            spinnerPlugin = new LoadingSpinnerPlugin(getContext());
            richVideoPlayer2.addPlugin(new Video360EditingControlPlugin(getContext(), null));
            richVideoPlayer2.addPlugin(spinnerPlugin);
        } else {
            skipView = ViewFinder2.find(this, 2131305009);
            skipView.setVisibility(View.VISIBLE);

            skipView.setOnClickListener(new SphericalSkipClickListener(this));
        }

        HeadingPlugin headingPlugin = new HeadingPlugin(getContext());
        richVideoPlayer2.addPlugin(headingPlugin);
        controlsStub = (ViewStub) ViewFinder2.find(this, 2131304976);
        // The top overlay gets a top margin from resources and a click listener that receives this
        // view; setControlsVisible toggles its visibility.
        topOverlay = findViewById(2131302981);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topOverlay.getLayoutParams();
        layoutParams.topMargin = getResources()
                .getDimensionPixelSize(2132082689);
        topOverlay.setLayoutParams(layoutParams);
        topOverlay.setOnClickListener(new DeleteVideoClickListener(this));
        // Starts at 1.0, the unscaled value.
        scale = 1.0F;
    }

    static {
        callerContext = CallerContext.A05(SphericalVideoAttachmentView.class);
    }

    /**
     * Does nothing unless the player is playing; byUser picks the pause reason reported to the
     * player.
     */
    public void pauseVideo(boolean byUser) {
        if (videoPlayer.isPlaying())
            videoPlayer.pause(byUser ? PlayReason.BY_USER : PlayReason.BY_PLAYER);
    }

    public int getCurrentPositionMs() {
        return videoPlayer.getCurrentPositionMs();
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard is hidden once at the start of each
        // gesture; the event still goes to the normal intercept logic and is not consumed here.
        if (event.getAction() == 0) {
            SphericalVideoAttachmentController sphericalVideoAttachmentController = controller;
            if (sphericalVideoAttachmentController != null) {
                SphericalVideoAttachmentView sphericalVideoAttachmentView = sphericalVideoAttachmentController.view;
                if (sphericalVideoAttachmentView != null)
                    sphericalVideoAttachmentController.inputMethodManager.hideSoftInputFromWindow(
                            sphericalVideoAttachmentView.getWindowToken(), 0);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Specs are recomputed from ratio 1.0 and the layout params, and the children are measured
        // with the same specs as the view itself.
        MeasureSpecPair measureSpecPair = AttachmentLayoutUtil.computeMeasureSpecs(1.0f, layoutParams, new MeasureSpecPair(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension(measureSpecPair.widthSpec, measureSpecPair.heightSpec);
        measureChildren(measureSpecPair.widthSpec, measureSpecPair.heightSpec);
    }

    /** Shows or hides the attachment's top overlay controls (the remove button). */
    public void setControlsVisible(boolean visible) {
        topOverlay.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setListener(SphericalVideoAttachmentController controller) {
        this.controller = controller;
    }

    /**
     * Stores the value for getScale and applies it equally on both axes.
     */
    public void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }
}
