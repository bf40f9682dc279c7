package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Handles the start-connection result: the linked account's name and any error the server gives
 * go into the booking model, and the confirmation page shows them. A missing result or a failure
 * shows the error.
 */
public final class StartConnectionCallback extends FailureHandler {
    // Keys of this result's own, for no file gives the fields' keys.
    private static final int USERNAME = "instagram_business_account_username".hashCode();
    private static final int ERROR_SUMMARY = "error_summary".hashCode();
    private static final int ERROR_DESCRIPTION = "error_description".hashCode();

    public final InstagramConnectionFragment fragment;

    public StartConnectionCallback(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object o) {
        final GraphQLResult graphQLResult = (GraphQLResult) o;
        ((BaseAppointmentFragment) this.fragment).setLoading(false);
        final Object value = graphQLResult == null ? null : ((ResultBase) (Object) graphQLResult).value;
        final BookingLocalModel bookingLocalModel = this.fragment.mBookingLocalModel;
        if (value == null || bookingLocalModel == null) {
            ((BaseAppointmentFragment) this.fragment).handleError();
            return;
        }
        final TreeModel root = (TreeModel) value;
        final String username = root.getString(USERNAME);
        if (username != null) {
            bookingLocalModel.mInstagramBusinessAccountUsername = username;
        }
        bookingLocalModel.mInstagramLinkingUpsellErrorSummary = root.getString(ERROR_SUMMARY);
        bookingLocalModel.mInstagramLinkingUpsellErrorDescription = root.getString(ERROR_DESCRIPTION);
        bookingLocalModel.mInstagramLinkingUpsellShouldShowConfirmationPage = true;
        InstagramConnectionFragment.showConfirmationPage(this.fragment);
    }

    @Override
    public final void handleFailure(final Throwable t) {
        ((BaseAppointmentFragment) this.fragment).setLoading(false);
        ((BaseAppointmentFragment) this.fragment).handleError();
    }
}
