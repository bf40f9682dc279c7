/*
 * Owns the group creation session. The constructor pulls its services from the injector, builds a
 * GroupDraftManager around the initial draft and logs the start of the creation funnel. Callbacks
 * such as GroupCreationCallback share its pendingDialog and draftManager and send failures to
 * handleCreationFailure, which closes the dialog, reports and logs the failure and shows a
 * snackbar on rootView.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.Executor;

public final class GroupCreationController {
    public final ResultListener2 callback = new GroupCreationResultListener(this);
    private final APAProviderShape0S0000000 cachedProvider;
    public final FragmentActivity activity;
    private final ErrorReporter7 logger;
    public final Executor uiExecutor;
    public final GroupDraftManager draftManager;
    public final GroupCreationDataStore dataStore;
    /**
     * Progress dialog for a request in flight; whichever result path runs first dismisses it and
     * sets it back to null.
     */
    public DialogFragmentCompat pendingDialog;
    private final View rootView;
    public final FunnelLogger funnelLogger;
    private final Resources resources;
    public final Context context;
    public final GatekeeperStore gatekeepers;
    public ScopeSnapshot resourceLoader;
    // Sends the create request and uploads the cover photo.
    public final GroupCreationService mutationService;
    public final GroupCreationUploader uploader;

    public GroupCreationController(InjectorContext injectorContext, View rootView, GroupDraft initialDraft) {
        GroupDraftManager groupDraftManager;
        this.resourceLoader = new ScopeSnapshot(1, injectorContext);
        this.cachedProvider = new APAProviderShape0S0000000(injectorContext, 869);
        this.uiExecutor = ExecutorProvider.getUiExecutor(injectorContext);
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.dataStore = new GroupCreationDataStore(injectorContext);
        this.activity = ResourcesProvider.getActivity(injectorContext);
        this.logger = LoggerProvider2.create(injectorContext);
        this.context = ContextProvider.create(injectorContext);
        this.funnelLogger = FunnelLoggerImpl.getInstance(injectorContext);
        this.gatekeepers = MobileConfigProvider.create(injectorContext);
        this.mutationService = new GroupCreationService(injectorContext);
        this.uploader = new GroupCreationUploader(injectorContext);
        APAProviderShape0S0000000 provider = this.cachedProvider;
        try {
            // The draft manager takes cachedProvider and the initial draft; it keeps the current
            // draft and allows one open mutation at a time.
            groupDraftManager = new GroupDraftManager(provider, initialDraft);
        } catch (Throwable e) {
            throw e;
        }
        this.draftManager = groupDraftManager;
        this.rootView = rootView;
        this.funnelLogger.logStart(AnalyticsEvent5.GROUP_CREATION);
    }

    /**
     * error may be null, as GroupCreationCallback passes for an empty id; it is still handed to
     * the reporter, and the message then falls back to the string resource.
     */
    public static void handleCreationFailure(GroupCreationController controller, Throwable error) {
        if (controller.pendingDialog != null) {
            controller.pendingDialog.dismissAllowingStateLoss();
            controller.pendingDialog = null;
        }
        controller.logger.report("GroupCreationSystemImpl", error);
        controller.funnelLogger.logEvent(AnalyticsEvent5.GROUP_CREATION, "failed_to_create_group");
        String errorMessage;
        // Only when the cause is an ApiErrorWrapper is the server's own message shown; any other
        // error, or none, uses the local string resource.
        if (error != null && error.getCause() instanceof ApiErrorWrapper) {
            ApiErrorResult errorResult = (ApiErrorResult) ((ApiErrorWrapper) error.getCause()).error;
            errorMessage = errorResult.getErrorMessage();
        } else {
            errorMessage = controller.resources.getString(2131826140);
        }
        // The snackbar anchors to rootView and takes its background and action colors from
        // rootView's context.
        SnackbarBuilder snackbar = SnackbarBuilder.make(controller.rootView, errorMessage, -1);
        snackbar.setGravity(17);
        snackbar.setBackgroundColor(ColorResolver2.resolve(controller.rootView.getContext(), ColorToken.SURFACE_BACKGROUND_FIX_ME));
        snackbar.setActionTextColor(ColorResolver2.resolve(controller.rootView.getContext(), ColorToken.RED_40_FIX_ME));
        snackbar.show();
    }
}
