package app.livingroom;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

/**
 * Sets the locations a group is about. Its arguments name the group ("group_feed_id") and carry
 * the ids of the locations picked ("group_location_ids").
 */
public class LocationSettingsFragment extends BaseFragment {
    public GroupLocationService locationService;
    public String groupId;
    public ImmutableList locationIds;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.locationService = new GroupLocationService(getContext(), injector, ViewerContextProvider.getViewerId(injector));
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
            if (arguments.getStringArrayList("group_location_ids") != null) {
                this.locationIds = ImmutableList.copyOf(arguments.getStringArrayList("group_location_ids"));
            }
        }
    }
}
