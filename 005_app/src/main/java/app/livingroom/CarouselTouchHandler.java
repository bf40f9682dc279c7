package app.livingroom;

import android.view.MotionEvent;

/**
 * A carousel page that claims the touches landing on its own carousel, so the pager around it
 * does not turn the page for them.
 */
public interface CarouselTouchHandler {
    boolean isTouchInCarousel(MotionEvent motionEvent);
}
