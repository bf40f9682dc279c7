package app.livingroom;

import android.view.MotionEvent;
import android.view.View;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** A touch on a field of the page details step is logged as a click of the creation flow. */
public final class PageDetailsTouchLogger implements View.OnTouchListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsTouchLogger(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PageCreationDetailsFragment.logPagesCreationClick(this.fragment);
        }
        return false;
    }
}
