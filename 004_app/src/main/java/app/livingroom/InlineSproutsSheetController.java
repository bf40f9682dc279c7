/*
 * Drives a bottom sheet of sprouts that rests at one of three snap positions, TOP, MID or BOTTOM,
 * by moving the sheet's translationY. computeSnapOffsets and measureBottomOffset turn the laid-out
 * list items and the view height into per-position offsets in stateOffsets. dragBy,
 * snapToNearestState, show and hide then move the sheet between those offsets through setState,
 * either by a spring or directly via setTranslation, which also fades the backdrop and chevron. A
 * setState with logging reports the position to composerHost, and logSproutsShown sends an
 * initial-state impression only while lastTopIndex is still Integer.MIN_VALUE. Reveal work waits
 * until the sheet is VISIBLE, through pendingVisibilityChange and hasPostedReveal.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import android.view.ViewGroup;
import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.ComponentHost;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class InlineSproutsSheetController {
    public MotionEvent lastTouchEvent;
    public Runnable pendingRunnable;
    public RecyclerScrollController adapter;
    public ScopeSnapshot contextHolder;
    private Spring springAnimation;
    public Runnable hideRunnable;
    public ViewStubHolder composerViewHolder;
    public SproutDelegate composerHost;
    public final ViewStubHolder viewHolder;
    public ImmutableList sprouts = ImmutableList.of();
    /**
     * Sheet translationY in pixels for each position, indexed by SproutsPosition.ordinal(); the
     * snap and drag logic treats a smaller value as nearer TOP. Entries stay zero until
     * computeSnapOffsets or measureBottomOffset fills them.
     */
    public final int[] stateOffsets = new int[SproutsPosition.values().length];
    public SproutsPosition currentState = SproutsPosition.UNSET;
    /**
     * Integer.MIN_VALUE means not yet known. logSproutsShown logs only while lastTopIndex still
     * holds it and ignores positions equal to it, so a TOP or MID setState before
     * computeSnapOffsets logs nothing.
     */
    public int lastTopIndex = Integer.MIN_VALUE;
    public int bottomIndex = Integer.MIN_VALUE;
    public int midIndex = Integer.MIN_VALUE;
    public boolean hasLoggedImpression = false;
    /**
     * While this is zero, setState records the new position but moves neither the spring nor the
     * sheet.
     */
    public int animationMode;
    public float dragOffset;
    /**
     * computeSnapOffsets sets this to 1 when the second-to-last item fits inside the sheet, and to
     * 0 otherwise.
     */
    public int hasTopSnap;
    /**
     * Pixel dimension read from resources by updateTopPadding. It is also the height of the touch
     * handle strip and is subtracted from each computed offset.
     */
    public int gapHeight;
    public int topPadding;
    public SproutClickListener clickListener;
    public final SproutsScrollListener listener = new SproutsScrollListener(this);
    public boolean canScroll;
    public boolean pendingVisibilityChange;
    public boolean hasPostedReveal = false;
    /**
     * One-shot flag that show reads to restore a TOP or BOTTOM position instead of opening at MID.
     */
    public boolean wasTopOrBottom = false;
    public boolean isDragging;
    public boolean isAtTop;
    public boolean keepFocus = false;
    public boolean isPinned;
    public int bottomOffset;
    public int measuredBottomOffset;
    public boolean isExpanded;

    public InlineSproutsSheetController(InjectorContext injector, ViewStubHolder viewHolder) {
        this.contextHolder = new ScopeSnapshot(3, injector);
        this.viewHolder = viewHolder;
        // gapHeight starts at 0, so any non-zero dimension counts as a change here; the resulting
        // onVisibilityChanged does nothing until the stub is inflated.
        updateTopPadding(this);
    }

    /**
     * Listeners are attached only before the stub inflates, so repeated calls never stack them.
     */
    public static void setupView(InlineSproutsSheetController controller) {
        if (!controller.viewHolder.isInflated()) {
            SproutsView view = (SproutsView) controller.viewHolder.getView();
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.addOnLayoutChangeListener(new SproutsLayoutChangeListener(controller, view));
            view.touchHandler = new SproutsTouchHandler(controller, view);
            view.getViewTreeObserver().addOnPreDrawListener(new SproutsPreDrawListener(view));
            // Runs after the listeners are attached, so the reveal is posted, or deferred until
            // the sheet is VISIBLE, with the view fully wired.
            onVisibilityChanged(controller);
        }
    }

    public static void collapseComposer(InlineSproutsSheetController controller) {
        // Acts only while the composer stub exists and is still uninflated: getView is called for
        // its effect and its result dropped, then the composer controller is told the view is
        // attached.
        if (controller.composerViewHolder != null && !controller.composerViewHolder.isInflated()) {
            controller.composerViewHolder.getView();
            controller.composerHost.controller.onViewAttached();
        }
    }

    /**
     * While the sheet is not VISIBLE, the work is deferred through pendingVisibilityChange and
     * showView replays it. Nothing shown here clears hasPostedReveal, so the reveal is posted at
     * most once.
     */
    public static void onVisibilityChanged(InlineSproutsSheetController controller) {
        if (controller.viewHolder.isInflated()) {
            if (((SproutsView) controller.viewHolder.getView()).sheet.getVisibility() != View.VISIBLE) {
                controller.pendingVisibilityChange = true;
                return;
            }
            if (!controller.hasPostedReveal) {
                controller.hasPostedReveal = true;
                ((SproutsView) controller.viewHolder.getView()).revealRunnable = new SproutsRevealRunnable(controller);
                ((SproutsView) controller.viewHolder.getView()).post(((SproutsView) controller.viewHolder.getView()).revealRunnable);
            }
        }
    }

    /**
     * Picks the target from which side of the MID offset the sheet is on and from isAtTop. With
     * MID at 400, a translation of 300 gives TOP when isAtTop and MID otherwise, while 500 gives
     * MID when isAtTop and BOTTOM otherwise. The result is always animated and logged, and
     * dragOffset is cleared.
     */
    public static void snapToNearestState(InlineSproutsSheetController controller) {
        float translationY = ((SproutsView) controller.viewHolder.getView()).sheet.getTranslationY();
        int[] iArr = controller.stateOffsets;
        float f = iArr[SproutsPosition.MID.ordinal()];
        SproutsPosition position;
        if (translationY < f) {
            if (controller.isAtTop) {
                position = SproutsPosition.TOP;
            } else {
                position = SproutsPosition.MID;
            }
        } else if (!controller.isAtTop) {
            position = SproutsPosition.BOTTOM;
        } else {
            position = SproutsPosition.MID;
        }
        // A GONE sheet is made visible first so the spring moves something that can be seen.
        if (controller.isAtTop && ((SproutsView) controller.viewHolder.getView()).sheet.getVisibility() == View.GONE) {
            showView(controller);
        }
        setState(controller, position, true, true);
        controller.dragOffset = 0.0f;
    }

    public static void showView(InlineSproutsSheetController controller) {
        ((ComponentHost) ((SproutsView) controller.viewHolder.getView()).sheet).setVisibility(View.VISIBLE);
        ((SproutsView) controller.viewHolder.getView()).setVisibility(View.VISIBLE);
        // Replays the reveal that onVisibilityChanged deferred while the sheet was hidden.
        if (controller.pendingVisibilityChange) {
            controller.pendingVisibilityChange = false;
            onVisibilityChanged(controller);
        }
    }

    public static void measureBottomOffset(InlineSproutsSheetController controller) {
        if (controller.viewHolder.isInflated()) {
            SproutsPosition position = SproutsPosition.BOTTOM;
            int h = ((SproutsView) controller.viewHolder.getView()).getMeasuredHeight();
            // BOTTOM sits gapHeight plus topPadding above the view's bottom edge: a 1200 px view
            // with gap 48 and padding 0 gives 1152. Before inflation nothing is written and the
            // previous value stays.
            int measuredOffset = h - controller.topPadding - controller.gapHeight;
            controller.stateOffsets[position.ordinal()] = measuredOffset;
        }
    }

    public static void updateTopPadding(InlineSproutsSheetController controller) {
        // The dimension is re-read on each call, and visibility is refreshed only when it differs
        // from the stored gapHeight.
        int padding = ((Resources) ServiceLocator.get(2, 25855, controller.contextHolder)).getDimensionPixelSize(2132082967);
        if (padding != controller.gapHeight) {
            controller.gapHeight = padding;
            onVisibilityChanged(controller);
        }
    }

    public static void setTranslation(InlineSproutsSheetController controller, float d) {
        SproutsView view = (SproutsView) controller.viewHolder.getView();
        // Rounding to whole pixels together with the equality check makes repeated calls with
        // nearly the same value do nothing.
        float roundedY = Math.round(d);
        if (roundedY != view.sheet.getTranslationY()) {
            view.sheet.setTranslationY(roundedY);
            int midThreshold = controller.stateOffsets[SproutsPosition.MID.ordinal()];
            // Between MID and BOTTOM, or whenever the sheet is not VISIBLE, the chevron fades as
            // the sheet drops and the tint is reset to 0. With MID 400 and BOTTOM 1000, y 700
            // gives fraction 0.5 and chevron alpha 127.
            if (roundedY >= midThreshold || view.sheet.getVisibility() != View.VISIBLE) {
                SproutsPosition bottom = SproutsPosition.BOTTOM;
                float fraction = MathUtil.clamp((roundedY - midThreshold) / (controller.stateOffsets[bottom.ordinal()] - midThreshold), 0.0f, 1.0f);
                view.setUpChevronAlpha((int) ((1.0f - fraction) * 255.0f));
                ViewTintHelper.setTint(view, 0);
            } else {
                SproutsPosition top = SproutsPosition.TOP;
                int topOffset = controller.stateOffsets[top.ordinal()];
                // Above MID the backdrop darkens toward TOP. With TOP 100 and MID 400, y 250 gives
                // progress 0.5, a backdrop alpha of 51 in the top byte over 0x0d0d0d, and chevron
                // alpha 127; at TOP the alpha reaches 102.
                float progress = MathUtil.clamp((roundedY - topOffset) / (midThreshold - topOffset), 0.0f, 1.0f);
                int alphaVal = Math.round((1.0f - progress) * 102.0f) << 24;
                int bgColor = 0x0d0d0d;
                view.setBackgroundColor(alphaVal | bgColor);
                view.setUpChevronAlpha((int) (progress * 255.0f));
            }
            int midX = view.getMeasuredWidth() >> 1;
            int halfChevronWidth = view.chevron.getIntrinsicWidth() >> 1;
            // The chevron is centred horizontally, and its bottom edge is placed handleOffset
            // above the sheet's translation plus bottomInset, so it follows the sheet as it moves.
            int top_y = ((int) view.sheet.getTranslationY()) + view.bottomInset - SproutsView.handleOffset - view.chevron.getIntrinsicHeight();
            Drawable drawable = view.chevron;
            drawable.setBounds(midX - halfChevronWidth, top_y, midX + halfChevronWidth, top_y + drawable.getIntrinsicHeight());
            if (ThreadPriorityUtil.isOnMainThread()) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
            view.postInvalidate();
            // collapseComposer runs once the sheet passes below the MID offset.
            if (roundedY > midThreshold) {
                collapseComposer(controller);
            }
        }
    }

    public static void logSproutsShown(InlineSproutsSheetController controller, int position) {
        // Logs only the first time a real position arrives; afterwards lastTopIndex holds that
        // position, so later calls just overwrite it. Passing Integer.MIN_VALUE logs nothing and
        // leaves the gate open, while BOTTOM's -1 counts as real.
        if (controller.lastTopIndex == Integer.MIN_VALUE && position != Integer.MIN_VALUE) {
            InlineSproutsController ctrl = controller.composerHost.controller;
            // Visibilities cover items 0 through position. At BOTTOM they become an empty map and
            // the ordered list becomes empty too, so only the count tells how many sprouts exist.
            ImmutableMap<String, Boolean> visibilities = InlineSproutsController.computeImpressions(ctrl, 0, position);
            InlineSproutsState sproutsState = ((ComposerModelImpl) (ComposerModel) ctrl.composerHost.getComposerModel()).getInlineSproutsState();
            Integer state;
            if (sproutsState.isExpandedToTop) {
                state = VisibilityState2.TOP;
            } else if (sproutsState.isExpandedToMid) {
                state = VisibilityState2.MID;
            } else {
                visibilities = ImmutableMap.of();
                state = VisibilityState2.BOTTOM;
            }
            // With a badge config, the event also carries the promotion id, the placement and
            // whether the badge is showing; otherwise both branches build the same initial-state
            // event.
            if (ctrl.currentUpsellInfo != null && ctrl.currentUpsellInfo.badgeConfig != null) {
                InlineSproutBadgeConfig badge = ctrl.currentUpsellInfo.badgeConfig;
                int promoId = badge.promotionId;
                String promoPlacement = badge.promotionPlacement;
                InlineSproutsLogger logger = (InlineSproutsLogger) ServiceLocator.get(2, 9098, ctrl.serviceLocator);
                String sessionId = ((SessionIdProvider2) (ComposerModel) ctrl.composerHost.getComposerModel()).getSessionId();
                String state_str = SproutsStateFormatter.formatState(state);
                int sproutCount = ctrl.displayedSproutNames.size();
                ImmutableList sproutNames = state == VisibilityState2.BOTTOM ? ImmutableList.of() : ctrl.displayedSproutNames;
                String requestId = ctrl.rankerRequestId;
                ComposerModelHolder host = ctrl.composerHost;
                boolean isReshare;
                if (((ComposerModelImpl) (ComposerModel) host.getComposerModel()).shareParams != null) {
                    isReshare = ((ComposerModelImpl) (ComposerModel) host.getComposerModel()).shareParams.isReshare;
                } else {
                    isReshare = false;
                }
                boolean hasBadge;
                if (ctrl.currentUpsellInfo != null) {
                    hasBadge = !ctrl.currentUpsellInfo.isBadgeHidden;
                } else {
                    hasBadge = false;
                }
                AnalyticsEvent event = InlineSproutsLogger.createInitialStateRequest(sessionId, state_str, sproutCount, visibilities, sproutNames, requestId, isReshare);
                event.addInt("promotion_id", promoId);
                event.addString(ConstantStrings.getString(300), promoPlacement);
                event.addBoolean("with_badge", hasBadge);
                event.addBoolean("dot_nux", false);
                logger.analyticsLogger.log(event);
            } else {
                InlineSproutsLogger logger = (InlineSproutsLogger) ServiceLocator.get(2, 9098, ctrl.serviceLocator);
                String sessionId = ((SessionIdProvider2) (ComposerModel) ctrl.composerHost.getComposerModel()).getSessionId();
                String state_str = SproutsStateFormatter.formatState(state);
                int sproutCount = ctrl.displayedSproutNames.size();
                ImmutableList sproutNames = state == VisibilityState2.BOTTOM ? ImmutableList.of() : ctrl.displayedSproutNames;
                String requestId = ctrl.rankerRequestId;
                ComposerModelHolder host = ctrl.composerHost;
                boolean isReshare;
                if (((ComposerModelImpl) (ComposerModel) host.getComposerModel()).shareParams != null) {
                    isReshare = ((ComposerModelImpl) (ComposerModel) host.getComposerModel()).shareParams.isReshare;
                } else {
                    isReshare = false;
                }
                AnalyticsEvent event = InlineSproutsLogger.createInitialStateRequest(sessionId, state_str, sproutCount, visibilities, sproutNames, requestId, isReshare);
                logger.analyticsLogger.log(event);
            }
            // Set after either branch has logged its impression.
            ctrl.isFrozen = true;
        }
        controller.lastTopIndex = position;
    }

    /**
     * count is the number of list positions to inspect. Items without a laid-out view holder are
     * skipped, and so is every item when the adapter's A05() returns null.
     */
    public static void computeSnapOffsets(InlineSproutsSheetController controller, int count) {
        SproutsView view = (SproutsView) controller.viewHolder.getView();
        controller.canScroll = false;
        int count_u = count;

        // Walks back from the second-to-last position to the first laid-out item, which becomes
        // bottomIndex. If that item is exactly the second-to-last and ends above the sheet's
        // measured height, bottomIndex becomes the last sprout, TOP is set so that item's bottom
        // sits gapHeight above the view bottom, and hasTopSnap becomes 1. Otherwise TOP stays 0
        // and hasTopSnap 0.
        int i = count - 2;
        int topOffset = 0;
        int adjustedOffset = 0;
        while (true) {
            if (i < 0) {
                break;
            }
            BaseViewHolder holder = controller.adapter.A05() == null ? null : (BaseViewHolder) controller.adapter.A05().findViewHolderForAdapterPosition(i);
            if (holder != null) {
                if (count_u - 2 == i) {
                    int bottom = holder.itemView.getBottom();
                    int sheetHeight = view.sheet.getMeasuredHeight();
                    if (bottom < sheetHeight) {
                        controller.bottomIndex = controller.sprouts.size() - 1;
                        adjustedOffset = 1;
                        topOffset = view.getMeasuredHeight() - holder.itemView.getBottom() - controller.gapHeight;
                        break;
                    }
                }
                controller.bottomIndex = i;
                break;
            }
            i--;
        }
        if (adjustedOffset == 0) {
            adjustedOffset = topOffset;
        }
        controller.stateOffsets[SproutsPosition.TOP.ordinal()] = topOffset;
        if (adjustedOffset != controller.hasTopSnap) {
            controller.hasTopSnap = adjustedOffset;
            onVisibilityChanged(controller);
        }

        // MID is placed where an item crosses 55% of the view height. With height 1000 and gap 40
        // the threshold is 510; items 0 and 1 (tops 0 and 200, height 200) have midpoints 110 and
        // 310 and set MID to 850, then 650. Item 2's midpoint of 510 stops the loop with midIndex
        // 1, keeping 650.
        int threshold = (int)(view.getMeasuredHeight() * 0.55f - (float)controller.gapHeight);

        for (i = 0; i < count_u; i++) {
            BaseViewHolder holder = controller.adapter.A05() == null ? null : (BaseViewHolder) controller.adapter.A05().findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            int midY = holder.itemView.getTop() + (int)(holder.itemView.getMeasuredHeight() * 0.55f);
            // The last position uses its top rather than its 55% point and sets midIndex to the
            // last sprout.
            if (i == count_u - 1) {
                midY = holder.itemView.getTop();
                controller.midIndex = controller.sprouts.size() - 1;
            } else if (midY >= threshold) {
                controller.midIndex = i - 1;
                break;
            }
            SproutsPosition midPos = SproutsPosition.MID;
            int newMidY = view.getMeasuredHeight() - midY - controller.gapHeight;
            controller.stateOffsets[midPos.ordinal()] = newMidY;
        }

        // Scrolling is enabled only when midIndex reaches the last sprout.
        controller.setScrollEnabled(controller.midIndex >= controller.sprouts.size() - 1);

        // pendingRunnable is posted again on every recompute for as long as it is set.
        if (controller.pendingRunnable != null) {
            view.sheet.post(controller.pendingRunnable);
        }
    }

    /**
     * UNSET is treated as BOTTOM. With doLog, the impression is logged with bottomIndex, midIndex
     * or -1 before composerHost receives the new visibility state, and any position but TOP also
     * scrolls the list back to 0.
     */
    public static void setState(InlineSproutsSheetController controller, SproutsPosition newState, boolean animate, boolean doLog) {
        SproutsPosition position = newState;
        if (position == SproutsPosition.UNSET) {
            position = SproutsPosition.BOTTOM;
        }
        if (doLog) {
            if (position == SproutsPosition.TOP) {
                logSproutsShown(controller, controller.bottomIndex);
                controller.composerHost.setVisibilityState(VisibilityState2.TOP);
            } else if (position == SproutsPosition.MID) {
                logSproutsShown(controller, controller.midIndex);
                controller.composerHost.setVisibilityState(VisibilityState2.MID);
            } else if (position == SproutsPosition.BOTTOM) {
                logSproutsShown(controller, -1);
                controller.composerHost.setVisibilityState(VisibilityState2.BOTTOM);
            }
        }
        if (position != SproutsPosition.TOP) {
            ((RecyclerEventsController) controller.adapter).scrollTo(0, animate);
        }
        // currentState and the host position hold the target as soon as this runs, even while the
        // spring is still moving.
        controller.currentState = position;
        controller.composerHost.setPosition(position);
        if (controller.animationMode != 0) {
            float targetValue = controller.stateOffsets[position.ordinal()];
            Spring anim = controller.springAnimation;
            if (animate) {
                // The spring is built on its first animated use and then kept. Overshoot clamping
                // stops it from passing the target, and each run starts from the sheet's current
                // translation, so an interrupted move continues from where the sheet is.
                if (anim == null) {
                    controller.springAnimation = ((SpringSystem) ServiceLocator.get(0, 49280, controller.contextHolder)).createSpring();
                    controller.springAnimation.setSpringConfig(SpringConfig3.fromOrigamiValues(40.0, 7.0));
                    controller.springAnimation.rememberCurrentValue();
                    Spring spring = controller.springAnimation;
                    spring.addListener(new SpringAnimationListener(controller));
                }
                anim = controller.springAnimation;
                anim.overshootClamped = true;
                anim.setCurrentValue(((SproutsView) controller.viewHolder.getView()).sheet.getTranslationY());
                anim.setEndValue(targetValue);
            } else {
                // Snapping the spring to the target keeps a later animated move from starting at a
                // stale value. Without animation, hiding at BOTTOM happens right here.
                if (anim != null) {
                    anim.setCurrentValue(targetValue);
                    controller.springAnimation.rememberCurrentValue();
                }
                setTranslation(controller, targetValue);
                if (position == SproutsPosition.BOTTOM) {
                    tryHideAtBottom(controller);
                }
            }
        }
    }

    /**
     * Hides the sheet and records BOTTOM directly, without setState, so no spring starts and the
     * list is not scrolled. Returns whether the sheet had reached the BOTTOM offset.
     */
    public static boolean tryHideAtBottom(InlineSproutsSheetController controller) {
        float translationY = ((SproutsView) controller.viewHolder.getView()).sheet.getTranslationY();
        SproutsPosition bottom = SproutsPosition.BOTTOM;
        int bottomOffset = controller.stateOffsets[bottom.ordinal()];
        if (translationY >= bottomOffset) {
            ((ComponentHost) ((SproutsView) controller.viewHolder.getView()).sheet).setVisibility(View.GONE);
            controller.dragOffset = 0.0f;
            logSproutsShown(controller, -1);
            controller.currentState = bottom;
            controller.composerHost.setPosition(bottom);
            controller.composerHost.setVisibilityState(VisibilityState2.BOTTOM);
            return true;
        }
        return false;
    }

    public static boolean dragBy(InlineSproutsSheetController controller, float dy) {
        SproutsPosition bottomState;
        SproutsPosition topState;
        SproutsView view = (SproutsView) controller.viewHolder.getView();

        bottomState = SproutsPosition.BOTTOM;
        float newY = view.sheet.getTranslationY() + dy;
        // Only downward movement is clamped, at the BOTTOM offset; movement past TOP is handled
        // below.
        float clampedY = Math.min(controller.stateOffsets[bottomState.ordinal()], newY);
        setTranslation(controller, clampedY);

        topState = SproutsPosition.TOP;
        int threshold = controller.stateOffsets[topState.ordinal()];
        float currentY = ((SproutsView) controller.viewHolder.getView()).sheet.getTranslationY();

        // Crossing above TOP ends the drag: with TOP 0, a sheet at 20 dragged by -50 lands at -30,
        // so the state is set to TOP without animation and with logging, and false is returned.
        // true means the drag may continue.
        if (currentY < threshold) {
            setState(controller, topState, false, true);
            return false;
        }
        return true;
    }

    public static boolean isTouchInHandle(InlineSproutsSheetController controller, MotionEvent ev) {
        // True when the touch is less than gapHeight below the sheet's top edge, or above that
        // edge: with the sheet at 600 and a gap of 48, a touch at 630 counts.
        float translation = ev.getY() - ((SproutsView) controller.viewHolder.getView()).sheet.getTranslationY();
        int gapHeight = controller.gapHeight;
        return translation < (float)gapHeight;
    }
    public final void hide() {
        // collapseComposer runs even when the sheet was never inflated.
        if (this.viewHolder.isInflated()) {
            ((ComponentHost) ((SproutsView) this.viewHolder.getView()).sheet).setVisibility(View.GONE);
            this.dragOffset = 0.0f;
            setState(this, SproutsPosition.BOTTOM, false, true);
        }
        collapseComposer(this);
    }

    public final void show(Integer visibilityArg, boolean keepFocus) {
        // setupView must run first so the listeners are attached before the view is fetched and
        // shown below.
        setupView(this);

        ((ComponentHost) ((SproutsView) this.viewHolder.getView()).sheet).setVisibility(View.VISIBLE);
        ((SproutsView) this.viewHolder.getView()).setVisibility(View.VISIBLE);
        ((SproutsView) this.viewHolder.getView()).bringToFront();
        ((RecyclerEventsController) this.adapter).scrollToTop(false);
        onVisibilityChanged(this);

        // Animation is skipped only when visibilityArg is the VisibilityState2.MID object,
        // compared by reference.
        boolean shouldAnimate = visibilityArg != VisibilityState2.MID;

        // A pending TOP or BOTTOM restore takes priority: it reapplies that position without
        // logging, posts the matching snap runnable, and returns before keepFocus or the hide
        // timer are touched. Any other currentState falls through to open at MID.
        if (this.wasTopOrBottom) {
            this.wasTopOrBottom = false;

            if (this.currentState == SproutsPosition.TOP) {
                setState(this, SproutsPosition.TOP, shouldAnimate, false);
                ((SproutsView) this.viewHolder.getView()).sheet.post(new TopSnapRunnable(this));
                return;
            } else if (this.currentState == SproutsPosition.BOTTOM) {
                setState(this, SproutsPosition.BOTTOM, shouldAnimate, false);
                ((SproutsView) this.viewHolder.getView()).sheet.post(new BottomSnapRunnable(this));
                return;
            }
        }

        this.keepFocus = keepFocus;

        // The hide runnable is created once and reused, and it is posted 500 ms after every show
        // that reaches MID.
        if (this.hideRunnable == null) {
            this.hideRunnable = new HideRunnable(this);
        }

        ((SproutsView) this.viewHolder.getView()).postDelayed(this.hideRunnable, 500L);
        setState(this, SproutsPosition.MID, shouldAnimate, false);
        ((SproutsView) this.viewHolder.getView()).sheet.post(new MidSnapRunnable(this));
    }
    public final void setScrollEnabled(boolean enabled) {
        // Before inflation the request is dropped, not stored.
        if (this.viewHolder.isInflated()) {
            ((SproutsView) this.viewHolder.getView()).scrollEnabled = enabled;
        }
    }
}
