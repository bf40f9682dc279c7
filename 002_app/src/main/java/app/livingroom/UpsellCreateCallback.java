/*
 * Receives the upsell eligibility result after a manual appointment is created. When a boolean in
 * the response model is true, it launches the upsell deep link with the APPOINTMENT_CALENDAR
 * source and logs the click. When the boolean is not true, it calls handleContactResult with the
 * thread id and model captured from the creation response. On failure it calls handleContactResult
 * with nulls.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLServicesBookNowCTACategory;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class UpsellCreateCallback extends FailureHandler {
    public final ManualAppointmentCreationFragment fragment;
    public final String threadId;
    /**
     * This model comes from the creation response, which is different from the eligibility
     * response that onSuccess receives.
     */
    public final GSTModelShape1S0000000 result;

    public UpsellCreateCallback(
            ManualAppointmentCreationFragment fragment,
            String threadId,
            GSTModelShape1S0000000 result) {
        this.fragment = fragment;
        this.threadId = threadId;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult response = (GraphQLResult) result;
        if (response != null && response.value != null
                && ((GSTModelShape1S0000000) response.value).getTreeModel(1556).getBooleanValue(278)) {
            String intentUri = StringFormatUtil.formatStrLocaleSafe(
                    StringResources2.UPSELL_INTENT_URI_FORMAT,
                    fragment.pageId,
                    GraphQLServicesBookNowCTACategory.AVAILABILITY,
                    fragment.referrerComponent,
                    "upsell_availability",
                    "APPOINTMENT_CALENDAR",
                    false);
            Intent intent = fragment.intentFactory.getIntentForUri(
                    fragment.getContext(), intentUri);
            // A null intent skips the launch and the log, and handleContactResult is not called on
            // this path either.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentLauncher.launch(intent, fragment.getContext());
                fragment.uiHelper
                        .logUpsellClick(
                                fragment.pageId,
                                fragment.referrerComponent,
                                GraphQLServicesBookNowCTACategory.AVAILABILITY.toString());
            }
        } else {
            // this.result is the model stored at construction, because the local parameter result
            // shadows the field.
            ManualAppointmentCreationFragment.handleContactResult(
                    fragment, threadId, this.result);
        }
    }

    @Override
    public final void handleFailure(Throwable error) {
        ManualAppointmentCreationFragment.handleContactResult(
                fragment, null, null);
    }
}
