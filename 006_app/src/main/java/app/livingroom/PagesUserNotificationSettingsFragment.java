/*
 * Shows and edits a page's notification settings for the current user. onCreate reads the profile
 * id and starting status from the arguments and gets the fetcher and task manager. onViewCreated
 * wires the list inside a flipper, leaves the first child showing and starts the fetch, whose
 * callback fills the list and flips to it. Option and radio taps send mutations through the same
 * task manager, and their callbacks call populateSettings to rebuild the rows. A back press
 * returns the latest notification status to the calling activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class PagesUserNotificationSettingsFragment extends BaseFragment implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.followpage.PagesUserNotificationSettingsFragment";
    public SettingsAdapter adapter;
    private FaqLayoutManager layoutManager;
    private BaseRecyclerView recyclerView;
    public long profileId;
    private boolean initialNotificationStatus;
    public SettingsFetcher settingsFetcher;
    public ViewFlipper flipper;
    public APAProviderShape0S0000000 providerFactory;
    public BackgroundTaskManager graphQlExecutor;
    public SettingsController settingsController;
    public ScopeSnapshot injector;

    /**
     * Rebuilds the adapter's rows from a settings model. Each setting adds a setting row, then an
     * options row if it has any options, then a nested-options row if its nested model exists and
     * has entries. A setting with two options and no nested model gives two rows; one with both
     * gives three. Every row holds the whole setting model, so only the view type tells them
     * apart. A null settingsData throws.
     */
    public static void populateSettings(final PagesUserNotificationSettingsFragment fragment, final GSTModelShape1S0000000 settingsData) {
        final SettingsAdapter settingsAdapter = fragment.adapter;
        settingsAdapter.mSettingsRows.clear();
        settingsAdapter.model = settingsData;
        final Iterator iterator = settingsData.getModelList(504).iterator();
        while (iterator.hasNext()) {
            final GSTModelShape1S0000000 settingsItem = (GSTModelShape1S0000000) iterator.next();
            settingsAdapter.mSettingsRows.add(new SettingsRow(VisibilityState2.SETTING_ROW, settingsItem));
            if (settingsItem.getModelList(376).size() > 0) {
                settingsAdapter.mSettingsRows.add(new SettingsRow(VisibilityState2.OPTIONS_ROW, settingsItem));
            }
            final GSTModelShape1S0000000 nestedItem = settingsItem.getModel(1324);
            if (nestedItem != null && nestedItem.getModelList(377).size() > 0) {
                settingsAdapter.mSettingsRows.add(new SettingsRow(VisibilityState2.NESTED_OPTIONS_ROW, settingsItem));
            }
        }
        settingsAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132215435, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels every task in the manager, which covers the settings fetch and any mutation
        // still pending.
        this.graphQlExecutor.cancelAll();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.flipper = (ViewFlipper) findViewById(2131301329);
        this.layoutManager = new FaqLayoutManager(1, false);
        // Child 1 of the flipper is the list; child 0 stays showing until SettingsLoadCallback
        // succeeds and switches to 1.
        this.recyclerView = (BaseRecyclerView) this.flipper.getChildAt(1);
        // The adapter has to exist before the fetch callback runs or back is pressed, since both
        // read it.
        this.adapter = new SettingsAdapter(this.providerFactory, this.getContext(), this.settingsController);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.flipper.setDisplayedChild(0);
        this.graphQlExecutor.submitTask("fetch_pages_notification_settings_request", this.settingsFetcher.fetchSettings(this.profileId), new SettingsLoadCallback(this));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.getContext();
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
        this.providerFactory = new APAProviderShape0S0000000(serviceLocator, 1797);
        this.settingsFetcher = SettingsFetcher.getInstance(serviceLocator);
        this.graphQlExecutor = BackgroundTaskManager.getInstance(serviceLocator);
        final Bundle arguments = this.getArguments();
        // A missing key reads as 0, which fails the positive check below with
        // IllegalArgumentException.
        final long profileId = arguments.getLong("com.facebook.katana.profile.id");
        this.profileId = profileId;
        this.initialNotificationStatus = arguments.getBoolean("notification_status");
        Preconditions.checkArgument(profileId > 0L);
        // Created only once per fragment instance; a later onCreate keeps the existing controller.
        if (this.settingsController == null) {
            this.settingsController = new SettingsController(this);
        }
    }

    @Override
    public final boolean onBackPressed() {
        final Activity activity = this.A0t();
        final Intent intent = new Intent();
        final GSTModelShape1S0000000 model = this.adapter.model;
        // Until the settings have loaded the adapter has no model, so the status passed in the
        // arguments goes back unchanged.
        intent.putExtra("notification_status", (model != null) ? model.getBoolean(250) : initialNotificationStatus);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final TitleBarController titleBarController = (TitleBarController) this.findInterface(TitleBarController.class);
        // With no title bar host, search and title are left as they are.
        if (titleBarController != null) {
            titleBarController.setSearchEnabled(true);
            titleBarController.setTitle(2131828753);
        }
    }
}
