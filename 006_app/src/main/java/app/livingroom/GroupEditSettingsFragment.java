/*
 * onFragmentCreate binds the data controller to this fragment and its A0H bundle, then registers
 * the settings query under "group_settings_key" with a TTL of 0. onCreateView asks the controller
 * for the view, and responses come back through buildSection. That method checks the error first,
 * then a missing result, and otherwise renders the settings.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The settings of the group from "group_feed_id" as its admin edits them: it fetches the group's
 * settings and shows them, a spinner while they load, or the error state.
 */
public final class GroupEditSettingsFragment extends ComponentFragment implements ComponentFactory4 {
    public FriendListDataController dataController;
    public String groupId;

    @Override
    public final String getAnalyticsName() {
        return "group_edit_settings";
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.dataController = FriendListDataController.create(locator);
        // The group id must be read before the query below is built, since the query takes it as
        // an argument.
        this.groupId = A0H.getString("group_feed_id");
        this.dataController.bind(this, A0H, LoggingConfiguration.A00("GroupEditSettingsFragment").A00());
        GQSQStringShape query = new GQSQStringShape(464);
        query.putStringArgument(this.groupId, 51);
        this.dataController.putQuery("group_settings_key", FetchPolicyBuilder.forQuery(query).withTtl(0L));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.dataController.buildView(this);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        // The host may offer no title bar, in which case the back button and title are simply not
        // set.
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(R.string.group_settings_title);
        }
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        // The error is checked first, so a response that has an error shows the full-screen error
        // even if it also carries a result.
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        // A response with no error and no result is still loading, so it shows the spinner.
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        // Loaded settings currently render as an empty column.
        return Column.create(c).build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Runs BadgeSelectorResponse.empty() through the same checks that real responses take.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
