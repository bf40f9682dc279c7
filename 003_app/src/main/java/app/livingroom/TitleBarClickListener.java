package app.livingroom;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar button on the page details step goes on to the profile picture step. */
public final class TitleBarClickListener extends ViewClickHandler {
    public final PageCreationDetailsFragment fragment;

    public TitleBarClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.fragment.openNextStep();
    }
}
