package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** A title bar button of the place picker hides the keyboard and leaves the picker as back does. */
public final class PlacePickerToolbarListener extends ViewClickHandler {
    public final PlacePickerFragment fragment;

    public PlacePickerToolbarListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        if (fragment.getActivity() != null) {
            PlacePickerFragment.hideKeyboard(fragment, view);
            fragment.getActivity().onBackPressed();
        }
    }
}
