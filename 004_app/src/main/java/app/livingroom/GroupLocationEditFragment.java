package app.livingroom;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Edits a group's location: one place, or the whole world. Its arguments name the group
 * ("group_feed_id"), where the edit came from ("group_edit_loc_ref_source") and whether the place
 * is added to the group's places ("group_append_location").
 */
public class GroupLocationEditFragment extends BaseFragment {
    public ServiceLocator injector;
    public String groupId;
    public String viewerId;
    public boolean isGlobalLocation;
    public GSTModelShape1S0000000 locationModel;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        this.viewerId = ViewerContextProvider.getViewerId(this.injector);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
        }
    }
}
