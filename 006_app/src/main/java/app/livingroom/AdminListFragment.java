/*
 * Admin and moderator list screen built on the shared member-list fragment. onCreate pulls its
 * collaborators from the service locator. onCreateView may start a separate query whose result
 * goes to AdminListLoadCallback on the executor. A search edit clears the helper's list and then
 * refetches through the inherited search session. setMembers and setOverlayVisible keep the
 * helper, the sectioned adapter, the header and footer and the progress and error views in step
 * with loading state. A16 detaches the fragment from the shared controller and event bus before
 * the superclass teardown.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShapeFactory;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class AdminListFragment extends MemberListBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupAdminListFragment";
    /**
     * Shared-preference key for onCreateView: a stored true skips the extra query, and a missing
     * key reads as false, so by default the query runs.
     */
    public static final PrefKey TOP_FAN_MODERATOR_HIDE = new PrefKey("group_top_fan_moderator_hide");

    /**
     * Read by setOverlayVisible: when it is null or its allowed flag is false, the header and
     * footer stay hidden.
     */
    public AdminPermissions adminPermissions;

    @LoggedInUser
    public Provider currentUser;

    public AdminStatusSubscriber statusSubscriber;
    public AdminRemoveSubscriber removeSubscriber;
    public GroupIntentFactory resolver;

    public SecureContextHelper secureContextHelper;

    public GatekeeperStore2 inviteHelper;

    public APAProviderShapeFactory sectionedAdapterProviderFactory;
    public APAProviderShapeFactory viewBinderProviderFactory;
    public GroupAdminActions controller;
    public MemberSessionHelper sessionHelper;
    public MemberCommandHelper commandHelper;

    public LithoView lithoView;
    public SectionProvider sectionProvider;
    public SectionedMemberListAdapter sectionedAdapter;
    public ColorableButton addAdminButton;
    public ColorableButton addMemberButton;
    public AdminFetchQuery fetchQuery;
    public AdminListHelper adapterHelper;
    public MainThreadExecutor memberListAdapter;
    public ExecutorService executor;

    public FbSharedPreferences sharedPreferences;

    public APAProviderShapeFactory fetchQueryProviderFactory;

    public ColorableButton headerView;
    public ColorableButton footerView;
    public MemberQueryProvider listProvider;
    public ErrorReporter settingsProvider;
    /**
     * Created once for each fragment instance, with this fragment passed in as its owner.
     */
    public final MemberListFragmentListener fragmentListener = new MemberListFragmentListener(this);

    @Override
    public final View onCreateView(LayoutInflater this_layout_inflater, ViewGroup container, Bundle bundle) {
        View return_view = super.onCreateView(this_layout_inflater, container, bundle);
        if (!this.sharedPreferences.getBoolean(TOP_FAN_MODERATOR_HIDE, false)) {
            MemberQueryProvider list_provider = this.listProvider;
            String groupFeedId = super.groupFeedId;
            GraphServiceClient client = list_provider.client;
            // The query id and the argument slot are fixed numbers passed as given; the group feed
            // id is read from the base fragment after its onCreateView has returned.
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(476);
            query.putStringArgument(groupFeedId, 51);
            // The result goes to an AdminListLoadCallback that holds this fragment and runs on the
            // executor set in onCreate, which Android calls before onCreateView.
            FutureCallbacks.addCallback(client.query(GraphQLRequest.createQuery(query)), new AdminListLoadCallback(this), this.executor);
        }
        return return_view;
    }

    @Override
    public final void A16() {
        // Drops the reference to the LithoView before the rest of the teardown.
        this.lithoView = null;
        MemberListController listController = super.controller;
        MemberDataSource searchController = super.dataSource;
        // The active source is cleared only while it is still this fragment's data source, so a
        // list that has since taken over keeps its own.
        if (listController.activeDataSource == searchController) {
            listController.activeDataSource = null;
        }
        ((GroupEventBus) listController.eventBus).unregister(this.statusSubscriber);
        MemberListController memberListController = super.controller;
        ((GroupEventBus) memberListController.eventBus).unregister(this.removeSubscriber);
        // The superclass teardown runs last, after this fragment has left the shared controller
        // and the event bus.
        super.A16();
    }

    @Override
    public final void A1Z(boolean isVisibleToUser) {
        // loadMore runs only while the menu is visible and the session exists, with no results and
        // more pages remaining.
        boolean z = false;
        super.A1Z(isVisibleToUser);
        if (super.menuVisible) {
            BaseFetchQuery searchSession = super.searchSession;
            if (searchSession != null && searchSession.getItems().isEmpty() && !searchSession.complete) {
                z = true;
            }
        }
        if (z) {
            super.searchSession.fetch();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each collaborator comes from the locator for the fragment's context; the numeric
        // arguments to APAProviderShapeFactory are fixed ids passed as given.
        super.onCreate(bundle);
        ServiceLocator mInjector = ServiceLocator.get(((Fragment) this).getContext());
        this.currentUser = UserIdProviderFactory.create(mInjector);
        this.secureContextHelper = SecureContextHelperProvider.get(mInjector);
        this.fetchQueryProviderFactory = new APAProviderShapeFactory(mInjector, 878);
        this.controller = new GroupAdminActions(mInjector);
        this.resolver = GroupIntentFactory.create(mInjector);
        this.viewBinderProviderFactory = new APAProviderShapeFactory(mInjector, 881);
        this.listProvider = new MemberQueryProvider(mInjector);
        this.sessionHelper = new MemberSessionHelper(mInjector);
        this.settingsProvider = LoggerProvider.get(mInjector);
        this.memberListAdapter = MainThreadExecutor.get(mInjector);
        this.inviteHelper = GatekeeperProvider.get(mInjector);
        this.sharedPreferences = PrefsProvider.get(mInjector);
        // onCreateView uses this executor for the query callback, so it has to be set here before
        // the view exists.
        this.executor = ExecutorProvider.getExecutorService(mInjector);
        this.commandHelper = new MemberCommandHelper(mInjector);
        this.sectionedAdapterProviderFactory = new APAProviderShapeFactory(mInjector, 883);
    }

    @Override
    public final void onSearchTextChanged(Editable editable) {
        AdminListHelper adapter = this.adapterHelper;
        // The helper is reset, emptied and redrawn before the superclass takes the new text, so
        // rows from the previous search are gone while the new fetch runs.
        AdminListHelper.resetAdapter(adapter);
        adapter.memberList.clear();
        ((BaseListAdapter) this.sectionedAdapter).notifyDataSetChanged();
        super.onSearchTextChanged(editable);
        // A fresh fetch starts with the session state the superclass has just updated.
        super.searchSession.fetch();
    }

    @Override
    public final void setMembers(ImmutableList immutable_management_role_list) {
        // The helper is filled first, using the session's current cursor and a false flag, then
        // the sectioned adapter is redrawn, and only then does the superclass get the same list.
        this.adapterHelper.populate(immutable_management_role_list, super.searchSession.cursor, false);
        ((BaseListAdapter) this.sectionedAdapter).notifyDataSetChanged();
        super.setMembers(immutable_management_role_list);
    }

    @Override
    public final void setOverlayVisible(boolean visible) {
        // With a non-empty group name and visible true, only the view looked up here is shown, and
        // the method returns without calling the superclass or touching the header, footer or
        // spinner.
        if ((StringUtil.isEmpty(super.groupName) ? false : true) && visible) {
            // Views are looked up only when A0q() returns non-null; otherwise that step is
            // skipped.
            if (((Fragment) this).A0q() != null) {
                View err_view = ((BaseFragment) this).findViewById(2131298363);
                err_view.setVisibility(View.VISIBLE);
            }
            return;
        }
        super.setOverlayVisible(visible);
        FbTextView header_text_view = this.headerView;
        // Both header and footer must exist; if either is null the whole visibility block is
        // skipped.
        if (header_text_view != null && this.footerView != null) {
            if (visible) {
                AdminPermissions perm = this.adminPermissions;
                // The two show only when visible is true and permissions are present and allowed;
                // for example, visible true with adminPermissions null hides both.
                if (perm == null || !perm.allowed) {
                    header_text_view.setVisibility(View.GONE);
                    this.footerView.setVisibility(View.GONE);
                } else {
                    header_text_view.setVisibility(View.VISIBLE);
                    this.footerView.setVisibility(View.VISIBLE);
                }
            } else {
                header_text_view.setVisibility(View.GONE);
                this.footerView.setVisibility(View.GONE);
            }
        }
        // visible true gives 8 (View.GONE) and hides the spinner; visible false gives 0
        // (View.VISIBLE) and shows it.
        int progress_visibility = visible ? 8 : 0;
        if (((Fragment) this).A0q() != null) {
            View spinner = ((BaseFragment) this).findViewById(2131300990);
            spinner.setVisibility(progress_visibility);
        }
        // On this path the view that the early branch shows is always hidden again.
        if (((Fragment) this).A0q() != null) {
            View err_view_2 = ((BaseFragment) this).findViewById(2131298363);
            err_view_2.setVisibility(View.GONE);
        }
    }
}
