/*
 * Shared base for the group member, admin, blocked, recently deactivated and suggest-admin list
 * fragments, choosing behaviour at run time with instanceof checks on the concrete subclass.
 * onFragmentCreate reads the arguments and provider factories. onCreateView then builds the data
 * source, an initial empty-query fetch and the controller. onViewCreated wires the views, the
 * lazily created adapter and the event subscribers, and it starts the first load. Text edits
 * replace the current fetch query through onSearchTextChanged. Adapters must not be requested
 * before onCreateView, because createAdapter writes into the controller.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment;
import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.collect.ImmutableList;

public abstract class MemberListBaseFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupMemberListBaseFragment";
    /**
     * Holds whatever createHeaderView returned. setOverlayVisible toggles it, so it must be set
     * before that method runs.
     */
    public View overlayView;
    public EditText searchEditText;
    public ImageButton clearSearchButton;
    /**
     * Parsed from the arguments with UNSET as the fallback. AdminChangeSubscriber overwrites it
     * when the signed-in user's role changes.
     */
    public GraphQLGroupAdminType adminType;
    public GraphQLGroupVisibility groupVisibility;
    public MemberDataSource dataSource;
    public MemberListController controller;
    /**
     * The active fetch query. It is reset and replaced on every search change, and it is the one
     * isLoadingOrComplete inspects.
     */
    public BaseFetchQuery searchSession;
    public APAProviderShapeFactory adapterProviderFactory;
    public APAProviderShapeFactory controllerProviderFactory;
    public ScopeSnapshot injector;
    public ListViewWithHeader listView;
    public String groupName;
    public String groupFeedId;
    public String referrer;
    /**
     * Both adapter flags are read from the arguments and passed unchanged into every view binder
     * or flat adapter that createAdapter builds.
     */
    public boolean firstAdapterFlag;
    public boolean extraFlag;
    public boolean listFlag;
    public boolean secondAdapterFlag;
    /**
     * Only used by subclasses other than GroupMemberListFragment and AdminListFragment, which keep
     * their own sectioned adapter instead.
     */
    public MemberListAdapter adapter;
    public boolean isArchived;
    /**
     * Last visibility value passed to A1Z.
     */
    public boolean menuVisible;
    /**
     * Starts as the empty list and is replaced wholesale by setMembers.
     */
    public ImmutableList members = EmptyImmutableList.EMPTY;
    /**
     * onSearchTextChanged builds its query from this field, not from the Editable it receives.
     */
    public String searchQuery = "";
    /**
     * The same listener instance is handed to every fetch query that createFetchQuery builds, so
     * results from a replaced query and its successor reach one place.
     */
    public final FetchFilter listener = new BaseQueryListener(this);

    /**
     * Does nothing for a null view; otherwise it hides the soft keyboard attached to that view's
     * window, with no extra flags.
     */
    public static void hideKeyboard(MemberListBaseFragment fragment, View view) {
        if (view != null) {
            ((InputMethodManager) ServiceLocator.getInstance(1, 25864, fragment.injector)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Builds the header view that is shown or hidden as the overlay of the list.
    private final View createHeaderView() {
        // The recently deactivated and blocked branches inflate the same button layout into one
        // container and differ only in the label string. They fall through to the shared tail,
        // which sets the text and returns the button itself.
        ColorableButton colorableButton;
        Resources resources;
        int i;
        if (this instanceof RecentlyDeactivatedListFragment) {
            RecentlyDeactivatedListFragment recentlyDeactivatedListFragment = (RecentlyDeactivatedListFragment) this;
            LayoutInflater.from(recentlyDeactivatedListFragment.getContext()).inflate(2132214715, (ViewGroup) recentlyDeactivatedListFragment.findViewById(2131300991), true);
            colorableButton = (ColorableButton) recentlyDeactivatedListFragment.findViewById(2131299565);
            resources = recentlyDeactivatedListFragment.getResources();
            i = 2131823857;
        } else if (this instanceof BlockedListFragment) {
            BlockedListFragment blockedListFragment = (BlockedListFragment) this;
            LayoutInflater.from(blockedListFragment.getContext()).inflate(2132214715, (ViewGroup) blockedListFragment.findViewById(2131300991), true);
            colorableButton = (ColorableButton) blockedListFragment.findViewById(2131299565);
            resources = blockedListFragment.getResources();
            i = 2131823850;
        } else if (this instanceof AdminListFragment) {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            LayoutInflater.from(adminListFragment.getContext()).inflate(2132213927, (ViewGroup) adminListFragment.findViewById(2131300991), true);
            ViewGroup viewGroup = (ViewGroup) adminListFragment.findViewById(2131296618);
            ViewStub viewStub = (ViewStub) adminListFragment.findViewById(2131298354);
            viewStub.setLayoutResource(2132214715);
            ((ColorableButton) viewStub.inflate()).setText(adminListFragment.getResources().getText(2131823849));
            adminListFragment.addAdminButton = (ColorableButton) adminListFragment.findViewById(2131300859);
            adminListFragment.addAdminButton.setOnClickListener(new AddAdminClickListener(adminListFragment));
            adminListFragment.addMemberButton = (ColorableButton) adminListFragment.findViewById(2131304328);
            adminListFragment.addMemberButton.setOnClickListener(new AddMemberClickListener(adminListFragment));
            return viewGroup;
        } else {
            // Any other subclass inflates nothing and reuses a view already present in the root
            // layout.
            return findViewById(2131298363);
        }
        colorableButton.setText(resources.getString(i));
        return colorableButton;
    }

    /**
     * AdminListFragment gets its own root layout and every other subclass shares one. onCreateView
     * passes false so the inflater does not attach the view, as Android requires for a fragment's
     * root.
     */
    private final View inflateRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return layoutInflater.inflate((this instanceof AdminListFragment) ? 2132279365 : 2132279819, viewGroup, z);
    }

    /**
     * Builds the list model the first time getListModel or getAdapter finds none. Every branch
     * points controller.listener at the same action listener the rows use, so controller must
     * already exist.
     */
    private final void createAdapter() {
        // The two sectioned subclasses pass one MemberSectionProvider as both section arguments.
        // Their adapters share a fresh MemberListState with the view binder.
        if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            groupMemberListFragment.sectionProvider = new MemberSectionProvider();
            MemberListState state = new MemberListState();
            APAProviderShapeFactory viewBinderFactory = groupMemberListFragment.viewBinderProviderFactory;
            MemberActionListener actionListener = new BaseMemberActionListener(groupMemberListFragment);
            this.controller.listener = actionListener;
            MemberSelectionListener selectionListener = new MemberSelectionListener(groupMemberListFragment);
            MemberListViewBinder memberListViewBinder = new MemberListViewBinder(viewBinderFactory, actionListener, state, selectionListener, groupMemberListFragment.firstAdapterFlag, groupMemberListFragment.secondAdapterFlag, getContext());
            SectionProvider sectionProvider = groupMemberListFragment.sectionProvider;
            SectionLayoutProvider layoutProvider = new SectionLayoutProvider();
            groupMemberListFragment.sectionedAdapter = new SectionedMemberListAdapter(sectionProvider, sectionProvider, memberListViewBinder, state, layoutProvider, getContext());
        } else if (this instanceof AdminListFragment) {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            MemberSectionProvider memberSections = new MemberSectionProvider();
            adminListFragment.sectionProvider = memberSections;
            adminListFragment.adapterHelper = new AdminListHelper(memberSections, adminListFragment.groupName);
            MemberListState state = new MemberListState();
            APAProviderShapeFactory viewBinderFactory = adminListFragment.viewBinderProviderFactory;
            MemberActionListener actionListener = new BaseMemberActionListener(adminListFragment);
            this.controller.listener = actionListener;
            MemberSelectionListener selectionListener = new MemberSelectionListener(adminListFragment);
            MemberListViewBinder memberListViewBinder = new MemberListViewBinder(viewBinderFactory, actionListener, state, selectionListener, adminListFragment.firstAdapterFlag, adminListFragment.secondAdapterFlag, getContext());
            SectionProvider sectionProvider = adminListFragment.sectionProvider;
            SectionLayoutProvider layoutProvider = new SectionLayoutProvider();
            adminListFragment.sectionedAdapter = new SectionedMemberListAdapter(sectionProvider, sectionProvider, memberListViewBinder, state, layoutProvider, getContext());
        } else {
            APAProviderShapeFactory providerFactory = this.adapterProviderFactory;
            BaseMemberActionListener baseMemberActionListener = new BaseMemberActionListener(this);
            this.controller.listener = baseMemberActionListener;
            MemberListState state = new MemberListState();
            this.adapter = new MemberListAdapter(providerFactory, baseMemberActionListener, state, this.firstAdapterFlag, this.secondAdapterFlag);
        }
    }

    /**
     * Must run after onFragmentCreate, because the controller is built from the groupFeedId and
     * adminType read there. The data source created here is later attached to the controller by
     * subscribeToEvents.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.dataSource = new MemberDataSource();
        // The first query always uses an empty search string; load is not called until the end of
        // onViewCreated.
        this.searchSession = createFetchQuery("");
        this.controller = this.controllerProviderFactory.createMemberListController(this.groupFeedId, this.adminType);
        return inflateRoot(layoutInflater, viewGroup, false);
    }

    @Override
    public void A16() {
        // Drops the current query's state and the list state's removed ids before handing off to
        // the superclass. getListModel will create the adapter here if none exists yet.
        this.searchSession.reset();
        getListModel().getState().removedIds.clear();
        hideKeyboard(this, this.searchEditText);
        super.A16();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Marks the list as loading before any data arrives; this call is also where the adapter
        // is first created on a normal start.
        setLoading(true);
        // The button inflated into this stub is labelled, hidden and made focusable, but it is not
        // kept in a field.
        ViewStub viewStub = (ViewStub) findViewById(2131298364);
        viewStub.setLayoutResource(2132214715);
        ColorableButton colorableButton = (ColorableButton) viewStub.inflate();
        colorableButton.setText(getResources().getText(2131823858));
        colorableButton.setVisibility(View.GONE);
        colorableButton.setFocusable(true);
        // The header is created and then hidden at once, so it starts out invisible.
        this.overlayView = createHeaderView();
        setOverlayVisible(false);
        this.listView = (ListViewWithHeader) findViewById(2131300992);
        this.listView.setAdapter(getAdapter());
        getListModel().getState();
        listsGroupMembers();
        getAdapter().notifyDataSetChanged();
        this.listView.setOnScrollListener(new MemberListScrollListener(this));
        // Runs after the adapter is attached, because the sectioned branches call setShowAdmins,
        // which notifies the adapter.
        subscribeToEvents();
        this.listView.setOnItemClickListener(new MemberListItemClickListener(this));
        this.clearSearchButton = (ImageButton) findViewById(2131299683);
        // This untinted icon is replaced a few lines below by a tinted copy of the same drawable.
        this.clearSearchButton.setImageDrawable(ColorResolver.getDrawable(((ThemeHolder) ServiceLocator.getInstance(2, 8835, this.injector)).context, 2132149128));
        this.searchEditText = (EditText) findViewById(2131299684);
        this.searchEditText.setHint(getResources().getString(2131826220));
        // Tint a fresh copy of the clear icon.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ColorResolver.getColor(getContext(), 2131100350), PorterDuff.Mode.SRC_ATOP);
        // mutate gives this drawable its own state, so the colour filter does not spread to other
        // drawables loaded from the same resource.
        Drawable mutate = ColorResolver.getDrawable(((ThemeHolder) ServiceLocator.getInstance(2, 8835, this.injector)).context, 2132149128).mutate();
        mutate.setColorFilter(porterDuffColorFilter);
        this.clearSearchButton.setImageDrawable(mutate);
        this.clearSearchButton.setOnClickListener(new MemberClearSearchClickListener(this));
        this.searchEditText.addTextChangedListener(new MemberSearchTextWatcher(this));
        // The load starts only after the listeners and subscribers are in place, so the first
        // results reach the list.
        this.searchSession.load();
    }

    @Override
    public void A1Z(boolean z) {
        // Only the hide case acts. Becoming visible records the flag but leaves the keyboard
        // alone.
        this.menuVisible = z;
        if (!z) {
            hideKeyboard(this, this.searchEditText);
        }
    }

    /**
     * Requires an arguments bundle, since each getArguments result is dereferenced directly.
     */
    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(4, serviceLocator);
        this.adapterProviderFactory = new APAProviderShapeFactory(serviceLocator, 882);
        this.controllerProviderFactory = new APAProviderShapeFactory(serviceLocator, 886);
        this.groupFeedId = getArguments().getString("group_feed_id");
        this.groupName = getArguments().getString(ConstantStrings.$const$string(206));
        this.referrer = getArguments().getString(ConstantStrings.$const$string(808));
        this.isArchived = getArguments().getBoolean("is_archived");
        // A missing or unmatched string falls back to the UNSET default passed here.
        this.adminType = (GraphQLGroupAdminType) EnumHelper.valueOfOrDefault(getArguments().getString("group_admin_type"), GraphQLGroupAdminType.UNSET);
        this.firstAdapterFlag = getArguments().getBoolean(ConstantStrings.$const$string(599));
        this.secondAdapterFlag = getArguments().getBoolean(ConstantStrings.$const$string(859));
        this.extraFlag = getArguments().getBoolean(ConstantStrings.$const$string(637));
    }

    /**
     * Returns the same object as getAdapter, viewed through the list-model interface, and creates
     * it on first use. The two sectioned subclasses get their sectioned adapter, and every other
     * subclass gets the flat adapter.
     */
    public final MemberListContract getListModel() {
        if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            if (groupMemberListFragment.sectionedAdapter == null) {
                ((MemberListBaseFragment) groupMemberListFragment).createAdapter();
            }
            return groupMemberListFragment.sectionedAdapter;
        } else if (this instanceof AdminListFragment) {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            if (adminListFragment.sectionedAdapter == null) {
                ((MemberListBaseFragment) adminListFragment).createAdapter();
            }
            return adminListFragment.sectionedAdapter;
        } else {
            if (this.adapter == null) {
                createAdapter();
            }
            return this.adapter;
        }
    }

    /**
     * Unlike getListModel, this does not create the adapter, so it must already exist. For
     * GroupMemberListFragment a row that is not a GroupMember yields null.
     */
    public final GroupMember getMember(int i) {
        if (this instanceof GroupMemberListFragment) {
            Object item = ((SectionedAdapterBase) ((GroupMemberListFragment) this).sectionedAdapter).getItem(i);
            if (item instanceof GroupMember) {
                return (GroupMember) item;
            }
            return null;
        } else if (!(this instanceof AdminListFragment)) {
            MemberListAdapter memberListAdapter = this.adapter;
            // Only the upper bound is checked: with three members, i = 3 returns null while i = 2
            // returns the last member.
            if (i < memberListAdapter.members.size()) {
                return (GroupMember) memberListAdapter.members.get(i);
            }
            return null;
        } else {
            // The admin list casts the row directly, with no null fallback for other row types.
            return (GroupMember) ((SectionedAdapterBase) ((AdminListFragment) this).sectionedAdapter).getItem(i);
        }
    }

    public final BaseAdapter2 getAdapter() {
        if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            if (groupMemberListFragment.sectionedAdapter == null) {
                ((MemberListBaseFragment) groupMemberListFragment).createAdapter();
            }
            return groupMemberListFragment.sectionedAdapter;
        } else if (!(this instanceof AdminListFragment)) {
            if (this.adapter == null) {
                createAdapter();
            }
            return this.adapter;
        } else {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            if (adminListFragment.sectionedAdapter == null) {
                ((MemberListBaseFragment) adminListFragment).createAdapter();
            }
            return adminListFragment.sectionedAdapter;
        }
    }

    /**
     * Resets the list and the old query, then builds a fresh query from the searchQuery field.
     * Empty text gives "" and anything else is trimmed, so "  ann " becomes "ann". The new query
     * is not loaded here.
     */
    public void onSearchTextChanged(Editable editable) {
        getListModel().reset();
        String str = this.searchQuery;
        this.searchSession.reset();
        this.searchSession = StringUtil.isEmpty(str) ? createFetchQuery("") : createFetchQuery(str.trim());
    }

    /**
     * Stores the reference as given; AdminChangeSubscriber passes back the same list it has just
     * mutated.
     */
    public void setMembers(ImmutableList immutableList) {
        this.members = immutableList;
    }

    /**
     * GONE, not INVISIBLE, so a hidden overlay takes no layout space.
     */
    public void setOverlayVisible(boolean z) {
        int i;
        if (z) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        this.overlayView.setVisibility(i);
    }

    /**
     * Writes the flag into the shared list state and redraws the list. subscribeToEvents passes
     * true only when the controller's role is neither ADMIN nor MODERATOR.
     */
    public final void setShowAdmins(boolean z) {
        getListModel().getState().hasAdminRights = z;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The adapter is notified even when the flag is unchanged.
     */
    public final void setLoading(boolean z) {
        MemberListState state = getListModel().getState();
        if (z != state.isLoading) {
            state.isLoading = z;
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Search is off for the two sectioned subclasses and on for every other subclass.
     */
    public final boolean isSearchEnabled() {
        if ((this instanceof GroupMemberListFragment) || (this instanceof AdminListFragment)) {
            return false;
        }
        return true;
    }

    /**
     * Reports true while the current query is still loading with no items yet. Once it has items,
     * or is not loading, the answer comes from the list model's completeness.
     */
    public final boolean isLoadingOrComplete() {
        BaseFetchQuery baseFetchQuery = this.searchSession;
        if (baseFetchQuery.getItems().isEmpty() && baseFetchQuery.loading) {
            return true;
        }
        return getListModel().isComplete();
    }

    /**
     * Each subclass gets its own query type, all built with groupFeedId, the search string, a
     * pixel size from one dimension resource and the shared listener. Any subclass not matched
     * earlier is treated as AdminListFragment, whose query is also stored in its fetchQuery field.
     */
    private final BaseFetchQuery createFetchQuery(String str) {
        if (this instanceof GroupSuggestAdminMemberListFragment) {
            GroupSuggestAdminMemberListFragment groupSuggestAdminMemberListFragment = (GroupSuggestAdminMemberListFragment) this;
            APAProviderShapeFactory providerFactory = groupSuggestAdminMemberListFragment.fetchQueryProviderFactory;
            return new SuggestFetchQuery(providerFactory, BackgroundTaskManager.get(providerFactory), ((MemberListBaseFragment) groupSuggestAdminMemberListFragment).groupFeedId, str, true, Integer.valueOf(groupSuggestAdminMemberListFragment.getResources().getDimensionPixelSize(2132082733)), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) groupSuggestAdminMemberListFragment).listener, "GroupSuggestAdminMemberListFragment");
        } else if (this instanceof RecentlyDeactivatedListFragment) {
            RecentlyDeactivatedListFragment recentlyDeactivatedListFragment = (RecentlyDeactivatedListFragment) this;
            APAProviderShapeFactory providerFactory = recentlyDeactivatedListFragment.fetchQueryProviderFactory;
            return new RecentlyDeactivatedFetchQuery(BackgroundTaskManager.get(providerFactory), ((MemberListBaseFragment) recentlyDeactivatedListFragment).groupFeedId, str, Integer.valueOf(recentlyDeactivatedListFragment.getResources().getDimensionPixelSize(2132082733)), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) recentlyDeactivatedListFragment).listener);
        } else if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            // A null or empty group name selects the suggest query with its flag set to false; the
            // suggest-admin fragment above passes true.
            if (!TextUtils.isEmpty(((MemberListBaseFragment) groupMemberListFragment).groupName)) {
                APAProviderShapeFactory providerFactory = groupMemberListFragment.memberQueryProviderFactory;
                return new MemberFetchQuery(providerFactory, BackgroundTaskManager.get(providerFactory), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) groupMemberListFragment).groupFeedId, ((MemberListBaseFragment) groupMemberListFragment).groupName, str, groupMemberListFragment.getResources().getDimensionPixelSize(2132082733), ((MemberListBaseFragment) groupMemberListFragment).listener, "GroupMemberListFragment");
            }
            APAProviderShapeFactory providerFactory = groupMemberListFragment.suggestQueryProviderFactory;
            return new SuggestFetchQuery(providerFactory, BackgroundTaskManager.get(providerFactory), ((MemberListBaseFragment) groupMemberListFragment).groupFeedId, str, false, Integer.valueOf(groupMemberListFragment.getResources().getDimensionPixelSize(2132082733)), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) groupMemberListFragment).listener, "GroupMemberListFragment");
        } else if (this instanceof BlockedListFragment) {
            BlockedListFragment blockedListFragment = (BlockedListFragment) this;
            APAProviderShapeFactory providerFactory = blockedListFragment.fetchQueryProviderFactory;
            return new BlockedFetchQuery(providerFactory, BackgroundTaskManager.get(providerFactory), ((MemberListBaseFragment) blockedListFragment).groupFeedId, str, Integer.valueOf(blockedListFragment.getResources().getDimensionPixelSize(2132082733)), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) blockedListFragment).listener, "GroupBlockedListFragment");
        } else {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            APAProviderShapeFactory providerFactory = adminListFragment.fetchQueryProviderFactory;
            AdminFetchQuery adminFetchQuery = new AdminFetchQuery(providerFactory, BackgroundTaskManager.get(providerFactory), ((MemberListBaseFragment) adminListFragment).groupFeedId, str, Integer.valueOf(adminListFragment.getResources().getDimensionPixelSize(2132082733)), GraphServiceClient.get(providerFactory), ((MemberListBaseFragment) adminListFragment).listener, "GroupAdminListFragment");
            adminListFragment.fetchQuery = adminFetchQuery;
            return adminFetchQuery;
        }
    }

    // Hooks the controller up to the data source and registers each subclass's event subscribers.
    private final void subscribeToEvents() {
        // The suggest-admin list registers nothing and leaves the controller without a data
        // source.
        if (this instanceof GroupSuggestAdminMemberListFragment) {
            return;
        } else if (this instanceof RecentlyDeactivatedListFragment) {
            MemberListBaseFragment fragment = (RecentlyDeactivatedListFragment) this;
            fragment.controller.dataSource = fragment.dataSource;
        } else if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            // Example: a controller role of MODERATOR gives isAdminOrModerator true, so
            // setShowAdmins receives false.
            GraphQLGroupAdminType currentType = ((MemberListBaseFragment) groupMemberListFragment).controller.adminType;
            boolean isAdminOrModerator = GraphQLGroupAdminType.ADMIN == currentType || GraphQLGroupAdminType.MODERATOR == currentType;
            groupMemberListFragment.setShowAdmins(!isAdminOrModerator);
            MembersChangeSubscriber membersChangeSubscriber = new MembersChangeSubscriber(groupMemberListFragment);
            groupMemberListFragment.membersChangeSubscriber = membersChangeSubscriber;
            groupMemberListFragment.adminChangeSubscriber = new AdminChangeSubscriber(groupMemberListFragment);
            groupMemberListFragment.memberRemovedHandler = new MemberRemovedHandler(groupMemberListFragment);
            groupMemberListFragment.inviteChangeSubscriber = new InviteChangeSubscriber(groupMemberListFragment);
            MemberListController memberListController = ((MemberListBaseFragment) groupMemberListFragment).controller;
            // The data source is attached before any subscriber is registered. Each subscriber is
            // also kept on a fragment field.
            memberListController.dataSource = ((MemberListBaseFragment) groupMemberListFragment).dataSource;
            ((GroupEventBus) memberListController.eventBus).subscribe(membersChangeSubscriber);
            ((GroupEventBus) ((MemberListBaseFragment) groupMemberListFragment).controller.eventBus).subscribe(groupMemberListFragment.adminChangeSubscriber);
            ((GroupEventBus) ((MemberListBaseFragment) groupMemberListFragment).controller.eventBus).subscribe(groupMemberListFragment.memberRemovedHandler);
            ((GroupEventBus) ((MemberListBaseFragment) groupMemberListFragment).controller.eventBus).subscribe(groupMemberListFragment.inviteChangeSubscriber);
        } else if (this instanceof BlockedListFragment) {
            BlockedListFragment blockedListFragment = (BlockedListFragment) this;
            BlockedChangeSubscriber blockedChangeSubscriber = new BlockedChangeSubscriber(blockedListFragment);
            blockedListFragment.blockedChangeSubscriber = blockedChangeSubscriber;
            blockedListFragment.blockedUnblockSubscriber = new BlockedUnblockSubscriber(blockedListFragment);
            MemberListController memberListController = ((MemberListBaseFragment) blockedListFragment).controller;
            memberListController.dataSource = ((MemberListBaseFragment) blockedListFragment).dataSource;
            ((GroupEventBus) memberListController.eventBus).subscribe(blockedChangeSubscriber);
            ((GroupEventBus) ((MemberListBaseFragment) blockedListFragment).controller.eventBus).subscribe(blockedListFragment.blockedUnblockSubscriber);
        } else {
            AdminListFragment adminListFragment = (AdminListFragment) this;
            GraphQLGroupAdminType currentType = ((MemberListBaseFragment) adminListFragment).controller.adminType;
            boolean isAdminOrModerator = GraphQLGroupAdminType.ADMIN == currentType || GraphQLGroupAdminType.MODERATOR == currentType;
            adminListFragment.setShowAdmins(!isAdminOrModerator);
            AdminStatusSubscriber adminStatusSubscriber = new AdminStatusSubscriber(adminListFragment);
            adminListFragment.statusSubscriber = adminStatusSubscriber;
            adminListFragment.removeSubscriber = new AdminRemoveSubscriber(adminListFragment);
            MemberListController memberListController = ((MemberListBaseFragment) adminListFragment).controller;
            memberListController.dataSource = ((MemberListBaseFragment) adminListFragment).dataSource;
            ((GroupEventBus) memberListController.eventBus).subscribe(adminStatusSubscriber);
            ((GroupEventBus) ((MemberListBaseFragment) adminListFragment).controller.eventBus).subscribe(adminListFragment.removeSubscriber);
        }
    }

    /**
     * True for the suggest-admin and group member lists, false for every other subclass.
     */
    private final boolean listsGroupMembers() {
        if (this instanceof GroupSuggestAdminMemberListFragment) {
            return true;
        }
        if (this instanceof RecentlyDeactivatedListFragment) {
            return false;
        }
        return this instanceof GroupMemberListFragment;
    }
}
