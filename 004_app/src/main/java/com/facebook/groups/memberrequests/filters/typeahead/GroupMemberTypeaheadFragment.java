package com.facebook.groups.memberrequests.filters.typeahead;

import android.os.Bundle;

import app.livingroom.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the locations member requests are filtered by. The ids and names picked come back to the
 * member requests screen in "member_request_multiple_locations_ids" and "_names".
 */
public class GroupMemberTypeaheadFragment extends BaseFragment {
    public final List<String> selectedLocationIds = new ArrayList<>();
    public final List<String> selectedLocationNames = new ArrayList<>();

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getStringArrayList("member_request_multiple_locations_ids") != null) {
                this.selectedLocationIds.addAll(arguments.getStringArrayList("member_request_multiple_locations_ids"));
            }
            if (arguments.getStringArrayList("member_request_multiple_locations_names") != null) {
                this.selectedLocationNames.addAll(arguments.getStringArrayList("member_request_multiple_locations_names"));
            }
        }
    }
}
