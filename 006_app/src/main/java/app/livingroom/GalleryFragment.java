package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The full-screen gallery a media picker opens over its grid, under the tag "GALLERY_FRAGMENT";
 * with dismissOnSelection set, picking a photo closes it.
 */
public final class GalleryFragment extends BaseFragment {
    public boolean dismissOnSelection;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
