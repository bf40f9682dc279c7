/*
 * Moves a video's ad view into a draggable, spring-animated squeezeback layout while an ad break
 * plays, and restores the layout afterwards. onParamsUpdated prepares the shared state (ad view,
 * break id, orientation, gesture detector, springs and display metrics), but only for opted-in
 * media with the matching broadcast ad format. The subscribers registered in the constructor then
 * call startSqueezeback and endSqueezeback as break state and orientation change. While a break
 * plays, touches go through getTooltipPosition and positionTooltip to animateTo, and
 * SqueezebackSpringListener moves the view as the springs update.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;

public final class SqueezebackAdPlugin extends RichVideoPlayerPlugin implements CallerContextable {
    /**
     * Story id from the player params. It is the key for every break-state lookup, so those
     * lookups find nothing while it is null.
     */
    public String adBreakId;
    public View adView;
    public Rect anchorRect;
    public DisplayMetrics displayMetrics;
    public GestureDetector gestureDetector;
    public boolean isFullscreenEnabled;
    /**
     * Set by startSqueezeback and cleared by endSqueezeback. It lets onReset end a squeezeback
     * even when the tracker no longer reports the ad as playing.
     */
    private boolean isInAdBreak;
    private boolean isSpringStarted;
    /**
     * Set by a single tap and cleared by a scroll or fling. While it is true, lifting the finger
     * does not snap the view to a corner.
     */
    public boolean isTapped;
    public GraphQLMedia media;
    /**
     * Configuration orientation, where 1 is portrait and 2 is landscape. VideoStateListener
     * updates it on rotation.
     */
    public int orientation;
    public ScopeSnapshot provider;
    public MainThreadExecutor2 mainThreadExecutor;
    public SpringSystem springSystem;
    /**
     * Screen-space area, inset by 12 dp, in which the ad view is placed. It is null outside a
     * squeezeback.
     */
    public Rect tooltipBounds;
    public TooltipPopover tooltip;
    public WindowManager windowManager;
    public Spring xSpring;
    public Spring ySpring;

    static {
        CallerContext.A08(SqueezebackAdPlugin.class, SqueezebackAdPlugin.class.getSimpleName());
    }

    /**
     * Records the ad view's on-screen rect, whose size later offsets drag targets, and makes the
     * next animateTo a jump. Does nothing when no ad view was found.
     */
    public static void setUpTouchTracking(SqueezebackAdPlugin squeezebackAdPlugin) {
        if (squeezebackAdPlugin.adView != null) {
            squeezebackAdPlugin.anchorRect = new Rect();
            squeezebackAdPlugin.adView.getGlobalVisibleRect(squeezebackAdPlugin.anchorRect);
            squeezebackAdPlugin.adView.setOnTouchListener(new SqueezebackTouchListener(squeezebackAdPlugin));
            squeezebackAdPlugin.isSpringStarted = false;
            squeezebackAdPlugin.tooltip = new TooltipPopover(squeezebackAdPlugin, squeezebackAdPlugin.getContext());
        }
    }

    public static void animateTo(SqueezebackAdPlugin squeezebackAdPlugin, float f, float f2) {
        if (squeezebackAdPlugin.xSpring != null && squeezebackAdPlugin.ySpring != null) {
            if (squeezebackAdPlugin.isSpringStarted) {
                squeezebackAdPlugin.xSpring.setEndValue((double) f);
                squeezebackAdPlugin.ySpring.setEndValue((double) f2);
                return;
            }
            // The first move jumps straight to the target without animating.
            squeezebackAdPlugin.xSpring.setCurrentValue((double) f);
            squeezebackAdPlugin.xSpring.rememberCurrentValue();
            squeezebackAdPlugin.ySpring.setCurrentValue((double) f2);
            squeezebackAdPlugin.ySpring.rememberCurrentValue();
            squeezebackAdPlugin.isSpringStarted = true;
        }
    }

    /**
     * z chooses the animated entry, which passes ElevationRaiseListener. The unanimated entry,
     * used after a rotation, sets up touch tracking at once. Needs the player, the ad view and the
     * plugin container.
     */
    public static void startSqueezeback(SqueezebackAdPlugin squeezebackAdPlugin, boolean z) {
        if (((RichVideoPlayerPlugin) squeezebackAdPlugin).richVideoPlayer != null && squeezebackAdPlugin.adView != null && ((RichVideoPlayerPlugin) squeezebackAdPlugin).pluginContainer != null) {
            squeezebackAdPlugin.isInAdBreak = true;
            ((RichVideoPlayerPlugin) squeezebackAdPlugin).richVideoPlayer.setIsInSqueezebackAdBreak(true);
            if (((RichVideoPlayerPlugin) squeezebackAdPlugin).eventBus != null) {
                ((RichVideoPlayerPlugin) squeezebackAdPlugin).eventBus.dispatchEvent(new SqueezebackPositionEvent(VisibilityState2.TOP_LEFT));
            }
            if (squeezebackAdPlugin.adView != null) {
                if (squeezebackAdPlugin.displayMetrics != null) {
                    // Example in portrait: a 1080x1920 screen, a 600 px ad view, a 200 px view
                    // found by id and 12 dp of 36 px give bounds (36, 636, 1044, 1684).
                    int i = squeezebackAdPlugin.displayMetrics.widthPixels;
                    int i2 = squeezebackAdPlugin.displayMetrics.heightPixels;
                    int top;
                    int left;
                    // Portrait keeps the ad view's height free at the top and landscape keeps its
                    // width free at the left. Any other orientation keeps nothing free.
                    if (squeezebackAdPlugin.orientation == 1) {
                        top = squeezebackAdPlugin.adView.getHeight();
                        left = 0;
                    } else if (squeezebackAdPlugin.orientation == 2) {
                        left = squeezebackAdPlugin.adView.getWidth();
                        top = 0;
                    } else {
                        top = 0;
                        left = 0;
                    }
                    View findViewById = ((RichVideoPlayerPlugin) squeezebackAdPlugin).pluginContainer.findViewById(2131300618);
                    if (findViewById != null) {
                        i2 -= findViewById.getHeight();
                    }
                    int dpToPx = DensityUtil2.dpToPx(12.0f);
                    squeezebackAdPlugin.tooltipBounds = new Rect();
                    squeezebackAdPlugin.tooltipBounds.set(left + dpToPx, top + dpToPx, i - dpToPx, i2 - dpToPx);
                }
            }
            int adPlayerWidth = squeezebackAdPlugin.adView.getWidth();
            int height2 = squeezebackAdPlugin.adView.getHeight();
            if (squeezebackAdPlugin.richVideoPlayer != null) {
                RectF adjustedVideoSize = ((RichVideoPlayer) squeezebackAdPlugin.richVideoPlayer).getAdjustedVideoSize();
                if (adjustedVideoSize != null) {
                    adPlayerWidth = (int) adjustedVideoSize.width();
                    height2 = (int) adjustedVideoSize.height();
                }
            }
            // The adjusted video size is kept only in landscape without fullscreen enabled. Every
            // other case uses the ad view's own size.
            boolean z2;
            if (squeezebackAdPlugin.orientation != 2) {
                z2 = false;
            } else {
                z2 = !squeezebackAdPlugin.isFullscreenEnabled;
            }
            if (!z2) {
                adPlayerWidth = squeezebackAdPlugin.adView.getWidth();
            }
            if (!z2) {
                height2 = squeezebackAdPlugin.adView.getHeight();
            }
            double d = ((OptInConfig) ServiceLocator.getService(0, 33054, squeezebackAdPlugin.provider)).marginRatio;
            Context context = squeezebackAdPlugin.getContext();
            View view = squeezebackAdPlugin.adView;
            boolean z3 = true;
            if (squeezebackAdPlugin.orientation != 2) {
                z3 = false;
            }
            AdBreakViewAnimator.animateIn(context, view, adPlayerWidth, height2, d, z3, squeezebackAdPlugin.isFullscreenEnabled, z, z ? new ElevationRaiseListener(squeezebackAdPlugin) : null);
            if (!z) {
                setUpTouchTracking(squeezebackAdPlugin);
            }
        }
    }

    /**
     * Clears both break flags, dispatches a position event, dismisses a showing tooltip and
     * animates the view out. Needs only the player and the ad view.
     */
    public static void endSqueezeback(SqueezebackAdPlugin squeezebackAdPlugin, boolean z) {
        if (((RichVideoPlayerPlugin) squeezebackAdPlugin).richVideoPlayer != null && squeezebackAdPlugin.adView != null) {
            squeezebackAdPlugin.isInAdBreak = false;
            ((RichVideoPlayerPlugin) squeezebackAdPlugin).richVideoPlayer.setIsInSqueezebackAdBreak(false);
            if (((RichVideoPlayerPlugin) squeezebackAdPlugin).eventBus != null) {
                ((RichVideoPlayerPlugin) squeezebackAdPlugin).eventBus.dispatchEvent(new SqueezebackPositionEvent(VisibilityState2.TOP_RIGHT));
            }
            TooltipPopover tooltipPopover = squeezebackAdPlugin.tooltip;
            if (tooltipPopover != null && tooltipPopover.showing) {
                squeezebackAdPlugin.tooltip.dismiss();
            }
            AdBreakViewAnimator.animateOut(squeezebackAdPlugin.adView, z, z ? new ElevationResetListener(squeezebackAdPlugin) : null);
            // Dropping the listener and the bounds stops drags, and getTooltipPosition returns
            // null until the next setup.
            if (!z && squeezebackAdPlugin.adView != null) {
                squeezebackAdPlugin.adView.setOnTouchListener(null);
                squeezebackAdPlugin.anchorRect = null;
                squeezebackAdPlugin.tooltipBounds = null;
                squeezebackAdPlugin.tooltip = null;
                squeezebackAdPlugin.isTapped = false;
            }
        }
    }

    /**
     * true fades up by 0.1 every 50 ms and false fades down by 0.1 every 100 ms. Each call starts
     * its own chain, so two calls in a row both step the volume.
     */
    public static void animateVolume(SqueezebackAdPlugin squeezebackAdPlugin, boolean z) {
        int i;
        float f;
        if (z) {
            i = 50;
        } else {
            i = 100;
        }
        if (z) {
            f = 0.1f;
        } else {
            f = -0.1f;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new VolumeFadeRunnable(squeezebackAdPlugin, f, handler, i));
    }

    @Override
    public final void onReset() {
        super.onReset();
        // The player flag is cleared before the check, so it is reset even when no break was
        // active. Ending without animation restores the view at once.
        if (super.richVideoPlayer != null) {
            super.richVideoPlayer.setIsInSqueezebackAdBreak(false);
            if (isAdPlaying(this) || this.isInAdBreak) {
                endSqueezeback(this, false);
            }
        }
        if (this.adView != null) {
            // Stops any animation still running on the ad view.
            this.adView.clearAnimation();
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // Prepares nothing unless opt-in is enabled and the media lists the matching ad format. In
        // that case media or adBreakId stays unusable for later steps.
        if (super.richVideoPlayer != null && ((AdBreakViewAnimator) ServiceLocator.getService(2, 27528, this.provider)).isOptInEnabled()) {
            this.media = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
            if (this.media != null && this.media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.A01)) {
                if (super.pluginContainer != null) {
                    this.adView = super.pluginContainer.findViewById(2131304957);
                }
                this.adBreakId = richVideoPlayerParams.getStoryId();
                this.orientation = getResources().getConfiguration().orientation;
                this.gestureDetector = new GestureDetector(getContext(), new SqueezebackGestureListener(this));
                // With long press off, a held finger still produces scroll events.
                this.gestureDetector.setIsLongpressEnabled(false);
                this.xSpring = getSpring();
                this.ySpring = getSpring();
                // Metrics are filled only when both springs exist. Otherwise displayMetrics stays
                // unset, so startSqueezeback skips the bounds and VideoStateListener ignores
                // rotation.
                if (!(this.xSpring == null || this.ySpring == null)) {
                    SpringConfig3 fromOrigamiTensionAndFriction = SpringConfig3.create(30.0d, 7.0d);
                    this.xSpring.setSpringConfig(fromOrigamiTensionAndFriction);
                    this.ySpring.setSpringConfig(fromOrigamiTensionAndFriction);
                    this.displayMetrics = new DisplayMetrics();
                    this.windowManager.getDefaultDisplay().getMetrics(this.displayMetrics);
                    this.isSpringStarted = false;
                    this.isInAdBreak = false;
                }
            }
        }
    }

    // Picks the quadrant of the bounds that contains the given point.
    public final Integer getTooltipPosition(int i, int i2) {
        // Returns null until the bounds are set. The split points are half the right and bottom
        // coordinates: with bounds (36, 636, 1044, 1684), x below 522 is left and y below 842 is
        // top, so (300, 1000) lands in the bottom-left case.
        if (this.tooltipBounds == null) {
            return null;
        }
        int i3 = 1;
        boolean z;
        if (i < (this.tooltipBounds.right >> 1)) {
            z = true;
        } else {
            z = false;
        }
        if (i2 >= (this.tooltipBounds.bottom >> 1)) {
            i3 = 0;
        }
        if (z && i3 != 0) {
            return VisibilityState2.TOP_LEFT;
        }
        if (i3 != 0) {
            return VisibilityState2.TOP_RIGHT;
        }
        if (z) {
            return VisibilityState2.BOTTOM_LEFT;
        }
        return VisibilityState2.BOTTOM_RIGHT;
    }

    // Snaps the ad view to the given corner of the bounds.
    public final void positionTooltip(Integer num) {
        // Cases 0 and 1 put the tooltip below the view and cases 2 and 3 put it above. Any other
        // value keeps the top-left corner and leaves the tooltip alone.
        if (this.anchorRect != null && this.tooltipBounds != null && num != null) {
            double left = (double) this.tooltipBounds.left;
            double y = (double) this.tooltipBounds.top;
            double x = (double) (this.tooltipBounds.right - this.anchorRect.width());
            double bottom = (double) (this.tooltipBounds.bottom - this.anchorRect.height());
            switch (num.intValue()) {
                case 0:
                    setTooltipPosition(TooltipPosition.BELOW);
                    x = left;
                    break;
                case 1:
                    setTooltipPosition(TooltipPosition.BELOW);
                    break;
                case 2:
                    setTooltipPosition(TooltipPosition.ABOVE);
                    y = bottom;
                    x = left;
                    break;
                case 3:
                    setTooltipPosition(TooltipPosition.ABOVE);
                    y = bottom;
                    break;
                default:
                    x = left;
                    break;
            }
            // Example: an anchor of 400x300 in case 3 with the bounds above gives the corner (644,
            // 1384). The portrait target is then (644-200-36, 1384-150-36) = (408, 1198).
            // Landscape moves it a further quarter of the anchor size up and to the left.
            float width2 = (float) (((double) this.anchorRect.width()) / 2.0d);
            float height2 = (float) (((double) this.anchorRect.height()) / 2.0d);
            if (this.orientation == 2) {
                x -= (double) (width2 / 2.0f);
                y -= (double) (height2 / 2.0f);
            }
            double dpToPx = (double) DensityUtil2.dpToPx(12.0f);
            animateTo(this, (float) ((x - ((double) width2)) - dpToPx), (float) ((y - ((double) height2)) - dpToPx));
        }
    }

    public static boolean isAdPlaying(SqueezebackAdPlugin squeezebackAdPlugin) {
        AdBreakStateMachine2 state;
        boolean z = false;
        // True only when the tracker holds a state for adBreakId and that state is PLAYING or
        // PAUSED.
        if (!(squeezebackAdPlugin.adBreakId == null || (state = ((CommercialBreakInfoTracker) ServiceLocator.getService(1, 33050, squeezebackAdPlugin.provider)).getBreakState(squeezebackAdPlugin.adBreakId)) == null)) {
            if (!(state.getState() == AdBreakState.PLAYING || state.getState() == AdBreakState.PAUSED)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public String getLogContextTag() {
        return "SqueezebackAdFullscreenPlugin";
    }

    private Spring getSpring() {
        Spring createSpring = this.springSystem.createSpring();
        // The spring counts as at rest once it is within 0.3 of its end value and below 0.3 in
        // speed.
        createSpring.restDisplacementThreshold = 0.3d;
        createSpring.restSpeedThreshold = 0.3d;
        createSpring.addListener(new SqueezebackSpringListener(this));
        return createSpring;
    }

    public void setTooltipPosition(TooltipPosition tooltipPosition) {
        if (this.tooltip != null) {
            this.tooltip.setPosition(tooltipPosition);
        }
    }

    private SqueezebackAdPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.provider = new ScopeSnapshot(3, serviceLocator);
        this.springSystem = SpringSystem.getInstance(serviceLocator);
        this.windowManager = ResourcesProvider.getWindowManager(serviceLocator);
        this.mainThreadExecutor = MainThreadExecutor2.getInstance(serviceLocator);
        setContentView(2132280112);
        subscribeEvents(new VideoPlayerEventSubscriber[]{new AdBreakStateListener(this), new VideoStateListener(this), new SqueezebackEventSubscriber(this)});
    }

    /**
     * Ad duration of the break story minus elapsed time. Example: 15000 minus 14950 leaves 50 ms,
     * below the 100 ms that dragging needs. With no id or no state the result is 0.
     */
    public static long getTimeLeftInAdBreak(SqueezebackAdPlugin squeezebackAdPlugin) {
        if (squeezebackAdPlugin.adBreakId == null) {
            return 0;
        }
        AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(1, 33050, squeezebackAdPlugin.provider)).getBreakState(squeezebackAdPlugin.adBreakId);
        if (breakState != null) {
            return InstreamAdBreakStoryUtil.getAdDurationMs(breakState.story) - breakState.elapsedMs;
        }
        return 0;
    }

    public SqueezebackAdPlugin(Context context) {
        this(context, null, 0);
    }
}
