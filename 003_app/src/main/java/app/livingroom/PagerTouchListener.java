package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** Hands the touches on the overlay above the form pager to the pager, so swipes there page it. */
public final class PagerTouchListener implements View.OnTouchListener {
    public final InspirationFormPager owner;

    public PagerTouchListener(InspirationFormPager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.owner.pager != null && this.owner.pager.onTouchEvent(event);
    }
}
