package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The admin's queue of requests to join the group from "group_feed_id": it fetches the group's
 * member requests and member-request tools and shows them, a spinner while they load, or the error state.
 */
public class MemberRequestsFragment extends ComponentFragment implements ComponentFactory4 {
    public FriendListDataController dataController;
    public ServiceLocator injector;
    public String groupId;
    // The group as the tools query last answered it; null until it has.
    public GSTModelShape1S0000000 groupSettings;

    // The tools sheet lists the tools the group's settings name; until they are loaded the plain menu is shown.
    public static boolean shouldShowToolsSheet(MemberRequestsFragment fragment) {
        return fragment.groupSettings != null;
    }

    @Override
    public String getAnalyticsName() {
        return "member_requests";
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        this.dataController = FriendListDataController.create(this.injector);
        this.groupId = A0H.getString("group_feed_id");
        MemberRequestParams params = new MemberRequestParams();
        params.groupId = this.groupId;
        params.isShowingNoTab = A0H.getBoolean("show_no_tab_member_request_list");
        this.dataController.bind(this, params, LoggingConfiguration.A00(getClass().getSimpleName()).A00());
        GQSQStringShape query = new GQSQStringShape(511);
        query.putStringArgument(this.groupId, 51);
        this.dataController.putQuery("member_requests_tools_key", FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(0L));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.dataController.buildView(this);
    }

    @Override
    public void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(R.string.member_requests_title);
        }
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        if (result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        this.groupSettings = result.result instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) result.result : null;
        return Column.create(c).build();
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
