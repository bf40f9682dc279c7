/*
 * Routes touches on a view to the tagging controller's gesture detector, but only while the
 * overlay view exists and the composer is in XY tagging mode. In that case it consumes the event
 * by returning true; otherwise it returns false so the view's other handling goes on.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class TaggingTouchListener implements View.OnTouchListener {
    public final TaggingController helper;

    public TaggingTouchListener(TaggingController taggingController) {
        this.helper = taggingController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.helper.overlayView == null) {
            return false;
        }
        ComposerModelHolder holder = (ComposerModelHolder) this.helper.composerRef.get();
        Preconditions.checkNotNull(holder);
        if (((ComposerModelImpl) holder.getComposerModel()).getInspirationState().getMode() != ComposerMode.XY_TAGGING_MODE) {
            return false;
        }
        this.helper.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
