package app.livingroom;

import android.view.View;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** A field of the page details step that takes focus is scrolled into view. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final PageCreationDetailsFragment fragment;

    public FocusListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.fragment.scrollView != null) {
            this.fragment.scrollView.smoothScrollTo(0, view.getTop());
        }
    }
}
