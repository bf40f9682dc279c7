/*
 * Runs an invite screen: a token search field above a sectioned list of users, with behaviour
 * chosen per concrete subclass through instanceof checks. onFragmentCreate pulls services from the
 * ServiceLocator, and A1I then finds the views, wires listeners and starts a background fetch
 * whose FetchCallable calls loadSections. A1I depends on onFragmentCreate having run first, since
 * it reads context, adapter, userSource and fetchController. renderSections turns a map of section
 * id to users into token sections for the adapter. Typing reaches onQueryChanged through
 * InviteTextWatcher, and clicking a row reaches onTokenRemoved through TokenClickListener, which
 * sends an invite and records the user id.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;
import com.facebook.user.model.User;
import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Map;

/**
 * Shared invite screen. Each helper branches on the concrete subclass, checking the friend variant
 * LiveVideoSingleClickInviterFragment first, then the group variant
 * LiveVideoInviteGroupMembersFragment, then falling through to the default behaviour.
 */
public abstract class BaseInviteFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.widget.singleclickinvite.SingleClickInviteFragment";
    public TitleBarHolder3 titlebarSupplier;
    public Context context;
    public LoggerProvider queryBuilderFactory;
    /**
     * Logged-in user from onFragmentCreate; searchUsers passes it as the only entry in the query
     * filters.
     */
    public User targetId;
    public View.OnClickListener tokenClickListener;
    public SearchEditText2 tokenInput;
    /**
     * Stays null until A1I finds it, and showLoading changes nothing while it is null.
     */
    private FadingView loadingView;
    public FadingView statusText;
    public InviteFilterCallbacks userSource;
    public InputMethodManager inputMethodManager;
    public UserQueryRunner searchExecutor;
    public CallbackExecutor executor;
    public View searchBar;
    public InviteRowBinder sectionSource;
    public ListViewWithHeader recyclerView;
    public InviteTokenAdapter adapter;
    public BackgroundTaskManager fetchController;
    public ScopeSnapshot componentContext;
    /**
     * Made visible when A1I runs and on each query change; TokenCountListener hides it on
     * FINISHED, and ShowKeyboardClickListener acts only once it is GONE.
     */
    public View placeholderView;

    /**
     * Only the friend variant gets an InviteScrollListener; the other subclasses leave the list's
     * scroll listener unset here.
     */
    private final void attachScrollListener(ListViewWithHeader listView) {
        if (!(this instanceof LiveVideoSingleClickInviterFragment)) {
            return;
        }
        LiveVideoSingleClickInviterFragment gv = (LiveVideoSingleClickInviterFragment) this;
        listView.setOnScrollListener(new InviteScrollListener(gv, listView));
    }

    /**
     * Only the default variant changes the title bar here. It turns on the back button when the
     * host provides a TitleBarController, makes the title bar modal with BackClickListener as its
     * back action, and sets a fixed title resource.
     */
    private final void configureTitlebar() {
        if (!(this instanceof LiveVideoSingleClickInviterFragment)) {
            if (!(this instanceof LiveVideoInviteGroupMembersFragment)) {
                TitleBarController controller = (TitleBarController) this.getHostInterface(TitleBarController.class);
                if (controller != null) {
                    controller.setHasBackButton(true);
                }
                ActionBarContainer titleBar = (ActionBarContainer) ((Supplier) this.titlebarSupplier).get();
                titleBar.setTitlebarAsModal(new BackClickListener(this));
                titleBar.setTitle(2131831071);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132280084, container, false);
    }

    @Override
    public final void A18() {
        super.A18();
        // Runs after the superclass work, so the title bar is set up again on every call to A18.
        this.configureTitlebar();
    }

    @Override
    public void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        // Every view field is assigned here, so the view-based helpers such as showLoading and
        // setEmptyState do nothing, or cannot run, before A1I.
        this.tokenInput = (SearchEditText2) this.findViewById(2131303804);
        this.statusText = (FadingView) this.findViewById(2131303815);
        this.searchBar = this.findViewById(2131303803);
        this.loadingView = (FadingView) this.findViewById(2131303805);
        this.placeholderView = this.findViewById(2131303809);
        this.recyclerView = (ListViewWithHeader) this.findViewById(2131303808);
        // Reads the context set in onFragmentCreate.
        this.inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");

        this.tokenClickListener = new TokenClickListener(this);
        // The row binder comes from the service locator only when none was assigned already. It is
        // enabled before being handed to the adapter.
        if (sectionSource == null) {
            sectionSource = (InviteRowBinder) ServiceLocator.getScopedInstance(0, 25821, componentContext);
        }
        this.sectionSource.enabled = true;
        // Gives the adapter its filter callbacks, row binder and click listener before the list is
        // attached below, so rows are built with the listener in place.
        this.adapter.setup(this.userSource, this.sectionSource, this.tokenClickListener);
        this.tokenInput.addTextChangedListener(new InviteTextWatcher(this));
        this.tokenInput.setOnFocusChangeListener(new InviteFocusListener(this));
        this.tokenInput.setClearButtonMode(ClearButtonMode.WHILE_EDITING);
        this.placeholderView.setVisibility(View.VISIBLE);
        // With an empty query the loading view replaces the input at start; any existing text
        // shows the input instead.
        BaseInviteFragment.showLoading(this,
                TextUtils.isEmpty(tokenInput.getText()));
        AccessibilityUtils.setRole(this.searchBar, VisibilityState2.BUTTON);
        this.searchBar.setOnClickListener(new ShowKeyboardClickListener(this));
        this.recyclerView.setAdapter(this.adapter);
        // The status text acts as the list's empty view and starts blank; setEmptyState later
        // fills in the message.
        this.recyclerView.setEmptyView(this.statusText);
        this.attachScrollListener(this.recyclerView);
        this.statusText.setText("");
        // Section loading runs under FETCH_INIT_ID. FetchCallable calls loadSections, and
        // SuggestedSectionsFutureCallback receives the outcome.
        this.fetchController.startTask(InviteTaskKey.FETCH_INIT_ID,
                new FetchCallable(this),
                new SuggestedSectionsFutureCallback(this));
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        componentContext = new ScopeSnapshot(1, serviceLocator);
        context = ContextProvider.getInstance(serviceLocator);
        this.fetchController = BackgroundTaskManager.getInstance(serviceLocator);
        this.userSource = InviteFilterCallbacks.getInstance(serviceLocator);
        this.titlebarSupplier = TitleBarProviderFactory.create(serviceLocator);
        this.adapter = new InviteTokenAdapter(
                ResourcesProvider.getInputMethodManager(serviceLocator),
                new AssistedProvider(serviceLocator, 2297));
        this.targetId = UserIdProviderFactory.getLoggedInUser(serviceLocator);
        this.executor = ExecutorProvider.provideCallbackExecutor(serviceLocator);
        this.searchExecutor = UserQueryRunner.getInstance(serviceLocator);
        this.queryBuilderFactory = LoggerProvider.getInstance(serviceLocator);
    }

    // true shows the loading view in place of the input, false brings the input back
    public static void showLoading(BaseInviteFragment fragment, boolean isLoading) {
        // The hide branch also re-enables the input before showing it again.
        if (fragment.loadingView != null) {
            if (isLoading) {
                fragment.loadingView.setVisibility(View.VISIBLE);
                fragment.tokenInput.setVisibility(View.GONE);
            } else {
                fragment.tokenInput.setEnabled(true);
                fragment.loadingView.setVisibility(View.GONE);
                fragment.tokenInput.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a header string resource, or 0 for no title. The friend variant maps only its two
     * known section ids. The group variant gives one title for every id. The default variant
     * titles only suggested_section.
     */
    private final int sectionTitleRes(String sectionId) {
        int result = 0;
        if (this instanceof LiveVideoSingleClickInviterFragment) {
            if ("recent_invitee_section".equals(sectionId)) {
                result = 2131827395;
            } else if ("suggested_section".equals(sectionId)) {
                result = 2131827396;
            }
            return result;
        }
        if (this instanceof LiveVideoInviteGroupMembersFragment) {
            return 2131827764;
        }
        if ("suggested_section".equals(sectionId)) {
            result = 2131831076;
        }
        return result;
    }

    /**
     * The friend variant ranks by communication; every other variant sorts by name.
     */
    private final RankingType sortMode() {
        if (this instanceof LiveVideoSingleClickInviterFragment) {
            return RankingType.COMMUNICATION_RANK;
        } else {
            return RankingType.NAME;
        }
    }

    /**
     * Runs the user query on the calling thread. The logged-in user is the filter, and
     * recent-invite mode and ranking are set per subclass. Every row is copied into an immutable
     * list. A null iterator yields an empty list; otherwise the finally block closes the iterator
     * even when reading a row throws.
     */
    public final ImmutableList searchUsers() {
        QueryParams queryParams = this.queryBuilderFactory.newQueryParams();
        queryParams.filters = ImmutableList.of(this.targetId);
        queryParams.useRecentInvites = isRecentInviteMode();
        queryParams.rankingType = sortMode();
        CloseableIterator results = this.searchExecutor.query(queryParams);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (results == null) {
            return builder.build();
        }
        try {
            while (results.hasNext()) {
                builder.add(results.next());
            }
            return builder.build();
        } finally {
            results.close();
        }
    }

    private final boolean isRecentInviteMode() {
        return this instanceof LiveVideoSingleClickInviterFragment;
    }

    /**
     * A user counts as selected when the variant's friends store already holds an invite for that
     * id. The default variant never marks anyone.
     */
    private final boolean isIdSelected(String userId) {
        if (this instanceof LiveVideoSingleClickInviterFragment) {
            LiveVideoSingleClickInviterFragment gv = (LiveVideoSingleClickInviterFragment) this;
            return gv.friendsStore.invitedUserIds.contains(userId);
        }
        if (this instanceof LiveVideoInviteGroupMembersFragment) {
            LiveVideoInviteGroupMembersFragment gw = (LiveVideoInviteGroupMembersFragment) this;
            return gw.mFriendsStore.invitedUserIds.contains(userId);
        }
        return false;
    }

    /**
     * Submits the variant's section-building callable and returns its future without waiting. Each
     * variant reads the executor field through its own type, and FetchCallable hands this future
     * back to the task manager.
     */
    public final ListenableFuture loadSections() {
        if (!(this instanceof LiveVideoSingleClickInviterFragment)) {
            if (!(this instanceof LiveVideoInviteGroupMembersFragment)) {
                return this.executor.submit(new SuggestedSectionCallable(this));
            }
            LiveVideoInviteGroupMembersFragment gw = (LiveVideoInviteGroupMembersFragment) this;
            return gw.executor.submit(new GroupMembersSectionsCallable(gw));
        }
        LiveVideoSingleClickInviterFragment gv = (LiveVideoSingleClickInviterFragment) this;
        return gv.executor.submit(new RecentInviteeSectionsCallable(gv));
    }

    /**
     * Sets which sections render and in what order; renderSections ignores map entries under any
     * other key.
     */
    private final ImmutableList sectionKeys() {
        if (this instanceof LiveVideoSingleClickInviterFragment) {
            return ImmutableList.of("recent_invitee_section", "suggested_section");
        } else if (this instanceof LiveVideoInviteGroupMembersFragment) {
            return ImmutableList.of("group_members_section");
        } else {
            return ImmutableList.of("suggested_section");
        }
    }

    // Logs the first search of a friend invite session only once
    private final void logSearch() {
        if (!(this instanceof LiveVideoSingleClickInviterFragment)) {
            return;
        }
        LiveVideoSingleClickInviterFragment gv = (LiveVideoSingleClickInviterFragment) this;
        // isInviteSent is the guard flag: once it is set, later calls return before logging.
        if (gv.isInviteSent) {
            return;
        }
        gv.inviteDataStore.logEvent("invite_friend_search", gv.searchText);
        gv.isInviteSent = true;
    }

    /**
     * Non-group variants show the placeholder, then filter the adapter by the plain text the user
     * typed, which excludes tokens. The one tokenCountListener gets the result count, and the
     * first search is logged. The group variant instead stores the full editable text, null-checks
     * its placeholder, and runs its own search update.
     */
    public final void onQueryChanged(Editable text) {
        if (!(this instanceof LiveVideoInviteGroupMembersFragment)) {
            this.placeholderView.setVisibility(View.VISIBLE);
            this.adapter.getEditorState().filter(this.tokenInput.getUserEnteredPlainText(), this.tokenCountListener);
            this.logSearch();
            return;
        }
        LiveVideoInviteGroupMembersFragment gw = (LiveVideoInviteGroupMembersFragment) this;
        gw.searchQuery = text.toString();
        if (gw.placeholderView != null) {
            gw.placeholderView.setVisibility(View.VISIBLE);
        }
        gw.updateSearchResults();
    }

    /**
     * Builds one TokenSection per key from sectionKeys whose list in the map is non-empty; a
     * missing or empty list drops that section. Each user becomes a token marked selected when
     * already invited. Example: for the friend variant, an empty recent_invitee_section and a
     * two-user suggested_section give one section of two tokens. The adapter's items are replaced
     * wholesale and it is notified, so every call redraws the whole list.
     */
    public final void renderSections(Map sections) {
        ImmutableList sectionIds = sectionKeys();
        ImmutableList.Builder eligibleSections = ImmutableList.builder();
        Iterator sectionIdIter = sectionIds.iterator();
        while (sectionIdIter.hasNext()) {
            String sectionId = (String) sectionIdIter.next();
            ImmutableList.Builder tokens = ImmutableList.builder();
            ImmutableList users = (ImmutableList) sections.get(sectionId);
            TokenSection section = null;
            if (users != null && !users.isEmpty()) {
                ImmutableList members = users;
                Iterator memberIter = members.iterator();
                while (memberIter.hasNext()) {
                    User member = (User) memberIter.next();
                    SingleClickInviteUserToken token = new SingleClickInviteUserToken(member, false);
                    token.isSelected = isIdSelected(member.id);
                    tokens.add(token);
                }
                ImmutableList tokenList = tokens.build();
                int titleRes = sectionTitleRes(sectionId);
                // A header title is set only when the resource id is positive and BTK() returns
                // true; otherwise the section's title is null.
                TokenSection tokenSection = new TokenSection(
                        titleRes > 0 && BTK() ? A0n().getString(titleRes) : null,
                        tokenList, false);
                section = tokenSection;
            }
            if (section != null) {
                eligibleSections.add(section);
            }
        }
        ImmutableList result = eligibleSections.build();
        this.adapter.setItems(result);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * true puts a fixed message in the status text and shows it in place of the list. false shows
     * the list and hides the status text. Nothing changes before A1I has found the list.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (this.recyclerView != null) {
            if (!isEmpty) {
                this.recyclerView.setVisibility(View.VISIBLE);
                this.statusText.setVisibility(View.GONE);
            } else {
                this.statusText.setText(2131831074);
                this.recyclerView.setVisibility(View.GONE);
                this.statusText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The one instance passed to every filter call in onQueryChanged.
     */
    private final TypeaheadListener tokenCountListener = new TokenCountListener(this);

    /**
     * Sends an invite for the token's user through the variant's invite manager, then records the
     * id in the friends store. isIdSelected reports that user as selected on the next
     * renderSections.
     */
    public final void onTokenRemoved(SingleClickInviteUserToken token) {
        String userId;

        if (!(this instanceof LiveVideoSingleClickInviterFragment)) {
            LiveVideoInviteGroupMembersFragment gw = (LiveVideoInviteGroupMembersFragment) this;
            userId = token.getUserId();
            gw.mInviteManager.sendInvite(gw.groupName, userId, LiveVideoInviteGroupMembersFragment.CALLER_CONTEXT);
            gw.mFriendsStore.addInvitedUser(userId);
            return;
        }
        LiveVideoSingleClickInviterFragment gv = (LiveVideoSingleClickInviterFragment) this;
        userId = token.getUserId();
        gv.inviteManager.sendInvite(gv.searchText, userId, LiveVideoSingleClickInviterFragment.CALLER_CONTEXT);
        gv.friendsStore.addInvitedUser(userId);
    }
}
