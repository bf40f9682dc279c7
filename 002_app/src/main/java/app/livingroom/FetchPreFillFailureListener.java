package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * Applies the service the screen was opened with, once its fetch is back; a failed fetch leaves
 * the appointment without a service and says so.
 */
public final class FetchPreFillFailureListener extends FailureHandler {
    public final ManualAppointmentCreationFragment fragment;

    public FetchPreFillFailureListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.fragment.setLoading(false);
        GraphQLResult response = (GraphQLResult) result;
        if (response != null && response.value != null) {
            ManualAppointmentCreationFragment.applySelectedService(this.fragment, response.value);
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.fragment.setLoading(false);
        this.fragment.handleError();
    }
}
