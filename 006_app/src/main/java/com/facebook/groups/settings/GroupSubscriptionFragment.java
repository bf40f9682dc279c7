/*
 * Holds a group's notification-settings screen and wires its data loading and logging through the
 * fragment lifecycle. A22 builds every service from the ServiceLocator and reads the group id
 * before handing off to the superclass. onViewCreated relies on those fields: it parses the
 * viewer's admin type, builds a GroupSettingsController around a callback that holds this
 * fragment, registers the settings-row query on the controller's fetch client, and logs a sampled
 * view event. A16 cancels that fetch client, so it relies on onViewCreated having assigned
 * settingsController. exitWithMessage reads services from the injector, so A22 must have run
 * before it.
 */
package com.facebook.groups.settings;

import app.livingroom.StringTable;
import app.livingroom.ToastMessage;

import app.livingroom.Toaster;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsNameProvider;
import app.livingroom.AnalyticsProvider;
import app.livingroom.BaseFragment;
import app.livingroom.FeedFetcher;
import app.livingroom.FetchFailureCallback;
import app.livingroom.FetchSuccessCallback;
import app.livingroom.ListViewWithHeader;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SessionHelper;
import app.livingroom.GroupSettingsCallback;
import app.livingroom.GroupSettingsController;
import app.livingroom.SettingsFetcher;
import app.livingroom.SettingsRequestFactory;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.inject.APAProviderShape0S0000000;

public final class GroupSubscriptionFragment extends BaseFragment implements AnalyticsNameProvider {
    private GraphQLGroupAdminType adminType;
    public AnalyticsProvider settingsInjectorHelper;
    public FeedFetcher feedbackLoader;
    public String groupId;
    public ScopeSnapshot injector;
    public SessionHelper sessionHelper;
    private GroupSettingsController settingsController;
    public SettingsFetcher settingsFetcher;
    public ListViewWithHeader settingsView;
    public APAProviderShape0S0000000 apaProvider;

    @Override
    public final String getAnalyticsName() {
        // The same string is also sent as a field of the view event that onViewCreated logs.
        return "group_notification_settings";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; onViewCreated later looks up the settings
        // list inside this view.
        View view = inflater.inflate(2132214711, container, false);
        return view;
    }

    @Override
    public final void A16() {
        super.A16();
        // Cancels the client that onViewCreated registered the fetch_group_settings_row query on.
        this.settingsController.fetchClient.cancel();
    }

    @Override
    public final void A22(Bundle bundle) {
        ServiceLocator locator = ServiceLocator.get(getContext());
        // Two slots, matching exitWithMessage's use of slot 0 for the Toaster and slot 1 for
        // Resources.
        this.injector = new ScopeSnapshot(2, locator);
        this.settingsFetcher = new SettingsFetcher(locator, new SettingsRequestFactory(locator));
        this.sessionHelper = SessionHelper.create(locator);
        this.apaProvider = new APAProviderShape0S0000000(locator, 899);
        this.settingsInjectorHelper = AnalyticsProvider.create(locator);
        this.feedbackLoader = new FeedFetcher(locator);
        // The group id is read under key group_feed_id and shared by the feed fetcher, the
        // settings controller and the view event.
        this.groupId = this.A0H.getString("group_feed_id");
        // Binds the feed fetcher to this fragment and to the group id read just above.
        this.feedbackLoader.forFragment(this).setGroup(this.groupId);
        super.A22(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The admin type comes from a string stored under a string-table key; values that don't
        // parse fall back to UNRECOGNIZED, so the toString call in the log event has a value to
        // work with.
        this.adminType = (GraphQLGroupAdminType) EnumHelper.parseOrDefault(this.A0H.getString(StringTable.$const$string(378)), GraphQLGroupAdminType.UNRECOGNIZED);
        this.settingsView = (ListViewWithHeader) view.findViewById(2131299665);
        APAProviderShape0S0000000 provider = this.apaProvider;
        String str = this.groupId;
        GroupSettingsController settingsController = null;
        // The callback keeps a reference to this fragment, which lets controller results reach it.
        GroupSettingsCallback settingsCallback = new GroupSettingsCallback(this);
        try {
            settingsController = new GroupSettingsController(provider, str, settingsCallback);
        } finally {}
        this.settingsController = settingsController;
        // Both the success and failure callbacks wrap the controller, so results of this named
        // query are handled by the controller, not by the fragment directly.
        this.settingsController.fetchClient.registerQuery("fetch_group_settings_row", new FetchSuccessCallback(this.settingsController), new FetchFailureCallback(this.settingsController));
        AnalyticsProvider analyticsProvider = this.settingsInjectorHelper;
        String str2 = this.groupId;
        GraphQLGroupAdminType groupAdminType = this.adminType;
        AnalyticsEvent event = analyticsProvider.logger.createEvent("admin_panel_request_notif_view");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 10);
        // Fields are only added and the event only sent when it is sampled; otherwise nothing is
        // logged.
        if (logEvent.isSampled()) {
            logEvent.withString(str2, 179);
            // Sends the parsed enum's name, for example UNRECOGNIZED when the argument was missing
            // or didn't match.
            logEvent.putString("viewer_admin_type", groupAdminType.toString());
            logEvent.withString("group_notification_settings", 276);
            logEvent.log();
        }
    }

    /**
     * Static and given the fragment explicitly: it shows a toast with a string from the Resources
     * service, then calls onBackPressed on what A0t() returns to leave the screen.
     */
    public static void exitWithMessage(GroupSubscriptionFragment groupSubscriptionFragment) {
        ((Toaster) ServiceLocator.getService(0, 17659, groupSubscriptionFragment.injector)).show(new ToastMessage(((Resources) ServiceLocator.getService(1, 25855, groupSubscriptionFragment.injector)).getString(2131826328)));
        groupSubscriptionFragment.A0t().onBackPressed();
    }
}
