/*
 * Runs one screen of an ad boost flow. The objective comes from the intent, the matching BoostFlow
 * loads a data model, and renderComponents turns that model into one bound card per step, picks a
 * card to scroll to and logs flow events. Call order matters: injectDependencies fills the
 * services, onPreActivityCreate reads extras and may redirect http deep links, onActivityCreate
 * builds the views and registers event subscribers, and onResume either resolves a link or calls
 * loadBoostedComponentData. The state holder and scroll-lock state come from the service locator
 * and are shared with the cards and subscribers. getIntent returns mOverrideIntent when one is
 * set, so every intent read below follows redirects and new intents.
 */
package com.facebook.adinterfaces;

import app.livingroom.StringConstants3;
import app.livingroom.RedirectAnalyticsProvider;
import app.livingroom.BaseEventBus;
import app.livingroom.AbstractAdapterItem;
import app.livingroom.StringUtil;
import app.livingroom.IntentBuilder;
import app.livingroom.ResourcesProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.GatekeeperStore2;
import app.livingroom.AnalyticsEvent;
import app.livingroom.TitleBarMenus;
import app.livingroom.ConfigDefaults;
import app.livingroom.MobileConfigReader;
import app.livingroom.FlowHost;
import app.livingroom.UuidGenerator;
import app.livingroom.IntentHandler;
import app.livingroom.IntentLauncher;
import app.livingroom.ScrollLockView;
import app.livingroom.CheckableRadioGroup;
import app.livingroom.LeadFormStatics;
import app.livingroom.SubscriptionHandle;
import app.livingroom.AnalyticsLogger;
import app.livingroom.AlertDialogBuilder;
import app.livingroom.BoostedMetricsFetcher;
import app.livingroom.ScopeContext;
import app.livingroom.BoostedMetricsCallback;
import app.livingroom.ProviderLookup;
import app.livingroom.ProviderFactory;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ComponentLoaderSubscriber;
import app.livingroom.NavigationSubscriber;
import app.livingroom.MenuActionBarContainer;
import app.livingroom.FormEventSubscriber;
import app.livingroom.ResultEvent;
import app.livingroom.FormDiscardListener;
import app.livingroom.RowState;
import app.livingroom.DialogHelper;
import app.livingroom.BackHandlingStep;
import app.livingroom.BasePresenter;
import app.livingroom.ScrollLockState;
import app.livingroom.ScrollUtils;
import app.livingroom.ScrollToSectionRunnable;
import app.livingroom.BoostModelUtil;
import app.livingroom.BoostStatus;
import app.livingroom.BoostEventLogger;
import app.livingroom.FlowResultCallback;
import app.livingroom.CreativeEditor;
import app.livingroom.ExitFlowListener;
import app.livingroom.BoostedComponentStateHolder;
import app.livingroom.PerformanceTTIEventHandler;
import app.livingroom.ProviderRegistry;
import app.livingroom.BoostActionType;
import app.livingroom.ResultSubscriber;
import app.livingroom.SubscriptionManager;
import app.livingroom.CreativeEditController;
import app.livingroom.BoostComponentType;
import app.livingroom.ActivityResultRegistry;
import app.livingroom.FlowTimer;
import app.livingroom.LeadFormComponent;
import app.livingroom.LeadFormEditorPresenter;
import app.livingroom.ScrollLockTouchListener;
import app.livingroom.BoostStatusUtil;
import app.livingroom.ReviewStep;
import app.livingroom.ErrorEventSubscriber;
import app.livingroom.ObjectiveStateChangeSubscriber;
import app.livingroom.BoostFlow;
import app.livingroom.BoostInputState;
import app.livingroom.BoostComponentItem;
import app.livingroom.CustomViewStub;
import app.livingroom.TitleBarSubscriber;
import app.livingroom.ObjectiveActivityAdapter;
import app.livingroom.ToolbarButtonListener;
import app.livingroom.DoneButtonClickListener;
import app.livingroom.ResumeDialogListener;
import app.livingroom.HostActivityRef;
import app.livingroom.LifecycleSubscriber;
import app.livingroom.ObjectiveActivityClickListener;
import app.livingroom.ObjectiveActivityFlagResetHandler;
import app.livingroom.AdInterfacesActionEvent;
import app.livingroom.ObjectiveStep;
import app.livingroom.ObjectiveActivityEnableHandler;
import app.livingroom.ObjectiveSelectionSubscriber;
import app.livingroom.ObjectiveActivityFlagClearHandler;
import app.livingroom.InflatedLayoutView;
import app.livingroom.ObjectiveActivityRefreshSubscriber;
import app.livingroom.ObjectiveActivityBackSubscriber;
import app.livingroom.ExitDialogListener;
import app.livingroom.ActivityIntentHandler;
import app.livingroom.MeasureHeightRunnable;
import app.livingroom.BackButtonListener;
import app.livingroom.TitleBarBackListener;
import app.livingroom.ShowProgressRunnable;
import app.livingroom.HideProgressRunnable;
import app.livingroom.TitleBarProvider;
import app.livingroom.NoOpDialogListener;
import app.livingroom.CancelDialogListener;
import app.livingroom.DialogDismissListener;
import app.livingroom.UrlValidationListener;
import app.livingroom.ActivityResultListener;
import app.livingroom.TooltipCapableComponent;
import app.livingroom.FlowRouter;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.GatekeeperProvider;
import app.livingroom.StringConcat;
import app.livingroom.ErrorReporter;
import app.livingroom.Clock;
import app.livingroom.ComposerShareMode;
import app.livingroom.Provider;
import app.livingroom.GraphQLNode3;
import app.livingroom.LinkResolver;
import app.livingroom.ActionBarContainer;
import app.livingroom.GatekeeperWrapper;
import app.livingroom.ViewClickHandler;
import app.livingroom.StringTable;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.UploadListenerRegistry;
import app.livingroom.EmptyStateView;
import app.livingroom.RecyclableViewParent;
import app.livingroom.ContextualItemListener;
import app.livingroom.LoggerProvider2;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.EventSubscriptions;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.CancelableRequest;
import app.livingroom.ActionButton;
import app.livingroom.ProductContextProvider;
import app.livingroom.PendingStore;
import app.livingroom.OfflineBoostChecker;
import app.livingroom.NoticeHistory;
import app.livingroom.BoostLinkRouter;
import app.livingroom.EditLinkCallback;
import app.livingroom.CreateLinkCallback;
import app.livingroom.ConstantStrings;
import app.livingroom.UpButtonListener;
import app.livingroom.BooleanProvider;
import app.livingroom.ComponentLoader;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdInterfacesObjectiveActivity extends FbFragmentActivity implements FlowHost, RedirectAnalyticsProvider, ProductContextProvider {
    /**
     * Bundle kept by onRestoreInstanceState and passed to loadBoostedComponentData from onResume
     * and from same-screen redirects, so restored cards get their saved state back.
     */
    public Bundle mSavedInstanceState;
    public InputMethodManager mInputMethodManager;
    public Toolbar mToolbar;
    public BoostedComponentStateHolder mBoostedComponentStateHolder;
    public FlowTimer mFlowTimer;
    public SubscriptionManager mSubscriptionManager;
    public CreativeEditor mCreativeEditor;
    public FlowRouter mFlowRouter;
    public ActivityResultRegistry mActivityResultRegistry;
    public GatekeeperWrapper mGatekeeperWrapper;
    /**
     * Card type to scroll to after rendering, chosen from the boost status in renderComponents and
     * set back to null once a scroll target has been handled.
     */
    public BoostComponentType mComponentTypeToScroll;
    public BoostInputState mBoostInputState;
    public PendingStore mPendingStore;
    public AdInterfacesBoostedComponentDataModel mModel;
    public ProviderRegistry mProviderRegistry;
    public DialogHelper mDialogHelper;
    public BoostLinkRouter mBoostLinkRouter;
    public AnalyticsLogger mAnalyticsLogger;
    /**
     * Handles from UploadListenerRegistry.register, kept so onPause can cancel them;
     * registerListeners creates them again on each resume.
     */
    public CancelableRequest mHideProgressRequest;
    public CancelableRequest mShowProgressRequest;
    public ErrorReporter mErrorReporter;
    public FbNetworkManager mNetworkManager;
    public UploadListenerRegistry mUploadListenerRegistry;
    public ComposerShareMode mComposerMode;
    public SecureContextHelper mSecureContextHelper;
    public EventSubscriptions mEventSubscriptions;
    public ProgressDialogHelper mProgressDialogHelper;
    public GatekeeperStore2 mGatekeeperAccessor;
    public APAProviderShape mComponentLoaderProvider;
    public ScopeSnapshot mInjectionScope;
    public GatekeeperStore mGatekeeperStore;
    public OfflineBoostChecker mEligibilityChecker;
    public QuickPerformanceLogger mPerformanceLogger;
    public ActionButton mActionButtonDone;
    public IntentHandler mIntentHandler;
    public ComponentLoader mComponentLoader;
    public EmptyStateView mEmptyStateView;
    public ScrollLockState mScrollLockState;
    public ActionBarContainer mTitleBar;
    /**
     * Steps that were bound and restored without error, in the order the controller returned them;
     * null before the first render and after destroy.
     */
    public ImmutableList mComponents;
    /**
     * Root view of each bound card, keyed by its BoostComponentType; used to find scroll targets
     * by type.
     */
    public ImmutableMap mComponentViews;
    public String mBoostId;
    public String mRequestKey;
    public HashMap mComponentViewMap;
    public Provider mLazyServiceProvider;
    public Provider mNetworkManagerProvider;
    /**
     * When true, onBackPressed skips every confirmation dialog; onActivityDestroy clears it.
     */
    public boolean mExitConfirmed;
    /**
     * Passed to the controller as the "force_load" extra and kept across saved state.
     */
    public boolean mForceLoad;
    private int mPrimaryFooterHeight;
    private int mSecondaryFooterHeight;
    /**
     * The four pending-result fields hold the latest onActivityResult call until
     * deliverPendingActivityResult hands it to its listener.
     */
    private int mPendingRequestCode;
    private int mPendingResultCode;
    private DialogInterface.OnClickListener mExitListener;
    private DialogInterface.OnClickListener mStayListener;
    private Intent mPendingResultData;
    private BoostActionType mObjective;
    private BoostFlow mObjectiveController;
    /**
     * -1 means the intent carried no "title" extra, in which case setUpTitleBar sets up no title
     * bar.
     */
    public int mTitleRes = -1;
    private boolean mHasPendingResult = false;
    /**
     * Set once a model has been rendered; after that, loadBoostedComponentData only restores state
     * and does not fetch again.
     */
    public boolean mDataLoaded = false;
    public boolean mDestroyed = false;
    public String mFlowId = null;
    /**
     * Makes the boosted metrics fetch in renderComponents run at most once for this activity.
     */
    public boolean mMetricsFetched = false;
    /**
     * Sticky headers are added to the anchor's parent, not to the main card layout, so they are
     * tracked here and removed one by one before each re-render.
     */
    public final ArrayList<View> mStickyHeaderViews = new ArrayList<>();
    /**
     * Replaces the launch intent for getIntent; set by redirects and by onActivityNewIntent,
     * cleared on destroy.
     */
    private Intent mOverrideIntent = null;
    /** The notices this screen has shown; see NoticeRunnable. */
    public final NoticeHistory noticeHistory = new NoticeHistory();
    public final Clock mClock = Clock.SYSTEM;

    /**
     * Creates the flow controller on first use by asking the provider registry for the provider of
     * the current objective. The cached instance lasts until onActivityNewIntent swaps it for a
     * new boost id or onActivityDestroy drops it.
     */
    public static BoostFlow getObjectiveController(AdInterfacesObjectiveActivity activity) {
        if (activity.mObjectiveController == null) {
            ProviderRegistry providerRegistry = activity.mProviderRegistry;
            BoostActionType objective = activity.getProductInfo();
            activity.mObjectiveController = (BoostFlow) (providerRegistry.providers.get(objective)).get();
        }
        return activity.mObjectiveController;
    }

    /** The id of the flow this screen runs; notices show once per flow. */
    public final String getFlowId() {
        return getOrCreateFlowId();
    }

    /**
     * Takes the "flow_id" extra if present, otherwise a random UUID. Only a freshly generated id
     * starts BoostInputState: if that state already has a start time it is disabled instead of
     * restarted. The event logger gets the id only when it is first resolved, while the flow timer
     * gets it on every call.
     */
    private String getOrCreateFlowId() {
        if (mFlowId == null) {
            if ((mFlowId = getIntent().getStringExtra("flow_id")) == null) {
                String flowId = mFlowId = UuidGenerator.generate().toString();
                BoostInputState inputState = mBoostInputState;
                if (inputState != null) {
                    if (inputState.startTimeMillis != 0L) {
                        inputState.isEnabled = false;
                    } else {
                        inputState.flowId = flowId;
                        inputState.startTimeMillis = inputState.gate.now();
                        inputState.isEnabled = true;
                    }
                }
            }
            mBoostedComponentStateHolder.eventLogger.flowId = mFlowId;
        }
        FlowTimer flowTimer = mFlowTimer;
        if (flowTimer != null) {
            flowTimer.flowId = mFlowId;
        }
        return mFlowId;
    }

    /**
     * Delivers at most one stored result: the listener is looked up by request code, a result with
     * no registered listener is dropped, and the flag is cleared either way so the same result is
     * never delivered twice.
     */
    private void deliverPendingActivityResult() {
        if (mHasPendingResult) {
            ActivityResultRegistry registry = mActivityResultRegistry;
            int resultCode = mPendingResultCode;
            int requestCode = mPendingRequestCode;
            Intent data = mPendingResultData;
            ActivityResultListener listener = (ActivityResultListener) registry.listeners.get(requestCode);
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            }
            mPendingResultData = null;
            mHasPendingResult = false;
        }
    }

    /**
     * Registers under keys 0 and 1 runnables that show and hide the progress dialog, and keeps
     * their handles so onPause can cancel them.
     */
    private void registerListeners() {
        mShowProgressRequest = mUploadListenerRegistry.register(0, new ShowProgressRunnable(this));
        mHideProgressRequest = mUploadListenerRegistry.register(1, new HideProgressRunnable(this));
    }

    private void setUpTitleBar() {
        // No title extra means no title bar setup at all. A local awareness objective that carries
        // a target_id swaps in a different title.
        if ((mTitleRes = getIntent().getIntExtra("title", -1)) != -1) {
            if (getIntent().getSerializableExtra("objective") == BoostActionType.LOCAL_AWARENESS
                    && getIntent().hasExtra("target_id")) {
                mTitleRes = 2131821201;
            }
            // Outside toolbar mode the ActionBarContainer is used and the method returns early;
            // only toolbar mode reaches the Toolbar code below.
            if (mComposerMode != ComposerShareMode.TOOLBAR) {
                SmsRetrieverStarter.start(this);
                mTitleBar = (ActionBarContainer) requireView(2131304626);
                mTitleBar.setHasBackButton(true);
                mTitleBar.setOnBackPressedListener(new TitleBarBackListener(this));
                mTitleBar.setTitle(mTitleRes);
                return;
            }
            mToolbar = (Toolbar) requireView(2131304635);
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.setTitle(mTitleRes);
            mToolbar.setNavigationIcon(2131231500);
            mToolbar.setNavigationOnClickListener(new BackButtonListener(this));
            // The content description repeats the title text so accessibility services announce
            // the screen.
            mToolbar.setContentDescription(getResources().getString(mTitleRes));
            mToolbar.requestFocus();
        }
    }

    /**
     * The view with the id, which the layout must hold.
     */
    public final View requireView(int id) {
        View view = findViewById(id);
        if (view == null) {
            // Fails at once with the resource name, so a layout that lacks an expected id is
            // reported where it is looked up.
            throw new IllegalStateException("Required view missing: " + getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Shows the loading dialog while uploads run, and drops it when they end.
     */
    public static void setProgressVisible(AdInterfacesObjectiveActivity activity, boolean visible) {
        if (visible) {
            activity.showLoadingDialog();
        } else if (activity.mProgressDialogHelper != null) {
            activity.mProgressDialogHelper.dismiss();
            activity.mProgressDialogHelper = null;
        }
    }

    /**
     * Keeps a single helper and reuses it, so repeated calls, as in onResume followed by
     * loadBoostedComponentData, show the same dialog.
     */
    private void showLoadingDialog() {
        if (mProgressDialogHelper == null) {
            mProgressDialogHelper = new ProgressDialogHelper(this, getString(2131821185));
        }
        mProgressDialogHelper.show();
    }

    /**
     * Does nothing for a null bundle, which leaves the scroll view set in onActivityCreate in
     * place. Otherwise it clears the lock state and rebuilds it from the ids onSaveInstanceState
     * wrote. A saved id of 0 means there was no scroll view, and ids with no matching view in the
     * current hierarchy are skipped.
     */
    private void restoreScrollLockState(Bundle bundle) {
        ScrollLockState scrollLockState = mScrollLockState;
        View rootView = requireView(2131296510);
        if (bundle != null) {
            scrollLockState.scrollView = null;
            scrollLockState.lockingViews.clear();
            scrollLockState.lockedView = null;
            int scrollViewId = bundle.getInt(StringConcat.concat("adinterfaces_objective", ".scrollViewId"));
            if (scrollViewId != 0) {
                View scrollView = rootView.findViewById(scrollViewId);
                // Only a ScrollLockView is accepted, so a reused id that now points to another
                // kind of view is ignored.
                if (scrollView != null && scrollView instanceof ScrollLockView) {
                    scrollLockState.scrollView = (ScrollLockView) scrollView;
                }
            }
            for (Integer viewId : bundle.getIntegerArrayList(StringConcat.concat("adinterfaces_objective", ".lockingViewIds"))) {
                View lockingView = rootView.findViewById(viewId);
                if (lockingView != null) {
                    scrollLockState.lockingViews.add(lockingView);
                }
            }
        }
    }

    /**
     * Dismisses any loading dialog, then shows the empty-state view, inflating it on the first
     * call only. Later calls reuse mEmptyStateView and just refresh its text, image and click
     * listener.
     */
    public static void showNoConnectionView(AdInterfacesObjectiveActivity activity) {
        ProgressDialogHelper progressDialogHelper = activity.mProgressDialogHelper;
        if (progressDialogHelper != null) {
            progressDialogHelper.dismiss();
            activity.mProgressDialogHelper = null;
        }
        if (activity.mEmptyStateView == null) {
            // The stub is replaced by hand: its inflated layout takes the stub's id, index and
            // layout params (WRAP_CONTENT in both directions when the stub has none), so it lands
            // exactly where the stub was.
            CustomViewStub viewStub = (InflatedLayoutView) activity.requireView(2131296442);
            ViewParent parent = viewStub.getParent();
            if (parent == null) {
                throw new IllegalStateException("CustomViewStub has no parent. The view could have been already inflated.");
            }
            if (!(parent instanceof ViewGroup)) {
                throw new IllegalStateException("CustomViewStub is in an invalid parent");
            }
            View inflatedLayout = viewStub.getInflatedLayout();
            if (inflatedLayout == null) {
                throw new IllegalStateException("CustomViewStub.getInflatedLayout returned null");
            }
            inflatedLayout.setId(viewStub.inflatedId);
            ViewGroup group = (ViewGroup) parent;
            int indexOfChild = group.indexOfChild(viewStub);
            ViewGroup.LayoutParams layoutParams;
            if (viewStub.getLayoutParams() != null) {
                layoutParams = viewStub.getLayoutParams();
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            group.removeViewAt(indexOfChild);
            if (parent instanceof RecyclableViewParent && inflatedLayout instanceof ContextualItemListener) {
                ((RecyclableViewParent) parent).attachRecyclableViewToParent(inflatedLayout, indexOfChild, layoutParams);
            } else {
                group.addView(inflatedLayout, indexOfChild, layoutParams);
            }
            activity.mEmptyStateView = (EmptyStateView) inflatedLayout;
        }
        activity.mEmptyStateView.setVisibility(View.VISIBLE);
        if (activity.mNetworkManager == null) {
            activity.mNetworkManager = (FbNetworkManager) activity.mNetworkManagerProvider.get();
        }
        // The message depends on connectivity. A connected device shows text with no image (-1),
        // and an offline one shows a different text with an image.
        if (activity.mNetworkManager.isConnected()) {
            EmptyStateView.updateState(activity.mEmptyStateView, 2131825903, -1);
        } else {
            EmptyStateView.updateState(activity.mEmptyStateView, 2131825877, 2131234795);
        }
        activity.mEmptyStateView.setOnClickListener(new ObjectiveActivityClickListener(activity));
    }

    public static void handleRedirectIntent(AdInterfacesObjectiveActivity activity, Intent intent) {
        // Intents for this activity are reloaded in place instead of starting a new activity
        if (AdInterfacesObjectiveActivity.class.getName().equals(intent.getComponent().getClassName())) {
            // Repeats the resume steps with the new intent installed as the override, so title,
            // data and listeners all read the redirected extras.
            activity.mOverrideIntent = intent;
            activity.setUpTitleBar();
            loadBoostedComponentData(activity, activity.mSavedInstanceState);
            activity.registerListeners();
            setComponentsEnabled(activity, activity.mUploadListenerRegistry.isAvailable());
            return;
        }
        // Any other target is started as a new activity and this screen closes.
        activity.mSecureContextHelper.startFacebookActivity(intent, activity);
        activity.finish();
    }

    /**
     * Two paths. When a model is already loaded, it only restores the scroll lock, dismisses the
     * dialog and delivers a pending result, without a new request. Otherwise it shows the loading
     * dialog and hands the intent to the objective's controller along with a FlowResultCallback
     * that carries the bundle and the source.
     */
    public static void loadBoostedComponentData(AdInterfacesObjectiveActivity activity, Bundle bundle) {
        if (activity.mDataLoaded) {
            activity.restoreScrollLockState(bundle);
            ProgressDialogHelper progressDialogHelper = activity.mProgressDialogHelper;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss();
                activity.mProgressDialogHelper = null;
            }
            activity.deliverPendingActivityResult();
            return;
        }
        activity.showLoadingDialog();
        String source = IntentBuilder.readSource(activity.getIntent());
        Intent intent = activity.getIntent();
        // The current boost id and force-load flag are written into the intent first, so the
        // controller sees values restored from saved state and not only the launch extras.
        intent.putExtra("boost_id", activity.mBoostId);
        intent.putExtra("force_load", activity.mForceLoad);
        getObjectiveController(activity).handleIntent(intent, new FlowResultCallback(activity, bundle, source), activity.mBoostedComponentStateHolder);
    }

    /**
     * Replaces every card with the cards for a new model. It stores the model, updates the status
     * transition, inflates and binds each available step, then scrolls, logs and handles
     * auto-resume. A null model shows only the empty-state view and skips everything else.
     */
    public static void renderComponents(AdInterfacesObjectiveActivity activity, AdInterfacesBoostedComponentDataModel model,
            Bundle bundle) {
        boolean z = true;
        if (model == null) {
            showNoConnectionView(activity);
        } else {
            if (model != null) {
                Intent intent = activity.getIntent();
                String entryPointDetails = null;
                try {
                    // Entry point details come first from a query parameter of the "key_uri"
                    // extra. A blank result falls back to the "flow_entry_point_details" extra.
                    String keyUri = intent.getStringExtra("key_uri");
                    if (keyUri != null) {
                        entryPointDetails = Uri.parse(keyUri).getQueryParameter(ConstantStrings.$const$string(531));
                    }
                } catch (NullPointerException | UnsupportedOperationException e) {
                    // A malformed or opaque URI leaves the details unset
                }
                model.flowEntryPointDetails = StringUtil.isBlank(entryPointDetails) ? intent.getStringExtra("flow_entry_point_details") : entryPointDetails;
            }
            AdInterfacesBoostedComponentDataModel previousModel = activity.mModel;
            // Records whether a model was already shown, so "enter_flow" is logged only on the
            // first render.
            boolean hadModel = false;
            if (previousModel != null) {
                hadModel = true;
            }
            activity.mModel = model;
            // A create flow that started without a boost id takes it from the loaded model, so
            // saved state and the controller see it afterward.
            if (activity.mBoostId == null && model instanceof AdInterfacesBoostedComponentDataModel) {
                activity.mBoostId = model.boostId;
            }
            BoostFlow objectiveController = getObjectiveController(activity);
            // Only controllers that supply a title bar button get one. In toolbar mode the Done
            // button is enabled and colored by whether any request is active; otherwise the spec's
            // enabled flag is set the same way and given to the title bar.
            if (objectiveController instanceof TitleBarProvider) {
                TitleBarProvider titleBarProvider = (TitleBarProvider) objectiveController;
                TitleBarButtonSpec spec = titleBarProvider.getTitleBarButtonSpec(activity);
                if (activity.mComposerMode == ComposerShareMode.TOOLBAR && activity.mToolbar != null) {
                    activity.mActionButtonDone = (ActionButton) activity.mToolbar.findViewById(2131297196);
                    activity.mActionButtonDone.setVisibility(View.VISIBLE);
                    boolean isEmpty = activity.mBoostedComponentStateHolder.activeRequests.isEmpty();
                    activity.mActionButtonDone.setEnabled(isEmpty);
                    ActionButton actionButton = activity.mActionButtonDone;
                    if (isEmpty) {
                        actionButton.setTextColor(spec.glyphColor);
                    } else {
                        actionButton.setTextColor(spec.disabledGlyphColor);
                    }
                    activity.mActionButtonDone.setText(spec.title);
                    activity.mActionButtonDone.setOnClickListener(new DoneButtonClickListener(activity, titleBarProvider));
                } else if (activity.mTitleBar != null) {
                    spec.enabled = activity.mBoostedComponentStateHolder.activeRequests.isEmpty();
                    activity.mTitleBar.setButtonSpecs(ImmutableList.of(spec));
                    activity.mTitleBar.setOnToolbarButtonListener(new ToolbarButtonListener(activity, titleBarProvider));
                }
            }
            activity.mDataLoaded = model == null ? false : z;
            BoostedComponentStateHolder stateHolder = activity.mBoostedComponentStateHolder;
            BoostStatus newStatus;
            if (model != null) {
                newStatus = model.boostStatus;
            } else {
                newStatus = null;
            }
            // Moves the current status into previousStatus. A move from a status at ordinal 0 or 1
            // to ACTIVE, PENDING or CREATING counts as the boost going live, and the logging
            // surface is then set to the confirmation dialog.
            BoostStatus oldStatus = stateHolder.currentStatus;
            stateHolder.previousStatus = oldStatus;
            stateHolder.currentStatus = newStatus;
            boolean becameLive = false;
            if (oldStatus != null && newStatus != null) {
                switch (oldStatus.ordinal()) {
                    case 0:
                    case 1:
                        if (newStatus != BoostStatus.ACTIVE && newStatus != BoostStatus.PENDING && newStatus != BoostStatus.CREATING) {
                            break;
                        }
                        becameLive = true;
                        break;
                    default:
                        break;
                }
            }
            if (becameLive) {
                model.loggingSurface = "confirmation_dialogue";
            }
            // Listeners are notified after both statuses and the model are set, so they read a
            // consistent state.
            stateHolder.notifyStatusChanged();
            activity.mBoostedComponentStateHolder.dataStore.notifyChanged();
            // The load marker ends with a different action code for each outcome: a destroyed
            // activity, no model, or (later in this method) a completed render.
            if (activity.mDestroyed) {
                activity.mPerformanceLogger.markerEnd(9895943, (short) 4);
            } else if (model == null) {
                showNoConnectionView(activity);
                activity.mPerformanceLogger.markerEnd(9895943, (short) 3);
            } else {
                BoostStatus status = model.boostStatus;
                if (status != null) {
                    // Chooses the default scroll target by status ordinal. For 0 or 1 it is the
                    // info card when the model asks for it, otherwise targeting, or the boost type
                    // for event boosts.
                    switch (status.ordinal()) {
                        case 0:
                        case 1:
                            if (!model.showInfoCard) {
                                activity.mComponentTypeToScroll = BoostComponentType.TARGETING;
                                if (activity.mModel.actionType == BoostActionType.BOOST_EVENT) {
                                    activity.mComponentTypeToScroll = BoostComponentType.BOOST_TYPE;
                                }
                                break;
                            }
                            activity.mComponentTypeToScroll = BoostComponentType.INFO_CARD;
                            break;
                        case 2:
                            activity.mComponentTypeToScroll = BoostComponentType.PROMOTION_DETAILS;
                            break;
                        case 3:
                        case 5:
                        case 7:
                        case 9:
                            activity.mComponentTypeToScroll = BoostComponentType.INFO_CARD;
                            break;
                        case 4:
                            activity.mComponentTypeToScroll = BoostComponentType.RESULTS;
                            break;
                        case 6:
                        case 8:
                            activity.mComponentTypeToScroll = BoostComponentType.ERROR_CARD;
                            break;
                        default:
                            break;
                    }
                }
                LinearLayout layout = (LinearLayout) activity.requireView(2131299363);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Resets bottom padding and removes all cards, sticky headers and footer views, so
                // a re-render starts from an empty screen and updateFooterPadding can apply fresh
                // heights.
                layout.setPadding(0, 0, 0, 0);
                layout.removeAllViews();
                if (!activity.mStickyHeaderViews.isEmpty()) {
                    for (View view : activity.mStickyHeaderViews) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    activity.mStickyHeaderViews.clear();
                }
                ((LinearLayout) activity.requireView(2131304140)).removeAllViews();
                ProgressDialogHelper progressDialogHelper = activity.mProgressDialogHelper;
                if (progressDialogHelper != null) {
                    progressDialogHelper.dismiss();
                    activity.mProgressDialogHelper = null;
                }
                ImmutableList.Builder builder = new ImmutableList.Builder();
                HashMap viewsByType = new HashMap<>();
                activity.mComponentViewMap = new HashMap<>();
                // Builds the card list from the controller's steps for this model. Any step that
                // throws in isAvailable, bind or restore is logged and left out, so one failing
                // card does not stop the others.
                Iterator iterator = getObjectiveController(activity).getComponents(model, activity.mBoostedComponentStateHolder).iterator();
                while (iterator.hasNext()) {
                    ObjectiveStep step = (ObjectiveStep) iterator.next();
                    boolean needed;
                    try {
                        // An exception here counts as not available, so the step is skipped.
                        needed = step.isAvailable(model, activity.mBoostedComponentStateHolder);
                    } catch (Exception e) {
                        activity.mBoostedComponentStateHolder.errorLogger.logClassException(AdInterfacesObjectiveActivity.class,
                                StringConcat.concat("isNeeded for ", step.getClass().getCanonicalName(), " failed"), e);
                        needed = false;
                    }
                    if (needed) {
                        View view;
                        bind: {
                            try {
                                if (step.getController() != null) {
                                    step.getController().setDataHelper(activity.mBoostedComponentStateHolder);
                                }
                                view = null;
                                // Placement depends on card type. A sticky footer, or the business
                                // integrity card, goes into the footer container. A sticky header
                                // is inserted just before the anchor view in the anchor's parent.
                                // Every other card goes into the main layout.
                                View contentView = layoutInflater.inflate(step.getTitleResId(), layout, false);
                                if (step.getCardType() == BoostComponentType.FOOTER && activity.shouldShowStickyFooter(model)
                                        || step.getCardType() == BoostComponentType.BUSINESS_INTEGRITY_VALIDATION) {
                                    ((LinearLayout) activity.requireView(2131304140)).addView(contentView);
                                } else if (step.getCardType() == BoostComponentType.STICKY_HEADER) {
                                    View anchor = activity.requireView(2131296446);
                                    ViewGroup parent = (ViewGroup) anchor.getParent();
                                    int indexOfChild = parent.indexOfChild(anchor);
                                    // If the anchor is not a child of its parent, the header is
                                    // neither added nor tracked.
                                    if (indexOfChild > -1) {
                                        activity.mStickyHeaderViews.add(contentView);
                                        parent.addView(contentView, indexOfChild);
                                    }
                                } else {
                                    layout.addView(contentView);
                                }
                                View rootView;
                                RowState card;
                                // A RowState wrapper is the card root, and the presenter binds the
                                // wrapper's inner content view with the wrapper passed as the
                                // card.
                                if (contentView instanceof RowState) {
                                    card = (RowState) contentView;
                                    rootView = card;
                                    contentView = card.getCardContentView();
                                } else {
                                    card = null;
                                    rootView = null;
                                }
                                BasePresenter controller = step.getController();
                                if (controller != null) {
                                    try {
                                        controller.setDataModel(model);
                                        controller.bind(contentView, card);
                                        boolean measureFooter;
                                        // Only the footer of the duration and budget edit flow has
                                        // its height measured. Posting the runnable runs it after
                                        // layout, when the height is known.
                                        if (step.getCardType() == BoostComponentType.FOOTER) {
                                            measureFooter = model.actionType == BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET;
                                        } else {
                                            measureFooter = false;
                                        }
                                        if (measureFooter) {
                                            contentView.post(new MeasureHeightRunnable(activity, contentView));
                                        }
                                    } catch (Exception e) {
                                        // On a bind failure the card is removed and logged, and
                                        // view stays null so the step is skipped. A
                                        // footer-container card also clears the whole footer
                                        // container, because it was added there and not to the
                                        // main layout.
                                        if (step.getCardType() == BoostComponentType.FOOTER && activity.shouldShowStickyFooter(model)
                                                || step.getCardType() == BoostComponentType.BUSINESS_INTEGRITY_VALIDATION) {
                                            ((LinearLayout) activity.requireView(2131304140)).removeAllViews();
                                            if (rootView == null) {
                                                rootView = contentView;
                                            }
                                            layout.removeView(rootView);
                                            activity.mBoostedComponentStateHolder.errorLogger.logClassException(activity.getClass(),
                                                    StringConcat.concat("bindComponent for ", step.getClass().getCanonicalName(),
                                                    " for component type ", step.getCardType().toString(), " failed"), e);
                                            break bind;
                                        }
                                        if (rootView == null) {
                                            rootView = contentView;
                                        }
                                        layout.removeView(rootView);
                                        activity.mBoostedComponentStateHolder.errorLogger.logClassException(activity.getClass(),
                                                StringConcat.concat("bindComponent for ", step.getClass().getCanonicalName(),
                                                " for component type ", step.getCardType().toString(), " failed"), e);
                                        break bind;
                                    }
                                }
                                if (rootView == null) {
                                    rootView = contentView;
                                }
                                view = rootView;
                            } catch (Exception e) {
                                activity.mBoostedComponentStateHolder.errorLogger.logClassException(AdInterfacesObjectiveActivity.class,
                                        StringConcat.concat("bindComponent for ", step.getClass().getCanonicalName(), " failed"), e);
                                view = null;
                            }
                        }
                        if (view != null) {
                            if (step instanceof BoostComponentItem) {
                                int visibility = view.getVisibility();
                                view.setVisibility(visibility);
                                // A tooltip is offered only for a
                                // component that is actually shown.
                                if (visibility == View.VISIBLE && step.getController() instanceof TooltipCapableComponent) {
                                    ((TooltipCapableComponent) step.getController()).maybeShowTooltip();
                                }
                            }
                            // A step whose restoreState throws is unbound and left out of
                            // mComponents and the view maps, so no later save or enable call
                            // reaches it.
                            boolean restored = true;
                            if (step.getController() != null) {
                                try {
                                    step.getController().restoreState(bundle);
                                } catch (Exception e) {
                                    activity.mBoostedComponentStateHolder.errorLogger.logClassException(AdInterfacesObjectiveActivity.class,
                                            StringConcat.concat("restore for ", step.getClass().getCanonicalName(), " failed"), e);
                                    restored = false;
                                }
                            }
                            if (!restored) {
                                activity.unbindComponent(step);
                                continue;
                            }
                            builder.add(step);
                            activity.mComponentViewMap.put(step, view);
                            if (step.getCardType() != null) {
                                viewsByType.put(step.getCardType(), view);
                            }
                        }
                    }
                }
                // A stored activity result is delivered only after all cards are bound and
                // restored.
                activity.deliverPendingActivityResult();
                activity.mComponents = builder.build();
                ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
                mapBuilder.putAll(viewsByType);
                activity.mComponentViews = mapBuilder.build();
                // The transition is attached after the cards have been added, so only later
                // changes to the layout are animated, not the first fill.
                layout.setLayoutTransition(new LayoutTransition());
                activity.mPerformanceLogger.markerEnd(9895943, (short) 2);
                BoostedComponentStateHolder currentStateHolder = activity.mBoostedComponentStateHolder;
                boolean focusedPendingRequest = false;
                // A waiting request callback takes priority: the first one's URL field gets focus
                // and no scrolling is done. The flag is set even when that entry is null.
                if (!currentStateHolder.requestCallbacks.isEmpty()) {
                    UrlValidationListener callback = (UrlValidationListener) currentStateHolder.requestCallbacks.get(0);
                    if (callback != null) {
                        ScrollUtils.focusView(callback.component.mUrlEditText, null);
                    }
                    focusedPendingRequest = true;
                }
                if (!focusedPendingRequest) {
                    scroll: {
                        View view;
                        // Scroll target priority: first the "scroll_to_section" extra, matched
                        // against each type's server name (a miss logs a warning); then, for a new
                        // post boost, the boost type card or else the call-to-action card; then
                        // the status-based target.
                        if (StringUtil.isNotEmpty(activity.getIntent().getStringExtra("scroll_to_section"))) {
                            String section = activity.getIntent().getStringExtra("scroll_to_section");
                            view = null;
                            ImmutableMap componentViews = activity.mComponentViews;
                            find: {
                                if (componentViews != null && section != null) {
                                    Iterator keys = componentViews.keySet().iterator();
                                    BoostComponentType type;
                                    do {
                                        if (!keys.hasNext()) {
                                            activity.mErrorReporter.warn("AdInterfacesObjectiveActivity",
                                                    StringConcat.concat("Cannot find client equivalent section of ", section));
                                            break find;
                                        }
                                        type = (BoostComponentType) keys.next();
                                    } while (!section.equals(type.mServerType));
                                    view = (View) activity.mComponentViews.get(type);
                                }
                            }
                            if (view != null) {
                                ScrollUtils.scrollToView(view);
                                activity.mComponentTypeToScroll = null;
                                break scroll;
                            }
                        }
                        if (BoostModelUtil.isCreateFlow(model) && model.actionType == BoostActionType.BOOST_POST) {
                            view = (View) activity.mComponentViews.get(BoostComponentType.BOOST_TYPE);
                            if (view == null) {
                                view = (View) activity.mComponentViews.get(BoostComponentType.CALL_TO_ACTION);
                            }
                            if (view != null) {
                                ScrollUtils.scrollToView(view);
                                activity.mComponentTypeToScroll = null;
                                break scroll;
                            }
                        }
                        View target = (View) activity.mComponentViews.get(activity.mComponentTypeToScroll);
                        // Marketplace boosts that are not INACTIVE scroll to the budget card, or
                        // else the duration budget card. Other boosts that have an info card,
                        // other than rejected ones, target the info card.
                        if (activity.mModel.actionType == BoostActionType.BOOST_MARKETPLACE_LISTING && model.boostStatus != BoostStatus.INACTIVE) {
                            target = (View) activity.mComponentViews.get(BoostComponentType.BUDGET);
                            if (target == null) {
                                target = (View) activity.mComponentViews.get(BoostComponentType.DURATION_BUDGET);
                            }
                        } else {
                            BoostStatus currentStatus = model.boostStatus;
                            if (BoostStatusUtil.hasInfoCard(currentStatus) && currentStatus != BoostStatus.REJECTED) {
                                target = (View) activity.mComponentViews.get(BoostComponentType.INFO_CARD);
                                // A hidden or missing info card falls
                                // back to the overview card.
                                if (target == null || target.getVisibility() == View.GONE) {
                                    target = (View) activity.mComponentViews.get(BoostComponentType.OVERVIEW);
                                }
                            }
                        }
                        if (target != null) {
                            BoostActionType objective = model.actionType;
                            // Delayed by 500 ms so the scroll happens after the layout transition
                            // and measurement.
                            target.postDelayed(new ScrollToSectionRunnable(target, objective), 500L);
                        }
                        activity.mComponentTypeToScroll = null;
                    }
                    // Render time is stamped on both branches; onBackPressed later subtracts it
                    // from the start and load times.
                    activity.mFlowTimer.renderTime = activity.mClock.now();
                    activity.mFlowTimer.onRendered(activity.mBoostedComponentStateHolder, model);
                } else {
                    activity.mFlowTimer.renderTime = activity.mClock.now();
                    activity.mFlowTimer.onRendered(activity.mBoostedComponentStateHolder, model);
                    // Only on this branch, and at most once: boosted metrics are fetched when the
                    // model has a story id and the gate checked here is on.
                    if (!activity.mMetricsFetched) {
                        activity.mMetricsFetched = true;
                        AdInterfacesBoostedComponentDataModel currentModel = activity.mModel;
                        if (currentModel != null && !TextUtils.isEmpty(currentModel.getStoryId()) && ((GatekeeperStore) ServiceLocator.getInstance(0, 41425,
                                ((ScopeContext) ServiceLocator.getInstance(0, 41022, activity.mInjectionScope)).injectionScope)).getBoolean(283450661800607L, ConfigDefaults.DEFAULT)) {
                            ((BoostedMetricsFetcher) ServiceLocator.getInstance(1, 41021, activity.mInjectionScope)).fetch(activity.mModel.getStoryId(), new BoostedMetricsCallback(activity));
                        }
                    }
                }
            }
            Intent intent = activity.getIntent();
            // Auto-resume applies only when the extras ask for it, the source matches, and the
            // boost is PAUSED. The extra is removed after the dialog is shown, so the dialog
            // appears once; a boost that is not paused keeps the extra.
            if ("boosted_component_auto_resume".equals(intent.getStringExtra(StringTable.$const$string(87)))
                    && "native_aymt_megaphone".equals(IntentBuilder.readSource(intent))) {
                BoostStatus pausedStatus = BoostStatus.PAUSED;
                AdInterfacesBoostedComponentDataModel currentModel = activity.mModel;
                if (pausedStatus == currentModel.boostStatus) {
                    CreativeEditor creativeEditor = activity.mCreativeEditor;
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                    dialogBuilder.setTitle(2131821329);
                    dialogBuilder.setMessage(2131821328);
                    dialogBuilder.setPositiveButton(2131821327, new ResumeDialogListener(currentModel, creativeEditor, activity));
                    dialogBuilder.setNegativeButton(2131821050, new CancelDialogListener());
                    DialogDismissListener dismissListener = new DialogDismissListener();
                    dialogBuilder.params.onDismissListener = dismissListener;
                    dialogBuilder.create().show();
                    intent.removeExtra(StringTable.$const$string(87));
                }
            }
            // Logs entering the flow once per first model. Post insights get their own event plus
            // a sampled analytics event and drop their pending request by key; other flows log
            // "edit" or "create".
            if (!hadModel && model != null) {
                if (model.actionType == BoostActionType.BOOST_POST_INSIGHTS) {
                    BoostEventLogger.logEvent(activity.mBoostedComponentStateHolder.eventLogger, model, "enter_flow", "post_insights", null, null,
                            GraphQLBoostedComponentEventActionType.ENTER, GraphQLBoostedComponentEventContextType.FLOW,
                            GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);
                    String pageId = activity.getIntent().getStringExtra("page_id");
                    String storyId = activity.getIntent().getStringExtra("storyId");
                    AnalyticsEvent event = activity.mAnalyticsLogger.newEvent(StringTable.$const$string(596), true);
                    if (event.isSampled()) {
                        event.addString("pigeon_reserved_keyword_module", "page_insights_monitoring");
                        event.addString("page_id", pageId);
                        event.addString(StringConstants3.$const$string(20), storyId);
                        event.log();
                    }
                    PendingStore pendingStore = activity.mPendingStore;
                    String requestKey = activity.mRequestKey;
                    activity.getIntent().getStringExtra("page_id");
                    if (pendingStore.pendingRequests.get(requestKey) != null) {
                        pendingStore.pendingRequests.remove(requestKey);
                    }
                } else {
                    BoostEventLogger eventLogger;
                    String flowType;
                    if (BoostModelUtil.isEditFlow(model)) {
                        eventLogger = activity.mBoostedComponentStateHolder.eventLogger;
                        flowType = "edit";
                    } else {
                        ((MobileConfigReader) activity.mBoostedComponentStateHolder.mobileConfigHolder.config).isEnabled(281595235860600L);
                        eventLogger = activity.mBoostedComponentStateHolder.eventLogger;
                        flowType = "create";
                    }
                    BoostEventLogger.logEvent(eventLogger, model, "enter_flow", flowType, null, null, GraphQLBoostedComponentEventActionType.ENTER,
                            GraphQLBoostedComponentEventContextType.FLOW,
                            GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);
                }
            }
            // Scroll lock ids are restored only after the new cards exist, because they are looked
            // up in the current view hierarchy.
            activity.restoreScrollLockState(bundle);
            // A post boost whose model calls for it gets a different title, and mTitleRes is
            // updated so the bookmark dump uses it too.
            if (activity.getProductInfo() == BoostActionType.BOOST_POST && BoostModelUtil.usesBoostPostTitle(model)) {
                activity.mTitleRes = 2131821550;
                ActionBarContainer titleBar = activity.mTitleBar;
                if (titleBar != null) {
                    titleBar.setTitle(2131821550);
                    return;
                }
                Toolbar toolbar = activity.mToolbar;
                if (toolbar != null) {
                    toolbar.setTitle(2131821550);
                    return;
                }
            }
        }
    }

    /**
     * Does nothing before the first render or after destroy, while mComponents is null.
     */
    public static void setComponentsEnabled(AdInterfacesObjectiveActivity activity, boolean enabled) {
        ImmutableList components = activity.mComponents;
        if (components != null) {
            Iterator iterator = components.iterator();
            while (iterator.hasNext()) {
                BasePresenter controller = ((ObjectiveStep) iterator.next()).getController();
                if (controller != null) {
                    controller.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Exceptions from unbind are logged, not thrown, so unbindAllComponents continues through the
     * remaining steps.
     */
    private void unbindComponent(ObjectiveStep step) {
        try {
            BasePresenter controller = step.getController();
            if (controller != null) {
                controller.unbind();
                return;
            }
        } catch (Exception e) {
            mBoostedComponentStateHolder.errorLogger.logClassException(AdInterfacesObjectiveActivity.class,
                    StringConcat.concat("Exception Caught in unbind of component ", step.getClass().getCanonicalName()), e);
        }
    }

    /**
     * Marketplace boosts show the footer unless their flag is on. Any objective other than post or
     * event boosts shows it. An event boost never does. A post boost shows it only when not
     * rejected and both flags are on. Example: PROMOTE_WEBSITE gives true, BOOST_EVENT gives
     * false. A null model gives false.
     */
    private boolean shouldShowStickyFooter(AdInterfacesBoostedComponentDataModel model) {
        boolean z = true;
        if (model != null) {
            if (mModel.actionType == BoostActionType.BOOST_MARKETPLACE_LISTING) {
                return ((MobileConfigReader) mGatekeeperStore).isEnabled(289871637980862L) ? false : z;
            }
            BoostActionType objective = model.actionType;
            if (objective != BoostActionType.BOOST_POST && objective != BoostActionType.BOOST_EVENT || model.boostStatus != BoostStatus.REJECTED
                    && ((MobileConfigReader) mGatekeeperStore).isEnabled(281625300566222L) && ((MobileConfigReader) mGatekeeperStore).isEnabled(281625300631759L)
                    && model.actionType == BoostActionType.BOOST_POST) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Teardown order: flags, then card unbinding while the controller still exists, then the
        // event subscribers, then the state subscription, and last a status notification.
        mExitConfirmed = false;
        mDestroyed = true;
        unbindAllComponents();
        mObjectiveController = null;
        mComponents = null;
        mOverrideIntent = null;
        EventSubscriptions subscriptions = mEventSubscriptions;
        if (subscriptions != null) {
            subscriptions.unregister(mActivityResultRegistry);
            mEventSubscriptions = null;
        }
        SubscriptionManager subscriptionManager = mSubscriptionManager;
        SubscriptionHandle subscription = subscriptionManager.stateHolder;
        if (subscription != null) {
            subscriptionManager.subscriptionConnector.unsubscribe(subscription);
        }
        mBoostedComponentStateHolder.notifyStatusChanged();
    }

    /**
     * Three cases. A different story id installs the intent as the override without resetting
     * state. A missing or unchanged boost id clears the override and returns without dispatching.
     * A new boost id resets statuses, the objective, the controller and the title for that boost.
     */
    @Override
    public final void onActivityNewIntent(Intent intent) {
        super.onActivityNewIntent(intent);
        String storyId = intent.getStringExtra("storyId");
        String boostId = intent.getStringExtra("boost_id");
        if (storyId != null && !storyId.equals(getIntent().getStringExtra("storyId"))) {
            mOverrideIntent = intent;
        } else {
            if (boostId == null || boostId.equals(mBoostId)) {
                mOverrideIntent = null;
                return;
            }
            mOverrideIntent = intent;
            mBoostedComponentStateHolder.extras = intent.getExtras();
            BoostedComponentStateHolder stateHolder = mBoostedComponentStateHolder;
            stateHolder.previousStatus = null;
            stateHolder.currentStatus = null;
            mBoostId = mOverrideIntent.getStringExtra("boost_id");
            // The objective extra may be the enum or its name as a String; both forms are
            // accepted, as in getProductInfo.
            Serializable serializableExtra = mOverrideIntent.getSerializableExtra("objective");
            BoostActionType objective;
            if (serializableExtra instanceof String) {
                objective = BoostActionType.valueOf((String) serializableExtra);
            } else {
                objective = (BoostActionType) serializableExtra;
            }
            mObjective = objective;
            mObjectiveController = (BoostFlow) (mProviderRegistry.providers.get(objective)).get();
            // Read through getIntent, which now returns the new override intent.
            int titleRes = mTitleRes = getIntent().getIntExtra("title", -1);
            ActionBarContainer titleBar = mTitleBar;
            if (titleBar != null) {
                titleBar.setTitle(titleRes);
            }
        }
        ((BaseEventBus) mActivityResultRegistry).dispatch(new AdInterfacesActionEvent());
    }

    @Override
    public final void onPreActivityCreate(Bundle bundle) {
        super.onPreActivityCreate(bundle);
        // Starts the load marker that renderComponents or onBackPressed ends.
        mPerformanceLogger.markerStart(9895943);
        mPerformanceLogger.markerAnnotate(9895943, "implementation", "native");
        mFlowTimer.startTime = mClock.now();
        Intent intent = getIntent();
        mBoostedComponentStateHolder.extras = intent.getExtras();
        try {
            BoostLinkRouter linkRouter = mBoostLinkRouter;
            Uri data = intent.getData();
            Intent redirectIntent = null;
            // For http deep links, the second path segment picks the action. "create" with a page
            // id is routed now; without an objective it goes to the hosting screen, and if the
            // link router returns null a fallback intent is used. "edit" is left to onResume, and
            // any other segment gets the fallback.
            if (data != null && data.getScheme().startsWith("http")) {
                List<String> pathSegments = data.getPathSegments();
                String pageId = data.getQueryParameter("page_id");
                String objective = data.getQueryParameter("objective");
                String targetId = data.getQueryParameter("target_id");
                String source;
                if (data.getQueryParameter("source") == null) {
                    source = "UNIFIED_LANDING_URI";
                } else {
                    source = data.getQueryParameter("source");
                }
                if ("create".equalsIgnoreCase(pathSegments.get(1))) {
                    if (pageId != null) {
                        if (objective == null) {
                            redirectIntent = AdCenterHostingActivity.createIntent(this, pageId, "create", source);
                        } else {
                            redirectIntent = linkRouter.createObjectiveIntent(pageId, null, targetId, objective, source, this,
                                    targetId);
                            if (redirectIntent == null) {
                                redirectIntent = BoostLinkRouter.createFallbackIntent(linkRouter, this, data.toString());
                            }
                        }
                    }
                } else if (!"edit".equalsIgnoreCase(pathSegments.get(1))) {
                    redirectIntent = BoostLinkRouter.createFallbackIntent(linkRouter, this, data.toString());
                }
            }
            if (redirectIntent != null) {
                handleRedirectIntent(this, redirectIntent);
            }
        } catch (InvalidParameterException e) {
            mBoostedComponentStateHolder.errorLogger.logClassException(getClass(), "Invalid Deep Link", e);
            finish();
        }
        BoostActionType productInfo = getProductInfo();
        // An exposure is logged for each known product unless the intent asks to show the native
        // screen.
        if (!intent.getBooleanExtra("show_native", false)) {
            if (productInfo == BoostActionType.PAGE_LIKE) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595237236875L);
            } else if (productInfo == BoostActionType.LOCAL_AWARENESS) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236843653L);
            } else if (productInfo == BoostActionType.BOOST_POST) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595237040264L);
            } else if (productInfo == BoostActionType.BOOST_EVENT) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236647042L);
            } else if (productInfo == BoostActionType.PROMOTE_WEBSITE) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236974727L);
            } else if (productInfo == BoostActionType.PROMOTE_CTA) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236581505L);
            } else if (productInfo == BoostActionType.BOOST_LEAD_GEN) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236909190L);
            } else if (productInfo == BoostActionType.BOOST_FB_IG_MEDIA) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595236712579L);
            } else if (productInfo == BoostActionType.BOOST_FB_STORY) {
                ((MobileConfigReader) mGatekeeperStore).logExposure(281595237171338L);
            }
        }
        String product;
        // An objective with no product name drops the marker, so it is never reported without that
        // annotation.
        if (productInfo != null && (product = productInfo.mProduct) != null) {
            mPerformanceLogger.markerAnnotate(9895943, "product", product);
        } else {
            mPerformanceLogger.markerDrop(9895943);
        }
        String boostId = mBoostId = intent.getStringExtra("boost_id");
        // A boost id in the intent marks the flow as an edit; no boost id means a create flow.
        mPerformanceLogger.markerAnnotate(9895943, "flow", boostId == null ? "create" : "edit");
        mForceLoad = intent.getBooleanExtra("force_load", false);
        mRequestKey = intent.getStringExtra(StringTable.$const$string(776));
        // The stay listener does nothing and the exit listener finishes the flow; both are reused
        // by every exit dialog in onBackPressed.
        mStayListener = new NoOpDialogListener();
        mExitListener = new ExitDialogListener(this);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // For objectives with offline support enabled, a page id starts the offline screen and
        // finishes this one. A missing page id is reported and the screen continues normally.
        if (OfflineBoostChecker.supportsOffline(getProductInfo()) && mEligibilityChecker.isOfflineEnabled(getProductInfo())) {
            String requestId;
            if (getIntent().getStringExtra("page_id") == null) {
                mErrorReporter.report("AdInterfacesObjectiveActivity", "Page Id is null");
                requestId = null;
            } else {
                getProductInfo();
                requestId = "";
            }
            if (requestId != null) {
                Intent intent = new Intent(this, AdInterfacesExtendedObjectivesOfflineActivity.class);
                intent.putExtra("requestId", requestId);
                intent.putExtra("fromDisk", true);
                IntentLauncher.launch(intent, this);
                finish();
            }
        }
        setContentView(2132279849);
        ScrollLockView scrollView = (ScrollLockView) requireView(2131296510);
        // The scroll view takes focus ahead of its
        // children. Together with focusable in touch mode, this keeps initial focus on the scroll
        // view itself.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // The same ScrollLockView gets the touch listener and becomes the lock state's scroll
        // view, which dispatchTouchEvent then toggles.
        scrollView.setOnTouchListener(new ScrollLockTouchListener(this, scrollView));
        mScrollLockState.scrollView = scrollView;
        setUpTitleBar();
        ResultSubscriber resultSubscriber = new ResultSubscriber(this);
        ObjectiveSelectionSubscriber objectiveSelectionSubscriber = new ObjectiveSelectionSubscriber(this);
        ObjectiveActivityFlagClearHandler flagClearHandler = new ObjectiveActivityFlagClearHandler(this);
        ObjectiveStateChangeSubscriber stateChangeSubscriber = new ObjectiveStateChangeSubscriber(this);
        FormEventSubscriber formEventSubscriber = new FormEventSubscriber(this);
        NavigationSubscriber navigationSubscriber = new NavigationSubscriber(this);
        HostActivityRef hostActivityRef = new HostActivityRef(this);
        ObjectiveActivityRefreshSubscriber refreshSubscriber = new ObjectiveActivityRefreshSubscriber(this);
        APAProviderShape componentLoaderProvider = mComponentLoaderProvider;
        ViewStub stub = (ViewStub) requireView(2131296521);
        ComponentLoaderSubscriber componentLoaderSubscriber = new ComponentLoaderSubscriber(componentLoaderProvider, stub);
        TitleBarSubscriber titleBarSubscriber = new TitleBarSubscriber(this);
        ObjectiveActivityBackSubscriber backSubscriber = new ObjectiveActivityBackSubscriber(this);
        ErrorEventSubscriber errorEventSubscriber = new ErrorEventSubscriber(this);
        ObjectiveActivityFlagResetHandler flagResetHandler = new ObjectiveActivityFlagResetHandler(this);
        ObjectiveActivityEnableHandler enableHandler = new ObjectiveActivityEnableHandler(this);
        ObjectiveActivityAdapter activityAdapter = new ObjectiveActivityAdapter(this);
        PerformanceTTIEventHandler ttiEventHandler = new PerformanceTTIEventHandler(this);
        LifecycleSubscriber lifecycleSubscriber = new LifecycleSubscriber(this);
        // All subscribers hold this activity and are registered together on the result registry,
        // which also serves as the event bus that onActivityNewIntent dispatches to.
        // onActivityDestroy unregisters them.
        mEventSubscriptions.addSubscribers(new Object[]{titleBarSubscriber, stateChangeSubscriber, formEventSubscriber,
                navigationSubscriber, hostActivityRef, refreshSubscriber, componentLoaderSubscriber, resultSubscriber,
                objectiveSelectionSubscriber, flagClearHandler, backSubscriber, errorEventSubscriber, flagResetHandler,
                enableHandler, activityAdapter, ttiEventHandler, lifecycleSubscriber});
        mEventSubscriptions.register(mActivityResultRegistry);
    }

    @Override
    public final void injectDependencies(Bundle bundle) {
        super.injectDependencies(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        mInjectionScope = new ScopeSnapshot(2, serviceLocator);
        ProviderRegistry providerRegistry;
        // The provider registry is built under a class lock inside a context scope, and only when
        // entering that scope returns true; otherwise the registry already in the scope is used.
        // The scope is released on success and on failure alike.
        synchronized (ProviderRegistry.class) {
            ContextScopedInjection scope = ProviderRegistry.sInstanceScope = ContextScopedInjection.obtain(ProviderRegistry.sInstanceScope);
            ContextScopedInjection currentScope;
            try {
                if (scope.enter(serviceLocator)) {
                    InjectorContext injector = (InjectorContext) ProviderRegistry.sInstanceScope.getScopeAwareInjector();
                    // Each objective flow is a lazy provider, so a flow is created only when
                    // getObjectiveController asks for it.
                    ProviderRegistry.sInstanceScope.value = new ProviderRegistry(ProviderFactory.lazy(41537, injector), ProviderFactory.lazy(41545, injector), ProviderFactory.lazy(41495, injector),
                            ProviderFactory.lazy(41542, injector), ProviderFactory.lazy(41539, injector), ProviderFactory.lazy(41540, injector), ProviderFactory.lazy(41503, injector),
                            ProviderFactory.lazy(41517, injector), ProviderFactory.lazy(41528, injector), ProviderFactory.lazy(41533, injector), ProviderFactory.lazy(41515, injector),
                            ProviderFactory.lazy(41541, injector), ProviderFactory.lazy(41547, injector), ProviderFactory.lazy(41489, injector), ProviderFactory.lazy(41527, injector),
                            ProviderFactory.lazy(41532, injector), ProviderFactory.lazy(41555, injector), ProviderFactory.lazy(41509, injector), ProviderFactory.lazy(41490, injector),
                            ProviderFactory.lazy(41546, injector), ProviderFactory.lazy(41544, injector), ProviderFactory.lazy(41518, injector), ProviderFactory.lazy(41538, injector),
                            ProviderFactory.lazy(41494, injector), ProviderFactory.lazy(41543, injector));
                }
                currentScope = ProviderRegistry.sInstanceScope;
                providerRegistry = (ProviderRegistry) currentScope.value;
            } catch (Throwable e) {
                ProviderRegistry.sInstanceScope.release();
                throw e;
            }
            currentScope.release();
        }
        mProviderRegistry = providerRegistry;
        mActivityResultRegistry = ActivityResultRegistry.getInstance(serviceLocator);
        mSecureContextHelper = SecureContextHelperProvider.getInstance(serviceLocator);
        mIntentHandler = IntentHandler.getInstance(serviceLocator);
        mEventSubscriptions = new EventSubscriptions();
        mComposerMode = BooleanProvider.getComposerMode(serviceLocator);
        mInputMethodManager = ResourcesProvider.getInputMethodManager(serviceLocator);
        mNetworkManagerProvider = ProviderLookup.get(27300, serviceLocator);
        mLazyServiceProvider = ProviderFactory.lazy(25575, serviceLocator);
        mPerformanceLogger = PerfLoggerProvider2.getInstance(serviceLocator);
        mBoostedComponentStateHolder = BoostedComponentStateHolder.getInstance(serviceLocator);
        mScrollLockState = ScrollLockState.getInstance(serviceLocator);
        mUploadListenerRegistry = UploadListenerRegistry.getInstance(serviceLocator);
        mErrorReporter = LoggerProvider2.getErrorReporter(serviceLocator);
        mBoostLinkRouter = BoostLinkRouter.getInstance(serviceLocator);
        mGatekeeperAccessor = GatekeeperProvider.getInstance(serviceLocator);
        mEligibilityChecker = OfflineBoostChecker.getInstance(serviceLocator);
        mFlowRouter = new FlowRouter(serviceLocator);
        mGatekeeperStore = MobileConfigProvider.getInstance(serviceLocator);
        mAnalyticsLogger = AnalyticsClientModule.getAnalyticsLogger(serviceLocator);
        mPendingStore = PendingStore.getInstance(serviceLocator);
        mCreativeEditor = CreativeEditor.getInstance(serviceLocator);
        mGatekeeperWrapper = GatekeeperWrapper.getInstance(serviceLocator);
        // BoostInputState and FlowTimer are created per activity, unlike the services obtained
        // from the locator.
        mBoostInputState = new BoostInputState(serviceLocator);
        mDialogHelper = DialogHelper.getInstance(serviceLocator);
        mComponentLoaderProvider = new APAProviderShape(serviceLocator, 13);
        mFlowTimer = new FlowTimer();
        mSubscriptionManager = SubscriptionManager.getInstance(serviceLocator);
    }

    /**
     * Clears the scroll lock and the model and unbinds each step. mComponents is kept, so
     * onActivityDestroy nulls it separately.
     */
    public final void unbindAllComponents() {
        ScrollLockState scrollLockState = mScrollLockState;
        if (scrollLockState != null) {
            scrollLockState.scrollView = null;
            scrollLockState.lockingViews.clear();
            scrollLockState.lockedView = null;
        }
        mModel = null;
        ImmutableList components = mComponents;
        if (components != null) {
            Iterator iterator = components.iterator();
            while (iterator.hasNext()) {
                unbindComponent((ObjectiveStep) iterator.next());
            }
        }
    }

    /**
     * Keeps the two footer heights apart and pads the card layout by their sum, so the last card
     * can scroll clear of the sticky footers. Example: primary 120 and secondary 48 give a bottom
     * padding of 168, and a later update of either height keeps the other.
     */
    public final void updateFooterPadding(int height, boolean primary) {
        AdInterfacesBoostedComponentDataModel model = mModel;
        if (model != null) {
            boolean editable = true;
            BoostActionType objective = model.actionType;
            // Live (ACTIVE or PENDING) boosts of these objectives get no padding change.
            if (objective == BoostActionType.BOOST_POST || objective == BoostActionType.BOOST_EVENT || objective == BoostActionType.BOOST_MARKETPLACE_LISTING
                    || objective == BoostActionType.BOOST_FB_IG_MEDIA || objective == BoostActionType.BOOST_FB_STORY) {
                BoostStatus status = model.boostStatus;
                if (status == BoostStatus.ACTIVE || status == BoostStatus.PENDING) {
                    editable = false;
                }
            }
            if (editable && shouldShowStickyFooter(model)) {
                LinearLayout layout = (LinearLayout) requireView(2131299363);
                if (primary) {
                    mPrimaryFooterHeight = height;
                } else {
                    mSecondaryFooterHeight = height;
                }
                layout.setPadding(0, 0, 0, mPrimaryFooterHeight + mSecondaryFooterHeight);
            }
        }
    }

    @Override
    public final String getKeyUri() {
        // Returns null when no intent is available, otherwise the "key_uri" extra or null.
        if (getIntent() == null) {
            return null;
        }
        return getIntent().getStringExtra("key_uri");
    }

    @Override
    public final Map getAnalyticsParams() {
        // mModel must be set, since it is read directly. Missing ids and enum values are replaced
        // by a fixed placeholder string.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("page_id", mModel.pageId);
        String objectId = mModel.boostedComponentObjectId;
        builder.put("boosted_component_object_id", objectId == null ? "unkown" : objectId);
        BoostActionType objective = mModel.actionType;
        builder.put("adinterfaces_objective_type", objective == null ? "unkown" : objective.name());
        BoostStatus status = mModel.boostStatus;
        builder.put("adinterfaces_status", status == null ? "unkown" : status.name());
        GraphQLCallToActionType callToActionType = mModel.callToActionType;
        builder.put("call_to_action_type", callToActionType == null ? "unkown" : callToActionType.name());
        return builder.build();
    }

    public final BoostActionType getProductInfo() {
        // Reads the objective extra once and caches it. The extra may be the enum or its name
        // string, which dump writes when it builds a bookmark.
        if (mObjective == null) {
            Serializable serializableExtra = getIntent().getSerializableExtra("objective");
            mObjective = serializableExtra instanceof String ? BoostActionType.valueOf((String) serializableExtra)
                    : (BoostActionType) serializableExtra;
        }
        return mObjective;
    }

    /**
     * Locks the scroll view while the pointer is over a visible locking view, so a child can take
     * vertical drags. UP and CANCEL always release the lock. The event is always passed on
     * to super.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        ScrollLockState scrollLockState = mScrollLockState;
        if (scrollLockState.scrollView != null) {
            int actionMasked = event.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                Rect rect = new Rect();
                Iterator iterator = scrollLockState.lockingViews.iterator();
                boolean lock;
                while (true) {
                    if (!iterator.hasNext()) {
                        lock = false;
                        break;
                    }
                    View view = (View) iterator.next();
                    if (!view.getGlobalVisibleRect(rect)) {
                        continue;
                    }
                    // Enlarge the hit area of the view that already holds the lock
                    if (view == scrollLockState.lockedView) {
                        // The area of the view that already holds the lock grows by about a third
                        // of its size. Example: a 300×90 rect gives (int)99 >> 1 = 49 and
                        // (int)29.7 = 29 >> 1 = 14, so it grows by 49 px on each side and 14 px on
                        // top and bottom. A drag can then drift a little without losing the lock.
                        int insetX = (int) (rect.width() * 0.33F) >> 1;
                        int insetY = (int) (rect.height() * 0.33F) >> 1;
                        rect.set(rect.left - insetX, rect.top - insetY, insetX + rect.right, insetY + rect.bottom);
                    }
                    if (rect.contains(rawX, rawY)) {
                        scrollLockState.lockedView = view;
                        lock = true;
                        break;
                    }
                }
                ScrollLockView scrollView = scrollLockState.scrollView;
                // Changes the lock only when its state differs. On unlock, the event also goes
                // straight to the scroll view so it can scroll from this point.
                if (lock != scrollView.scrollLocked) {
                    scrollView.setScrollLock(lock);
                    if (!lock) {
                        scrollLockState.lockedView = null;
                        scrollView.dispatchUnlockedTouch(event);
                    }
                }
            } else {
                scrollLockState.scrollView.setScrollLock(false);
                scrollLockState.lockedView = null;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, descriptor, writer, args);
        // Works only with the gate checked here on. Each "bookmark" argument sends a shortcut
        // broadcast carrying the current intent and title, with the objective stored as its name
        // string.
        if (mGatekeeperAccessor.get(16, false)) {
            for (String arg : args) {
                if (arg.equals("bookmark")) {
                    getIntent().putExtra("objective", getProductInfo().name());
                    Intent shortcutIntent = new Intent();
                    shortcutIntent.putExtra(StringTable.$const$string(666), getIntent());
                    shortcutIntent.putExtra(StringTable.$const$string(667), getString(mTitleRes));
                    shortcutIntent.setAction(StringTable.$const$string(730));
                    shortcutIntent.putExtra("duplicate", false);
                    getApplicationContext().sendBroadcast(shortcutIntent);
                }
            }
        }
    }

    @Override
    public final Intent getIntent() {
        Intent intent = mOverrideIntent;
        // Every intent read in this class goes through here, so an override set by a redirect or a
        // new intent replaces the launch intent.
        return intent == null ? super.getIntent() : intent;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the most recent result is kept. It is delivered after the cards bind or on the next
        // reload, not here.
        mHasPendingResult = true;
        mPendingResultCode = resultCode;
        mPendingResultData = intent;
        mPendingRequestCode = requestCode;
    }

    @Override
    public final void onBackPressed() {
        // Unboosted lead-gen and website flows with the flag on first get a dialog that confirms
        // leaving; its message formats the number 7.
        if (!mExitConfirmed) {
            BoostActionType objective = getProductInfo();
            AdInterfacesBoostedComponentDataModel model = mModel;
            BoostedComponentStateHolder stateHolder = mBoostedComponentStateHolder;
            boolean showConfirmDialog = false;
            boolean notBoosted = false;
            if (model != null) {
                BoostStatus status = model.boostStatus;
                if (status == BoostStatus.NEVER_BOOSTED || status == BoostStatus.INACTIVE) {
                    notBoosted = true;
                }
            }
            if (notBoosted) {
                boolean supportedObjective;
                // Lead-gen and website objectives qualify for the unboosted-exit confirmation
                // (the only ones that do).
                switch (objective) {
                    case BOOST_LEAD_GEN:
                    case PROMOTE_WEBSITE:
                        supportedObjective = true;
                        break;
                    default:
                        supportedObjective = false;
                        break;
                }
                showConfirmDialog = supportedObjective && ((MobileConfigReader) stateHolder.mobileConfigHolder.config).isEnabled(281595238219929L);
            }
            if (showConfirmDialog) {
                String targetId = getIntent().hasExtra("target_id") ? getIntent().getStringExtra("target_id") : null;
                DialogHelper dialogHelper = mDialogHelper;
                AdInterfacesBoostedComponentDataModel currentModel = mModel;
                BoostedComponentStateHolder currentStateHolder = mBoostedComponentStateHolder;
                DialogInterface.OnClickListener listener = mExitListener;
                String message = getString(2131821340, Integer.valueOf(7));
                ExitFlowListener exitFlowListener = new ExitFlowListener(dialogHelper, currentModel, this, currentStateHolder, targetId);
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
                dialogBuilder.setTitle(2131821341);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(2131821339, exitFlowListener);
                dialogBuilder.setNegativeButton(2131820987, listener);
                dialogBuilder.create().show();
                return;
            }
        }
        // Review steps, and creative edit controllers unless the gate checked here is on, ask for
        // confirmation before leaving.
        if (!mExitConfirmed && (getObjectiveController(this) instanceof ReviewStep || getObjectiveController(this) instanceof CreativeEditController && !mGatekeeperWrapper.gatekeepers.get(514, false))) {
            DialogHelper.showExitDialog(this, mStayListener, mExitListener);
            return;
        }
        // A step with pending changes handles back itself, and the screen stays open.
        if (getObjectiveController(this) instanceof BackHandlingStep) {
            BackHandlingStep backHandlingStep = (BackHandlingStep) getObjectiveController(this);
            if (backHandlingStep.hasPendingChanges) {
                backHandlingStep.handleBack(mModel, mBoostedComponentStateHolder);
                return;
            }
        }
        // Lead form flows always return here. While a new form is being created, more than one
        // selected field or a non-empty name counts as a change. Otherwise, a change means the
        // checked form's id differs from the current selection's id. Changes bring up a discard
        // dialog. With no changes the flow ends with result code 0 posted as a ResultEvent, and
        // super.onBackPressed is not called.
        if (getObjectiveController(this) instanceof LeadFormComponent) {
            boolean hasChanges;
            if (((LeadFormComponent) getObjectiveController(this)).mCreateFormRequested) {
                hasChanges = false;
                if (LeadFormEditorPresenter.formView != null) {
                    LeadFormEditorPresenter.formFields = LeadFormEditorPresenter.collectSelectedFields();
                    LeadFormEditorPresenter.formName = LeadFormEditorPresenter.formView.getFormNameText();
                    if (LeadFormEditorPresenter.formFields.size() > 1 || !StringUtil.isNullOrEmpty(LeadFormEditorPresenter.formName)) {
                        hasChanges = true;
                    }
                }
            } else {
                hasChanges = false;
                CheckableRadioGroup radioGroup = LeadFormStatics.radioGroup;
                if (radioGroup != null) {
                    View checkedRadioButton = radioGroup.getCheckedRadioButton();
                    Object tag;
                    if (checkedRadioButton != null) {
                        tag = checkedRadioButton.getTag();
                    } else {
                        tag = null;
                    }
                    if (tag != null) {
                        GSTModelShape1S0000000 selectedForm = GSTModelShape1S0000000.fromTree((GraphQLNode3) tag, 30);
                        if (selectedForm != null) {
                            String selectedFormId = selectedForm.getStringValue(197);
                            if (selectedFormId != null) {
                                Object currentNode = LeadFormStatics.currentSelection.node;
                                if (currentNode != null && GSTModelShape1S0000000.fromTree((GraphQLNode3) currentNode, 30) != null
                                        && GSTModelShape1S0000000.fromTree((GraphQLNode3) LeadFormStatics.currentSelection.node, 30).getStringValue(197) != null
                                        && !selectedFormId.equals(GSTModelShape1S0000000.fromTree((GraphQLNode3) LeadFormStatics.currentSelection.node, 30).getStringValue(197))) {
                                    hasChanges = true;
                                }
                            }
                        }
                    }
                }
            }
            if (hasChanges) {
                DialogHelper.showExitDialog(this, mStayListener, new FormDiscardListener(this));
                return;
            }
            Intent intent = new Intent();
            setResult(0, intent);
            mBoostedComponentStateHolder.postEvent(new ResultEvent(intent, true));
            return;
        }
        Intent intent = getIntent();
        AdInterfacesBoostedComponentDataModel model = mModel;
        // A verified number is passed back in the intent only for the matching call-to-action
        // type.
        if (model != null && !StringUtil.isNullOrEmpty(model.verifiedWhatsappNumber)) {
            AdInterfacesBoostedComponentDataModel currentModel = mModel;
            if (currentModel.callToActionType == GraphQLCallToActionType.WHATSAPP_MESSAGE) {
                intent.putExtra("verified_whatsapp_number", currentModel.verifiedWhatsappNumber);
            }
        }
        AdInterfacesBoostedComponentDataModel currentModel = mModel;
        if (currentModel != null) {
            BoostActionType objective = currentModel.actionType;
            if (objective != BoostActionType.BOOST_POST_INSIGHTS) {
                // Linear search of the six creative-edit objectives; the index reaching 6 means no
                // match. A match logs a legacy creative-edit cancel.
                BoostActionType[] creativeEditObjectives = {BoostActionType.PAGE_LIKE_EDIT_CREATIVE, BoostActionType.PROMOTE_WEBSITE_EDIT_CREATIVE,
                        BoostActionType.BOOST_EVENT_EDIT_CREATIVE, BoostActionType.PROMOTE_CTA_EDIT_CREATIVE, BoostActionType.LOCAL_AWARENESS_EDIT_CREATIVE,
                        BoostActionType.BOOST_LEAD_GEN_EDIT_CREATIVE};
                boolean isCreativeEdit = true;
                int index = 0;
                while (true) {
                    if (index >= 6) {
                        isCreativeEdit = false;
                        break;
                    }
                    BoostActionType creativeEditObjective = creativeEditObjectives[index];
                    if (objective == null ? creativeEditObjective == null : objective.equals(creativeEditObjective)) {
                        break;
                    }
                    index++;
                }
                if (isCreativeEdit) {
                    BoostEventLogger.logLegacyEvent(mBoostedComponentStateHolder.eventLogger, currentModel, "cancel_flow", "creative_edit", null, null, "promote_dialog", null, true);
                } else {
                    boolean isEdit;
                    // Rejected boosts count as edits here, even outside the edit flow.
                    if (!BoostModelUtil.isEditFlow(currentModel)) {
                        isEdit = currentModel.boostStatus == BoostStatus.REJECTED;
                    } else {
                        isEdit = true;
                    }
                    if (isEdit) {
                        BoostEventLogger eventLogger = mBoostedComponentStateHolder.eventLogger;
                        BoostEventLogger.logEvent(eventLogger, currentModel, "cancel_flow", "edit", null, null,
                                GraphQLBoostedComponentEventActionType.CANCEL,
                                GraphQLBoostedComponentEventContextType.FLOW,
                                GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);
                        eventLogger.logCancelEdit(currentModel);
                    } else if (BoostModelUtil.isCreateFlow(currentModel)) {
                        mBoostedComponentStateHolder.eventLogger.logCancelCreate(currentModel);
                    }
                }
            } else {
                BoostEventLogger.logEvent(mBoostedComponentStateHolder.eventLogger, currentModel, "exit_flow", "post_insights", null, null,
                        GraphQLBoostedComponentEventActionType.EXIT, GraphQLBoostedComponentEventContextType.FLOW,
                        GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);
            }
        }
        AdInterfacesBoostedComponentDataModel timedModel = mModel;
        if (timedModel != null) {
            FlowTimer flowTimer = mFlowTimer;
            BoostedComponentStateHolder stateHolder = mBoostedComponentStateHolder;
            // Timing is logged at most once per run, only for the listed objectives and only after
            // a start time was set. Example: start 1000, load 1200–1700, render 1900, now 5000
            // gives total 4000, render delay 900, adjusted delay 200 + 200 = 400 and fetch 500.
            // When the data came from cache, adjusted delay is 900 and fetch is 0. A -1 means no
            // render happened.
            if (!flowTimer.logged && flowTimer.startTime != 0L) {
                boolean tracked;
                switch (timedModel.actionType) {
                    case BOOST_EVENT:
                    case BOOST_FB_STORY:
                    case BOOST_MARKETPLACE_LISTING:
                    case BOOST_LEAD_GEN:
                    case LOCAL_AWARENESS:
                    case PROMOTE_PAGE_LIKE:
                    case PROMOTE_CTA:
                    case PROMOTE_WEBSITE:
                    case BOOST_FB_IG_MEDIA:
                        tracked = true;
                        break;
                    default:
                        tracked = false;
                        break;
                }
                if (tracked) {
                    long now = flowTimer.clock.now();
                    long startTime = flowTimer.startTime;
                    int totalTime = (int) (now - startTime);
                    int renderDelay = -1;
                    int adjustedRenderDelay = -1;
                    int fetchDuration = -1;
                    long renderTime = flowTimer.renderTime;
                    if (renderTime != 0L) {
                        renderDelay = (int) (renderTime - startTime);
                        boolean fromCache = flowTimer.fromCache;
                        adjustedRenderDelay = fromCache ? renderDelay : (int) (flowTimer.loadStartTime - startTime + (renderTime - flowTimer.loadEndTime));
                        fetchDuration = fromCache ? 0 : (int) (flowTimer.loadEndTime - flowTimer.loadStartTime);
                    }
                    stateHolder.eventLogger.logFlowTiming(timedModel, true, flowTimer.fromCache, false, -1, adjustedRenderDelay, flowTimer.flowId, -1, fetchDuration, 0, totalTime, 0, -1, renderDelay);
                    // The timer is reset after logging.
                    FlowTimer.reset(flowTimer);
                }
            }
        }
        SubscriptionManager subscriptionManager = mSubscriptionManager;
        SubscriptionHandle subscription = subscriptionManager.stateHolder;
        if (subscription != null) {
            subscriptionManager.subscriptionConnector.unsubscribe(subscription);
        }
        // The load marker is ended here in case leaving happens before rendering ends it.
        mPerformanceLogger.markerEnd(9895943, (short) 4);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        ActionBarContainer titleBar = mTitleBar;
        // Only a menu-backed title bar fills the menu from its button specs. It keeps the menu so
        // it can update it later.
        if (titleBar instanceof MenuActionBarContainer) {
            MenuActionBarContainer menuTitleBar = (MenuActionBarContainer) titleBar;
            TitleBarMenus.populateMenu(menu, menuTitleBar.buttonSpecs);
            new TitleBarMenus().attachClickListeners(menu, menuTitleBar.buttonSpecs, menuTitleBar.menuItemClickHandler);
            menuTitleBar.menu = menu;
        }
        return onCreateOptionsMenu;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item acts as back. The method returns false for every other item, even after
        // the title bar has handled it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        ActionBarContainer titleBar = mTitleBar;
        if (titleBar instanceof MenuActionBarContainer) {
            MenuActionBarContainer menuTitleBar = (MenuActionBarContainer) titleBar;
            UpButtonListener upButtonListener = menuTitleBar.upButtonListener;
            boolean handled;
            if (item.getItemId() == android.R.id.home && upButtonListener != null) {
                upButtonListener.onUpPressed();
                handled = true;
            } else {
                handled = false;
            }
            if (!handled) {
                ViewClickHandler clickHandler = menuTitleBar.menuItemClickHandler;
                if (clickHandler != null) {
                    TitleBarMenus.handleMenuItemClick(item, menuTitleBar.buttonSpecs, clickHandler);
                }
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the keyboard of the focused view before the screen leaves the foreground.
        if (getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Cancels both upload-listener registrations so no progress dialog is shown while paused;
        // onResume registers them again.
        CancelableRequest showProgressRequest = mShowProgressRequest;
        if (showProgressRequest != null) {
            showProgressRequest.cancel();
        }
        mShowProgressRequest = null;
        CancelableRequest hideProgressRequest = mHideProgressRequest;
        if (hideProgressRequest != null) {
            hideProgressRequest.cancel();
        }
        mHideProgressRequest = null;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        boolean prepared = false;
        // The first item is enabled only while no request is active. An empty menu returns false,
        // so Android does not show it.
        if (menu.size() > 0) {
            menu.getItem(0).setEnabled(mBoostedComponentStateHolder.activeRequests.isEmpty());
            prepared = true;
        }
        return prepared;
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Reads back what onSaveInstanceState wrote. A missing flow id falls back to the intent or
        // a new UUID, and the bundle is kept for the load in onResume.
        mFlowId = bundle.getString("ad_interfaces_flow_id");
        mBoostId = bundle.getString("boost_id");
        mForceLoad = bundle.getBoolean("force_load");
        if (mFlowId == null) {
            mFlowId = getOrCreateFlowId();
        }
        mBoostedComponentStateHolder.eventLogger.flowId = mFlowId;
        mSavedInstanceState = bundle;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flow id is resolved before any loading, so events and timing share it.
        getOrCreateFlowId();
        showLoadingDialog();
        BoostLinkRouter linkRouter = mBoostLinkRouter;
        Uri data = getIntent().getData();
        ActivityIntentHandler intentHandler = new ActivityIntentHandler(this);
        boolean resolving;
        // http links are resolved here. "create" without a page id and every "edit" link are
        // resolved through LinkResolver, whose callback takes over and skips the direct load
        // below. Other intents are reported to the handler as already resolved.
        if (data != null && data.getScheme().startsWith("http")) {
            List<String> pathSegments = data.getPathSegments();
            if ("create".equalsIgnoreCase(pathSegments.get(1))) {
                String pageId = data.getQueryParameter("page_id");
                String objective = data.getQueryParameter("objective");
                String targetId = data.getQueryParameter("target_id");
                String source = data.getQueryParameter("source") == null ? "UNIFIED_LANDING_URI"
                        : data.getQueryParameter("source");
                String pageType = data.getQueryParameter("page_type");
                if (pageId == null) {
                    ((LinkResolver) ServiceLocator.getInstance(1, 8479, linkRouter.injectionScope))
                            .resolve(pageType, null, targetId, BoostLinkRouter.parseObjective(objective),
                            new CreateLinkCallback(linkRouter, intentHandler, this, data, objective, source, targetId));
                    resolving = true;
                } else {
                    resolving = false;
                }
            } else if ("edit".equalsIgnoreCase(pathSegments.get(1))) {
                String source = data.getQueryParameter("source") == null ? "UNIFIED_LANDING_URI"
                        : data.getQueryParameter("source");
                String pageType = data.getQueryParameter("page_type");
                String targetId = data.getQueryParameter("target_id");
                String objective = data.getQueryParameter("objective");
                String linkParameter = data.getQueryParameter(StringConstants3.$const$string(636));
                ((LinkResolver) ServiceLocator.getInstance(1, 8479, linkRouter.injectionScope))
                        .resolve(pageType, linkParameter, targetId, BoostLinkRouter.parseObjective(objective),
                        new EditLinkCallback(linkRouter, intentHandler, this, data, source));
                resolving = true;
            } else {
                resolving = false;
            }
        } else {
            intentHandler.onResolved(null);
            resolving = false;
        }
        if (!resolving) {
            // The report-a-problem flow resizes the window for the keyboard.
            if (getProductInfo() == BoostActionType.REPORT_A_PROBLEM) {
                // The window resizes around the keyboard for the report flow.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // Runs only when no link is being resolved: load or refresh, register upload
            // listeners, and set cards' enabled state from the registry's availability.
            loadBoostedComponentData(this, mSavedInstanceState);
            registerListeners();
            setComponentsEnabled(this, mUploadListenerRegistry.isAvailable());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ImmutableList components = mComponents;
        if (components != null) {
            Iterator iterator = components.iterator();
            while (iterator.hasNext()) {
                ObjectiveStep step = (ObjectiveStep) iterator.next();
                // Each controller writes its own state; a failing controller is logged and the
                // others still save.
                try {
                    BasePresenter controller = step.getController();
                    if (controller != null) {
                        controller.saveState(bundle);
                    }
                } catch (Exception e) {
                    mBoostedComponentStateHolder.errorLogger.logClassException(AdInterfacesObjectiveActivity.class,
                            StringConcat.concat("Exception Caught in save of component ", step.getClass().getCanonicalName()), e);
                }
            }
        }
        ScrollLockState scrollLockState = mScrollLockState;
        ScrollLockView scrollView = scrollLockState.scrollView;
        // 0 stands for no scroll view, which restoreScrollLockState treats as nothing to restore.
        int scrollViewId = scrollView == null ? 0 : scrollView.getId();
        bundle.putInt(StringConcat.concat("adinterfaces_objective", ".scrollViewId"), scrollViewId);
        ArrayList<Integer> lockingViewIds = new ArrayList<>();
        for (View view : scrollLockState.lockingViews) {
            lockingViewIds.add(Integer.valueOf(view.getId()));
        }
        bundle.putIntegerArrayList(StringConcat.concat("adinterfaces_objective", ".lockingViewIds"), lockingViewIds);
        // These three values are read back by onRestoreInstanceState.
        bundle.putString("ad_interfaces_flow_id", mFlowId);
        bundle.putString("boost_id", mBoostId);
        bundle.putBoolean("force_load", mForceLoad);
    }
}
