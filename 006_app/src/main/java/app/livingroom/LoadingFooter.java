/*
 * Shows a footer that switches between three states by setting the visibility of each part in
 * setLoadingState: loading shows the progress view, error shows a lazily inflated error container,
 * and loaded shows the content view. Callers start with startLoading, which records the start
 * time. They report failure through notifyLoadingFailed or notifyLoadingFailedWithState, which go
 * through showWithMinimumDelay. That method posts a ShowLoadingTask on the footer's handler, and
 * the task builds the error views and moves the footer to the error state. The constructor reads
 * styled attributes for layout, gravity, image size, padding and text color, then shows the loaded
 * state.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.google.common.base.Preconditions;

public class LoadingFooter extends PluginHost {
    private View contentLayoutView;

    /**
     * Set by the constructor to 0 or 1 from a styled attribute. ShowLoadingTask reads it to pick
     * the error layout, the title gravity and the image layout params.
     */
    public Integer errorLayoutVariant = -1;

    public Drawable errorImageDrawable;

    public View errorView;

    public int imageHeight;

    public int paddingTop = 0;

    public int paddingBottom = 0;

    public int imageResId;

    /**
     * A value of 0 selects one default error image resource and any other value selects the other;
     * see getDefaultResourceId.
     */
    private int imageSize;

    public int imageWidth;

    public View loadingView;

    public int textColor;

    public String title;

    public String subtitle;

    /**
     * Holds the state last applied by setLoadingState; it stays -1 until the constructor shows the
     * loaded state.
     */
    public Integer loadingState = -1;

    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * view's context here.
     */
    public Clock clock = ClockModule.provideClock(InjectorLookup.get(getContext()));

    /**
     * Stays null until ShowLoadingTask first inflates the error layout, and setLoadingState
     * requires it before entering the error state.
     */
    public LoadingViewHolder loadingViewHolder;

    /**
     * Set by startLoading and cleared by showWithMinimumDelay; 0 means no timed load is pending.
     */
    private long loadStartTime;

    /**
     * Created with no looper argument, so delayed tasks run on the looper of the thread that
     * builds the view.
     */
    private final Handler handler = new Handler();

    private int getContentViewVisibilityForErrorState() {
        return View.INVISIBLE;
    }

    private int getContentViewVisibilityForLoadedState() {
        return View.VISIBLE;
    }

    private int getContentViewVisibilityForLoadingState() {
        return View.INVISIBLE;
    }

    private int getDefaultResourceId() {
        int defaultResourceId;
        if (imageSize == 0) {
            defaultResourceId = 2131234464;
        } else {
            defaultResourceId = 2131234465;
        }
        return defaultResourceId;
    }

    /**
     * These return View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
     */
    private int getErrorContainerVisibilityForErrorState() {
        return 0;
    }

    private int getErrorContainerVisibilityForLoadedState() {
        return 8;
    }

    /**
     * While loading, the error container keeps its current visibility, or GONE if it was never
     * inflated. When the footer comes from the error state, the container becomes INVISIBLE
     * instead.
     */
    private int getErrorContainerVisibilityForLoadingState() {
        int visibility;
        if (loadingViewHolder != null) {
            visibility = loadingViewHolder.container.getVisibility();
        } else {
            visibility = 8;
        }
        if (ObjectUtils.equal(loadingState.intValue(), 1)) {
            visibility = 4;
        }
        return visibility;
    }

    private int getProgressBarVisibilityForErrorState() {
        return 4;
    }

    private int getProgressBarVisibilityForLoadingState() {
        return 0;
    }

    public int getProgressBarVisibilityForLoadedState() {
        return 8;
    }

    // States: 0 = loading, 1 = error, 2 = load finished, -1 = none.
    public static void setLoadingState(LoadingFooter loadingFooter, Integer activityState, boolean force) {
        int errorContainerVisibility;
        int contentViewVisibility;
        int progressBarVisibility;
        // Does nothing for -1, and does nothing for a repeat of the current state unless force is
        // set. Force lets callers reapply visibilities after swapping a child view.
        if (!ObjectUtils.equal(activityState, -1) && (force || !ObjectUtils.equal(loadingFooter.loadingState, activityState))) {
            switch (activityState) {
                case 0:
                    progressBarVisibility = loadingFooter.getProgressBarVisibilityForLoadingState();
                    contentViewVisibility = loadingFooter.getContentViewVisibilityForLoadingState();
                    errorContainerVisibility = loadingFooter.getErrorContainerVisibilityForLoadingState();
                    break;
                case 1:
                    // The error views exist only after ShowLoadingTask has inflated them, so
                    // entering the error state earlier fails here.
                    Preconditions.checkNotNull(
                            loadingFooter.loadingViewHolder,
                            "notifyLoadingFailed() should be called before updating the state to ERROR");
                    progressBarVisibility = loadingFooter.getProgressBarVisibilityForErrorState();
                    contentViewVisibility = loadingFooter.getContentViewVisibilityForErrorState();
                    errorContainerVisibility = loadingFooter.getErrorContainerVisibilityForErrorState();
                    break;
                case 2:
                    // A content ViewStub is inflated on the first load finish and replaced by its
                    // inflated view, so later passes set that view's visibility directly.
                    if (loadingFooter.contentLayoutView instanceof ViewStub) {
                        loadingFooter.contentLayoutView = ((ViewStub) loadingFooter.contentLayoutView).inflate();
                    }
                    progressBarVisibility = loadingFooter.getProgressBarVisibilityForLoadedState();
                    contentViewVisibility = loadingFooter.getContentViewVisibilityForLoadedState();
                    errorContainerVisibility = loadingFooter.getErrorContainerVisibilityForLoadedState();
                    break;
                default:
                    // Reached only by values outside 0 to 2, and every path through this branch
                    // ends in an exception.
                    String stateName;
                    if (activityState != -1) {
                        switch (activityState) {
                            case 0:
                                stateName = "LOADING";
                                break;
                            case 1:
                                stateName = "ERROR";
                                break;
                            case 2:
                                stateName = "LOAD_FINISHED";
                                break;
                            default:
                                throw new NullPointerException();
                        }
                    } else {
                        stateName = "null";
                    }
                    throw new IllegalStateException(StringFormatter.format("Incorrect loading state is given: ", stateName));
            }
            loadingFooter.setProgressBarVisibility(progressBarVisibility);
            // Skipped while the content is absent or still an uninflated stub, as in a loading
            // state before the first load finish.
            if (loadingFooter.contentLayoutView != null && !(loadingFooter.contentLayoutView instanceof ViewStub)) {
                loadingFooter.contentLayoutView.setVisibility(contentViewVisibility);
            }
            if (loadingFooter.loadingViewHolder != null) {
                loadingFooter.loadingViewHolder.container.setVisibility(errorContainerVisibility);
            }
            // Stored last so that the comparison above sees the previous state.
            loadingFooter.loadingState = activityState;
        }
    }

    private void setProgressBarVisibility(int visibility) {
        loadingView.setVisibility(visibility);
    }

    /**
     * Puts the new loading view first among the children, then forces the current state to be
     * reapplied so the new view gets the right visibility.
     */
    public void setLoadingViewLayout(int loadingViewResId) {
        if (loadingView != null)
            removeView(loadingView);
        loadingView = LayoutInflater.from(getContext()).inflate(loadingViewResId, this, false);
        addView(loadingView, 0);
        LoadingFooter.setLoadingState(this, this.loadingState, true);
    }

    private final boolean isGravityConfigurable() {
        return !(this instanceof CustomLayoutLoadingView);
    }

    public int getContentViewResId() {
        return -1;
    }

    public int getLoadingViewResId() {
        return -1;
    }

    /**
     * Inflated without a parent, so the layout root's own layout attributes are not applied. The
     * forced state pass then gives the new view its visibility.
     */
    public void setContentLayout(int contentViewResId) {
        if (contentLayoutView != null) {
            removeView(contentLayoutView);
        }
        contentLayoutView = LayoutInflater.from(getContext()).inflate(contentViewResId, null);
        addView(this.contentLayoutView);
        setLoadingState(this, this.loadingState, true);
    }

    public void setErrorImageDrawable(Drawable drawable) {
        errorImageDrawable = drawable;
    }

    public void setImage(int image) {
        this.imageResId = image;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * The values are stored so they can be applied when the error container is created later, and
     * they are applied at once if it already exists.
     */
    public final void setErrorPadding(int top, int bottom) {
        paddingTop = top;
        paddingBottom = bottom;
        if (loadingViewHolder != null) {
            loadingViewHolder.container.setPadding(0, top, 0, bottom);
        }
    }

    public final boolean isLoading() {
        return ObjectUtils.equal(loadingState, 0);
    }

    /**
     * Keeps the current subtitle and image and schedules the error display. A non-null listener
     * makes the error container retry on click.
     */
    public final void notifyLoadingFailed(String title, LoadingIndicatorListener loadingIndicatorListener) {
        this.title = title;
        showWithMinimumDelay(this, loadingIndicatorListener, null);
    }

    /**
     * A null title or subtitle falls back to a string resource, and an image id of 0 falls back to
     * the default for the current image size.
     */
    public final void notifyLoadingFailedWithState(LoadingIndicatorState loadingIndicatorState, LoadingIndicatorListener loadingIndicatorListener) {
        String str = loadingIndicatorState.title;

        if (str == null) {
            str = this.getResources().getString(2131825888);
        }
        this.title = str;

        str = loadingIndicatorState.subtitle;

        if (str == null) {
            str = this.getResources().getString(2131825908);
        }
        this.subtitle = str;

        int resId = loadingIndicatorState.imageResId;

        if (resId == 0) {
            resId = this.getDefaultResourceId();
        }
        this.imageResId = resId;

        showWithMinimumDelay(this, loadingIndicatorListener, null);
    }

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoadingFooter(final Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);

        boolean useDefaultLayout = false;

        // The built-in layout is used only when neither resource id getter is overridden to return
        // something other than -1.
        if (this.getContentViewResId() == -1 && this.getLoadingViewResId() == -1)
            useDefaultLayout = true;

        if (useDefaultLayout) {
            // A themed ProgressBar, square and centered (17 is Gravity.CENTER), with equal top and
            // bottom margins, all sized through DimensionUtil2.toPx.
            this.loadingView = new ProgressBar(new ContextThemeWrapper(this.getContext(), 2132411957));
            int progressBarSize = DimensionUtil2.toPx(20.0f);
            FrameLayout.LayoutParams loadingViewParams = new FrameLayout.LayoutParams(progressBarSize, progressBarSize, 17);
            loadingViewParams.bottomMargin = loadingViewParams.topMargin = DimensionUtil2.toPx(8.0f);

            this.addView(this.loadingView, loadingViewParams);
        } else {
            this.setContentView(this.getContentViewResId());
            this.loadingView = ViewFinder.find(this, this.getLoadingViewResId());
        }

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.LOADING_FOOTER, n, 0);

        // CustomLayoutLoadingView keeps its own gravity; every other footer reads gravity from
        // attribute index 8, defaulting to center. The cast requires the loading view to carry
        // FrameLayout params.
        if (isGravityConfigurable()) {
            final int defaultGravity = obtainStyledAttributes.getInt(8, 17);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.loadingView.getLayoutParams();
            layoutParams.gravity = defaultGravity;
            this.loadingView.setLayoutParams(layoutParams);
            if (this.errorView != null) {
                this.errorView.setLayoutParams(layoutParams);
            }
        }

        // loadingState is still -1 at this point, so the state pass inside setContentLayout is a
        // no-op until showLoadedState runs below.
        if (obtainStyledAttributes.hasValue(0)) {
            final int value = obtainStyledAttributes.getResourceId(0, 0);
            this.setContentLayout(value);
        }

        // The mapping is inverted: a non-zero attribute value gives variant 0, and the default of
        // 0 gives variant 1.
        final int errorLayoutVariant = obtainStyledAttributes.getInteger(1, 0);
        if (errorLayoutVariant != 0)
            this.errorLayoutVariant = 0;
        else
            this.errorLayoutVariant = 1;

        // The image size must be set before the default image id is computed, because that id
        // depends on it.
        setImageSize(obtainStyledAttributes.getInteger(6, 0));

        imageResId = getDefaultResourceId();

        subtitle = getResources().getString(2131825908);

        // -2 is WRAP_CONTENT, used when the width or height attribute is absent.
        imageWidth = obtainStyledAttributes.getLayoutDimension(7, -2);
        imageHeight = obtainStyledAttributes.getLayoutDimension(5, -2);
        paddingTop = obtainStyledAttributes.getLayoutDimension(3, 0);
        paddingBottom = obtainStyledAttributes.getLayoutDimension(2, 0);

        TypedValue typedValue = new TypedValue();
        // The theme's primary text color is the fallback when no title color attribute is given.
        this.getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);

        textColor = obtainStyledAttributes.getColor(4, typedValue.data);

        obtainStyledAttributes.recycle();
        // Moves the footer from -1 to the loaded state, so the content is visible and the progress
        // view is gone from the start.
        this.showLoadedState();
    }

    public void showLoadedState() {
        LoadingFooter.setLoadingState(this, 2, false);
    }

    /**
     * Enters loading and stamps the start time used by showWithMinimumDelay. If a load is already
     * running, the state call does nothing but the start time is still reset.
     */
    public void startLoading() {
        LoadingFooter.setLoadingState(this, 0, false);
        loadStartTime = clock.now();
        if (getLayoutParams() instanceof FlagLayoutParams) {
            ((FlagLayoutParams) getLayoutParams()).loadingStarted = true;
        }
    }

    public static void showWithMinimumDelay(final LoadingFooter loadingFooter,
                                            final LoadingIndicatorListener loadingIndicatorListener,
                                            final Runnable runnable) {
        // Keeps the loading indicator visible for at least 500 ms before the error is shown.
        long delay;
        // For example, a load started at 1000 that fails at 1200 has 200 elapsed, so the delay is
        // 300; a failure at 1700 gives a delay of 0. Clearing the start time means a second
        // failure report is not held back again.
        if (loadingFooter.loadStartTime > 0) {
            long elapsed = loadingFooter.clock.now() - loadingFooter.loadStartTime;
            delay = (elapsed < 500L)
                    ? 500L - elapsed
                    : 0L;
            loadingFooter.loadStartTime = 0L;
        } else {
            // No recorded start time means the task is posted without delay.
            delay = 0L;
        }

        // ShowLoadingTask acts only while the state is loading, so the footer is put there first;
        // the call does nothing if the footer is already loading.
        LoadingFooter.setLoadingState(loadingFooter, 0, false);
        loadingFooter.handler.postDelayed(
                new ShowLoadingTask(loadingFooter, loadingIndicatorListener, runnable),
                delay);
    }
}
