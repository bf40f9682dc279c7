/*
 * Handles the page query result for a CallToActionFetchController. It stores the page's
 * call-to-actions and page name in the controller, then starts the next step. That step is one of:
 * clearing the CTA, fetching a single CTA by id, fetching all CTA types, or showing options with
 * no further request. Each follow-up request is submitted through the controller's task manager,
 * with a callback that again holds the controller. A null result and any request failure both end
 * in handleFetchError.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CallToActionFetchCallback extends FailureHandler {
    public final CallToActionFetchController mController;

    public CallToActionFetchCallback(CallToActionFetchController callToActionFetchController) {
        this.mController = callToActionFetchController;
    }

    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        // A null result is turned into a fetch error with its own Throwable, so handleFetchError
        // is reached both here and from handleFailure.
        if (result != null) {
            GSTModelShape1S0000000 page = result.A8R(1036);
            // These controller fields are written before any branch runs, so they are set on every
            // path that reaches this line.
            this.mController.mCallToActions = page.A8g(510);
            this.mController.mPageName = page.A8i(310);
            // Without the EDIT_PROFILE permission on the fetched call-to-actions, no further
            // request is made and the options are shown at once.
            if (new AlbumPermissionSet(this.mController.mCallToActions).hasPermission(PermissionType2.EDIT_PROFILE)) {
                GraphQLRequest request;
                if (CallToActionFetchController.isEditingCta(this.mController)) {
                    // In edit mode, a null or empty action id means there is no CTA to load, so
                    // the controller clears it with null and stops here.
                    if (StringUtil.isNullOrEmpty(this.mController.mActionData.mActionId)) {
                        CallToActionFetchController.clearCta(this.mController, null);
                        return;
                    }
                    // The query also asks for eligible call-to-actions only when the controller
                    // has no original CTA stored. Otherwise the same query is sent without that
                    // flag.
                    boolean fetchEligible = this.mController.mOriginalCta == null;
                    BackgroundTaskManager backgroundTaskManager = this.mController.mTaskManager;
                    PageCallToActionFetcher createCallToActionFetcher = this.mController.mFetcherProvider.A2M(this.mController.mPageId);
                    String str = this.mController.mActionData.mActionId;
                    if (fetchEligible) {
                        GraphQLQuery2 graphQlQuery = new GQSQStringShape0S0000000_0(744);
                        graphQlQuery.putStringArgument("cta_id", str);
                        graphQlQuery.putIntArgument("cta_icon_size", createCallToActionFetcher.mContext.getResources().getDimensionPixelSize(2132082710));
                        // The pixel ratio goes through toString and back to a double before it is
                        // sent as the icon scale.
                        graphQlQuery.putDoubleArgument("cta_icon_scale", Double.parseDouble(FeedImageSizes.getPixelRatio().toString()));
                        graphQlQuery.putBooleanArgument("fetch_eligible_call_to_actions", true);
                        request = GraphQLRequest.buildRequest(graphQlQuery);
                    } else {
                        GraphQLQuery2 graphQlQuery = new GQSQStringShape0S0000000_0(744);
                        graphQlQuery.putStringArgument("cta_id", str);
                        graphQlQuery.putIntArgument("cta_icon_size", createCallToActionFetcher.mContext.getResources().getDimensionPixelSize(2132082710));
                        graphQlQuery.putDoubleArgument("cta_icon_scale", Double.parseDouble(FeedImageSizes.getPixelRatio().toString()));
                        request = GraphQLRequest.buildRequest(graphQlQuery);
                    }
                    // The by-id result goes to CallToActionByIdCallback under its own task key.
                    backgroundTaskManager.submitTask("fetch_call_to_action_by_id", GraphServiceClient.toListenableFuture(createCallToActionFetcher.mGraphService.executeQuery(request)), new CallToActionByIdCallback(this.mController));
                    return;
                }
                // When not editing, all of the page's CTA types are fetched and passed to
                // CallToActionTypesCallback.
                this.mController.mTaskManager.submitTask("fetch_call_to_action_types", ((PageCallToActionFetcher) this.mController.mFetcherProvider.A2M(this.mController.mPageId)).fetchPageCallToAction(), new CallToActionTypesCallback(this.mController));
                return;
            }
            CallToActionFetchController.showCtaOptions(this.mController);
            return;
        }
        CallToActionFetchController.handleFetchError(this.mController, new Throwable("View permission for page cannot be null"));
    }

    /**
     * The failure is forwarded unchanged, so network errors and the null-result case share one
     * handler.
     */
    public final void handleFailure(Throwable th) {
        CallToActionFetchController.handleFetchError(this.mController, th);
    }
}
