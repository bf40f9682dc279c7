/*
 * Watches touches for a finished tap that should start tagging on the image. onTouchEvent always
 * returns false and shouldInterceptTouch is false, so touches keep reaching other handlers.
 * onScreenTap starts XY tagging through the event dispatcher, and a screen-tap tagging session,
 * only when all of these hold: a face box controller exists, the mode is NO_FORMAT_IN_PROCESS, the
 * tap is inside the preview and the layout bounds' vertical range, tagging is eligible, the
 * composer is neither busy nor locked, and the point misses every face box.
 */
package app.livingroom;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;

public final class TagTapListener implements TouchHandler {
    public final TaggingModeController helper;

    public TagTapListener(TaggingModeController imageTaggingController) {
        this.helper = imageTaggingController;
    }

    /** A finished tap on the screen is handled as onScreenTap; other touches pass on. */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            onScreenTap(motionEvent);
        }
        return false;
    }

    /**
     * No parent gesture handler is stored.
     */
    @Override
    public final void setParentGestureHandler(GestureCallback gestureCallback) {
    }

    @Override
    public final boolean shouldInterceptTouch() {
        return false;
    }

    public final void onScreenTap(MotionEvent e) {
        // Without a face box controller taps are ignored, since its hit tester is needed below.
        if (this.helper.mFaceBoxController != null) {
            ComposerModelHolder holder = (ComposerModelHolder) this.helper.mComposerHostRef.get();
            Preconditions.checkNotNull(holder);
            ComposerMode mode = ((ComposerModelImpl) holder.getComposerModel()).getInspirationState().getMode();
            // Only the top and bottom of these bounds are checked; previewBounds supplies the
            // horizontal limits.
            PersistableRect bounds = ((LayoutBoundsHolder) ServiceLocator.get(5, 49216, this.helper.mInjector)).bounds;
            // A tap inside the preview, within the layout bounds, on an eligible and idle composer starts tagging
            boolean startsTagging = mode == ComposerMode.NO_FORMAT_IN_PROCESS
                    && this.helper.previewBounds.contains(e.getRawX(), e.getRawY())
                    && e.getRawY() <= bounds.bottom && e.getRawY() >= bounds.top
                    && ComposerEventDispatcher.isTaggingEligible((ComposerModelImpl) holder.getComposerModel())
                    && !ComposerChevronHelper.isComposerBusy((ComposerModelImpl) holder.getComposerModel())
                    && !ComposerChevronHelper.isComposerLocked((ComposerModelImpl) holder.getComposerModel());
            if (startsTagging) {
                // Raw screen coordinates become preview-relative ones; e.g. a tap at (540, 900)
                // with preview left 40 and top 300 becomes (500, 600).
                PointF point = new PointF(e.getRawX() - this.helper.previewBounds.left, e.getRawY() - this.helper.previewBounds.top);
                FaceBoxHelper mFaceBoxHelper = this.helper.mFaceBoxController.faceBoxHelper;
                Preconditions.checkNotNull(point);
                // A point inside a face box does not start tagging here.
                if (!mFaceBoxHelper.hitTester.containsPoint(point)) {
                    // The holder is read again from the weak reference and checked before the
                    // dispatch.
                    ComposerModelHolder currentHolder = (ComposerModelHolder) this.helper.mComposerHostRef.get();
                    Preconditions.checkNotNull(currentHolder);
                    ComposerEventDispatcher.dispatchEditingRequested(currentHolder, ComposerMode.XY_TAGGING_MODE, TaggingModeController.TAG);
                    this.helper.mComposerSessionLogger.startTaggingSession(TapTrigger.TAP_SCREEN);
                }
            }
        }
    }
}
