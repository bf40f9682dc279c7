/*
 * Builds, places and shows a floating popover next to an anchor view. The constructor wraps the
 * context in a resolved theme, and init inflates the container and content layout and reads
 * paddings, margins and flags from theme attributes. show and the setAnchor methods keep the
 * anchor only through a WeakReference. showWindow builds WindowManager.LayoutParams and calls
 * measureAndPosition to choose placement above, below or centered, plus gravity, margins, nub and
 * pivot. It then adds the container either to the anchor's root view or through the WindowManager,
 * as shouldAttachToActivity decides. Several setters call updateIfShowing, and dismiss drives the
 * content's visibility spring to 0.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Most fields are public so that helper classes built with a reference to this builder can read
 * them. Placement inputs stay in fields between calls, and measureAndPosition reads them each
 * time.
 */
public class BubbleBuilderBase {
    /**
     * Height of the anchor rectangle set by setAnchorBounds. measureAndPosition adds it to anchorY
     * to get the anchor bottom, and keepOnScreen uses it to shift the popover back over the
     * anchor.
     */
    public int anchorHeight;
    /**
     * Starts as the content layout's bottom padding in init and may be replaced by a theme
     * attribute. It is subtracted from the offset when the popover sits above the anchor.
     */
    private int bottomPadding;
    public int anchorOffsetY;
    /**
     * When true, show() goes through setAnchorAndShow, so the anchor's full bounds are recorded
     * and anchored becomes true instead of false.
     */
    public boolean anchorPinned;
    public int leftMargin;
    /**
     * Widens both fit tests in measureAndPosition by the anchor height so the popover may overlap
     * the anchor, and it also suppresses the nub.
     */
    public boolean keepOnScreen;
    /**
     * Read only through shouldCapWidth. It is set from whether the requested or default max width
     * is 0, and then possibly from a theme attribute.
     */
    private boolean autoWidth;
    public int maxWidth;
    /**
     * Both nub sizes come from the same dimension resource in the constructor. Below-placement
     * offsets use nubSizeAbove and above-placement offsets use nubSizeBelow.
     */
    public int nubSizeAbove;
    /**
     * Attached to the visibility spring when dismiss starts a hide, and called directly when there
     * is no spring.
     */
    private final AnimationCallbackBase animatorListener;
    private int topPadding;
    /**
     * Weak, so holding the builder does not keep the anchor view alive. Every reader checks for
     * both a null reference and a cleared referent.
     */
    private WeakReference<View> anchorRef;

    public static boolean sEnabled = true;
    /**
     * Copied into the window params on each showWindow call. Any value above 0 also selects a
     * different base flags value there.
     */
    public float dimAmount;
    public boolean dismissOnOutsideTouch;
    public ConsumableDismissListener dismissListener;
    /**
     * Posted to the anchor instead of calling showWindow directly whenever shouldAttachToActivity
     * is false.
     */
    public final Runnable showRunnable;
    public Context context;
    public WindowManager windowManager;
    /**
     * Set once the pre-draw listener is added to the anchor's ViewTreeObserver, so repeated
     * showWindow calls do not add it twice. unregisterPreDraw clears it.
     */
    public boolean preDrawRegistered;
    public int nubSizeBelow;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public int topMargin;
    public int anchorWidth;
    public int rightMargin;
    public int bottomMargin;
    public int anchorOffsetX;
    public boolean alignLeftEdge;
    public boolean anchored;
    public boolean overlapAnchor;
    /**
     * Set to true by showWindow only after the container has been added. It gates dismiss,
     * updateIfShowing and the re-layout in the setters.
     */
    public boolean showing;
    public PopoverLayout contentLayout;
    public PopoverContainer container;
    public boolean touchModal;
    public boolean focusable = true;
    public int windowType;
    public CharSequence title;
    /**
     * CENTER always gives the centered layout. BELOW prefers below and falls back to above. ABOVE
     * prefers above and falls back to below.
     */
    public TooltipPosition position;
    public boolean touchable;
    public boolean outsideTouchable;
    public boolean clippingEnabled;
    /**
     * One scratch Rect shared by every instance. measureAndPosition fills it and reads it
     * immediately.
     */
    private static final Rect tempRect = new Rect();
    public PopoverHelper helper;


    /**
     * The order matters here. The context must be wrapped before any resources are read, and init
     * must run last because it inflates into the themed context and overwrites maxWidth,
     * autoWidth, paddings and margins from theme attributes.
     */
    public BubbleBuilderBase(Context baseContext, int theme){
        this.focusable = true;
        this.title = "";
        this.windowType = 1000;
        this.touchable = true;
        this.outsideTouchable = true;
        this.clippingEnabled = true;
        this.position = TooltipPosition.BELOW;
        this.showRunnable = new ShowRunnable(this);
        this.animatorListener = new PopoverAnimationListener(this);
        // resolveTheme turns the theme argument into a concrete style resource, and the wrapper
        // then applies it to every later resource and inflation call.
        this.context = new ContextThemeWrapper(baseContext, BubbleBuilderBase.resolveTheme(baseContext, theme));
        this.windowManager = (WindowManager) this.context.getSystemService("window");
        this.dimAmount = 0.4f;
        this.anchored = false;
        this.overlapAnchor = false;
        this.touchModal = true;
        this.keepOnScreen = false;
        this.anchorPinned = false;
        this.preDrawRegistered = false;
        this.alignLeftEdge = false;
        Resources resources = this.context.getResources();
        // Both nub sizes are read from the same dimension resource, so they start equal.
        this.nubSizeBelow = resources.getDimensionPixelSize(2132082696);
        this.nubSizeAbove = resources.getDimensionPixelSize(2132082696);
        this.maxWidth = this.getDefaultMaxWidth();
        // autoWidth starts true exactly when the default max width resource resolves to 0;
        // init() may then take the theme's value instead.
        this.autoWidth = this.maxWidth == 0;
        // init needs context to be set already, and it recomputes maxWidth and autoWidth itself.
        BubbleBuilderBase.init(this);
    }

    /**
     * Returns null both when no anchor was set and when the anchor view has been garbage
     * collected.
     */
    public final View getAnchor(){
        WeakReference<View> reference = this.anchorRef;
        if(reference == null){
            return null;
        }

        return reference.get();
    }

    /**
     * Factory for the pre-draw listener. showWindow and unregisterPreDraw call it lazily only when
     * preDrawListener is still null.
     */
    public ViewTreeObserver.OnPreDrawListener createPreDrawListener(){
        return new PreDrawListener3(this);
    }

    /**
     * Does nothing unless showing. Without a visibility spring it calls
     * animatorListener.onSpringAtRest right away, passing the null spring. With a spring, it
     * starts a hide only from rest.
     */
    public void dismiss(){
        if(this.showing) {
            PopoverLayout layout = this.contentLayout;
            AnimationCallbackBase listener = this.animatorListener;
            Spring visibilitySpring = layout.visibilitySpring;
            if (visibilitySpring == null) {
                if (listener != null) {
                    listener.onSpringAtRest(visibilitySpring);
                }
            } else {
                Spring transitionSpring = layout.transitionSpring;
                // A content transition still in motion gets rememberCurrentValue called before the
                // hide starts.
                if (!transitionSpring.isAtRest()) {
                    transitionSpring.rememberCurrentValue();
                }

                // A visibility spring that is still moving is left alone, so a dismiss that
                // arrives mid-animation does nothing.
                if (visibilitySpring.isAtRest()) {
                    visibilitySpring.addListener(listener);
                    visibilitySpring.setEndValue(0.0);
                    return;
                }
            }
        }

        return;
    }

    /**
     * Moves the content one child forward with switchViews, and only then increments currentIndex.
     * With 3 children and currentIndex 2, the check 3 >= 3 returns early.
     */
    public void showNext(){
        PopoverLayout layout = this.contentLayout;
        if(layout.currentIndex + 1 >= layout.getChildCount()){
            return;
        }

        PopoverLayout.switchViews(layout, layout.getChildAt(layout.currentIndex), layout.getChildAt(layout.currentIndex + 1));
        ++layout.currentIndex;
        return;

    }

    /**
     * Mirror of showNext. At currentIndex 0 it returns without switching.
     */
    public void showPrevious(){
        PopoverLayout layout = this.contentLayout;
        int index = layout.currentIndex;
        if(index <= 0){
            return;
        }

        PopoverLayout.switchViews(layout, layout.getChildAt(index), layout.getChildAt(layout.currentIndex - 1));
        --layout.currentIndex;
        return;

    }

    /**
     * Re-runs placement with isAnchored true for the current anchor. It does nothing if the anchor
     * was never set or has been collected. In WindowManager mode the work is posted to the anchor
     * rather than run now.
     */
    public void refreshPosition(){
        WeakReference<View> reference = this.anchorRef;
        if(reference != null) {
            View anchor = reference.get();
            if (anchor != null) {
                if (!BubbleBuilderBase.shouldAttachToActivity()) {
                    anchor.post(this.showRunnable);
                    return;
                }
                BubbleBuilderBase.showWindow(this, anchor, true);
            }
        }

        return;

    }

    /**
     * Only stores the value. It reaches the window on the next showWindow call, and no re-layout
     * is triggered here.
     */
    public final void setDimAmount(float amount){
        if(this.dimAmount != amount){
            this.dimAmount = amount;
            return;
        }

        return;

    }

    /**
     * Clamps to the default max width. With a default of 400, setMaxWidth(600) gives 400,
     * setMaxWidth(0) gives 400 with autoWidth true, and setMaxWidth(300) gives 300. autoWidth
     * follows the argument, not the clamped result.
     */
    public final void setMaxWidth(int width){
        int defaultWidth = this.getDefaultMaxWidth();
        if((width == 0) || (width > defaultWidth)){
            this.maxWidth = defaultWidth;
        }
        else {
            this.maxWidth = width;
        }

        this.autoWidth = width == 0;
        if(this.showing){
            BubbleBuilderBase.updateIfShowing(this);
            return;
        }

        return;

    }

    public final void setSystemUiVisibility(int visibility){
        this.contentLayout.setSystemUiVisibility(visibility);
        return;

    }

    /**
     * Only stores the margins. topMargin and bottomMargin bound vertical placement, and leftMargin
     * and rightMargin are read only by the alignLeftEdge path in measureAndPosition.
     */
    public final void setContentMargins(int left, int top, int right, int bottom){
        this.leftMargin = left;
        this.topMargin = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
        return;

    }

    /**
     * A null view is ignored on both paths. Non-Tooltip content gets full-width, wrap-height
     * layout params. A Tooltip's layout uses its own default params for the child.
     */
    public final void addView(View view){
        if(!(this instanceof Tooltip)){
            PopoverLayout layout = this.contentLayout;
            if(view != null){
                layout.addView(view, layout.getChildCount(), new ViewGroup.LayoutParams(-1, -2));
            }
        }
        else {
            TooltipLayout layout = (TooltipLayout) ((Tooltip) this).contentLayout;
            if(view != null){
                layout.addView(view, layout.getChildCount());
                return;
            }
        }

        return;

    }

    public void setContentView(View view){
        this.contentLayout.setContentView(view);
        return;

    }

    /**
     * Unless anchorPinned is set, the anchor is recorded but anchored is cleared, and the direct
     * showWindow call passes isAnchored false, which gives the centered, nub-less layout. The
     * anchor must be non-null on both paths, because showWindow and post both dereference it.
     */
    public void show(View anchor){
        if(this.anchorPinned){
            this.setAnchorAndShow(anchor);
            return;
        }

        if(anchor != null){
            this.anchorRef = new WeakReference<>(anchor);
        }
        else {
            this.anchorRef = null;
        }

        this.anchored = false;
        if(BubbleBuilderBase.shouldAttachToActivity()){
            BubbleBuilderBase.showWindow(this, anchor, false);
            return;
        }

        anchor.post(this.showRunnable);
        return;

    }

    /**
     * setAnchor must come first so that refreshPosition finds the new reference and the anchor
     * bounds.
     */
    public void setAnchorAndShow(View anchor){
        this.setAnchor(anchor);
        this.refreshPosition();
        return;

    }

    /**
     * Uses the whole view as the target rectangle at offset 0,0. A null anchor clears the
     * reference and gives 0x0 bounds, but still marks the builder anchored.
     */
    public final void setAnchor(View anchor){
        int width;
        int height = 0;
        if(anchor == null){
            width = 0;
        }
        else {
            width = anchor.getWidth();
        }

        if(anchor != null){
            height = anchor.getHeight();
        }

        this.setAnchorBounds(anchor, 0, 0, width, height);
        return;

    }

    /**
     * Same as setAnchor, but shifts the rectangle by the given offsets from the view's window
     * location.
     */
    public final void setAnchorWithOffset(View anchor, int offsetX, int offsetY){
        int width;
        int height = 0;
        if(anchor == null){
            width = 0;
        }
        else {
            width = anchor.getWidth();
        }

        if(anchor != null){
            height = anchor.getHeight();
        }

        this.setAnchorBounds(anchor, offsetX, offsetY, width, height);
        return;

    }

    /**
     * Records the target rectangle only and does not reposition a showing popover. The offsets are
     * added to the anchor's window location later, and the size may differ from the view's own
     * size.
     */
    public final void setAnchorBounds(View anchor, int offsetX, int offsetY, int width, int height){
        if(anchor != null){
            this.anchorRef = new WeakReference<>(anchor);
        }
        else {
            this.anchorRef = null;
        }

        this.anchored = true;
        this.anchorOffsetX = offsetX;
        this.anchorOffsetY = offsetY;
        this.anchorWidth = width;
        this.anchorHeight = height;
        return;

    }

    /**
     * Measures the content, then writes window params (size, gravity, y, animations) and the
     * content's FrameLayout params (gravity, side margins). It also sets the nub mode, nub offset
     * and pivot. isAnchored false always gives the centered layout.
     */
    public void measureAndPosition(View anchor, boolean isAnchored, WindowManager.LayoutParams params){
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        // Side margins from the previous placement are cleared before measuring, so they do not
        // shrink the new measurement.
        contentParams.leftMargin = 0;
        contentParams.rightMargin = 0;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorW = this.anchorWidth;
        int anchorH = this.anchorHeight;
        // Anchor position in window coordinates plus the offsets from setAnchorBounds.
        int anchorX = location[0] + this.anchorOffsetX;
        int anchorY = location[1] + this.anchorOffsetY;
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int anchorBottom = anchorY + anchorH;
        // The larger of the space from the top down to the anchor bottom and the space from the
        // anchor top down to the screen bottom. With a screen height of 2000, anchorY 500 and
        // height 100, this is max(600, 1500) = 1500.
        int availableHeight = Math.max(anchorBottom, screenHeight - anchorY);
        // The width spec uses mode 0 (UNSPECIFIED), so anchorWidth is only a hint. The height spec
        // uses Integer.MIN_VALUE, which is MeasureSpec.AT_MOST, capping the height at
        // availableHeight.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(anchorW, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
        // The whole container is measured, but the sizes used below are read from the content
        // layout inside it.
        this.container.measure(widthSpec, heightSpec);
        int measuredWidth = this.contentLayout.getMeasuredWidth();
        int measuredHeight = this.contentLayout.getMeasuredHeight();
        int paddingLeft = this.contentLayout.getPaddingLeft();
        int paddingRight = this.contentLayout.getPaddingRight();
        int rootHeight = anchor.getRootView().getHeight();
        int totalWidth = measuredWidth + paddingLeft + paddingRight;
        // Content plus padding that reaches the screen width counts as filling it. That choice
        // changes the window width here and the horizontal placement further down.
        boolean fillsWidth = totalWidth >= screenWidth;
        params.width = fillsWidth ? measuredWidth : -1;
        params.height = this.touchModal ? -1 : measuredHeight;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        int pivotX;
        // The unanchored layout is centered with no nub. Its pivot is the screen's horizontal
        // center and half the content height.
        if(!isAnchored){
            params.windowAnimations = 2132411129;
            layoutParams.gravity = 17;
            params.gravity = 17;
            pivotX = screenWidth >> 1;
            measuredHeight >>= 1;
            this.contentLayout.setNubShown(NubMode.NONE);
        }
        else {
            // Horizontal center of the anchor in window coordinates. It is converted to a
            // content-relative offset before setNubOffset.
            int nubOffset = anchorX + (anchorW >> 1);
            boolean keep = this.keepOnScreen;
            // With anchorY 300, anchor height 100 and content height 350, the normal test fails
            // (350 > 300). With keepOnScreen the test uses the anchor bottom, so it passes (350 <=
            // 400).
            boolean fitsAbove = measuredHeight <= anchorY;
            if(keep){
                fitsAbove = measuredHeight <= anchorBottom;
            }

            int bottomLimit = screenHeight - this.bottomMargin;
            // The popover must end at or above screenHeight minus bottomMargin. With keepOnScreen
            // the popover is measured from the anchor top instead of the anchor bottom.
            boolean fitsBelow = anchorBottom + measuredHeight <= bottomLimit;
            if(keep){
                fitsBelow = anchorY + measuredHeight <= bottomLimit;
            }

            boolean showAbove = fitsAbove && this.position != TooltipPosition.CENTER;
            TooltipPosition current = this.position;
            boolean showBelow = fitsBelow && current != TooltipPosition.CENTER
                    && (current == TooltipPosition.BELOW || current == TooltipPosition.ABOVE && !fitsAbove);
            // An anchor outside the usable vertical area gets a centered popover
            if((anchorY < this.topMargin) || (anchorY >= bottomLimit)){
                showBelow = false;
                showAbove = false;
            }

            boolean centered = !showAbove && !showBelow;
            // A nub is drawn only when overlapAnchor is set and keepOnScreen is not.
            boolean withNub = this.overlapAnchor && !keep;
            if(showBelow){
                // With anchorBottom 600, topPadding 40 and nub size 20, y = 600 - (40 - 20) = 580
                // with a nub and 560 without. keepOnScreen then subtracts the anchor height to
                // move the popover up over the anchor.
                params.y = anchorBottom - (this.topPadding - (withNub ? this.nubSizeAbove : 0));
                params.y = params.y - (keep ? anchorH : 0);
                Rect rect = BubbleBuilderBase.tempRect;
                // y is clamped to the visible frame top plus topMargin, and a negative frame top
                // counts as 0.
                anchor.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int visibleTop = top > 0 ? top : 0;
                int minY = this.topMargin + visibleTop;
                if(params.y < minY){
                    params.y = minY;
                }

                params.windowAnimations = 2132411131;
                layoutParams.gravity = 49;
                params.gravity = 49;
                if(withNub){
                    this.contentLayout.setNubShown(NubMode.BELOW);
                }

                // A popover below the anchor grows from its top edge (pivotY 0) at the anchor
                // center.
                measuredHeight = 0;
                pivotX = nubOffset;
            }
            else if(showAbove){
                // With the bottom-based gravity, y is the distance from the root bottom. With
                // rootHeight 2000, anchorY 800, bottomPadding 40 and nub 20, y = 1200 - 20 = 1180.
                // The result is clamped to at least bottomMargin.
                params.y = rootHeight - anchorY - (this.bottomPadding - (withNub ? this.nubSizeBelow : 0));
                params.y = params.y - (keep ? anchorH : 0);
                if(params.y < this.bottomMargin){
                    params.y = this.bottomMargin;
                }

                params.windowAnimations = 2132411130;
                layoutParams.gravity = 81;
                params.gravity = 81;
                if(withNub){
                    this.contentLayout.setNubShown(NubMode.ABOVE);
                }

                // pivotY keeps the full measured height, so a popover above the anchor grows from
                // its bottom edge.
                pivotX = nubOffset;
            }
            else {
                // Neither side fits, or the anchor is outside the usable area. The same centered
                // setup as the unanchored case is used.
                measuredHeight >>= 1;
                pivotX = screenWidth >> 1;
                params.windowAnimations = 2132411129;
                layoutParams.gravity = 17;
                params.gravity = 17;
                this.contentLayout.setNubShown(NubMode.NONE);
            }

            if(!centered){
                // Narrow content without a width cap has 3 OR'd into both gravities, so the side
                // margins set below place it. Otherwise the content gets 1, and the window gets 1,
                // or 3 or 5 depending on rotation == 1 when the content exactly equals the screen
                // width.
                if(!fillsWidth && !this.shouldCapWidth()){
                    params.gravity = params.gravity | 3;
                    layoutParams.gravity = layoutParams.gravity | 3;
                }
                else {
                    int gravity = params.gravity;
                    int horizontalGravity = 1;
                    if(totalWidth == screenWidth){
                        int rotation = this.windowManager.getDefaultDisplay().getRotation();
                        horizontalGravity = rotation == 1 ? 3 : 5;
                    }

                    params.gravity = horizontalGravity | gravity;
                    layoutParams.gravity = layoutParams.gravity | 1;
                }
            }

            if(!centered && !fillsWidth){
                if(!this.alignLeftEdge){
                    // Centers the content on the anchor. With screen 1080, width 600, nubOffset
                    // 900 and paddings 0, left starts at 600. Since 600 + 600 exceeds 1080, left
                    // becomes 480 and the pivot is 300 + 480 = 780.
                    int halfWidth = measuredWidth >> 1;
                    int left = nubOffset - halfWidth;
                    // Without a cap and with a positive maxWidth, left is clamped into the
                    // padding-adjusted screen range and the pivot stays at the content center. The
                    // other branch computes the pivot first and moves it to an edge when it
                    // clamps.
                    if(!this.shouldCapWidth() && this.maxWidth > 0){
                        if(left < paddingLeft){
                            left = paddingLeft;
                        }
                        else if(left + measuredWidth > screenWidth + paddingRight){
                            left = screenWidth - measuredWidth + paddingRight;
                        }

                        pivotX = halfWidth + left;
                    }
                    else {
                        pivotX = halfWidth + left;
                        if(left < -paddingLeft){
                            left = 0;
                            pivotX = 0;
                        }

                        if(left + measuredWidth > screenWidth + paddingRight){
                            left = screenWidth - measuredWidth + paddingRight;
                            pivotX = left + measuredWidth;
                        }
                    }

                    // The right margin takes the remaining width, and nubOffset becomes relative
                    // to the content's left edge. In the example above, right = 1080 - 600 - 480 =
                    // 0 and nubOffset = 900 - 480 = 420.
                    int right = screenWidth - measuredWidth - left;
                    nubOffset -= left;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                }
                else {
                    // Left-aligns with the anchor, no further left than leftMargin. With screen
                    // 1080, width 500, margins 16, anchorX 700 and anchorWidth 200, 1200 + 16
                    // overflows. rightGap is then 180, so left = 1080 - 500 - 180 = 400 and the
                    // pivot is 900.
                    int anchorRight = anchorX + anchorW;
                    int minLeft = this.leftMargin;
                    if(anchorX < minLeft){
                        anchorX = minLeft;
                    }

                    int contentRight = anchorX + measuredWidth;
                    int minRight = this.rightMargin;
                    if(contentRight + minRight > screenWidth){
                        int rightGap = screenWidth - anchorRight;
                        if(rightGap < minRight){
                            rightGap = minRight;
                        }

                        if(rightGap + measuredWidth + minLeft > screenWidth){
                            // The shift applies to the whole difference, so this is (screenWidth -
                            // measuredWidth) / 2, centering content that fits on neither side.
                            anchorX = screenWidth - measuredWidth >> 1;
                            pivotX = anchorX + (measuredWidth >> 1);
                        }
                        else {
                            anchorX = screenWidth - measuredWidth - rightGap;
                            pivotX = screenWidth - rightGap;
                        }
                    }
                    else {
                        pivotX = anchorX;
                    }

                    layoutParams.leftMargin = anchorX;
                    layoutParams.rightMargin = 0;
                }
            }
            else {
                // Centered or full-width content gets equal side margins, and the nub offset is
                // shifted by the left padding.
                nubOffset += paddingLeft;
                layoutParams.rightMargin = layoutParams.leftMargin = screenWidth - measuredWidth >> 1;
            }

            this.contentLayout.setLayoutParams(layoutParams);
            this.contentLayout.setNubOffset(nubOffset);
        }

        PopoverLayout layout = this.contentLayout;
        // When the content has a visibility spring, windowAnimations is set to 0, overriding every
        // animation value chosen above.
        if(layout.visibilitySpring != null){
            params.windowAnimations = 0;
        }

        layout.setPivotX(pivotX);
        // pivotY is the full height above the anchor, half the height when centered, and 0 below.
        layout.setPivotY(measuredHeight);
        return;
    }

    public final void setCancelListener(ConsumableDismissListener listener){
        this.dismissListener = listener;
        return;

    }

    /**
     * Only stores the value. Unlike the setters below, it does not trigger a re-layout, so it
     * takes effect on the next placement.
     */
    public void setPosition(TooltipPosition newPosition){
        if(this.position != newPosition){
            this.position = newPosition;
            return;
        }

        return;

    }

    /**
     * Focusability feeds the window flags in showWindow, so a showing popover is re-laid out
     * immediately.
     */
    public final void setFocusable(boolean value){
        this.focusable = value;
        if(this.showing){
            BubbleBuilderBase.updateIfShowing(this);
            return;
        }

        return;

    }

    /**
     * Changes the fit tests and the nub choice in measureAndPosition, so a showing popover is
     * re-laid out.
     */
    public final void setKeepOnScreen(boolean value){
        this.keepOnScreen = value;
        if(this.showing){
            BubbleBuilderBase.updateIfShowing(this);
            return;
        }

        return;

    }

    /**
     * Changes both the window flags and the window height, so a showing popover is re-laid out.
     */
    public final void setTouchModal(boolean value){
        this.touchModal = value;
        if(this.showing){
            BubbleBuilderBase.updateIfShowing(this);
            return;
        }

        return;

    }

    /**
     * Decides whether a nub is drawn and how far the offset shifts, so a showing popover is
     * re-laid out.
     */
    public final void setOverlapAnchor(boolean value){
        this.overlapAnchor = value;
        if(this.showing){
            BubbleBuilderBase.updateIfShowing(this);
            return;
        }

        return;

    }

    /**
     * Returns true only when autoWidth is set and the default max width is 0 or at least the
     * screen width. For example, autoWidth with a default of 400 on a 1080-wide screen gives
     * false.
     */
    private boolean shouldCapWidth(){
        int defaultWidth = this.getDefaultMaxWidth();
        if((this.autoWidth) && (defaultWidth > 0) && (defaultWidth < this.context.getResources().getDisplayMetrics().widthPixels)){
            return false;
        }

        return this.autoWidth;

    }

    public int getDefaultMaxWidth(){
        // Reads the dimension in pixels and truncates it to int, and a 0 result means autoWidth.
        return ((int)this.context.getResources().getDimension(2131165242));

    }

    /**
     * Arguments 1 and 2 map to fixed styles, and values at or above 16777216 are returned
     * unchanged as a style resource. Anything else is looked up as a theme attribute of the base
     * context, with a fixed fallback when that lookup finds no resource.
     */
    public static int resolveTheme(Context baseContext, int theme){
        if(theme == 1){
            return 2132411599;
        }

        if(theme == 2){
            return 2132411592;
        }

        if(theme >= 16777216){
            return theme;
        }

        TypedValue value = new TypedValue();
        baseContext.getTheme().resolveAttribute(2130970430, value, true);
        if(value.resourceId != 0){
            return value.resourceId;
        }

        return 2132411599;
    }

    /**
     * Paddings are captured from the inflated content before the theme attributes may override
     * them. Every attribute read uses the current field value as its default, so a theme that
     * omits an attribute keeps the earlier value.
     */
    public static void init(BubbleBuilderBase builder){
        builder.container = new PopoverContainer(builder, builder.context, null);
        LayoutInflater.from(builder.context).inflate(builder.getLayoutRes(), builder.container);
        builder.contentLayout = (PopoverLayout) builder.container.findViewById(2131299048);
        builder.topPadding = builder.contentLayout.getPaddingTop();
        builder.bottomPadding = builder.contentLayout.getPaddingBottom();
        builder.contentLayout.transitionSpring.addListener(new ContentTransitionListener(builder));
        builder.maxWidth = builder.getDefaultMaxWidth();
        if(builder.maxWidth == 0){
            builder.autoWidth = true;
        }
        else {
            builder.autoWidth = false;
        }

        // Passing a null AttributeSet means the values come only from the wrapped context's theme.
        // The array is recycled once all ten values are copied out.
        TypedArray attributes = builder.context.obtainStyledAttributes(null, ResourceIds.popoverWindowAttrs);
        builder.autoWidth = attributes.getBoolean(2, builder.autoWidth);
        builder.keepOnScreen = attributes.getBoolean(7, builder.keepOnScreen);
        builder.anchorPinned = attributes.getBoolean(1, builder.anchorPinned);
        builder.alignLeftEdge = attributes.getBoolean(0, builder.alignLeftEdge);
        builder.topPadding = attributes.getDimensionPixelSize(9, builder.topPadding);
        builder.bottomPadding = attributes.getDimensionPixelSize(8, builder.bottomPadding);
        builder.leftMargin = attributes.getDimensionPixelSize(4, builder.leftMargin);
        builder.topMargin = attributes.getDimensionPixelSize(6, builder.topMargin);
        builder.rightMargin = attributes.getDimensionPixelSize(5, builder.rightMargin);
        builder.bottomMargin = attributes.getDimensionPixelSize(3, builder.bottomMargin);
        attributes.recycle();
        return;

    }

    /**
     * Like refreshPosition, but it keeps the current anchored flag and does nothing unless showing
     * and the anchor is still reachable.
     */
    public static void updateIfShowing(BubbleBuilderBase builder){
        if(builder.showing){
            WeakReference<View> reference = builder.anchorRef;
            View anchor;
            if(reference == null){
                anchor = null;
            }
            else {
                anchor = reference.get();
            }

            if(anchor != null){
                boolean isAnchored = builder.anchored;
                if(!BubbleBuilderBase.shouldAttachToActivity()){
                    anchor.post(builder.showRunnable);
                    return;
                }

                BubbleBuilderBase.showWindow(builder, anchor, isAnchored);
            }
        }

        return;

    }

    /**
     * Builds fresh window params on every call. Not being touchModal ORs in 32, and not being
     * focusable ORs in 8. The window token comes from the anchor, so the anchor must already be
     * attached for a WindowManager add to work.
     */
    public static void showWindow(BubbleBuilderBase builder, View anchor, boolean isAnchored){
        try {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.setTitle(builder.title);
            params.type = builder.windowType;
            params.flags = 262656;
            float dim = builder.dimAmount;
            if(dim > 0f){
                params.flags = 262658;
            }

            if(!builder.touchModal){
                params.flags = params.flags | 32;
            }

            if(!builder.focusable){
                params.flags = params.flags | 8;
            }

            params.softInputMode = 16;
            params.format = -2;
            params.dimAmount = dim;
            params.x = 0;
            params.y = 0;
            params.token = anchor.getWindowToken();
            builder.measureAndPosition(anchor, isAnchored, params);
            ViewTreeObserver observer = anchor.getViewTreeObserver();
            // The pre-draw listener is added at most once until unregisterPreDraw clears the flag,
            // and the listener object is reused across registrations.
            if((observer != null) && (observer.isAlive()) && (!builder.preDrawRegistered)){
                if(builder.preDrawListener == null){
                    builder.preDrawListener = builder.createPreDrawListener();
                }

                observer.addOnPreDrawListener(builder.preDrawListener);
                builder.preDrawRegistered = true;
            }

            // On the first show the container is added once, and showing is set only after the add
            // succeeds.
            if(!builder.showing){
                if(BubbleBuilderBase.shouldAttachToActivity()){
                    ViewGroup rootView = (ViewGroup) anchor.getRootView();
                    if((rootView instanceof FrameLayout)){
                        // A FrameLayout root cannot take window params, so they are translated
                        // into gravity plus vertical and left margins.
                        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(params.width, params.height, params.gravity);
                        if((params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM){
                            frameParams.bottomMargin = params.y;
                        }
                        else {
                            frameParams.topMargin = params.y;
                        }
                        frameParams.leftMargin = params.x;
                        rootView.addView(builder.container, frameParams);
                    }
                    else {
                        rootView.addView(builder.container, params);
                    }
                }
                else {
                    // Without a window token nothing is added, the pre-draw listener is removed
                    // again, and showing stays false.
                    if(params.token == null){
                        BubbleBuilderBase.unregisterPreDraw(builder, observer);
                        return;
                    }

                    builder.windowManager.addView(builder.container, params);
                }

                builder.showing = true;
                return;
            }

            // Later calls update the window only in WindowManager mode. In activity mode only the
            // content params from measureAndPosition change. A lost token dismisses the popover
            // instead.
            if(ViewAttachCompat.isAttachedToWindow(builder.container) && !BubbleBuilderBase.shouldAttachToActivity()){
                if(params.token == null){
                    BubbleBuilderBase.unregisterPreDraw(builder, observer);
                    if(builder.showing){
                        builder.dismiss();
                        return;
                    }
                }
                else {
                    builder.windowManager.updateViewLayout(builder.container, params);
                }
            }

            return;
        }
        catch(WindowManager.BadTokenException e) {
            throw new RuntimeException("PopoverWindow failed. View: " + anchor + " [" + (anchor != null ? (Object) Integer.valueOf(anchor.getId()) : "") + "]. isAnchor: " + isAnchored, e);
        }

    }

    /**
     * No-op unless the listener was registered and the observer is still alive. Clearing the flag
     * lets the next showWindow register again.
     */
    public static void unregisterPreDraw(BubbleBuilderBase builder, ViewTreeObserver observer){
        if((observer != null) && (observer.isAlive()) && (builder.preDrawRegistered)){
            if(builder.preDrawListener == null){
                builder.preDrawListener = builder.createPreDrawListener();
            }

            observer.removeOnPreDrawListener(builder.preDrawListener);
            builder.preDrawRegistered = false;
            return;
        }

        return;

    }

    /**
     * Tooltip inflates its own layout; addView relies on this to cast its contentLayout to
     * TooltipLayout.
     */
    private final int getLayoutRes(){
        if(!(this instanceof Tooltip)){
            return 2132214513;
        }

        return 2132216113;

    }

    /**
     * Re-evaluated on every call, from the system property via Boolean.getBoolean or from
     * ProcessChecker, so show, refresh and update each decide the attach mode separately.
     */
    public static boolean shouldAttachToActivity(){
        if((!Boolean.getBoolean("popover_attach_to_activity")) && (!ProcessChecker.isAttachToActivityEnabled())){
            return false;
        }

        return true;

    }
}
