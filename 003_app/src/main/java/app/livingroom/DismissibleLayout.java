/*
 * Implements a container that lets the user drag its content off screen to dismiss a photo dialog,
 * with rubber-band damping and dimming of the background. A drag helper created in init receives
 * touch events from onInterceptTouchEvent and onTouchEvent and calls back into this class. Through
 * those callbacks, canSwipe decides whether a gesture may start and prepares the dialog fragment,
 * onSwipe turns finger movement into damped scroll offsets, and onDrag or onFling picks where the
 * content settles. Every scroll passes through onScrollTo, which moves the shared state field
 * between AT_REST, ANIMATING and DISMISSED and notifies the reset and dismiss listeners.
 * setSutroTransitionConfig must be called before any swipe or draw, because onSwipe and
 * dispatchDraw dereference that config without a null check.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import X.InsetsProvider;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

public class DismissibleLayout extends BaseScrollLayout implements SwipeCallback, TouchPredicate {
    public AnimationHost animationListener;
    /**
     * Damping factor for horizontal overshoot. canSwipe sets it when a gesture starts, and onSwipe
     * reads it.
     */
    private float horizontalResistance;
    /**
     * Screen position of this view, refreshed in onLayout. dispatchDraw uses its y value to move
     * the top clip edge.
     */
    private final int[] locationOnScreen;
    public MaskingProvider maskingProvider;
    public AnimationHost dismissListener;
    public AnimationHost draggableListener;
    /**
     * Damping factor for vertical overshoot, set by canSwipe at gesture start.
     */
    private float verticalResistance;
    /**
     * Drag helper that receives this view's touch events and calls back into this class as both
     * swipe callback and touch predicate.
     */
    public PopoverLayoutParams dragHelper;
    public Handler handler;
    public AnimationHost flingListener;
    /**
     * Current dismiss state, starting at AT_REST. onScrollTo and onCancel change it, and
     * dispatchDraw reads it to decide whether to clip.
     */
    public DismissState state;
    /**
     * Posted to the main handler by onScrollTo instead of calling updateAlpha directly.
     * onDetachedFromWindow removes any pending post.
     */
    public final Runnable settleRunnable;
    public SutroConfig sutroTransitionConfig;
    public boolean draggingEnabled;
    public AnimationHost resetListener;
    
    // Rubber-band damping for values that leave the [min, max] range.
    private static float applyResistance(final float value, final float min, final float max, final float resistance) {
        // range is the width of the allowed band. The result approaches range beyond the edge and
        // never reaches it. For example, value 100 with min -1000, max 0 and resistance 0.55 gives
        // overshoot 55 and result 55*1000/1055, about 52.1. Values inside the band come back
        // unchanged.
        float result = value;
        final float range = max - min;
        if (value > max) {
            final float overshoot = (value - max) * resistance;
            result = max + overshoot * range / (range + overshoot);
        }
        else if (value < min) {
            // This mirrors the upper case. Value -100 with min 0, max 1000 and resistance 0.55
            // gives about -52.1.
            final float overshoot = (min - value) * resistance;
            result = min - overshoot * range / (range + overshoot);
        }
        return result;
    }
    
    /**
     * Restores the dialog's chrome and source views when the content returns to rest. The
     * precondition check throws IllegalStateException if the fragment is no longer showing its
     * dialog.
     */
    private final void notifyReset() {
        final AnimationHost resetListener = this.resetListener;
        if (resetListener != null) {
            Preconditions.checkState(resetListener.fragment.isShowingDialog());
            final SutroPhotoAnimationDialogFragment fragment = resetListener.fragment;
            SutroPhotoAnimationDialogFragment.setChromeVisible(fragment, true);
            SutroPhotoAnimationDialogFragment.setSourceVisible(fragment, true);
        }
    }
    
    /**
     * Wires the drag helper back to this view and reads the optional XML attributes. When no
     * attribute set is given, the direction flags are not set here.
     */
    private void init(final Context context, final AttributeSet set, final int defStyle) {
        this.dragHelper = new PopoverLayoutParams(ContextProvider.fromInjector(ServiceLocator.get(this.getContext())));
        this.handler = MainHandlerModule.provideMainHandler();
        final PopoverLayoutParams dragHelper = this.dragHelper;
        dragHelper.swipeCallback = this;
        dragHelper.touchPredicate = this;
        if (set != null) {
            final TypedArray attributes = context.obtainStyledAttributes(set, PopoverStyleable.DISMISSIBLE_LAYOUT, defStyle, 0);
            // Attribute index 0 holds the allowed swipe directions and defaults to RIGHT's flag.
            // Index 1 selects the drag mode by position in the MediaItemType array and defaults to
            // FIRST.
            final int directionFlags = attributes.getInt(0, SwipeDirection.RIGHT.mFlag);
            this.dragHelper.dragMode = MediaItemType.valuesOf(2)[attributes.getInt(1, MediaItemType.FIRST)];
            // The TypedArray is recycled before setDirectionFlags, which only needs the int that
            // was already read.
            attributes.recycle();
            this.setDirectionFlags(directionFlags);
        }
    }
    
    /**
     * Dims the dialog background as the content moves away from its origin. It does nothing
     * without a listener, with a zero-sized view, or unless the fragment state is SWIPING.
     */
    public static void updateAlpha(final DismissibleLayout dismissibleLayout) {
        if (dismissibleLayout.animationListener == null) {
            return;
        }
        final int width = dismissibleLayout.getWidth();
        final int height = dismissibleLayout.getHeight();
        if (height == 0) {
            return;
        }
        if (width == 0) {
            return;
        }
        // Offsets are expressed as fractions of the view size, and the larger axis decides the
        // dimming.
        final float fractionX = dismissibleLayout.getScrollX() / (float)width;
        final float fractionY = dismissibleLayout.getScrollY() / (float)height;
        final AnimationHost animationListener = dismissibleLayout.animationListener;
        Preconditions.checkState(animationListener.fragment.isShowingDialog());
        final SutroPhotoAnimationDialogFragment fragment = animationListener.fragment;
        final Integer fragmentState = fragment.state;
        // Throws IllegalStateException when the fragment is in a state that should not see scroll
        // updates.
        Preconditions.checkState(DismissStates.isAnimating(fragmentState) || fragmentState == MediaItemType.SHOWN || fragmentState == MediaItemType.CLOSING, "onViewAnimating invalid state: " + ((fragmentState != null) ? DismissStates.describe(fragmentState) : "null"));
        if (fragmentState != MediaItemType.SWIPING) {
            return;
        }
        // alpha = max(0.8 - 2*fraction, 0.4). For example, scrollY 150 on a height of 1000 gives
        // 0.8 - 0.3 = 0.5. Any fraction of 0.2 or more hits the 0.4 floor.
        fragment.backgroundView.setAlpha(Math.max(0.8f - Math.abs(Math.max(Math.abs(fractionY), Math.abs(fractionX)) * 2.0f), 0.4f));
    }
    
    // Whether the view, or a child under the given point, can scroll in the given direction.
    private final boolean canScrollChild(final View view, final boolean checkSelf, final int directionX, final int directionY, final int x, final int y) {
        // Walks the children from last to first, so the topmost child under the point is checked
        // first. The point is translated into each child's own coordinates before the recursive
        // call.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final int scrolledX = x + view.getScrollX();
            final int scrolledY = y + view.getScrollY();
            for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
                final View child = viewGroup.getChildAt(i);
                if (scrolledX >= child.getLeft()) {
                    if (scrolledX < child.getRight()) {
                        if (scrolledY >= child.getTop()) {
                            // Recursion passes checkSelf as true, so any descendant under the
                            // point that can scroll in the direction returns true.
                            if (scrolledY < child.getBottom() && this.canScrollChild(child, true, directionX, directionY, scrolledX - child.getLeft(), scrolledY - child.getTop())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Only one axis is tested. When both directions are nonzero, the vertical one is ignored.
        if (checkSelf) {
            if (directionX != 0) {
                return view.canScrollHorizontally(directionX);
            }
            if (directionY != 0) {
                return view.canScrollVertically(directionY);
            }
        }
        return false;
    }
    
    @Override
    public final void onScrollTo(final int x, final int y, final boolean postUpdate) {
        // The base scroll is applied first. State is left untouched while the view has no size.
        super.onScrollTo(x, y, postUpdate);
        final int width = this.getWidth();
        final int height = this.getHeight();
        if (width <= 0) {
            return;
        }
        if (height <= 0) {
            return;
        }
        final DismissState currentState = this.getCurrentState();
        final int scrollX = this.getScrollX();
        final int scrollY = this.getScrollY();
        // While a finger is dragging or the scroll is locked, any offset counts as ANIMATING and
        // dismissal is not checked.
        if (this.dragHelper.dragState != VisibilityState2.DRAGGING) {
            if (!this.isScrollLocked()) {
                if (Math.abs(scrollX) < width) {
                    if (Math.abs(scrollY) < height) {
                        // Any nonzero offset inside the view bounds means the content is moving or
                        // settling.
                        if (scrollX != 0 || scrollY != 0) {
                            this.state = DismissState.ANIMATING;
                            if (postUpdate) {
                                this.handler.post(this.settleRunnable);
                                return;
                            }
                            updateAlpha(this);
                            return;
                        }
                        else {
                            final DismissState atRest = DismissState.AT_REST;
                            // Reset listeners fire only on the transition into AT_REST, not on
                            // every zero-offset scroll.
                            if (currentState != atRest) {
                                this.state = atRest;
                                this.notifyReset();
                            }
                            return;
                        }
                    }
                }
                // This point is reached once either offset is at least the full width or height.
                // DISMISSED is entered only once.
                final DismissState dismissed = DismissState.DISMISSED;
                if (currentState == dismissed) {
                    return;
                }
                this.state = DismissState.DISMISSED;
                final AnimationHost dismissListener = this.dismissListener;
                if (dismissListener != null) {
                    Preconditions.checkState(dismissListener.fragment.isShowingDialog());
                    final SutroPhotoAnimationDialogFragment fragment = dismissListener.fragment;
                    // If the fragment is already CLOSING, it is not dismissed again. An error is
                    // reported instead, with the last dismiss stack trace when one was recorded.
                    if (fragment.state != MediaItemType.CLOSING) {
                        SutroPhotoAnimationDialogFragment.setSourceVisible(fragment, false);
                        SutroPhotoAnimationDialogFragment.setChromeVisible(fragment, false);
                        fragment.dismissDialog();
                    }
                    else {
                        final Throwable lastDismissTrace = fragment.lastDismissTrace;
                        if (lastDismissTrace != null) {
                            ((ErrorReporter)ServiceLocator.getInstance(1, 16967, fragment.injector)).reportWithException("SutroPhotoAnimationDialogFragment", "onViewDismissed unexpected. Last call:", lastDismissTrace);
                        }
                        else {
                            ((ErrorReporter)ServiceLocator.getInstance(1, 16967, fragment.injector)).report("SutroPhotoAnimationDialogFragment", "onViewDismissed _really_ unexpected.");
                        }
                    }
                }
                else {
                    // Without a dismiss listener, the hosting Activity is finished directly.
                    final Context context = this.getContext();
                    if (context != null && context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                }
                return;
            }
        }
        // Also reached while dragging or locked, so alpha keeps updating during the drag.
        this.state = DismissState.ANIMATING;
        if (postUpdate) {
            this.handler.post(this.settleRunnable);
            return;
        }
        updateAlpha(this);
    }
    
    @Override
    public final boolean canStartSwipe(final float x, final float y) {
        // When the content is already displaced, a new swipe may start only on the part still
        // visible. For example, scrollX -200 requires x >= 200, and scrollX 200 on a width of 1000
        // requires x <= 800. Only the first nonzero offset, checked in the order X then Y, is
        // used.
        final int scrollX = this.getScrollX();
        final int scrollY = this.getScrollY();
        if (scrollX < 0) {
            return Math.abs(scrollX) <= x;
        }
        if (scrollX > 0) {
            return x <= this.getWidth() - scrollX;
        }
        if (scrollY < 0) {
            return Math.abs(scrollY) <= y;
        }
        if (scrollY > 0) {
            return y <= this.getHeight() - scrollY;
        }
        return true;
    }
    
    @Override
    public final void onCancel() {
        this.state = DismissState.AT_REST;
        this.notifyReset();
    }
    
    @Override
    public final void onDrag(final float velocityX, final float velocityY) {
        // Called when the finger lifts. Small offsets under 12% of the width and 18% of the height
        // get a settle target. Larger ones hand off to the fling listener with a zero duration.
        final int scrollX = this.getScrollX();
        final int scrollY = this.getScrollY();
        if (Math.abs(scrollX) < this.getMeasuredWidth() * 0.12f && Math.abs(scrollY) < this.getMeasuredHeight() * 0.18f) {
            // Settle back, or off screen once past half the size.
            int targetX;
            if (scrollX != 0) {
                targetX = this.getWidth();
                // A target of the full size, signed like the offset, is chosen only when the
                // offset exceeds half the size (width >> 1). Otherwise the target is 0.
                if (Math.abs(scrollX) > targetX >> 1) {
                    if (scrollX < 0) {
                        targetX = -targetX;
                    }
                }
                else {
                    targetX = 0;
                }
            }
            else {
                targetX = 0;
            }
            int targetY;
            if (scrollY != 0) {
                targetY = this.getHeight();
                if (Math.abs(scrollY) > targetY >> 1) {
                    if (scrollY < 0) {
                        targetY = -targetY;
                    }
                }
                else {
                    targetY = 0;
                }
            }
            else {
                targetY = 0;
            }
            // The targets are passed to the base class's scrollOffsetBy.
            this.scrollOffsetBy(targetX, targetY);
            return;
        }
        final AnimationHost flingListener = this.flingListener;
        if (flingListener != null) {
            flingListener.onFling(0);
        }
    }
    
    @Override
    public final void onFling(final float velocityX, final float velocityY, final SwipeDirection swipeDirection, final int duration) {
        // Flings in a direction not enabled in the helper's swipe flags go back to origin through
        // scrollOffsetBy(0, 0).
        if (swipeDirection.matchesFlags(this.dragHelper.swipeFlags)) {
            int targetX = 0;
            int targetY = 0;
            // Cases are the SwipeDirection ordinals: the first two are vertical and the last two
            // horizontal. Each targets a full height or width only if the content is already
            // displaced with the matching sign, and otherwise stays at 0.
            switch (swipeDirection.ordinal()) {
                case 0: {
                    if (this.getScrollY() > 0) {
                        targetY = this.getHeight();
                    }
                    break;
                }
                case 1: {
                    if (this.getScrollY() < 0) {
                        targetY = -this.getHeight();
                    }
                    break;
                }
                case 2: {
                    if (this.getScrollX() > 0) {
                        targetX = this.getWidth();
                    }
                    break;
                }
                case 3: {
                    if (this.getScrollX() < 0) {
                        targetX = -this.getWidth();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            this.scrollOffsetBy(targetX, targetY);
            final AnimationHost flingListener = this.flingListener;
            // The listener is told only when the content is heading off screen. Horizontal flings
            // report a duration of 0, and vertical ones pass the fling duration through.
            if (flingListener != null && (targetX != 0 || targetY != 0)) {
                if (swipeDirection == SwipeDirection.LEFT || swipeDirection == SwipeDirection.RIGHT) {
                    flingListener.onFling(0);
                }
                else {
                    flingListener.onFling(duration);
                }
            }
            return;
        }
        this.scrollOffsetBy(0, 0);
    }
    
    @Override
    public final void onSwipe(final float deltaX, final float deltaY, final SwipeDirection swipeDirection) {
        float dampedX;
        // Each delta is damped against a band one view-size wide on the side it moves toward,
        // using the resistance chosen in canSwipe. The float results are truncated to int when
        // applied.
        if (deltaX > 0.0f) {
            dampedX = applyResistance(deltaX, -this.getMeasuredWidth(), 0.0f, this.horizontalResistance);
        }
        else {
            dampedX = applyResistance(deltaX, 0.0f, this.getMeasuredWidth(), this.horizontalResistance);
        }
        float dampedY;
        if (deltaY > 0.0f) {
            dampedY = applyResistance(deltaY, -this.getMeasuredHeight(), 0.0f, this.verticalResistance);
        }
        else {
            dampedY = applyResistance(deltaY, 0.0f, this.getMeasuredHeight(), this.verticalResistance);
        }
        // When the scroll checker is absent or refuses vertical swipes, the vertical movement is
        // dropped while horizontal movement is kept. This holds for both DOWN and UP.
        if (swipeDirection == SwipeDirection.DOWN) {
            final ScrollChecker scrollChecker = this.sutroTransitionConfig.scrollChecker;
            if (scrollChecker == null || !scrollChecker.isSwipeDownEnabled()) {
                dampedY = 0.0f;
                this.onScrollTo(this.getScrollX() - (int)dampedX, this.getScrollY() - (int)dampedY, false);
                return;
            }
        }
        if (swipeDirection == SwipeDirection.UP) {
            final ScrollChecker scrollChecker = this.sutroTransitionConfig.scrollChecker;
            if (scrollChecker == null || !scrollChecker.isSwipeUpEnabled()) {
                dampedY = 0.0f;
            }
        }
        // The delta is subtracted from the scroll position, so a positive finger delta moves the
        // content in the same direction as the finger.
        this.onScrollTo(this.getScrollX() - (int)dampedX, this.getScrollY() - (int)dampedY, false);
    }
    
    @Override
    public final boolean canSwipe(final float x, final float y, final SwipeDirection swipeDirection) {
        boolean canSwipe = false;
        int directionX;
        // The swipe direction is converted into signed unit steps for the scroll test: LEFT is -1
        // and RIGHT is 1 horizontally, UP is -1 and DOWN is 1 vertically.
        if (swipeDirection.isHorizontal()) {
            directionX = 1;
            if (swipeDirection == SwipeDirection.LEFT) {
                directionX = -1;
            }
        }
        else {
            directionX = 0;
        }
        int directionY;
        if (swipeDirection.isVertical()) {
            directionY = 1;
            if (swipeDirection == SwipeDirection.UP) {
                directionY = -1;
            }
        }
        else {
            directionY = 0;
        }
        // checkSelf is false, so only scrollable descendants under the touch block the gesture.
        // This layout's own scrollability does not.
        if (!this.canScrollChild(this, false, directionX, directionY, (int)x, (int)y)) {
            final AnimationHost draggableListener = this.draggableListener;
            if (draggableListener != null) {
                // Only drag when the touch lands on the displayed image.
                boolean insideImage = true;
                final Drawable[] drawables = new Drawable[1];
                // When there is no current drawable or no transform, insideImage stays true and
                // the swipe is not blocked by this check.
                if (SutroPhotoAnimationDialogFragment.getCurrentDrawable(draggableListener.fragment, drawables, null)) {
                    final SutroPhotoAnimationDialogFragment fragment = draggableListener.fragment;
                    fragment.animatingImageView.getLocationOnScreen(fragment.imageLocation);
                    final ZoomAndPanAnimator zoomAnimator = fragment.animatingImageView.zoomAnimator;
                    ImageTransform transform;
                    // A pending zoom transform takes priority over the gallery's transform for the
                    // current drawable.
                    if (zoomAnimator.pendingTransform != null) {
                        transform = zoomAnimator.getCurrentTransform();
                    }
                    else {
                        transform = fragment.gallery.getImageTransform(drawables[0], SutroPhotoAnimationDialogFragment.getImageParams(fragment));
                    }
                    if (transform != null) {
                        final Rect bounds = transform.bounds;
                        final int[] imageLocation = fragment.imageLocation;
                        // Bounds are compared after adding the image view's screen position
                        // to them.
                        if (x >= bounds.left + imageLocation[0] && x <= bounds.right + imageLocation[0]) {
                            if (!(y >= bounds.top + imageLocation[1]) || !(y <= bounds.bottom + imageLocation[1])) {
                                insideImage = false;
                            }
                        }
                        else {
                            insideImage = false;
                        }
                    }
                }
                if (!insideImage) {
                    return canSwipe;
                }
            }
            final AnimationHost dismissListener = this.dismissListener;
            if (dismissListener != null) {
                // Starting a swipe moves the fragment into a swiping state. The checks throw
                // IllegalStateException unless the fragment is SHOWN or animating.
                Preconditions.checkState(dismissListener.fragment.isShowingDialog());
                final SutroPhotoAnimationDialogFragment fragment = dismissListener.fragment;
                final Integer fragmentState = fragment.state;
                Preconditions.checkState(fragmentState == MediaItemType.SHOWN || DismissStates.isAnimating(fragmentState), "onViewDismissStart invalid state: " + ((fragmentState != null) ? DismissStates.describe(fragmentState) : "null"));
                Preconditions.checkState(fragmentState == MediaItemType.SHOWN || DismissStates.isAnimating(fragmentState));
                final Drawable[] drawables = new Drawable[1];
                // Without a drawable, the background is moved onto the root view and the
                // background view is hidden before the state becomes SWIPING_WITHOUT_IMAGE.
                if (!SutroPhotoAnimationDialogFragment.getCurrentDrawable(fragment, drawables, null)) {
                    fragment.rootView.setBackgroundDrawable(fragment.backgroundView.getBackground());
                    fragment.backgroundView.setAlpha(0.0f);
                    fragment.state = MediaItemType.SWIPING_WITHOUT_IMAGE;
                }
                else {
                    final Drawable drawable = drawables[0];
                    final Rect rect = new Rect(0, 0, fragment.animatingImageView.getWidth(), fragment.animatingImageView.getHeight());
                    final ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    // The image is redrawn fit with CENTER_INSIDE inside the animating view's
                    // bounds before the zoom starts.
                    final ImageTransform transform = ImageTransform.forScaleType(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, scaleType);
                    fragment.animatingImageView.setDrawableAndDrawingRule(drawables[0], transform);
                    ((EventBus5)ServiceLocator.getInstance(0, 33289, fragment.injector)).logEvent("swipe");
                    // The animation listener is attached before the animating view is prepared and
                    // made visible.
                    fragment.animationTracker.listener = fragment.animationListener;
                    SutroPhotoAnimationDialogFragment.prepareAnimatingView(fragment);
                    fragment.animatingImageView.setVisibility(View.VISIBLE);
                    final ItemResolver itemResolver = fragment.itemResolver;
                    final MediaGallery gallery = fragment.gallery;
                    final ItemInfo itemInfo = itemResolver.resolveItem(gallery == null ? null : gallery.getCurrentItem());
                    final int itemHeightPx = itemInfo != null ? itemInfo.frame.rect.height() : 0;
                    final float imageScaleY = fragment.animatingImageView.getImageScaleY();
                    final float imageHeight = drawables[0].getIntrinsicHeight() * imageScaleY;
                    final float itemHeight = itemHeightPx;
                    // If the item frame is taller than the drawn image, the scale is 0.96.
                    // Otherwise it is 0.96*item/image. For example, item 500 and image 1000 give
                    // 0.48, margin 10 and overflow 500. A view 1000 high then gets an offset of
                    // 500*10/510, about 9.8. Item 1200 against image 1000 gives 0.96, margin 24,
                    // overflow 0 and an offset of half the view height.
                    final float targetScale = !(itemHeight > imageHeight) ? 0.96f * itemHeight / imageHeight : 0.96f;
                    final float margin = itemHeight * 0.04000002f / 2.0f;
                    final float overflow = itemHeight > imageHeight ? 0.0f : imageHeight - itemHeight;
                    final float targetOffset = fragment.animatingImageView.getHeight() / 2.0f * (margin / (overflow + margin));
                    fragment.animatingImageView.zoomAnimator.animateTo(targetScale, targetOffset, 0.0f, 12.0f, new DismissAnimationCallback(fragment));
                    fragment.chromeController.setShown(false);
                    final MediaGallery currentGallery = fragment.gallery;
                    // Any open overflow popup in the gallery is closed and its reference cleared
                    // so it does not outlive the swipe.
                    if ((Object)currentGallery instanceof MediaGalleryFragment) {
                        final GalleryController galleryController = ((MediaGalleryFragment)(Object)currentGallery).galleryController;
                        final PopupMenu menuPopup = galleryController.menuPopup;
                        if (menuPopup != null) {
                            menuPopup.dismiss();
                            galleryController.menuPopup = null;
                        }
                    }
                    // The UI flags are read before they are recomputed, so the gallery receives
                    // the values from before the swipe.
                    final int uiFlags = fragment.uiFlags;
                    final MediaGallery dismissingGallery = fragment.gallery;
                    if (dismissingGallery != null) {
                        dismissingGallery.onDismissStart((EventBus)fragment.eventBusProvider.get(), false, uiFlags);
                    }
                    SutroPhotoAnimationDialogFragment.setChromeVisible(fragment, true);
                    fragment.uiFlags = SutroPhotoAnimationDialogFragment.computeUiFlags(fragment);
                    fragment.state = MediaItemType.SWIPING;
                }
            }
            // The axis of the swipe gets strong response (0.55) and the cross axis weak response
            // (0.05). This keeps the drag mostly on one axis.
            if (swipeDirection != SwipeDirection.LEFT && swipeDirection != SwipeDirection.RIGHT) {
                this.horizontalResistance = 0.05f;
                this.verticalResistance = 0.55f;
            }
            else {
                this.horizontalResistance = 0.55f;
                this.verticalResistance = 0.05f;
            }
            canSwipe = true;
        }
        return canSwipe;
    }
    
    @Override
    public final boolean canContinueSwipe(final float x, final float y) {
        // A gesture continues only while the base class reports the scroll as locked. The touch
        // position is not used.
        return this.isScrollLocked();
    }
    
    @Override
    public final void dispatchDraw(final Canvas canvas) {
        // Insets fall back to SutroConfig.DEFAULT_INSETS when no provider is set.
        final InsetsProvider topInsets = this.sutroTransitionConfig.insetsProvider;
        final int topInset = (topInsets == null ? SutroConfig.DEFAULT_INSETS : topInsets).getTopInset();
        final InsetsProvider bottomInsets = this.sutroTransitionConfig.insetsProvider;
        final int bottomInset = (bottomInsets == null ? SutroConfig.DEFAULT_INSETS : bottomInsets).getBottomInset();
        final MaskingProvider maskingProvider = this.maskingProvider;
        boolean masking = false;
        if (maskingProvider != null) {
            // While the fragment is CLOSING, clipping is forced even when at rest or without
            // insets.
            if (maskingProvider.fragment.state == MediaItemType.CLOSING) {
                masking = true;
            }
        }
        // Drawing is unclipped when there are no insets or the content is at rest, unless masking
        // applies.
        if (((topInset == 0 && bottomInset == 0) || this.state == DismissState.AT_REST) && !masking) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        final Rect clipBounds = canvas.getClipBounds();
        // The top edge is shifted down by the top inset and up by this view's screen y, and the
        // bottom is raised by the bottom inset. This keeps moving content out of the inset areas.
        canvas.clipRect(clipBounds.left, topInset + clipBounds.top - this.locationOnScreen[1], clipBounds.right, clipBounds.bottom - bottomInset);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
    
    public DismissState getCurrentState() {
        return this.state;
    }
    
    @Override
    public final void onDetachedFromWindow() {
        // Drops a pending settle callback so it cannot run against a detached view.
        this.handler.removeCallbacks(this.settleRunnable);
        super.onDetachedFromWindow();
    }
    
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Interception happens only when dragging is enabled and a single pointer is down.
        // Multi-touch gestures stay with the children.
        return this.draggingEnabled && motionEvent.getPointerCount() <= 1 && this.dragHelper.shouldIntercept(motionEvent);
    }
    
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The screen position is refreshed after each layout pass for the clip in dispatchDraw.
        this.getLocationOnScreen(this.locationOnScreen);
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // This applies the same single-pointer and enabled rules as interception before the drag
        // helper handles the event.
        return this.draggingEnabled && motionEvent.getPointerCount() <= 1 && this.dragHelper.handleTouch(motionEvent);
    }
    
    public void setAnimationListener(final AnimationHost animationListener) {
        this.animationListener = animationListener;
    }
    
    public void setDirectionFlags(final int directionFlags) {
        // Overwrites the helper's flags directly. onFling checks fling directions against these
        // flags.
        this.dragHelper.swipeFlags = directionFlags;
    }
    
    public void setDirections(final SwipeDirection... directions) {
        this.dragHelper.setDirections(directions);
    }
    
    public void setDraggingEnabled(final boolean draggingEnabled) {
        this.draggingEnabled = draggingEnabled;
    }
    
    public void setFlingListener(final AnimationHost flingListener) {
        this.flingListener = flingListener;
    }
    
    public void setMaskingProvider(final MaskingProvider maskingProvider) {
        this.maskingProvider = maskingProvider;
    }
    
    public void setOnDismissListener(final AnimationHost dismissListener) {
        this.dismissListener = dismissListener;
    }
    
    public void setOnDraggableListener(final AnimationHost draggableListener) {
        this.draggableListener = draggableListener;
    }
    
    public void setOnResetListener(final AnimationHost resetListener) {
        this.resetListener = resetListener;
    }
    
    public void setSutroTransitionConfig(final SutroConfig sutroTransitionConfig) {
        this.sutroTransitionConfig = sutroTransitionConfig;
    }
    
    /**
     * All constructors set the same defaults before init, so the state starts AT_REST and dragging
     * starts enabled.
     */
    public DismissibleLayout(final Context context) {
        super(context);
        this.locationOnScreen = new int[2];
        this.settleRunnable = new SettleRunnable(this);
        this.state = DismissState.AT_REST;
        this.draggingEnabled = true;
        this.init(context, null, 0);
    }
    
    public DismissibleLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.locationOnScreen = new int[2];
        this.settleRunnable = new SettleRunnable(this);
        this.state = DismissState.AT_REST;
        this.draggingEnabled = true;
        this.init(context, set, 0);
    }
    
    public DismissibleLayout(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.locationOnScreen = new int[2];
        this.settleRunnable = new SettleRunnable(this);
        this.state = DismissState.AT_REST;
        this.draggingEnabled = true;
        this.init(context, set, defStyle);
    }
}
