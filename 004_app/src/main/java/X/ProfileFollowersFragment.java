/*
 * Shows a profile's followers list. create packs the profile id, name, search term and list type
 * into arguments. onFragmentCreate reads them back, binds the FriendListDataController and asks a
 * ProfileListHost activity for the first page. The controller builds the view, so onFragmentCreate
 * must come before onCreateView. buildSection shows a full-screen error when the response has one,
 * and an empty column otherwise.
 */
package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.BaseFragment;
import app.livingroom.ComponentFactory4;
import app.livingroom.ErrorComponent;
import app.livingroom.FriendListDataController;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * A profile's followers list. Its host activity puts the followers query into dataController; the
 * list shows the latest response, or the error state when the fetch failed.
 */
public final class ProfileFollowersFragment extends BaseFragment implements ComponentFactory4 {
    public FriendListDataController dataController;
    public String profileId;
    public String profileName;
    /** The term the followers are searched by, or null for the whole list. */
    public String searchTerm;
    public String listType;

    /**
     * Any of the four values may be null; Bundle stores a null string, and getString later returns
     * null for it.
     */
    public static ProfileFollowersFragment create(String profileId, String profileName, String searchTerm, String listType) {
        ProfileFollowersFragment fragment = new ProfileFollowersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("profile_id", profileId);
        bundle.putString("profile_name", profileName);
        bundle.putString("search_term", searchTerm);
        bundle.putString("list_type", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // When no arguments were set, as when the fragment is made without create, all four fields
        // stay null.
        if (bundle != null) {
            this.profileId = bundle.getString("profile_id");
            this.profileName = bundle.getString("profile_name");
            this.searchTerm = bundle.getString("search_term");
            this.listType = bundle.getString("list_type");
        }
        this.dataController = FriendListDataController.getInstance(ServiceLocator.get(getContext()));
        // Binding comes before the first fetch request, so the controller is already tied to this
        // fragment when the host hands it a query.
        this.dataController.bind(this, null, LoggingConfiguration.A00("ProfileFollowersListFragment").A00());
        // The first page: the host puts the query, with no cursor, into dataController.
        if (getActivity() instanceof ProfileListHost) {
            ((ProfileListHost) getActivity()).fetchFollowers(null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if onFragmentCreate has not run, since dataController is still null then.
        return this.dataController.createView(this);
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse badgeSelectorResponse = (BadgeSelectorResponse) response;
        if (badgeSelectorResponse.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        return Column.create(c).build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // With no response yet, an empty one is passed through the same error check as a real
        // response.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
