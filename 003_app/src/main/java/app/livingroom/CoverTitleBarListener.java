package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** A title bar button on the cover photo step finishes the flow, as continue does. */
public final class CoverTitleBarListener extends ViewClickHandler {
    public final PageCreationCoverPhotoFragment fragment;

    public CoverTitleBarListener(PageCreationCoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        PageCreationCoverPhotoFragment.onCoverPhotoReady(this.fragment);
    }
}
