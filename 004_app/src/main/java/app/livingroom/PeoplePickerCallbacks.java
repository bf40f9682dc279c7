package app.livingroom;

import android.view.View;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;

/** The picker title bar's navigation button: closes the picker as the back key does. */
public final class PeoplePickerCallbacks implements View.OnClickListener {
    public final FDSPeoplePickerFragment fragment;

    public PeoplePickerCallbacks(FDSPeoplePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.A0t() != null) {
            this.fragment.A0t().onBackPressed();
        }
    }
}
