package app.livingroom;

import android.view.View;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The picker title bar's done button: hides the keyboard, then closes the picker with the result
 * OK so that the screen that opened it sees the people added.
 */
public final class PeoplePickerSearchCallbacks extends BaseHolder {
    public final FDSPeoplePickerFragment fragment;

    public PeoplePickerSearchCallbacks(FDSPeoplePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        LithoView lithoView = this.fragment.lithoView;
        if (lithoView != null) {
            this.fragment.inputMethodManager.hideSoftInputFromWindow(lithoView.getWindowToken(), 0);
        }
        if (this.fragment.A0t() != null) {
            this.fragment.A0t().setResult(-1);
            this.fragment.A0t().onBackPressed();
        }
    }
}
