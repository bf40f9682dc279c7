package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;

/**
 * The gestures on a photo attachment: a single tap goes to the photo's click handler, and to the
 * extra handler the component was given, with the view the gesture helper holds.
 */
public final class PhotoGestureListener2 extends GestureDetector.SimpleOnGestureListener {
    private final GestureHelper gestureHelper;
    private final EventHandler photoClickHandler;
    private final EventHandler extraHandler;
    private final ExperimentConfig3 gatekeepers;

    public PhotoGestureListener2(GestureHelper gestureHelper, EventHandler photoClickHandler, EventHandler extraHandler, ExperimentConfig3 gatekeepers) {
        this.gestureHelper = gestureHelper;
        this.photoClickHandler = photoClickHandler;
        this.extraHandler = extraHandler;
        this.gatekeepers = gatekeepers;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        ClickEvent click = new ClickEvent();
        click.view = this.gestureHelper == null ? null : this.gestureHelper.view;
        if (this.photoClickHandler != null) {
            this.photoClickHandler.invoke(click);
        }
        if (this.extraHandler != null) {
            this.extraHandler.invoke(click);
        }
        return true;
    }
}
