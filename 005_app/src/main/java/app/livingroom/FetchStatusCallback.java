/*
 * Receives the page's Instagram connection status, fetched after the user returns from the
 * settings page, and writes it into the fragment's shared BookingLocalModel before drawing the
 * upsell page again. Every path clears the loading state first. The nested models are walked from
 * page to settings to the onboarding block, and each step tolerates null. A missing result value
 * or a missing booking model falls through to handleError.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLServicesInstagramOnboardingFlow;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchStatusCallback extends FailureHandler {
    public final InstagramConnectionFragment fragment;

    public FetchStatusCallback(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(final Object o) {
        final GraphQLResult graphQLResult = (GraphQLResult)o;
        ((BaseAppointmentFragment)this.fragment).setLoading(false);
        if (graphQLResult != null) {
            final Object value = ((ResultBase)(Object)graphQLResult).value;
            // Both the result value and the booking model must be present; otherwise nothing is
            // written and the error path runs.
            if (value != null && this.fragment.mBookingLocalModel != null) {
                final TreeModel root = (GSTModelShape1S0000000)value;
                final Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                final TreeModel page = (GSTModelShape1S0000000)root.getModel(3433103, modelClass, 90934161);
                final TreeModel settings = page == null ? null : (GSTModelShape1S0000000)page.getModel(363582902, modelClass, -99801033);
                if (settings != null) {
                    final GSTModelShape1S0000000 s2 = (GSTModelShape1S0000000)settings.getModel(-945665756, modelClass, 1066774188);
                    if (s2 != null) {
                        final BookingLocalModel mBookingLocalModel = this.fragment.mBookingLocalModel;
                        // The eligibility flag, the link-CTA flag and the onboarding flow all come
                        // from the deepest model; the enum read passes A03 as its second argument.
                        mBookingLocalModel.mIsEligibleForInstagramOnboarding = s2.A8j(145);
                        mBookingLocalModel.mHasInstagramLinkCTA = s2.A8j(95);
                        mBookingLocalModel.mInstagramOnboardingFlow = (GraphQLServicesInstagramOnboardingFlow)((TreeModel)s2).getEnum(-1321871803, GraphQLServicesInstagramOnboardingFlow.A03);
                    }
                }
                // No linked Instagram account: clear the stored account details
                if (page == null || (GSTModelShape1S0000000)page.getModel(-2126862949, GSTModelShape1S0000000.class, 1297673142) == null) {
                    final BookingLocalModel mBookingLocalModel = this.fragment.mBookingLocalModel;
                    mBookingLocalModel.mInstagramBusinessAccountUsername = null;
                    mBookingLocalModel.mInstagramSettingsUrl = null;
                }
                // Draws the page again from the updated model, so a cleared username now hides the
                // linked-account block and the settings row.
                InstagramConnectionFragment.showUpsellPage(this.fragment);
                return;
            }
        }
        ((BaseAppointmentFragment)this.fragment).handleError();
    }

    /**
     * A failed fetch ends the same way as an unusable response.
     */
    public final void handleFailure(final Throwable t) {
        ((BaseAppointmentFragment)this.fragment).setLoading(false);
        ((BaseAppointmentFragment)this.fragment).handleError();
    }
}
