package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The redesigned location setting: the same search over the same extras, but the places suggested
 * for the group are fetched as soon as the screen opens, before anything is typed.
 */
public final class GroupEditLocationNewDesignFragment extends GroupEditLocationFragment {
    @Override
    public final String getAnalyticsName() {
        return "group_edit_location_new_design";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        search("");
        return view;
    }
}
