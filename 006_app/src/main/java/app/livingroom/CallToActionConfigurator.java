/*
 * Carries out delete and view-insights actions for a page's call-to-action, using page and model
 * state fixed at construction. Click and dialog listeners call into it, and other classes read its
 * public fields directly. deleteCallToAction picks either the page-CTA delete mutation or the
 * action-flow delete mutation and submits it to the BackgroundTaskManager. The matching callback
 * then calls the static onDeleteResult or handleError. A successful deletion leaves through
 * finishWithResult, which ends the funnel and closes the activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class CallToActionConfigurator {
    private final Activity mActivity;
    private final ManagedProvider mLoggerProvider;
    public ScopeSnapshot mHelper;
    public final CtaViewHelper mFragmentHelper;
    public final FunnelLogger mAnalytics;
    public final CtaLogger mAnalyticsFactory;
    private final ActionData mActionData;
    public final GSTModelShape1S0000000 mCallToActionModel;
    private final Context mContext;
    private final ActionFlowClient mActionFlowClient;
    private final BookNowSetupPlugin mNavigator;
    private final UriIntentResolver mUriIntentHelper;
    /**
     * Typed as Object, but CallToActionChangeClickListener casts it to PrivacyOptionSource when it
     * builds a page-CTA fragment.
     */
    public final Object mPageAdminInfo;
    public final GSTModelShape1S0000000 mPageModel;
    public final String mPageId;
    private final APAProviderShape0S0000000 mQueryProvider;
    private final BackgroundTaskManager mTaskManager;
    private final Toaster mEventBus;

    public CallToActionConfigurator(InjectorContext injectorLike, Context context, BackgroundTaskManager backgroundTaskManager, CtaLogger ctaLogger, APAProviderShape0S0000000 queryProvider, ActionFlowClient actionFlowClient, UriIntentResolver uriIntentHelper, FunnelLogger funnelLogger, Toaster eventBus, CtaViewHelper fragmentHelper, ManagedProvider managedProvider, GSTModelShape1S0000000 callToActionModel, Object pageAdminInfo, GSTModelShape1S0000000 pageModel, ActionData actionData, String pageId, Activity activity) {
        this.mHelper = new ScopeSnapshot(1, injectorLike);
        this.mNavigator = BookNowSetupPlugin.getInstance(injectorLike);
        this.mContext = context;
        this.mTaskManager = backgroundTaskManager;
        this.mAnalyticsFactory = ctaLogger;
        this.mQueryProvider = queryProvider;
        this.mActionFlowClient = actionFlowClient;
        this.mUriIntentHelper = uriIntentHelper;
        this.mAnalytics = funnelLogger;
        this.mCallToActionModel = callToActionModel;
        this.mPageAdminInfo = pageAdminInfo;
        this.mPageModel = pageModel;
        this.mActionData = actionData;
        this.mPageId = pageId;
        this.mEventBus = eventBus;
        this.mFragmentHelper = fragmentHelper;
        this.mActivity = activity;
        this.mLoggerProvider = managedProvider;
    }

    /**
     * The funnel is ended before the activity finishes, so it is closed on this exit path. The
     * result intent carries the toast text for the caller.
     */
    public final void finishWithResult(String toastMessage) {
        this.mAnalytics.endFunnel(AnalyticsEvent5.EVENT_CTA);
        this.mActivity.setResult(Activity.RESULT_OK, CtaViewHelper.createResultIntent(toastMessage));
        this.mActivity.finish();
    }

    public final void openInsightsUrl() {
        // Nothing happens when the model is null or has no URL. A URL that resolves to no intent
        // is reported as an error through the logger provider and is not launched.
        if (this.mCallToActionModel != null) {
            String url = this.mCallToActionModel.A8i(174);
            if (url != null) {
                Intent viewInsightsIntent = this.mUriIntentHelper.getIntentForUri(this.mContext, url);
                if (viewInsightsIntent == null) {
                    ((ErrorReporter7) this.mLoggerProvider.get()).logError("PageCallToActionMenuItemHandler", StringUtil2.join("Null intent when trying to launch url '", url, "' in openViewInsightActivitiy()"));
                    return;
                } else {
                    IntentLauncher.launch(viewInsightsIntent, this.mContext);
                    return;
                }
            }
            return;
        }
    }

    public final void deleteCallToAction(View v, final CallToActionDeleteListener listener) {
        this.mAnalytics.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_delete_confirm_button");
        this.mFragmentHelper.dismissView(v);
        // With no existing model there is nothing to send, so no request is made and the listener
        // is never called. A toast is shown and the activity finishes with a message formatted
        // with a string from the page model.
        if (this.mCallToActionModel == null) {
            this.mEventBus.show(new ToastMessage(this.mActivity.getResources().getString((int) R.string.attachmentstyle_map_urlmessage_overlap_height)));
            finishWithResult(this.mActivity.getResources().getString((int) R.string.attachmentstyle_map_urlmessage_overlap_height, this.mPageModel.A8i(257)));
        } else if (this.mActionData == null || !this.mActionData.mUseActionFlow) {
            PageCallToActionFetcher fetcher = this.mQueryProvider.A2M(this.mPageId);
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(383);
            input.A0G(this.mCallToActionModel.A8i(231), 107);
            input.A0G("MOBILE_PAGE_PRESENCE_CALL_TO_ACTION", 226);
            PageCallToActionDeleteMutation mutation = new PageCallToActionDeleteMutation();
            ((GraphQLQuery2) mutation).putInputArgument("input", input);
            GraphQLRequest2 request = GraphQLRequest.buildMutationRequest(mutation);
            this.mTaskManager.submitTask("delete_call_to_action_key", GraphServiceClient.toListenableFuture(fetcher.mGraphService.mutate(request)), new CallToActionDeleteCallback(this, listener));
        } else {
            // Parsing throws NumberFormatException for a non-numeric id before any request is
            // built. The id is turned back into a string below, so an id such as "0123" is sent as
            // "123".
            long pageId = Long.parseLong(this.mPageId);
            String actionChannelType = this.mActionData.mActionChannelType;
            // name() needs a non-null action type and yields the enum constant's declared name.
            String actionType = this.mActionData.mActionType.name();
            String actionId = this.mActionData.mActionId;
            // The action id is only sent when one is known
            GQLCallInputCInputShape1S0000000 actionInput = new GQLCallInputCInputShape1S0000000(231);
            actionInput.A0G(actionType, 1);
            if (!StringUtil.isNullOrEmpty(actionId)) {
                actionInput.A0G(actionId, 61);
            }
            // The outer input holds the channel type, the nested action input and the page id. The
            // nested input is attached whole, so it must be fully filled in first.
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(376);
            input.A0G(actionChannelType, 36);
            input.A0D(actionInput, 1);
            input.A0G(String.valueOf(pageId), 160);
            ActionFlowDeleteMutation mutation = new ActionFlowDeleteMutation();
            ((GraphQLQuery2) mutation).putInputArgument("input", input);
            GraphQLRequest2 request = GraphQLRequest.buildMutationRequest(mutation);
            this.mTaskManager.submitTask("delete_call_to_action_key_action_framework", GraphServiceClient.toListenableFuture(this.mActionFlowClient.mGraphService.mutate(request)), new ActionFrameworkDeleteCallback(this, listener));
        }
    }

    /**
     * When ctaDeleted is true, the activity finishes with a success message formatted with a
     * string from the page model. Otherwise the funnel is ended, the activity stays open and a
     * PageCallToActionEvent is posted. A NoOpDeleteListener always reports false, so deletes
     * started from DeleteConfirmClickListener take the second branch.
     */
    public static void onDeleteResult(CallToActionConfigurator callToActionConfigurator, boolean ctaDeleted) {
        if (ctaDeleted) {
            callToActionConfigurator.finishWithResult(callToActionConfigurator.mActivity.getResources().getString((int) R.string.collage_launch_explanation, callToActionConfigurator.mPageModel.A8i(257)));
            return;
        }
        callToActionConfigurator.mAnalytics.endFunnel(AnalyticsEvent5.EVENT_CTA);
        callToActionConfigurator.mNavigator.post(new PageCallToActionEvent());
    }

    /**
     * Shows a toast and reports the throwable, but neither ends the funnel nor finishes the
     * activity, so the user stays on the current screen.
     */
    public static void handleError(CallToActionConfigurator callToActionConfigurator, Throwable t) {
        callToActionConfigurator.mEventBus.show(new ToastMessage(callToActionConfigurator.mActivity.getResources().getString((int) R.string.attachmentstyle_map_urlmessage_overlap_height)));
        ((ErrorReporter7) callToActionConfigurator.mLoggerProvider.get()).reportError("PageConfigureCallToActionFragment", t);
    }
}
