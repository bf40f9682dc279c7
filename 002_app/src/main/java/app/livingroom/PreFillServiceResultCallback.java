/*
 * Handles the service prefill that the fragment fetches after a service id comes back from another
 * activity. It hides the progress first, then applies the returned item through applyServiceItem
 * or shows an error.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class PreFillServiceResultCallback extends FailureHandler {
    public final CreateAppointmentFragment fragment;

    public PreFillServiceResultCallback(CreateAppointmentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        this.fragment.setProgressVisible(false);
        // A null result or a null value shows an error and leaves the model unchanged.
        if (result != null && ((ReactionDataResult) (Object) result).value != null) {
            CreateAppointmentFragment.applyServiceItem(this.fragment, ((ReactionDataResult) (Object) result).value);
        }
        else {
            this.fragment.showError();
        }
    }

    public final void handleFailure(Throwable error) {
        this.fragment.showError();
        this.fragment.setProgressVisible(false);
    }
}
