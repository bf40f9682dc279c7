/*
 * Handles the upsell eligibility result after an appointment is created from the screen. It always
 * clears the submitting state and calls showErrorAndFinish first. Then, if a boolean inside the
 * response model is true, it formats an upsell deep-link URI, launches it and logs the click with
 * the INBOX source.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLServicesBookNowCTACategory;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InboxUpsellCallback extends FailureHandler {
    public final CreateAppointmentFragment screen;

    public InboxUpsellCallback(CreateAppointmentFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object response) {
        GraphQLResult createResult = (GraphQLResult) response;
        screen.setSubmitting(false);

        // This runs before the eligibility check, so the screen is finished whether or not the
        // upsell opens.
        CreateAppointmentFragment.showErrorAndFinish(screen);

        if (createResult != null && createResult.value != null
                && ((GSTModelShape1S0000000) createResult.value).getTreeModel(1556).getBooleanValue(278)) {
            String intentUri = StringFormatUtil.formatStrLocaleSafe(
                    StringResources2.UPSELL_INTENT_URI_FORMAT,
                    screen.pageId,
                    GraphQLServicesBookNowCTACategory.AVAILABILITY,
                    screen.referrer,
                    "upsell_availability",
                    "MESSAGE",
                    false);
            Intent intent = screen.viewerContextProvider.getIntentForUri(
                    screen.getContext(), intentUri);
            // A null intent, when the URI resolves to no screen, skips both the launch and the
            // click log.
            if (intent != null) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity
                // forward and finishes any activities above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentLauncher.launch(intent, screen.getContext());
                screen.analyticsLogger.logUpsellClick(
                        screen.pageId,
                        "INBOX",
                        GraphQLServicesBookNowCTACategory.AVAILABILITY.toString());
            }
        }
    }

    @Override
    public final void handleFailure(Throwable error) {
        // Failure only clears the submitting state and does not finish the screen.
        screen.setSubmitting(false);
    }
}
