/*
 * Handles the reply to an earlier request for the fragment. On success it copies a nested boolean
 * flag into the fragment's isReadOnly. Whether the request succeeded or failed, it then submits
 * the appointment-detail fetch under the key fetch_appointment_detail, with BookingPrefillCallback
 * handling the fetch's result. A failed first request therefore still leads to the detail fetch.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AppointmentDetailCallback extends FailureHandler {
    public final CreateAppointmentFragment mFragment;

    public AppointmentDetailCallback(CreateAppointmentFragment createAppointmentFragment) {
        super();
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 child;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Each level of the path (root, child, nested) is null-checked. If any level is missing,
        // isReadOnly keeps its current value and nothing throws.
        if (!(graphQLResult == null || ((ReactionDataResult) graphQLResult).value == null)) {
            GSTModelShape1S0000000 root = (GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value;
            if (!(root == null || (child = (GSTModelShape1S0000000) ((GraphQLModel) root).getModelField(3433103, GSTModelShape1S0000000.class, -2128297129)) == null)) {
                GSTModelShape1S0000000 nested = (GSTModelShape1S0000000) ((GraphQLModel) child).getModelField(-1101419462, GSTModelShape1S0000000.class, -308111054);
                if (nested != null) {
                    this.mFragment.isReadOnly = nested.A8j(79);
                }
            }
        }
        CreateAppointmentFragment createAppointmentFragment = this.mFragment;
        // The flag is written before this submit, so the fetch and its prefill callback are
        // created after isReadOnly is updated.
        createAppointmentFragment.taskManager.submit("fetch_appointment_detail", new FetchAppointmentDetailCallable(createAppointmentFragment), new BookingPrefillCallback(createAppointmentFragment));
    }

    @Override
    public final void handleFailure(Throwable th) {
        CreateAppointmentFragment createAppointmentFragment = this.mFragment;
        // The failure itself is not reported. The same detail fetch is submitted as on success.
        createAppointmentFragment.taskManager.submit("fetch_appointment_detail", new FetchAppointmentDetailCallable(createAppointmentFragment), new BookingPrefillCallback(createAppointmentFragment));
    }
}
