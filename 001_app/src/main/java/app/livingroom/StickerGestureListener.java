/*
 * Turns gestures on a MovableOverlayView into sticker actions. Taps go to the owner's dispatchTap,
 * and onScroll builds a new sticker rectangle from the scroll deltas. A scroll runs in stages that
 * share the owner's fields: trash-target feedback driven by the finger position, then clamping to
 * the ScreenMetrics size, then horizontal and vertical contour snapping, each snapping pass behind
 * an ExperimentConfig gate. The horizontal result is written to owner.stickerBounds before the
 * vertical pass reads it back, and the contour view and the owner are both invalidated at the end.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;

/**
 * Forwards taps to the owning MovableOverlayView. A scroll moves its sticker, keeps the sticker's
 * centre inside the display, lets it rest over the trash target and snaps it to contour guides.
 * Each handler returns false, leaving the event unconsumed, while the owner has no geometry.
 */
public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Read on every event; all gesture state lives on this view and its controllers, not in the
     * listener.
     */
    public final MovableOverlayView owner;

    public StickerGestureListener(MovableOverlayView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent ev) {
        if (this.owner.overlayGeometry == null) {
            return false;
        }
        // Single and double taps take the same path, so through this listener the owner cannot
        // tell them apart.
        MovableOverlayView.dispatchTap(this.owner, ev);
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent ev) {
        if (this.owner.overlayGeometry == null) {
            return false;
        }
        MovableOverlayView.dispatchTap(this.owner, ev);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // True means the trash checks below are skipped and the sticker always moves.
        boolean shouldContinue;
        OverlayGeometry model = this.owner.overlayGeometry;
        if (model == null) {
            return false;
        }
        // Dragging applies only while the geometry is editable or movable. Otherwise the event is
        // left unconsumed.
        if (!model.isEditable() && !model.canMove()) {
            return false;
        }
        // Runs on every scroll event that passes the checks above, not only the first one of a
        // drag.
        MovableOverlayView.beginScroll(this.owner);
        this.owner.scrolling = true;
        // When the scroll state is pinned or the drag settings enable trash, the trash handling is
        // bypassed.
        if (this.owner.scrollState.pinned || this.owner.dragSettings.trashEnabled) {
            shouldContinue = true;
        } else {
            shouldContinue = false;
        }
        if (!shouldContinue) {
            float x = e2.getX();
            float y = e2.getY();
            // While the finger is over the trash target the sticker is not moved.
            boolean hovering = false;
            InspirationTrashController tc = this.owner.trashController;
            // Trash image visibility follows the finger only while the trash view's geometry is
            // movable. Leaving expandedBounds after a launch clears iconLaunched, hides the image
            // and restores full alpha on the icon and label.
            if (tc.trashImage != null) {
                boolean overlayMuted;
                OverlayGeometry lock = tc.trashView.overlayGeometry;
                // With no geometry on the trash view, the trash image visibility is left
                // unchanged.
                if (lock == null) {
                    overlayMuted = false;
                } else {
                    overlayMuted = lock.canMove();
                }
                if (overlayMuted) {
                    // The finger position is cast to int, so the containment test truncates toward
                    // zero; for example, 99.7 is tested as 99.
                    if (tc.expandedBounds.contains((int) x, (int) y)) {
                        if (!tc.iconLaunched) {
                            tc.trashImage.setVisibility(View.VISIBLE);
                        }
                    } else if (tc.iconLaunched) {
                        tc.iconLaunched = false;
                        tc.trashImage.setVisibility(View.INVISIBLE);
                        ImageView trashIcon = tc.trashIcon;
                        if (trashIcon != null) {
                            trashIcon.setAlpha(1.0f);
                        }
                        TextView trashLabel = tc.trashLabel;
                        if (trashLabel != null) {
                            trashLabel.setAlpha(1.0f);
                        }
                    }
                }
            }
            InspirationTrashController tc2 = this.owner.trashController;
            // On entering the hit area, the touch point snaps to the icon centre and trash is
            // activated once. isHiddenFlag records this, so later events inside the area do not
            // repeat the call.
            if (tc2.hitTest(x, y)) {
                if (!tc2.isHiddenFlag) {
                    this.owner.touchX = tc2.iconBounds.centerX();
                    this.owner.touchY = this.owner.trashController.iconBounds.centerY();
                    MovableOverlayView.setTrashActive(this.owner, true);
                    this.owner.trashController.isHiddenFlag = true;
                }
                hovering = true;
            } else {
                // Outside the area the touch point follows the finger, and trash is deactivated
                // only on the first event after leaving.
                this.owner.touchX = (int) x;
                this.owner.touchY = (int) y;
                if (this.owner.trashController.isHiddenFlag) {
                    MovableOverlayView.setTrashActive(this.owner, false);
                    this.owner.trashController.isHiddenFlag = false;
                }
            }
            if (hovering) {
                // The rectangle stays unchanged, but the trash state updates made above still
                // apply even though the event is reported unconsumed.
                return false;
            }
        }
        Rect holder = this.owner.stickerBounds;
        // The deltas are the distance from the previous event to this one and are positive when
        // the finger moves left or up, hence the subtraction.
        float newLeft = holder.left - dx;
        float newTop = holder.top - dy;
        float halfWidth = holder.width() / 2.0f;
        float halfHeight = holder.height() / 2.0f;
        StickerBounds sb = this.owner.boundsHolder;
        // A null boundsHolder throws NullPointerException here, after the trash state may already
        // have changed.
        Preconditions.checkNotNull(sb);
        float width = ((ScreenMetrics) ServiceLocator.getInstance(8, 18066, sb.overlay.injector)).getWidth();
        // Clamping keeps the centre on screen. For example, with a width of 1080 and a sticker 200
        // wide, halfWidth is 100 and newLeft is held in [-100, 980], so the centre x stays in [0,
        // 1080].
        float adjustedLeft = Math.max(-halfWidth, Math.min(newLeft, width - halfWidth));
        StickerBounds sb2 = this.owner.boundsHolder;
        Preconditions.checkNotNull(sb2);
        float height = ((ScreenMetrics) ServiceLocator.getInstance(8, 18066, sb2.overlay.injector)).getHeight();
        float adjustedTop = Math.max(-halfHeight, Math.min(newTop, height - halfHeight));
        // Keeps the pre-scroll rectangle for its top and width, because stickerBounds is replaced
        // before the vertical pass.
        Rect boundsToUse = this.owner.stickerBounds;
        MovableOverlayView stickerOverlayView = this.owner;
        // May be null; the filters below then consider only the SKIP alignment types.
        Rect contourAlignedBounds = MovableOverlayView.getAdjustedContourOnScroll(stickerOverlayView);
        MovableOverlayView stickerOverlayView2 = this.owner;
        // Snap the horizontal position to the contour guides.
        if (((ExperimentConfig) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(7, 18120, stickerOverlayView2.injector)).injector)).getBoolean(2306127812790391256L)) {
            ContourController controller = stickerOverlayView2.contourController;
            Rect alignedBounds = contourAlignedBounds != null ? contourAlignedBounds : this.owner.stickerBounds;
            boolean snapToCenterX;
            // Centre-x restriction needs a second gate and a selected sticker, and applies only to
            // the listed type ordinals.
            if (((ExperimentConfig) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(7, 18120, stickerOverlayView2.injector)).injector)).getBoolean(286100656494424L)
                    && stickerOverlayView2.getSelectedStickerParams() != null) {
                switch (stickerOverlayView2.getSelectedStickerParams().getType().ordinal()) {
                    case 7:
                    case 9:
                    case 10:
                    case 13:
                    case 15:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 29:
                        snapToCenterX = true;
                        break;
                    default:
                        snapToCenterX = false;
                        break;
                }
            } else {
                snapToCenterX = false;
            }
            // Snapping runs only when the controller's state mode is 1; otherwise adjustedLeft
            // keeps its clamped value.
            if (controller.state.mode == 1) {
                for (ContourItem item : controller.horizontalItems) {
                    boolean alignmentEnabled;
                    if (item.type == AlignmentType.SKIP_PRIMARY || item.type == AlignmentType.SKIP_SECONDARY) {
                        alignmentEnabled = true;
                    } else {
                        alignmentEnabled = false;
                    }
                    boolean skipAlignmentDisabled = !alignmentEnabled && contourAlignedBounds == null;
                    boolean snapAlignmentDisabled = snapToCenterX && !(item.type == AlignmentType.SNAP_PRIMARY || item.type == AlignmentType.SNAP_SECONDARY) && !(item.type == AlignmentType.SKIP_PRIMARY || item.type == AlignmentType.SKIP_SECONDARY);
                    // An item passes if it is a SKIP type or aligned bounds exist. When
                    // snapToCenterX is set, it must also be a SNAP or SKIP type.
                    if (!skipAlignmentDisabled && !snapAlignmentDisabled) {
                        int left = controller.state.bounds.left;
                        // The drag is measured from controller.state.bounds.left, not from the
                        // sticker's current rectangle.
                        float dragDelta = adjustedLeft - left;
                        // Unpinned guides farther than SNAP_DISTANCE from the candidate are
                        // ignored; pinned guides are always processed.
                        if (Math.abs(dragDelta) > ContourController.SNAP_DISTANCE && !item.pinned) {
                            continue;
                        }
                        float offsetWithinSticker = alignedBounds.left - left;
                        // Signed gap between the guide anchor and the sticker edge that the item
                        // measures, for the candidate position and the current one. A sign change
                        // means the edge crossed the guide.
                        float potentialDisplacement = item.anchor - adjustedLeft - item.getSize(alignedBounds) - offsetWithinSticker;
                        float currentDisplacement = item.anchor - controller.state.bounds.left - item.getSize(alignedBounds) - offsetWithinSticker;
                        boolean wasPinned = item.pinned;
                        // Example: with anchor 500, size 0 and offset 0, current left 490 gives 10
                        // and candidate 505 gives -5. The signs differ, so adjustedLeft becomes
                        // exactly 500. A candidate landing on 500 gives signum 0 and also snaps.
                        if (!wasPinned && Math.signum(currentDisplacement) != Math.signum(potentialDisplacement)) {
                            adjustedLeft = item.anchor - item.getSize(alignedBounds) - offsetWithinSticker;
                            ContourController.detachItem(controller, item);
                            continue;
                        }
                        if (wasPinned) {
                            // A pinned guide absorbs the drag: the delta is added to item.offset
                            // until its magnitude passes MAX_OFFSET.
                            float accumulatedOffset = Math.abs(item.offset += dragDelta);
                            float maxOffset = ContourController.MAX_OFFSET;
                            if (accumulatedOffset > maxOffset) {
                                View guideView = item.guideView;
                                if (guideView != null && wasPinned) {
                                    item.pinned = false;
                                    ContourController.hideGuide(guideView);
                                }
                                item.pinned = false;
                                float exhaustedDelta = item.offset;
                                // Once past the limit, the guide is unpinned and only the excess
                                // beyond MAX_OFFSET, in the offset's direction, is added to the
                                // candidate left.
                                adjustedLeft += Math.signum(exhaustedDelta) * (Math.abs(exhaustedDelta) - maxOffset);
                                continue;
                            }
                            // Within the limit, subtracting dragDelta sets adjustedLeft back to
                            // controller.state.bounds.left, holding the sticker on the guide.
                            adjustedLeft -= dragDelta;
                        }
                    }
                }
            }
        }
        // Commits the horizontal result first. The vertical commit below reads left and right from
        // this rectangle, so swapping the order would drop the horizontal move.
        this.owner.stickerBounds = new Rect(Math.round(adjustedLeft), boundsToUse.top, Math.round(adjustedLeft) + boundsToUse.width(), boundsToUse.bottom);
        MovableOverlayView stickerOverlayView4 = this.owner;
        // Snap the vertical position to the contour guides.
        if (((ExperimentConfig) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(7, 18120, stickerOverlayView4.injector)).injector)).getBoolean(2306127812790391256L)) {
            ContourController controller2 = stickerOverlayView4.contourController;
            Rect rect = contourAlignedBounds != null ? contourAlignedBounds : boundsToUse;
            if (controller2.state.mode == 1) {
                for (ContourItem item2 : controller2.verticalItems) {
                    // Unlike the horizontal pass, this pass has no centre-type restriction; SKIP
                    // types pass, and so does any item when aligned bounds exist.
                    if ((item2.type == AlignmentType.SKIP_PRIMARY || item2.type == AlignmentType.SKIP_SECONDARY) || contourAlignedBounds != null) {
                        int top = controller2.state.bounds.top;
                        float dragDelta2 = adjustedTop - top;
                        if (Math.abs(dragDelta2) > ContourController.SNAP_DISTANCE && !item2.pinned) {
                            continue;
                        }
                        float offsetWithinSticker2 = rect.top - top;
                        float potentialDisplacement2 = item2.anchor - adjustedTop - item2.getSize(rect) - offsetWithinSticker2;
                        float currentDisplacement2 = item2.anchor - controller2.state.bounds.top - item2.getSize(rect) - offsetWithinSticker2;
                        boolean wasPinned2 = item2.pinned;
                        if (!wasPinned2 && Math.signum(currentDisplacement2) != Math.signum(potentialDisplacement2)) {
                            // Same crossing rule as horizontally: the top is placed so the gap to
                            // the anchor becomes zero.
                            adjustedTop = item2.anchor - item2.getSize(rect) - offsetWithinSticker2;
                            ContourController.detachItem(controller2, item2);
                            continue;
                        }
                        if (wasPinned2) {
                            float accumulatedOffset2 = Math.abs(item2.offset += dragDelta2);
                            float maxOffset2 = ContourController.MAX_OFFSET;
                            if (accumulatedOffset2 > maxOffset2) {
                                View guideView2 = item2.guideView;
                                if (guideView2 != null && wasPinned2) {
                                    item2.pinned = false;
                                    ContourController.hideGuide(guideView2);
                                }
                                item2.pinned = false;
                                float exhaustedDelta2 = item2.offset;
                                adjustedTop += Math.signum(exhaustedDelta2) * (Math.abs(exhaustedDelta2) - maxOffset2);
                                continue;
                            }
                            // Cancels the vertical drag while the pinned guide still holds,
                            // returning to controller.state.bounds.top.
                            adjustedTop -= dragDelta2;
                        }
                    }
                }
            }
        }
        // Bottom is computed from the current height, so the vertical move keeps the sticker's
        // size.
        this.owner.stickerBounds = new Rect(this.owner.stickerBounds.left, Math.round(adjustedTop), this.owner.stickerBounds.right, this.owner.stickerBounds.height() + Math.round(adjustedTop));
        // The contour view is redrawn so its guides reflect any pin or unpin done above.
        View view = this.owner.contourController.view;
        if (view != null) {
            view.invalidate();
        }
        this.owner.invalidate();
        return true;
    }
}
