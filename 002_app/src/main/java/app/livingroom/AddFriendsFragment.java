/*
 * Drives an add-friends screen that uploads the phonebook list in slices of 50 through a
 * "growth_friend_finder" service operation, animates a progress bar as slices go out, and
 * afterwards fetches suggestions and offers a done button. onFragmentCreate resolves the
 * dependencies, reads the flow from the arguments, creates a fresh session id and logs a create
 * event. onViewCreated then binds the views, the adapter, the list and its scroll listeners, and
 * starts a load task. processContactBatch and sendFriendFinderRequest advance through
 * phonebookContacts by start index until a slice comes back empty, which sets contactsFetched.
 * That flag, addedFriendIds and inviteeCredentials are shared by the done button, the invite step
 * and the cancel or stop analytics logged in A19.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.google.common.collect.Maps;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.growth.contactimporter.StepInviteActivity;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap;
import com.facebook.growth.friendfinder.FriendFinderHostingActivity;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.growth.protocol.FriendFinderMethod$Params;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;

/**
 * Receives done events (type 44) through registerEvents and onEvent, and scroll requests through
 * onAction. A16 undoes the registrations and listeners that onViewCreated sets up.
 */
public final class AddFriendsFragment extends BaseFragment implements ChannelRequestListener, ActionCallback, Refreshable3, CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.growth.friendfinder.FriendFinderAddFriendsFragment";
    public static final Class TAG = AddFriendsFragment.class;
    public static final CallerContext callerContext = CallerContext.of(AddFriendsFragment.class, "friend_finder_add_friends_fragment");
    /**
     * Slice length in processContactBatch, also sent with each request and logged with every
     * analytics event.
     */
    private static final int BATCH_SIZE = 50;
    private static final int PAGINATION_SIZE = 10;
    /**
     * Upper bound of the progress bar; the fraction of contacts already sent is scaled to it, so
     * 0.5 becomes 2500.
     */
    private static final int MAX_PROGRESS = 5000;
    private static final long PROGRESS_ANIMATION_DELAY = 250L;
    /**
     * Delay in milliseconds before FadeOutRunnable is posted once every contact has been sent.
     */
    private static final long TIME_OF_FLASH = 2000L;
    /**
     * Feeds how_many_seen in A19; reset to 0 in onFragmentCreate.
     */
    public int lastPosition;
    public int paddingPx;
    public long startTimeMillis;
    public View headerView;
    public View footerView;
    public ProgressBar progressBar;
    public ConnectionState2 mainHandler;
    public ContactUploadBus eventBus;
    public HeaderHelper headerController;
    public FriendFinderEventLogger eventLogger;
    public SecureContextHelper contextHelper;
    public FragmentEventRegistry nuxListenerRegistry;
    public BlueServiceOperationFactory operationFactory;
    public FetchSource initialPageType;
    public FetchSource currentPageType;
    public LifecycleHelper lifecycleHelper;
    public NuxLogger nuxLogger;
    public ContactsSyncHelper contactsSyncHelper;
    public ProfileNavigator inviteManager;
    public SingletonStoreE eventDispatcher;
    public GatekeeperStore2 gatekeepers;
    public FriendsCenterHost contactListAdapter;
    public ContactRowFactory contactRowFactory;
    public ContactSettingsHelper contactSettingsHelper;
    public ContactsUploadHelper contactsUploadHelper;
    public AnalyticsHelper analyticsHelper;
    public PymkHelper pymkHelper;
    public APAProviderShape0S0000000 adapterProvider;
    public APAProviderShape0S0000000 sectionAdapterProvider;
    public CiFlow ciFlow;
    public GatekeeperStore quickExperiments;
    public BackgroundTaskManager backgroundTaskRunner;
    public SearchEditText searchBox;
    public LoadingIndicatorView loadingFooter;
    /**
     * Random UUID set once per onFragmentCreate; it goes into every analytics event, every
     * friend-finder request and the adapter's session state.
     */
    public String sessionId;
    public List phonebookContacts;
    public List suggestions;
    public Map contactMap;
    /**
     * Insertion-ordered map; its emptiness picks the done button text, and it is wrapped in an
     * InvitableContactMap for the invite step.
     */
    public Map inviteeCredentials;
    /**
     * Its size is the "matches" count reported when uploading ends, and its emptiness helps A19
     * choose between the cancel and stop events.
     */
    public Set addedFriendIds;
    public InstanceProvider sessionIdProvider;
    /**
     * Set to true only when processContactBatch gets an empty slice; it gates the invite step, the
     * footer spinner in fetchPymk and, in onResume, whether the done button shows without a delay.
     */
    public boolean contactsFetched;
    private int topOffsetPx;
    private int bottomOffsetPx;
    private TextWatcher textWatcher;
    private View componentContainer;
    private TextView statusText;
    private PymkLoadTask pymkLoadTask;
    private LithoView contactListView;
    private LithoView pymkListView;
    private ScrollEventListener scrollListener;
    private ListProxy scrollController;
    private String userId;
    public List rowModels = new ArrayList<>();
    /**
     * Starts true and is cleared by fetchPymk while a suggestions fetch is pending.
     */
    public boolean pymkFetchDone = true;
    public boolean pymkLoadRequested = false;
    /**
     * Set when a visibility change arrives while BTK() is false, so onResume can replay it later.
     */
    private boolean pendingVisibilityUpdate = false;
    /**
     * True between onResume and onPause; updateTitle and updateDoneButton do nothing while it is
     * false.
     */
    private boolean isResumed = false;
    public boolean contactsLoaded = false;
    private boolean nuxImpressionLogged = false;
    public boolean hasVisibleState = false;

    /**
     * Maps the flow to a page type: INVITE gives INVITE, NEW_ACCOUNT_NUX gives NEW_ACCOUNT, and
     * any other value, UNKNOWN included, gives DEFAULT.
     */
    public static FetchSource getPageType(AddFriendsFragment fragment) {
        FetchSource pageType = fragment.ciFlow == CiFlow.INVITE ? FetchSource.INVITE
                : fragment.ciFlow == CiFlow.NEW_ACCOUNT_NUX ? FetchSource.NEW_ACCOUNT
                : FetchSource.DEFAULT;
        return pageType;
    }

    /**
     * Sets the title and back button and clears the toolbar button. Because of that, callers run
     * updateDoneButton after this method to bring the button back.
     */
    private void updateTitle() {
        if (!A1a() || !isResumed) {
            return;
        }

        TitleBarController titleBarController = (TitleBarController) getInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(getString(2131825341));
            titleBarController.setHasBackButton(true);
            titleBarController.setButtonSpec(null);
        }
    }

    /**
     * Marks the fetch as pending and runs it in the background under the key "FETCH_PYMK_TASK".
     * The footer spinner starts only after contacts are fetched and the footer still exists, and
     * it is not restarted if it is already spinning.
     */
    public static void fetchPymk(AddFriendsFragment fragment) {
        fragment.pymkFetchDone = false;
        boolean summaryView = fragment.contactsFetched && fragment.loadingFooter != null;
        if (summaryView && !fragment.loadingFooter.isLoading()) {
            fragment.loadingFooter.startLoading();
        }

        PymkFetchCallback callback = new PymkFetchCallback(fragment);
        PymkErrorCallback errorCallback = new PymkErrorCallback(fragment);
        BackgroundTaskManager taskManager = fragment.backgroundTaskRunner;

        taskManager.runTask("FETCH_PYMK_TASK", callback, errorCallback);
    }

    /**
     * With contacts fetched and the gate on, opens the invite step with request code 0; its result
     * returns to onActivityResult. Otherwise finishes the hosting activity with RESULT_OK, or
     * submits the NUX step. Any other host gets nothing.
     */
    public static void onDoneClicked(AddFriendsFragment fragment) {
        // Only TriState.YES for gate 63 opens the invite step; NO or an unset gate falls through
        // to finishing the flow.
        if (fragment.contactsFetched && (fragment.gatekeepers.getTriState(63) == TriState.YES ? true : false)) {

            Intent intent = new Intent(fragment.getContext(), StepInviteActivity.class);

            String s = "ci_flow";
            CiFlow flow = fragment.ciFlow;
            intent.putExtra(s, flow);

            intent.putExtra("invitee_credentials", new InvitableContactMap(fragment.inviteeCredentials));

            // Request code 0 is the only code that onActivityResult acts on.
            fragment.contextHelper.startActivityForResult(intent, 0, fragment);
            return;
        }

        FragmentActivity activity = fragment.A0t();

        // Without the invite step, the hosting activity finishes directly with the same result
        // that onActivityResult would set.
        if (activity instanceof FriendFinderHostingActivity) {
            FriendFinderHostingActivity hostingActivity = (FriendFinderHostingActivity) fragment.A0t();
            hostingActivity.setResult(Activity.RESULT_OK);
            hostingActivity.finish();
            return;
        }

        if (activity instanceof UserAccountNUXActivity) {
            ((UserAccountNUXActivity) activity).submitStep("contact_importer");
        }
    }

    /**
     * Sets the toolbar button text and wires its clicks to FriendFinderDoneClickListener. Text
     * choice: gate 63 YES with no invitee credentials gives 2131823575, YES with credentials gives
     * 2131825894, and any other gate state gives 2131823575.
     */
    public static void updateDoneButton(AddFriendsFragment fragment) {
        if (!fragment.A1a() || !fragment.isResumed) {
            return;
        }
        TitleBarController titleBarController = (TitleBarController) fragment.getInterface(TitleBarController.class);
        if (titleBarController != null) {
            boolean isFbFlow = fragment.gatekeepers.getTriState(63) == TriState.YES;
            int textResId = isFbFlow ? (fragment.inviteeCredentials.isEmpty() ? 2131823575 : 2131825894) : 2131823575;

            String doneText = fragment.getString(textResId);
            TitleBarButtonSpecBuilder titleButton = TitleBarButtonSpec.builder();
            titleButton.title = doneText;
            titleButton.contentDescription = doneText;

            titleBarController.setButtonSpec(titleButton.build());
            titleBarController.setOnToolbarButtonListener(new FriendFinderDoneClickListener(fragment));
        }
    }

    /**
     * Copies getData() from each row model, in rowModels order, into the component's rows. The
     * component takes the owner key of the current component scope when one exists, then the
     * container is made visible. contactListView and componentContainer must already be bound.
     */
    public static void bindPymkComponent(AddFriendsFragment fragment) {
        ComponentContext componentContext = new ComponentContext(fragment.getContext());

        ArrayList contactList;
        contactList = new ArrayList();
        Iterator iterator = fragment.rowModels.iterator();
        while (iterator.hasNext()) {
            ContactRowModel rowModel = (ContactRowModel) iterator.next();
            contactList.add(rowModel.getData());
        }

        PymkComponent pymkComponent = new PymkComponent(componentContext.androidContext);
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((BaseComponent) pymkComponent).ownerGlobalKey = scope.globalKey;
        }

        pymkComponent.rows = contactList;

        pymkComponent.clickListener = new PymkClickListener(fragment);

        fragment.contactListView.setComponent(pymkComponent);

        fragment.componentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the slice [processIndex, min(processIndex + 50, size)) or, if that slice is empty,
     * finishes the upload. processIndex must lie between 0 and the list size, or subList throws.
     * The progress shows how much was sent before this slice: 120 contacts at index 50 gives
     * 50/120, about 0.417, rounded to 2083 of 5000. An empty list uses 1 and so shows a full bar.
     */
    public static void processContactBatch(AddFriendsFragment fragment, int processIndex) {
        int contactsSize = fragment.phonebookContacts.size();
        int batchSize = Math.min(processIndex + BATCH_SIZE, contactsSize);
        List batch = fragment.phonebookContacts.subList(processIndex, batchSize);
        float progress = !fragment.phonebookContacts.isEmpty() ?
                ((float) processIndex) / fragment.phonebookContacts.size() : 1;

        int scaleProgress = Math.round(MAX_PROGRESS * progress);

        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(fragment.progressBar, "progress", new int[]{scaleProgress});

        progressAnimator.setDuration(PROGRESS_ANIMATION_DELAY);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.start();

        // All contacts processed: report the result and fetch suggestions
        if (batch.isEmpty()) {
            // The count serves both to pick the plural form and as its format argument.
            int matches = fragment.addedFriendIds.size();
            fragment.statusText.setText(fragment.getResources().getQuantityString(2131689605, matches, matches));
            fragment.mainHandler.postDelayed(new FadeOutRunnable(fragment), TIME_OF_FLASH);
            // startTimeMillis comes from the same uptime clock in onFragmentCreate, so this is the
            // time since creation.
            long duration = SystemClock.uptimeMillis() - fragment.startTimeMillis;
            AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
            String ciFlowValue = fragment.ciFlow.value;
            int phonebookSize = fragment.phonebookContacts.size();
            String sessionId = fragment.sessionId;
            AnalyticsLogger5 analyticsLogger = analyticsHelper.logger;
            AnalyticsEvent2 event = AnalyticsHelper.createEvent(OperationName.of(VisibilityState2.COMPLETE));
            event.putString("ci_flow", ciFlowValue);
            event.putLong("time", duration);
            event.putInt("phonebook_size", phonebookSize);
            event.putInt("matches", matches);
            event.putInt("batch_size", BATCH_SIZE);
            event.putInt("pagination_size", PAGINATION_SIZE);
            event.putString("session_id", sessionId);
            analyticsLogger.logEvent(event);
            FunnelLogger funnelLogger = analyticsHelper.funnelLogger;
            AnalyticsEvent4 funnel = AnalyticsEvent5.ADD_FRIENDS;
            funnelLogger.appendAction(funnel, OperationName.of(VisibilityState2.COMPLETE));
            // The action is appended before the funnel is ended, so COMPLETE is its last step.
            analyticsHelper.funnelLogger.endFunnel(funnel);

            // Gate 649 defaults to false, so the match count is dispatched only when the gate says
            // so.
            if (fragment.gatekeepers.getBoolean(649, false)) {
                fragment.eventDispatcher.dispatch(new IntEventOne(matches));
            }

            // Set before fetchPymk, because fetchPymk checks this flag to decide whether to start
            // the footer spinner.
            fragment.contactsFetched = true;
            fetchPymk(fragment);
            updateDoneButton(fragment);
        } else {
            // The value passed as batchSize here is the exclusive end index of the slice, not its
            // length.
            sendFriendFinderRequest(fragment, batch, processIndex, batchSize);
        }
    }

    /**
     * Builds the request parameters and submits the started operation with mode 1.
     * FriendFinderCallback receives the end index from which the next slice starts. A screen event
     * is logged with each slice request.
     */
    public static void sendFriendFinderRequest(AddFriendsFragment fragment, List batch, int startIndex, int batchSize) {
        fragment.eventLogger.log(new ScreenNameEvent("FriendFinderAddFriendsFragment"));
        int processIndex = startIndex;
        FriendFinderMethod$Params protocolParams = new FriendFinderMethod$Params(batch,
                fragment.userId,
                fragment.paddingPx,
                fragment.ciFlow,
                fragment.sessionId,
                (batchSize - 1) / BATCH_SIZE,
                BATCH_SIZE,
                PAGINATION_SIZE,
                processIndex,
                SessionSource.of(fragment.eventLogger.getSessionId()));

        Bundle operationParams = new Bundle();
        operationParams.putParcelable("growthFriendFinderParamsKey", protocolParams);
        BlueServiceOperationFactory operationFactory = fragment.operationFactory;

        fragment.backgroundTaskRunner.submitTask(
                null,
                operationFactory
                        .newInstance(
                                "growth_friend_finder",
                                operationParams,
                                1,
                                callerContext)
                        .start(),
                new FriendFinderCallback(fragment, batchSize));
    }

    /**
     * Builds a new LoadingStateComponent on each call: LOADING when loading is true, otherwise
     * ERROR with the text resolved from 2131825483. The call does nothing once pymkListView is
     * null, as it is after A16.
     */
    public static void setLoadingState(AddFriendsFragment fragment, boolean loading) {
        LithoView lithoView = fragment.pymkListView;
        if (loading) {
            if (lithoView != null) {
                ComponentContext componentContext = lithoView.A0K;
                LoadingStateComponent loadingComponent = new LoadingStateComponent();

                Component parentComponent = componentContext.componentScope;
                if (parentComponent != null) {
                    ((BaseComponent) loadingComponent).ownerGlobalKey = parentComponent.globalKey;
                }

                loadingComponent.state = VisibilityState2.LOADING;

                lithoView.setComponent(loadingComponent);
            }
        } else if (lithoView != null) {
            ComponentContext componentContext = lithoView.A0K;
            LoadingStateComponent loadingComponent = new LoadingStateComponent();
            ResourceResolver resourceResolver = componentContext.resourceResolver;

            Component parentComponent = componentContext.componentScope;
            if (parentComponent != null) {
                ((BaseComponent) loadingComponent).ownerGlobalKey = parentComponent.globalKey;
            }

            loadingComponent.state = VisibilityState2.ERROR;
            loadingComponent.errorText = resourceResolver.resolveString(2131825483);

            lithoView.setComponent(loadingComponent);
        }
    }

    /**
     * Logs the NUX impression at most once per fragment instance, because nuxImpressionLogged is
     * never reset. It hides the keyboard when the view becomes invisible, refreshes the title and,
     * once contacts are fetched, the done button. It also clears any deferred update.
     */
    private void onUserVisibilityChanged(boolean visible) {
        if (visible && !this.nuxImpressionLogged) {
            this.nuxImpressionLogged = true;
            SystemClock.uptimeMillis();

            FriendsCenterHost adapter = this.contactListAdapter;
            if (adapter != null) {
                adapter.friendables.size();
            }
            FriendsCenterHost pymkAdapter = this.contactListAdapter;
            if (pymkAdapter != null) {
                pymkAdapter.pymkRows.size();
            }

            NuxLogger logger = this.nuxLogger;
            AnalyticsLogger5 analyticsLogger = logger.logger;
            AnalyticsEvent2 event = new AnalyticsEvent2("nux_ci_impression");
            event.putString("pigeon_reserved_keyword_module", "friending");
            event.putString("pigeon_reserved_keyword_uuid", logger.uuid);
            analyticsLogger.reportEvent(event);
        }
        if (!visible) {
            SearchEditText searchEditText = this.searchBox;
            if (searchEditText != null) {
                searchEditText.hideKeyboard();
            }
        }
        updateTitle();
        if (this.contactsFetched) {
            updateDoneButton(this);
        }
        this.pendingVisibilityUpdate = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment machinery adds the returned view to the container.
        return inflater.inflate(2132279643, container, false);
    }

    /**
     * Reverses what onViewCreated set up: it cancels background work and the load task,
     * unregisters the adapter listeners under the same experiment check used to register them, and
     * drops view references. Listeners are detached from searchBox and scrollController before
     * those fields are nulled, because the remove calls need the live objects.
     */
    @Override
    public final void A16() {
        this.backgroundTaskRunner.cancelAll();
        this.pymkLoadTask.task.cancel(true);
        if (!this.quickExperiments.isEnabled(288900975174450L)) {
            FriendsCenterHost adapter = this.contactListAdapter;
            ((BaseEventBus) adapter.eventBus).unregister(adapter.friendListener);
            ((BaseEventBus) adapter.eventBus).unregister(adapter.pymkListener);
        }
        this.lifecycleHelper.destroy();
        this.loadingFooter = null;
        this.headerView = null;
        this.progressBar = null;
        this.statusText = null;
        this.footerView = null;
        this.searchBox.removeTextChangedListener(this.textWatcher);
        this.searchBox = null;
        this.pymkListView = null;

        this.scrollController.removeScrollListener(this.headerController);
        this.scrollController.removeScrollListener(this.scrollListener);

        this.scrollController = null;

        nuxListenerRegistry.unregister(this);
        super.A16();
    }

    @Override
    public final void A19() {
        // If no friend was added and the upload never finished, the session ends with a CANCEL
        // event and the funnel is closed. Otherwise a STOP event carries the counts from the
        // adapter.
        if (this.addedFriendIds.isEmpty() && !this.contactsFetched) {
            long now = SystemClock.uptimeMillis();
            long timeSinceCreation = now - this.startTimeMillis;
            AnalyticsHelper analyticsHelper = this.analyticsHelper;
            String ciFlowValue = this.ciFlow.value;
            String sessionId = this.sessionId;
            AnalyticsLogger5 analyticsLogger = analyticsHelper.logger;
            AnalyticsEvent2 event = AnalyticsHelper.createEvent(OperationName.of(VisibilityState2.CANCEL));
            event.putString("api", FriendFinderApi.FRIEND_FINDER_API.mApiType);
            event.putString("ci_flow", ciFlowValue);
            event.putLong("time", timeSinceCreation);
            event.putInt("batch_size", BATCH_SIZE);
            event.putInt("pagination_size", PAGINATION_SIZE);
            event.putString("session_id", sessionId);
            analyticsLogger.logEvent(event);
            FunnelLogger funnelLogger = analyticsHelper.funnelLogger;
            AnalyticsEvent4 funnel = AnalyticsEvent5.ADD_FRIENDS;
            funnelLogger.appendAction(funnel, OperationName.of(VisibilityState2.CANCEL));
            analyticsHelper.funnelLogger.endFunnel(funnel);
        } else {
            AnalyticsHelper analyticsHelper = this.analyticsHelper;
            String ciFlowValue = this.ciFlow.value;
            FriendsCenterHost adapter = this.contactListAdapter;
            int lastFriendable = this.lastPosition;
            // A position inside the range is used as is: lastPosition 5 with 10 friendables gives
            // 5. A position outside it is reduced by 2: 12 with 10 friendables gives 10.
            int howManySeen = lastFriendable < 0 || lastFriendable > adapter.friendables.size()
                    ? lastFriendable - 2 : lastFriendable;

            int totalCandidates = this.contactListAdapter.friendables.size()
                    + this.contactListAdapter.pymkRows.size();
            String sessionId = this.sessionId;
            long timeSinceCreation = SystemClock.uptimeMillis() - this.startTimeMillis;
            int friendablesSize = this.contactListAdapter.friendables.size();
            int pymkSize = this.contactListAdapter.pymkRows.size();
            AnalyticsLogger5 analyticsLogger = analyticsHelper.logger;

            AnalyticsEvent2 event = AnalyticsHelper.createEvent(OperationName.of(VisibilityState2.STOP));

            event.putString("api", FriendFinderApi.FRIEND_FINDER_API.mApiType);
            event.putString("ci_flow", ciFlowValue);

            event.putInt("how_many_seen", howManySeen);
            event.putInt("total_candidates", totalCandidates);
            event.putInt("batch_size", BATCH_SIZE);
            event.putInt("pagination_size", PAGINATION_SIZE);
            event.putString("session_id", sessionId);
            event.putLong("time_since_creation", timeSinceCreation);
            event.putInt("friendable_count", friendablesSize);
            event.putInt("pymk_count", pymkSize);
            analyticsLogger.logEvent(event);
        }
        super.A19();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the invite step started in onDoneClicked uses request code 0.
        if (requestCode != 0) {
            return;
        }

        FragmentActivity activity = A0t();
        if (activity instanceof FriendFinderHostingActivity) {
            FriendFinderHostingActivity hostingActivity = (FriendFinderHostingActivity) activity;
            // -1 is Activity.RESULT_OK, the same result onDoneClicked sets when it skips the
            // invite step.
            hostingActivity.setResult(-1);
            hostingActivity.finish();
        } else if (activity instanceof UserAccountNUXActivity) {
            ((UserAccountNUXActivity) activity).submitStep("contact_importer");
        }
    }

    /**
     * Order matters here: componentContainer and contactListView must be found before
     * bindPymkComponent dereferences them. The adapter must exist before its session id is set and
     * before it is attached to the list.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.headerView = findViewById(2131299404);
        this.headerView.setVisibility(View.VISIBLE);
        this.progressBar = (ProgressBar) findViewById(2131299403);
        this.progressBar.setMax(MAX_PROGRESS);
        this.statusText = (TextView) findViewById(2131299405);
        this.footerView = findViewById(2131299406);
        this.textWatcher = new FriendFinderSearchTextWatcher(this);
        this.searchBox = (SearchEditText) findViewById(2131299407);
        this.searchBox.addTextChangedListener(this.textWatcher);
        this.componentContainer = findViewById(2131299389);
        this.contactListView = (LithoView) findViewById(2131299388);
        bindPymkComponent(this);
        ContactSettingsHelper settingsHelper = this.contactSettingsHelper;
        Object settings = settingsHelper.getSettings();
        settingsHelper.apply(settings, SettingsChangeType.CHANGE_SETTING_AND_UPLOAD);
        this.statusText.setText(2131825462);
        // The adapter is created once per fragment. When the view is recreated, the existing
        // adapter is reused and its listeners are registered again, since A16 unregistered them
        // under the same experiment check.
        if (this.contactListAdapter == null) {
            this.contactListAdapter = this.adapterProvider.createAdapter(getContext(), this, this.ciFlow);
            this.contactListAdapter.clickListener = new ContactClickListener(this);
        } else if (!quickExperiments.isEnabled(288900975174450L)) {
            FriendsCenterHost adapter = this.contactListAdapter;
            ((BaseEventBus) adapter.eventBus).register(adapter.friendListener);
            ((BaseEventBus) adapter.eventBus).register(adapter.pymkListener);
        }
        FriendsCenterHost adapter = this.contactListAdapter;
        String sessionId = this.sessionId;
        adapter.sessionState.sessionId = sessionId;

        LithoView lithoView = (LithoView) findViewById(2131301345);
        this.pymkListView = lithoView;

        ComponentContext componentContext = lithoView.A0K;
        LoadingStateComponent loadingComponent = new LoadingStateComponent();

        Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            ((BaseComponent) loadingComponent).ownerGlobalKey = parentComponent.globalKey;
        }

        // The suggestions view shows a loading state until setLoadingState replaces it.
        loadingComponent.state = VisibilityState2.LOADING;

        lithoView.setComponent(loadingComponent);
        // The load task runs on the shared thread pool only while contactsLoaded is false.
        if (!this.contactsLoaded) {
            PymkLoadTask loadTask = this.pymkLoadTask = new PymkLoadTask(this);
            Void[] arr = new Void[0];

            loadTask.executeOn(AsyncTask.THREAD_POOL_EXECUTOR, arr);
        }

        ListViewWithHeader listViewWithHeader = (ListViewWithHeader) findViewById(android.R.id.list);

        View emptyView = findViewById(android.R.id.empty);
        listViewWithHeader.setEmptyView(emptyView);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the footer's own layout parameters are not applied. It is
        // added as a footer that cannot be selected.
        this.loadingFooter = (LoadingIndicatorView) inflater.inflate(2132214587, null);

        boolean isSelectable = false;
        listViewWithHeader.addFooterView(this.loadingFooter, null, isSelectable);

        listViewWithHeader.setAdapter(this.contactListAdapter);

        listViewWithHeader.setStickyHeaderEnabled(true);
        listViewWithHeader.setOnScrollListener(new FriendFinderScrollListener(this));
        listViewWithHeader.scrollCallback = new ScrollCallback(this);

        // Scroll listeners are attached through the proxy so that A16 can remove them from the
        // same object.
        ListViewProxy listViewProxy = new ListViewProxy(listViewWithHeader);

        this.scrollController = listViewProxy;

        this.scrollListener = new FriendFinderScrollTracker(this);
        listViewProxy.addScrollListener(this.scrollListener);

        this.headerController.setCallback(new FriendFinderHeaderListener(this));
        this.scrollController.addScrollListener(this.headerController);

        // Matches the unregister call in A16.
        this.nuxListenerRegistry.register(this);
    }

    @Override
    public final void A1Z(boolean isVisibleToUser) {
        super.A1Z(isVisibleToUser);

        // If BTK() is false, the change is only recorded; onResume replays it with the value of
        // A1a() at that time.
        if (BTK()) {
            onUserVisibilityChanged(isVisibleToUser);
            return;
        }
        this.pendingVisibilityUpdate = true;
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        // Each dependency comes from the service locator of this fragment's context.
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mainHandler = ConnectionState2.get(serviceLocator);
        this.operationFactory = OperationFactoryProvider.get(serviceLocator);
        this.nuxListenerRegistry = FragmentEventRegistry.get(serviceLocator);
        this.adapterProvider = new APAProviderShape0S0000000(serviceLocator, 908);
        this.contactsUploadHelper = ContactsUploadHelper.get(serviceLocator);
        this.contactSettingsHelper = new ContactSettingsHelper(serviceLocator, UserIdProviderFactory.create(serviceLocator));
        this.gatekeepers = GatekeeperProvider.get(serviceLocator);
        this.analyticsHelper = AnalyticsHelper.get(serviceLocator);
        this.quickExperiments = MobileConfigProvider.get(serviceLocator);
        this.eventDispatcher = SingletonStoreE.getInstance(serviceLocator);
        this.pymkHelper = new PymkHelper(ContextProvider.get(serviceLocator), DataHelper.get(serviceLocator));
        this.inviteManager = ProfileNavigator.get(serviceLocator);
        this.lifecycleHelper = new LifecycleHelper(serviceLocator, ResourcesProvider.getResources(serviceLocator));
        this.contextHelper = SecureContextHelperProvider.get(serviceLocator);
        this.sessionIdProvider = ProviderFactory2.get(25913, serviceLocator);
        this.backgroundTaskRunner = BackgroundTaskManager.get(serviceLocator);
        this.eventBus = ContactUploadBus.get(serviceLocator);
        this.headerController = HeaderControllerProvider.get(serviceLocator);
        this.contactRowFactory = new ContactRowFactory(serviceLocator);
        this.sectionAdapterProvider = new APAProviderShape0S0000000(serviceLocator, 849);
        this.contactsSyncHelper = new ContactsSyncHelper(serviceLocator);

        // Context-scoped singleton lookup of the NUX logger
        NuxLogger logger;
        synchronized (NuxLogger.class) {
            // The shared scope is entered; a new logger is built only when enter returns true, and
            // the scope is released in both the normal and the failing path. On failure the
            // throwable is rethrown after release.
            ContextScopedInjection nuxInjection = NuxLogger.scopedInjection = ContextScopedInjection.obtain(NuxLogger.scopedInjection);
            ContextScopedInjection currentInjection;
            try {
                if (nuxInjection.enter(serviceLocator)) {
                    InjectorLike scopeAwareInjector = (InjectorLike) NuxLogger.scopedInjection.getScopeAwareInjector();
                    NuxLogger.scopedInjection.value = new NuxLogger(scopeAwareInjector);
                }
                currentInjection = NuxLogger.scopedInjection;
                logger = (NuxLogger) currentInjection.value;
            } catch (Throwable e) {
                NuxLogger.scopedInjection.release();
                throw e;
            }
            currentInjection.release();
        }
        this.nuxLogger = logger;
        this.eventLogger = FriendFinderEventLogger.get(serviceLocator);

        addSection(new NuxSection());

        int viewType = 33;
        addSection(this.sectionAdapterProvider.createSection(viewType));

        Bundle arguments = super.A0H;
        // With no arguments bundle, the flow falls back to UNKNOWN.
        this.ciFlow = (arguments != null) ? (CiFlow) arguments.getSerializable("ci_flow") : CiFlow.UNKNOWN;

        this.addedFriendIds = new LinkedHashSet();

        this.suggestions = ListFactory.newArrayList();

        FriendFinderUploadCallback uploadCallback = new FriendFinderUploadCallback(this);

        this.eventBus.addObserver(uploadCallback);

        // The same dimension is read twice: getDimensionPixelSize rounds to whole pixels, while
        // the cast of getDimension truncates.
        this.paddingPx = getResources().getDimensionPixelSize(2132082756);

        this.bottomOffsetPx = (int) getResources().getDimension(2132082756);

        this.topOffsetPx = (int) getResources().getDimension(2132082688);

        this.phonebookContacts = ListFactory.newArrayList();

        this.userId = (String) this.sessionIdProvider.get();

        CiFlow flow = this.ciFlow;

        // INVITE gives INITIAL_INVITE, NEW_ACCOUNT_NUX gives INITIAL_NEW_ACCOUNT, and every other
        // flow gives INITIAL_DEFAULT.
        this.initialPageType = (flow == CiFlow.INVITE) ?
                FetchSource.INITIAL_INVITE :
                (flow == CiFlow.NEW_ACCOUNT_NUX) ?
                        FetchSource.INITIAL_NEW_ACCOUNT :
                        FetchSource.INITIAL_DEFAULT;

        this.currentPageType = getPageType(this);

        String sessionId = this.sessionId = UuidGenerator.generate().toString();

        // Start point on the uptime clock for the durations in processContactBatch, A19 and
        // onResume.
        this.startTimeMillis = SystemClock.uptimeMillis();

        this.contactsFetched = false;

        this.lastPosition = 0;

        this.contactMap = Maps.newHashMap();

        this.inviteeCredentials = new LinkedHashMap();

        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        String ciFlowValue = this.ciFlow.value;
        AnalyticsLogger5 analyticsLogger = analyticsHelper.logger;
        AnalyticsEvent2 event = AnalyticsHelper.createEvent(OperationName.of(VisibilityState2.CREATE));
        event.putString("api", FriendFinderApi.FRIEND_FINDER_API.mApiType);
        event.putString("ci_flow", ciFlowValue);
        event.putInt("batch_size", BATCH_SIZE);
        event.putInt("pagination_size", PAGINATION_SIZE);
        event.putString("session_id", sessionId);
        analyticsLogger.logEvent(event);
        analyticsHelper.funnelLogger.appendAction(AnalyticsEvent5.ADD_FRIENDS, OperationName.of(VisibilityState2.CREATE));
    }

    @Override
    public final void registerEvents(EventRegistrar eventRegistrar) {
        // Subscribes to event type 44, the only type onEvent handles.
        eventRegistrar.addEventType(44);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event.getType() == 44) {
            FragmentActivity activity = A0t();
            // The done action runs unless the host is a UserAccountNUXActivity that reports a
            // timeout.
            if (!(activity instanceof UserAccountNUXActivity) || !((UserAccountNUXActivity) activity).isTimedOut()) {
                onDoneClicked(this);
            }
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "friend_finder_add_friends_fragment";
    }

    @Override
    public final void onAction() {
        ListProxy scrollController = this.scrollController;

        // Scrolls by the sum of the two dimension offsets read in onFragmentCreate, animated over
        // 500 ms.
        int y = bottomOffsetPx + topOffsetPx;

        scrollController.smoothScrollBy(y, 500);
    }

    @Override
    public final void onPause() {
        // Hides the keyboard before isResumed is cleared; from then on the title and done button
        // updates do nothing until onResume.
        this.searchBox.hideKeyboard();
        this.isResumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        FriendsCenterHost adapter = this.contactListAdapter;
        if (adapter != null) {
            // The adapter's visible flag follows A1a() at each resume.
            adapter.visible = A1a();
        }
        this.updateTitle();

        // Time left before the done button is shown; -1 when there is no delay configured
        long timeLeft = -1L;

        if (this.ciFlow == CiFlow.NEW_ACCOUNT_NUX) {
            // The unlock delay, in seconds, is read only for the new-account flow; a negative
            // value means no delay.
            int timeToUnlock = quickExperiments.getInt(564079529886322L, -1);
            if (timeToUnlock >= 0) {
                long timeToWait = TimeUnit.SECONDS.toMillis((long) timeToUnlock);
                long timeSinceAttached = SystemClock.uptimeMillis() - this.startTimeMillis;
                timeLeft = timeToWait - timeSinceAttached;
                // Example: a 10 s delay with 4 s elapsed leaves 6000 ms; with 12 s elapsed the
                // value is clamped to 0.
                if (timeLeft <= 0L)
                    timeLeft = 0L;
            }
        }
        // Once contacts are fetched, or the delay has already run out, the button shows now. A
        // positive remainder posts RefreshRunnable after that time. With -1 and contacts not yet
        // fetched, nothing happens here.
        if (!(this.contactsFetched) && timeLeft != 0L) {
            if (timeLeft > 0L)
                this.mainHandler.postDelayed(new RefreshRunnable(this), timeLeft);
        } else {
            updateDoneButton(this);
        }

        // Replays a visibility change deferred by A1Z, using the current value of A1a().
        if (this.pendingVisibilityUpdate) {
            this.onUserVisibilityChanged(A1a());
        }
    }
}
