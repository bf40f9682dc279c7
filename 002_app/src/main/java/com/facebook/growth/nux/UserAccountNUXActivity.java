/*
 * Runs a multi-step onboarding wizard in which each page of a ViewPager is one named step supplied
 * by NuxPagerAdapter. onActivityCreate wires every dependency, builds and filters the step list,
 * picks the starting page and shows it through showStep, which sets the title bar and logs entry
 * events. Step fragments report back through the listener callbacks below, which call
 * updateNuxStatus to send the step outcome to a service operation, then advanceOrFinish to move to
 * the next page. After the last page, or once the configured timeout has passed, the flow is
 * marked complete in shared preferences and the auth activity is launched. nuxCompleted,
 * hasSeenFirstStep, startTimeMs and timeoutSeconds carry state between these paths.
 */
package com.facebook.growth.nux;

import app.livingroom.LaunchAuthActivityUtil;

import app.livingroom.TitleBarListener;
import androidx.fragment.app.FragmentManager;
import app.livingroom.AccountNuxDismissListener;
import app.livingroom.ActionRunner;
import app.livingroom.AddSchoolListener;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AnalyticsEvent2;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.AnalyticsHelper;
import app.livingroom.Clock5;
import app.livingroom.ViewClickHandler;
import app.livingroom.BroadcastProvider;
import app.livingroom.ButtonStyler;
import app.livingroom.UserIdProviderFactory;
import com.facebook.common.callercontext.CallerContextable;
import app.livingroom.ChainedFutures;
import app.livingroom.ClockFactory;
import app.livingroom.ColorToken;
import app.livingroom.ColorUtil;
import app.livingroom.ConfigInitializer;
import app.livingroom.ContactImporterHost;
import app.livingroom.ContactSettingsHelper;
import app.livingroom.ContactsImportPermissionChecker;
import app.livingroom.ContentFacade;
import app.livingroom.ContextProvider;
import app.livingroom.ContinueListener;
import app.livingroom.DialogDismissListener;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.EventParamsBuilder;
import app.livingroom.FriendsCenterNuxLogger;
import app.livingroom.FunnelLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.InsetsHolder;
import app.livingroom.LayoutExperiment;
import app.livingroom.LeaveWarningClickListener;
import app.livingroom.LegalScreenNavigator;
import app.livingroom.LegalScreenType;
import app.livingroom.MediaItemType;
import app.livingroom.MobileConfigProvider;
import app.livingroom.NuxAdapterSupport;
import app.livingroom.NuxAnalytics;
import app.livingroom.NuxBackButtonClickListener;
import app.livingroom.NuxBootResultFunction;
import app.livingroom.NuxEventListener;
import app.livingroom.NuxFunnelEventNames;
import app.livingroom.NuxFunnelLogger;
import app.livingroom.NuxHost;
import app.livingroom.NuxNextButtonHandler;
import app.livingroom.NuxPageChangeListener;
import app.livingroom.NuxPagerAdapter;
import app.livingroom.NuxPhotoLogger;
import app.livingroom.NuxPrefKeys;
import app.livingroom.NuxSkipDialogClickListener;
import app.livingroom.NuxStepFactory;
import app.livingroom.NuxStepListener;
import app.livingroom.NuxStepUpdateResultFunction;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.OperationFuture;
import app.livingroom.PagerAdapterBase;
import app.livingroom.PollStateListener;
import app.livingroom.PrefsEditor;
import app.livingroom.PrefsProvider;
import app.livingroom.QuickFriendingListener;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ScheduledTaskFactory;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.TitleBarController;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StepImpressionTracker;
import app.livingroom.StringFormatter;
import app.livingroom.StringUtil;
import app.livingroom.SubStepController;
import app.livingroom.SubStepMainFragment;
import app.livingroom.ColorResolver2;
import app.livingroom.TitleBar;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;
import app.livingroom.RegistrationAgeChecker;
import app.livingroom.ViewerContextProvider;
import app.livingroom.WindowStyler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.model.NuxStep;
import com.facebook.nux.status.UpdateNuxStatusParams;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also acts as the title bar controller for the step fragments: most controller methods delegate
 * to titlebar, and a few are deliberately empty.
 */
public class UserAccountNUXActivity extends FbFragmentActivity implements TitleBarController, ContactImporterHost, QuickFriendingListener, AddSchoolListener, ContinueListener, NuxEventListener, NuxHost, NuxStepListener, CallerContextable {
    public static final Class TAG;
    /**
     * Pager showing one step per page; its current item index is what getStepName turns into the
     * step name used throughout the class.
     */
    public ViewPager dash;
    /**
     * Used here only to send the completion broadcast from onActivityDestroy.
     */
    public ScheduledTaskFactory signalAnalyticsHelper;
    public Clock5 clock;
    public BlueServiceOperationFactory operationFactory;
    public NuxAnalytics nuxAnalytics;
    public AnalyticsHelper analyticsHelper;
    public PollStateListener pollStateListener;
    public ContactSettingsHelper contactSettingsHelper;
    public LegalScreenNavigator legalScreenNavigator;
    public ActionRunner actionRunner;
    public NuxPagerAdapter nuxPagerAdapter;
    public NuxStepFactory nuxStepFactory;
    public RegistrationAgeChecker userCache;
    public ButtonStyler buttonStyler;
    public NuxFunnelLogger nuxFunnelLogger;
    public NuxPhotoLogger nuxPhotoLogger;
    /**
     * Sub-step state shared with SubStepMainFragment pages; currentIndex against subSteps.size()
     * decides whether a page still has sub-steps left.
     */
    public SubStepController subStepController;
    public ContactsImportPermissionChecker contactsImportPermissionChecker;
    public FriendsCenterNuxLogger friendsCenterNuxLogger;
    /**
     * Holds the provider from which permissionsRequester is built for this activity in
     * onActivityCreate.
     */
    public APAProviderShape0S0000000 permissionsRequesterProvider;
    public ScopeSnapshot scopeSnapshot;
    public GatekeeperStore mobileConfig;
    public FbSharedPreferences fbSharedPreferences;
    public RuntimePermissionsRequester permissionsRequester;
    public ContentFacade contentFacade;
    public TitleBar titlebar;
    /**
     * Supplies the user id used to build the per-user completion preference key; both completion
     * paths null-check it before calling get.
     */
    public ViewerContextProvider notifications;
    /**
     * Click handler for the title bar's single button, created in onActivityCreate; it must exist
     * before setupTitleBarButton runs or the button gets no listener.
     */
    private ViewClickHandler toolbarButtonListener;
    /**
     * Set once the flow has been completed by advanceOrFinish or isTimedOut, so onActivityDestroy
     * knows to broadcast completion.
     */
    private boolean nuxCompleted = false;
    /**
     * Tracks whether the add_school page has been shown before, which changes what showStep does
     * on a repeat visit.
     */
    private boolean hasShownAddSchool = false;
    /**
     * Flow start time from clock; zero means not started and makes isTimedOut always return false.
     */
    private long startTimeMs = 0L;
    /**
     * Flow time limit from config; zero disables both the timeout check and the custom back button
     * listener.
     */
    private int timeoutSeconds = 0;
    /**
     * Saved in the instance state so the one-time old-account dialog in onActivityCreate is not
     * shown again after the activity is recreated.
     */
    private boolean hasSeenFirstStep = false;

    static {
        CallerContext.fromClass(UserAccountNUXActivity.class);
        TAG = UserAccountNUXActivity.class;
    }

    /**
     * Installs a single title bar button whose label doubles as its content description, applies
     * the primary action color and attaches toolbarButtonListener. Steps that should show no
     * button simply skip this call.
     */
    private void setupTitleBarButton() {
        String string = ((FbFragmentActivity) this).getResources().getString(2131832393);
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = string;
        builder.contentDescription = string;
        TitleBarButtonSpec spec = builder.build();

        titlebar.setButtonSpecs(ImmutableList.of(spec));
        buttonStyler.applyPrimaryActionColor(this.titlebar);
        titlebar.setOnToolbarButtonListener(toolbarButtonListener);
    }

    /**
     * Moves the wizard forward one unit. A page made of sub-steps first advances internally and
     * keeps the pager where it is while sub-steps remain. Otherwise the leave and finish events
     * for the current step are logged and, unless the timeout has ended the flow, the pager moves
     * to the next page. On the last page the flow is completed: logs are closed, the per-user
     * completion pref is committed, nuxCompleted is set and the auth activity is launched.
     */
    public static void advanceOrFinish(UserAccountNUXActivity userAccountNUXActivity) {
        boolean z;
        String str = userAccountNUXActivity.nuxPagerAdapter.getStepName(userAccountNUXActivity.dash.getCurrentItem());
        Fragment fragment = (Fragment) userAccountNUXActivity.nuxPagerAdapter.fragments.get(str);
        if (fragment instanceof SubStepMainFragment) {
            SubStepController subStepController = userAccountNUXActivity.subStepController;
            // Evaluated before advance(true) because advancing moves currentIndex. For example,
            // with 3 sub-steps and currentIndex 1, 1 < 2 gives true, so the method returns after
            // the internal advance and the pager stays put; at currentIndex 2 it falls through to
            // the page-level advance.
            if (subStepController.currentIndex < subStepController.subSteps.size() - 1) {
                z = true;
            } else {
                z = false;
            }
            ((SubStepMainFragment) fragment).advance(true);
            if (z) {
                return;
            }
        }
        // The page index is read again here; it drives both the logged step name and the
        // next-or-finish decision below.
        int i = userAccountNUXActivity.dash.getCurrentItem();
        NuxAnalytics nuxAnalytics = userAccountNUXActivity.nuxAnalytics;
        String stepName = userAccountNUXActivity.nuxPagerAdapter.getStepName(i);
        nuxAnalytics.analyticsLogger.logEvent(AnalyticsEvent5.NUX_FLOW, StringFormatter.concat("leave_", stepName), String.valueOf(NuxAnalytics.getCcuType(nuxAnalytics)));
        NuxFunnelLogger nuxFunnelLogger = userAccountNUXActivity.nuxFunnelLogger;
        String stepName2 = userAccountNUXActivity.nuxPagerAdapter.getStepName(i);
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_PRIMARY, StringFormatter.concat("finish_", stepName2));
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_SECONDARY, StringFormatter.concat("finish_", stepName2));
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_LOAD_TIMER, StringFormatter.concat("finish_", stepName2));
        // The profile photo step also reports its completion to a separate funnel obtained through
        // the service locator.
        if ("upload_profile_pic".equals(str)) {
            ((FunnelLogger) ServiceLocator.getService(0, 49375, ((StepImpressionTracker) ServiceLocator.getService(1, 17789, userAccountNUXActivity.scopeSnapshot)).serviceHolder)).logEvent(StepImpressionTracker.PROFILE_PHOTO_FUNNEL, "step_finished");
        }
        // isTimedOut does more than test: when the limit has passed it completes the flow and
        // launches the auth activity itself, so nothing further is done here in that case.
        if (!userAccountNUXActivity.isTimedOut()) {
            // Any index short of the last page moves forward with animation. With an empty adapter
            // count - 1 is -1, so the finish branch runs; onActivityCreate relies on this when
            // there are no steps.
            if (i >= 0 && i < ((PagerAdapterBase) userAccountNUXActivity.nuxPagerAdapter).getCount() - 1) {
                userAccountNUXActivity.dash.setCurrentItem(i + 1, true);
                return;
            }
            userAccountNUXActivity.nuxAnalytics.analyticsLogger.endEvent(AnalyticsEvent5.NUX_FLOW);
            userAccountNUXActivity.nuxFunnelLogger.onNuxFinished();
            ((FunnelLogger) ServiceLocator.getService(0, 49375, ((StepImpressionTracker) ServiceLocator.getService(1, 17789, userAccountNUXActivity.scopeSnapshot)).serviceHolder)).endEvent(StepImpressionTracker.PROFILE_PHOTO_FUNNEL);
            // The completion flag is keyed by user id, or by a null id when no provider is set,
            // and is committed synchronously before the auth activity is launched.
            PrefsEditor editor = userAccountNUXActivity.fbSharedPreferences.edit();
            NuxPrefKeys prefKeys = (NuxPrefKeys) ServiceLocator.getService(2, 25418, userAccountNUXActivity.scopeSnapshot);
            ViewerContextProvider userIdProvider = userAccountNUXActivity.notifications;
            editor.putBoolean(prefKeys.nuxCompletedKey(userIdProvider != null ? (String) userIdProvider.get() : null), true);
            editor.commit();
            userAccountNUXActivity.nuxCompleted = true;
            LaunchAuthActivityUtil.getInstance(userAccountNUXActivity.scopeSnapshot.scopeAwareInjector).launchAuthActivity(userAccountNUXActivity);
        }
    }

    /**
     * Asks the user to confirm skipping contact import. The title and positive button share one
     * string resource, and the negative button reuses the title bar button's label with
     * NuxSkipDialogClickListener. Because the dialog cannot be cancelled, the user must press one
     * of the two buttons.
     */
    public static void showContactImporterSkipDialog(UserAccountNUXActivity userAccountNUXActivity) {
        AccountNuxDismissListener accountNuxDismissListener = new AccountNuxDismissListener();
        NuxSkipDialogClickListener nuxSkipDialogClickListener = new NuxSkipDialogClickListener(userAccountNUXActivity);
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(userAccountNUXActivity);
        alertDialogBuilder2.setTitle(2131832398);
        alertDialogBuilder2.setMessage(userAccountNUXActivity.getString(2131825349));
        alertDialogBuilder2.setPositiveButton(userAccountNUXActivity.getString(2131832398), accountNuxDismissListener);
        alertDialogBuilder2.setNegativeButton(userAccountNUXActivity.getString(2131832393), nuxSkipDialogClickListener);
        alertDialogBuilder2.setCancelable(false);
        ((Dialog) alertDialogBuilder2.create()).show();
    }

    /**
     * Same structure as the skip dialog, but the positive button uses LeaveWarningClickListener;
     * the negative button again goes to NuxSkipDialogClickListener.
     */
    public static void showLeaveWarningDialog(UserAccountNUXActivity userAccountNUXActivity) {
        LeaveWarningClickListener leaveWarningClickListener = new LeaveWarningClickListener(userAccountNUXActivity);
        NuxSkipDialogClickListener nuxSkipDialogClickListener = new NuxSkipDialogClickListener(userAccountNUXActivity);
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(userAccountNUXActivity);
        alertDialogBuilder2.setTitle(2131832397);
        alertDialogBuilder2.setMessage(userAccountNUXActivity.getString(2131826756));
        alertDialogBuilder2.setPositiveButton(userAccountNUXActivity.getString(2131832396), leaveWarningClickListener);
        alertDialogBuilder2.setNegativeButton(userAccountNUXActivity.getString(2131832393), nuxSkipDialogClickListener);
        alertDialogBuilder2.setCancelable(false);
        ((Dialog) alertDialogBuilder2.create()).show();
    }

    /**
     * Prepares the title bar for the step on page i and logs its entry. The title is chosen per
     * step name, the action button is added for most steps, add_school visits are tracked, and
     * enter or start events go to every logger.
     */
    public static void showStep(UserAccountNUXActivity userAccountNUXActivity, int i) {
        String str = userAccountNUXActivity.nuxPagerAdapter.getStepName(i);
        switch (str) {
            case "upload_profile_pic":
                // The profile photo step picks one of two titles depending on a config flag.
                if (userAccountNUXActivity.mobileConfig.isEnabled(290043436541808L)) {
                    userAccountNUXActivity.titlebar.setTitle(2131832414);
                    break;
                }
                userAccountNUXActivity.titlebar.setTitle(2131832413);
                break;
            case "contact_importer":
                // When contact import is disabled, the title is left as it was and no button is
                // added below.
                if (userAccountNUXActivity.contactSettingsHelper.isContactsImportEnabled()) {
                    userAccountNUXActivity.titlebar.setTitle(2131832398);
                }
                break;
            case "native_name":
                userAccountNUXActivity.titlebar.setTitle(2131832407);
                break;
            case "friend_invite":
                userAccountNUXActivity.titlebar.setTitle(2131825348);
                break;
            case "turn_on_notification":
                userAccountNUXActivity.titlebar.setTitle(2131832057);
                break;
            case "current_city":
                userAccountNUXActivity.titlebar.setTitle(2131828330);
                break;
            // quick_friending and any unlisted step keep whatever title is already showing.
            case "quick_friending":
            default:
                break;
        }
        // The button is added for every step except add_school, quick_friending, and
        // contact_importer while import is disabled. For those steps the existing buttons are left
        // untouched rather than cleared.
        if (!("contact_importer".equals(str) && !userAccountNUXActivity.contactSettingsHelper.isContactsImportEnabled())) {
            if (!"add_school".equals(str) && !"quick_friending".equals(str)) {
                userAccountNUXActivity.setupTitleBarButton();
            }
        }
        // First visit to add_school only records that it was shown. On a later visit, pollStarted
        // on the poll listener is set when it was still false; otherwise hasShownAddSchool is
        // assigned true again.
        if ("add_school".equals(str)) {
            if (userAccountNUXActivity.hasShownAddSchool) {
                PollStateListener pollStateListener = userAccountNUXActivity.pollStateListener;
                if (!pollStateListener.pollStarted) {
                    pollStateListener.pollStarted = true;
                } else {
                    userAccountNUXActivity.hasShownAddSchool = true;
                }
            } else {
                userAccountNUXActivity.hasShownAddSchool = true;
            }
        }
        // The enter event goes to the NUX_FLOW event, which onActivityCreate opens and the
        // completion paths close.
        NuxAnalytics nuxAnalytics = userAccountNUXActivity.nuxAnalytics;
        nuxAnalytics.analyticsLogger.logEvent(AnalyticsEvent5.NUX_FLOW, StringFormatter.concat("enter_", str), String.valueOf(NuxAnalytics.getCcuType(nuxAnalytics)));
        NuxFunnelLogger nuxFunnelLogger = userAccountNUXActivity.nuxFunnelLogger;
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_PRIMARY, StringFormatter.concat("start_", str));
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_SECONDARY, StringFormatter.concat("start_", str));
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_LOAD_TIMER, StringFormatter.concat("start_", str));
        AnalyticsLogger4 eventLogger = nuxFunnelLogger.analyticsLogger;
        // The event name comes from the CONTINUE type, and the parameters mark it as a step view
        // of this module on this platform.
        AnalyticsEvent2 event = new AnalyticsEvent2(NuxFunnelEventNames.getEventName(MediaItemType.CONTINUE));
        event.addParameter("pigeon_reserved_keyword_module", "account_nux");
        event.addParameter("step", str);
        event.addParameter("event", "saw_step");
        event.addParameter("platform", "android");
        event.addParameter("event_type", "step");
        eventLogger.logEvent(event);
        // The step change is recorded with a nux_ prefix, for example nux_current_city.
        userAccountNUXActivity.analyticsHelper.logStepChange(StringFormatter.concat("nux_", str));
    }

    /**
     * Reports a step outcome (num, such as CONTINUE, SKIP or ENABLE) to the update_nux_status
     * operation and chains NuxStepUpdateResultFunction onto the result. turn_on_notification is
     * always eligible; other steps must be enabled in nuxStepFactory. Callers run this before
     * advanceOrFinish, so the page and sub-step state it reads still belong to the step being
     * reported.
     */
    public static void updateNuxStatus(UserAccountNUXActivity userAccountNUXActivity, String str, Integer num) {
        if (str.equals("turn_on_notification") || userAccountNUXActivity.nuxStepFactory.isEnabled(str)) {
            boolean z;
            Fragment fragment = (Fragment) userAccountNUXActivity.nuxPagerAdapter.fragments.get(str);
            if (fragment instanceof SubStepMainFragment) {
                SubStepController subStepController = userAccountNUXActivity.subStepController;
                if (subStepController.currentIndex < subStepController.subSteps.size() - 1) {
                    z = true;
                } else {
                    z = false;
                }
                // Inverts the remaining-sub-steps test, so a sub-step page is reported only from
                // its last sub-step. For example, with 3 sub-steps and currentIndex 2, 2 < 2 is
                // false and becomes true, so the update is sent; at index 1 nothing is sent.
                z = !z;
            } else {
                z = true;
            }
            if (z) {
                // Uses the same fixed flow name, identifier and empty extras map as isTimedOut;
                // only the step and status differ.
                UpdateNuxStatusParams updateNuxStatusParams = new UpdateNuxStatusParams("android_new_account_wizard", "1630", str, num, (ImmutableMap) ImmutableMap.of());
                Bundle bundle = new Bundle();
                bundle.putParcelable("updateNuxStatusParams", updateNuxStatusParams);
                OperationFuture future = userAccountNUXActivity.operationFactory.newInstance("update_nux_status", bundle).start();
                // Skipping the profile photo step is also logged to the photo logger and the
                // profile photo funnel.
                if (num == MediaItemType.SKIP && str.equals("upload_profile_pic")) {
                    userAccountNUXActivity.nuxPhotoLogger.logStep("skipped_nux_profile_photo_step");
                    ((FunnelLogger) ServiceLocator.getService(0, 49375, ((StepImpressionTracker) ServiceLocator.getService(1, 17789, userAccountNUXActivity.scopeSnapshot)).serviceHolder)).logEvent(StepImpressionTracker.PROFILE_PHOTO_FUNNEL, "skip_click");
                }
                // Returns straight after chaining so the fallback below runs only when no update
                // was sent.
                ChainedFutures.chain(future, new NuxStepUpdateResultFunction(str));
                return;
            }
        }
        // Reached for disabled steps and for sub-step pages that are not yet on their last
        // sub-step; the method returns nothing on either path.
        FutureCallbacks.immediateFuture(false);
    }

    @Override
    public final void onActivityDestroy() {
        // The completion broadcast is sent only when the flow ended through advanceOrFinish or
        // isTimedOut during this instance.
        if (this.nuxCompleted) {
            this.signalAnalyticsHelper.sendLocalBroadcast("com.facebook.growth.constants.nux_completed");
        }
        super.onActivityDestroy();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext b = ServiceLocator.get(this);
        this.scopeSnapshot = new ScopeSnapshot(3, b);
        this.operationFactory = OperationFactoryProvider.create(b);
        this.nuxAnalytics = NuxAnalytics.create(b);
        this.signalAnalyticsHelper = BroadcastProvider.create(b);
        this.fbSharedPreferences = PrefsProvider.create(b);
        this.legalScreenNavigator = LegalScreenNavigator.create(b);
        this.contactSettingsHelper = new ContactSettingsHelper(b, UserIdProviderFactory.create(b));
        this.analyticsHelper = AnalyticsHelper.create(b);
        // Lazily creates the application-scoped funnel logger singleton.
        if (NuxFunnelLogger.instance == null) {
            synchronized (NuxFunnelLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(NuxFunnelLogger.instance, b);
                if (guard != null) {
                    try {
                        // The shared funnel logger is built from the application-level injector,
                        // not from this activity's context.
                        InjectorContext applicationInjector = b.getApplicationInjector();
                        NuxFunnelLogger.instance = new NuxFunnelLogger(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        this.nuxFunnelLogger = NuxFunnelLogger.instance;
        // The adapter receives its own NuxStepFactory; updateNuxStatus checks isEnabled on the
        // separate instance stored in nuxStepFactory.
        this.nuxPagerAdapter = new NuxPagerAdapter(b, this, NuxAdapterSupport.create(b), new NuxStepFactory(b));
        this.nuxStepFactory = new NuxStepFactory(b);
        this.clock = ClockFactory.create();
        this.mobileConfig = MobileConfigProvider.create(b);
        ConfigInitializer.init(b);
        this.pollStateListener = PollStateListener.create(b);
        this.nuxPhotoLogger = new NuxPhotoLogger(b);
        this.userCache = new RegistrationAgeChecker(b);
        this.contactsImportPermissionChecker = new ContactsImportPermissionChecker(b);
        this.friendsCenterNuxLogger = new FriendsCenterNuxLogger(b);
        this.buttonStyler = new ButtonStyler(b);
        this.permissionsRequesterProvider = RuntimePermissionsRequester.createProvider(b);
        this.actionRunner = ActionRunner.getInstance(b);
        this.subStepController = SubStepController.getInstance(b);
        this.contentFacade = ContentFacade.getInstance(b);
        new APAProviderShape0S0000000(b, 914);
        // Stored as a method reference, so the user id is read at the moment a completion key is
        // built.
        this.notifications = UserIdProviderFactory.create(b)::get;
        // Restoring this flag keeps the old-account dialog below from reappearing after
        // recreation.
        if (bundle != null) {
            this.hasSeenFirstStep = bundle.getBoolean("has_seen_first_step");
        }
        this.permissionsRequester = this.permissionsRequesterProvider.createProvider(this);
        // The layout must be set before findView can locate the title bar and pager.
        setContentView((int) 2132216123);
        SmsRetrieverStarter.start(this);
        TitleBar titleBar = (TitleBar) ((FbFragmentActivity) this).findView(2131304626);
        this.titlebar = titleBar;
        // Depending on a layout experiment, the title bar either just gets the background color or
        // is attached to the window, with the status bar set to that background at 80% alpha.
        if (!((LayoutExperiment) ServiceLocator.getService(0, 24745, this.scopeSnapshot)).isEnabled()) {
            titleBar.setBackgroundColor(ColorResolver2.resolveColor(this, ColorToken.BACKGROUND));
        } else {
            ((TitleBarView) titleBar).attachWindow(getWindow(), ColorResolver2.resolveColor(this, ColorToken.BACKGROUND));
            InsetsHolder.setStatusBarColor(getWindow(), ColorUtil.withAlpha(ColorResolver2.resolveColor(this, ColorToken.BACKGROUND), 0.8f));
        }
        ButtonStyler buttonStyler = this.buttonStyler;
        TitleBar styledTitleBar = this.titlebar;
        // Extra styling applies only when the title bar is a TitleBarView and the styler's flag is
        // enabled.
        if ((styledTitleBar instanceof TitleBarView) && buttonStyler.experimentStore.isEnabled(285598145320412L)) {
            styledTitleBar.setBackgroundColor(ColorResolver2.resolveColor(this, ColorToken.FORCED_BACKGROUND));
            styledTitleBar.setBottomDividerVisibility(true);
            ((TitleBarView) styledTitleBar).setTitleColor(ColorResolver2.resolveColor(this, ColorToken.TITLE_TEXT));
            WindowStyler.applyStatusBarStyle(this, ((Activity) this).getWindow());
        }
        // The timeout in seconds comes from config; only a non-zero value installs the back button
        // listener.
        this.timeoutSeconds = (int) this.mobileConfig.getLong(570384541944322L);
        if (this.timeoutSeconds != 0) {
            ((TitleBarView) this.titlebar).setBackButtonListener(new NuxBackButtonClickListener(this));
        }
        this.dash = (ViewPager) ((FbFragmentActivity) this).findView(2131301377);
        NuxFunnelLogger nuxFunnelLogger = this.nuxFunnelLogger;
        // Logs the show-step event and starts the load timer; showStep and advanceOrFinish later
        // log start and finish events against that timer.
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_PRIMARY, NuxFunnelEventNames.getEventName(MediaItemType.SHOW_STEP));
        nuxFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.NUX_STEP_SECONDARY, NuxFunnelEventNames.getEventName(MediaItemType.SHOW_STEP));
        nuxFunnelLogger.funnelLogger.startEvent(AnalyticsEvent5.NUX_LOAD_TIMER);
        // Starting the clock here means the timeout counts from activity creation, not from any
        // particular step.
        this.startTimeMs = this.clock.now();
        // A show_single_step extra replaces the whole step list with that one step. The loop flags
        // only the first entry as current, so this single step becomes the starting page.
        String stringExtra = getIntent().getStringExtra("show_single_step");
        if (!StringUtil.isNullOrEmpty(stringExtra)) {
            String[] strArr = new String[]{stringExtra};
            NuxPagerAdapter nuxPagerAdapter = this.nuxPagerAdapter;
            ArrayList arrayList = new ArrayList<>();
            boolean z = true;
            for (String nuxStep : strArr) {
                arrayList.add(new NuxStep(nuxStep, z));
                z = false;
            }
            nuxPagerAdapter.steps = nuxPagerAdapter.stepFactory.create(arrayList);
        }
        // obj is used only as a found-flag. add_school is dropped unless its config flag is
        // enabled, and only the first matching step is removed.
        Object obj = null;
        Iterator it = this.nuxPagerAdapter.steps.iterator();
        while (it.hasNext()) {
            if (((NuxStep) it.next()).name.equals("add_school")) {
                obj = 1;
                break;
            }
        }
        if (obj != null && !this.mobileConfig.isEnabled(287028369693645L)) {
            NuxPagerAdapter nuxPagerAdapter2 = this.nuxPagerAdapter;
            Iterator it2 = nuxPagerAdapter2.steps.iterator();
            while (it2.hasNext()) {
                NuxStep nuxStep2 = (NuxStep) it2.next();
                if (nuxStep2.name.compareTo("add_school") == 0) {
                    nuxPagerAdapter2.steps.remove(nuxStep2);
                    break;
                }
            }
        }
        // When the adapter's step factory has notifications enabled, that step is reported as
        // ENABLE straight away, without the user visiting it.
        if (this.nuxPagerAdapter.stepFactory.notificationEnabled) {
            updateNuxStatus(this, "turn_on_notification", MediaItemType.ENABLE);
        }
        // With no steps, advanceOrFinish takes its finish path at once; execution still continues
        // through the rest of this method afterwards.
        if (((PagerAdapterBase) this.nuxPagerAdapter).getCount() == 0) {
            advanceOrFinish(this);
        }
        // Starts on the first step whose isCurrent is positive, or on page 0 if none is. For steps
        // a(0), b(1), c(0), i ends at 1.
        NuxPagerAdapter nuxPagerAdapter3 = this.nuxPagerAdapter;
        int i = 0;
        while (true) {
            if (i >= nuxPagerAdapter3.steps.size()) {
                i = 0;
                break;
            }
            if (((NuxStep) nuxPagerAdapter3.steps.get(i)).isCurrent > 0) {
                break;
            }
            i++;
        }
        // Contacts-import consent chooses reg_with_ccu or reg_without_ccu for the flow event, and
        // CONTINUE or SKIP for the registration log.
        boolean hasContactsImportConsent = this.contactsImportPermissionChecker.hasContactsImportConsent();
        NuxAnalytics nuxAnalytics = this.nuxAnalytics;
        nuxAnalytics.analyticsLogger.startEvent(AnalyticsEvent5.NUX_FLOW);
        EventParamsBuilder put = EventParamsBuilder.create();
        String str;
        if (hasContactsImportConsent) {
            str = "reg_with_ccu";
        } else {
            str = "reg_without_ccu";
        }
        put.put("ccu_type", String.valueOf(NuxAnalytics.getCcuType(nuxAnalytics)));
        put.put("reg_type", str);
        nuxAnalytics.analyticsLogger.logEvent(AnalyticsEvent5.NUX_FLOW, put);
        NuxAnalytics nuxAnalytics2;
        Integer registrationStatus;
        if (hasContactsImportConsent) {
            nuxAnalytics2 = this.nuxAnalytics;
            registrationStatus = MediaItemType.CONTINUE;
        } else {
            nuxAnalytics2 = this.nuxAnalytics;
            registrationStatus = MediaItemType.SKIP;
        }
        nuxAnalytics2.logRegistration(registrationStatus, NuxAnalytics.getCcuType(nuxAnalytics2));
        // The page-change listener is attached after the initial setCurrentItem, and showStep is
        // called directly for the starting page.
        this.dash.setAdapter(this.nuxPagerAdapter);
        this.dash.setCurrentItem(i);
        this.dash.setOnPageChangeListener(new NuxPageChangeListener(this));
        // Created before showStep because showStep may call setupTitleBarButton, which installs
        // this listener.
        this.toolbarButtonListener = new NuxNextButtonHandler(this, MediaItemType.SKIP);
        showStep(this, i);
        // On the first showing only, and when both flags allow it, accounts registered more than
        // one day ago get a non-cancelable notice. registrationTime is in seconds, so it is
        // multiplied by 1000. For example, an account registered 30 hours ago gives 108,000,000
        // ms, which exceeds 86,400,000, so the dialog appears; a zero registration time skips the
        // check.
        if (!this.hasSeenFirstStep && this.mobileConfig.isEnabled(289278932296769L)) {
            RegistrationAgeChecker userCache = this.userCache;
            User user = (User) userCache.userProvider.get();
            if (user != null) {
                long j = user.registrationTime * 1000L;
                if (j != 0L) {
                    long elapsed = userCache.clock.now() - j;
                    if (userCache.gatekeeper.isEnabled(289278932362306L) && elapsed > 86400000L) {
                        DialogDismissListener dialogDismissListener = new DialogDismissListener();
                        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(this);
                        alertDialogBuilder2.setTitle(2131832395);
                        alertDialogBuilder2.setMessage(2131832394);
                        alertDialogBuilder2.setNeutralButton(2131832392, dialogDismissListener);
                        alertDialogBuilder2.setCancelable(false);
                        alertDialogBuilder2.create().show();
                    }
                }
            }
        }
        // Set after the check so a later recreation, restored from the saved state, skips the
        // dialog.
        this.hasSeenFirstStep = true;
    }

    /**
     * Returns true only when a start time and a non-zero limit exist and the elapsed time exceeds
     * timeoutSeconds * 1000. For example, a limit of 600 seconds means 600,000 ms. On timeout it
     * reports the current step with SHOW_STEP status, closes the flow logs, commits the completion
     * pref, sets nuxCompleted and launches the auth activity, so callers must stop their own
     * handling when it returns true.
     */
    public final boolean isTimedOut() {
        if (this.startTimeMs != 0L && this.timeoutSeconds != 0 && this.clock.now() - this.startTimeMs > this.timeoutSeconds * 1000) {
            String stepName = this.nuxPagerAdapter.getStepName(this.dash.getCurrentItem());
            UpdateNuxStatusParams updateNuxStatusParams = new UpdateNuxStatusParams("android_new_account_wizard", "1630", stepName, MediaItemType.SHOW_STEP, (ImmutableMap) ImmutableMap.of());
            Bundle bundle = new Bundle();
            bundle.putParcelable("updateNuxStatusParams", updateNuxStatusParams);
            ChainedFutures.chain(this.operationFactory.newInstance("update_nux_status", bundle).start(), new NuxBootResultFunction(stepName));
            this.nuxAnalytics.analyticsLogger.endEvent(AnalyticsEvent5.NUX_FLOW);
            this.nuxFunnelLogger.onNuxFinished();
            PrefsEditor editor = this.fbSharedPreferences.edit();
            NuxPrefKeys prefKeys = (NuxPrefKeys) ServiceLocator.getService(2, 25418, this.scopeSnapshot);
            ViewerContextProvider userIdProvider = this.notifications;
            editor.putBoolean(prefKeys.nuxCompletedKey(userIdProvider != null ? (String) userIdProvider.get() : null), true);
            editor.commit();
            this.nuxCompleted = true;
            LaunchAuthActivityUtil.getInstance(this.scopeSnapshot.scopeAwareInjector).launchAuthActivity(this);
            return true;
        }
        return false;
    }

    @Override
    public final void setNavigationEnabled(boolean z) {
        if (z) {
            this.titlebar.setButtonSpecs(new ArrayList<>());
            this.buttonStyler.applyPrimaryActionColor(this.titlebar);
            return;
        }
        setupTitleBarButton();
    }

    @Override
    public final String getFlowName() {
        return "nux";
    }

    @Override
    public final void onContinueClicked() {
        advanceOrFinish(this);
    }

    @Override
    public final void onQuickFriendingResult(Integer num) {
        if (num == MediaItemType.SKIP || num == MediaItemType.CONTINUE) {
            updateNuxStatus(this, "quick_friending", num);
        }
    }

    @Override
    public final void onAddSchoolStep() {
        submitStep("add_school");
    }

    @Override
    public final void onAddSchoolFinished() {
        updateNuxStatus(this, "add_school", MediaItemType.SKIP);
        advanceOrFinish(this);
    }

    @Override
    public final void onStepComplete() {
        submitStep("contact_importer");
    }

    @Override
    public final void onFriendInviteStep() {
        submitStep("friend_invite");
    }

    @Override
    public final void onFriendInviteFinished() {
        updateNuxStatus(this, "friend_invite", MediaItemType.SKIP);
        advanceOrFinish(this);
    }

    @Override
    public final void onQuickFriendingStep() {
        submitStep("quick_friending");
    }

    @Override
    public final void onQuickFriendingFinished() {
        updateNuxStatus(this, "quick_friending", MediaItemType.SKIP);
        advanceOrFinish(this);
    }

    @Override
    public final void submitStep(String str) {
        updateNuxStatus(this, str, MediaItemType.CONTINUE);
        advanceOrFinish(this);
    }

    @Override
    public final void onTurnOnNotification() {
        submitStep("turn_on_notification");
    }

    @Override
    public final void setHasBackButton(boolean z) {
    }

    @Override
    public final void setOnToolbarButtonListener(ViewClickHandler baseHolder) {
        this.titlebar.setOnToolbarButtonListener(baseHolder);
    }

    @Override
    public final void clearButtonSpec() {
    }

    @Override
    public final void setButtonSpec(TitleBarButtonSpec spec) {
        this.titlebar.setButtonSpecs(spec == null ? null : ImmutableList.of(spec));
        this.buttonStyler.applyPrimaryActionColor(this.titlebar);
    }

    public final void hideTitleBarButton(TitleBarButtonSpec spec) {
    }

    @Override
    public final void setTitle(int i) {
        this.titlebar.setTitle(i);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.titlebar.setTitle(charSequence);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 0 with Activity.RESULT_OK is treated as completion of the contact
        // importer step.
        if (i == 0 && i2 == Activity.RESULT_OK) {
            onStepComplete();
        }
    }

    @Override
    public final void onBackPressed() {
        int currentItem = this.dash.getCurrentItem();
        String stepName = this.nuxPagerAdapter.getStepName(currentItem);
        if (!isTimedOut()) {
            if ("quick_friending".equals(stepName)) {
                Fragment fragment = (Fragment) this.nuxPagerAdapter.fragments.get(stepName);
                // The activity's controller decides whether to step back; the fragment's own
                // controller is then checked again before its index moves.
                if (this.subStepController.hasPreviousStep()) {
                    SubStepMainFragment subStepMainFragment = (SubStepMainFragment) fragment;
                    SubStepMainFragment.setCurrentStepVisible(subStepMainFragment, false);
                    if (subStepMainFragment.subStepController.hasPreviousStep()) {
                        SubStepController fragmentStepController = subStepMainFragment.subStepController;
                        FragmentManager fragmentManager = fragmentStepController.fragmentManager;
                        // Pending fragment transactions are flushed before the index is
                        // decremented; without a fragment manager the index stays as it is, but
                        // the view is still refreshed.
                        if (fragmentManager != null) {
                            fragmentManager.executePendingTransactions();
                            fragmentStepController.currentIndex--;
                        }
                        SubStepMainFragment.updateNavigationState(subStepMainFragment);
                        SubStepMainFragment.showCurrentStep(subStepMainFragment, true);
                        SubStepMainFragment.setCurrentStepVisible(subStepMainFragment, true);
                    }
                    return;
                }
            }
            if ("contact_importer".equals(stepName) && this.mobileConfig.getBoolean(282604553111181L, false)) {
                boolean z;
                LegalScreenNavigator legalScreenNavigator = this.legalScreenNavigator;
                // Stepping back through legal screens requires a positive index, a fragment
                // manager and a non-empty back stack; otherwise control falls through to the
                // page-level back.
                if (legalScreenNavigator.index <= 0 || legalScreenNavigator.fragmentManager == null || legalScreenNavigator.fragmentManager.getBackStackEntryCount() <= 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    LegalScreenNavigator legalScreenNavigator2 = this.legalScreenNavigator;
                    legalScreenNavigator2.fragmentManager.executePendingTransactions();
                    legalScreenNavigator2.index--;
                    // Landing on a LEGAL_SCREEN entry restores the title bar action button.
                    if (((LegalScreenType) this.legalScreenNavigator.screens.get(this.legalScreenNavigator.index)) == LegalScreenType.LEGAL_SCREEN) {
                        setupTitleBarButton();
                    }
                    return;
                }
            }
            // Moves back one page only from pages 1 to count - 1.
            if (currentItem > 0 && currentItem < ((PagerAdapterBase) this.nuxPagerAdapter).getCount()) {
                this.dash.setCurrentItem(currentItem - 1, true);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Persists the flag that onActivityCreate reads back from the restored bundle.
        bundle.putBoolean("has_seen_first_step", this.hasSeenFirstStep);
    }

    @Override
    public final void setBottomDividerVisibility(boolean z) {}

    @Override
    public final void setSearchEnabled(boolean enabled) {
        if (this.titlebar instanceof TitleBarListener) {
            ((TitleBarListener) this.titlebar).setSearchButtonVisible(enabled);
        }
    }

    public void setCustomTitle(View view) {
    }
}
