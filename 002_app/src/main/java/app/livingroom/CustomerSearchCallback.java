package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.google.common.collect.ImmutableList;

/**
 * Shows the customers a search found on the manual creation screen; a failed search shows none.
 */
public final class CustomerSearchCallback extends FailureHandler {
    /** The customers of a page's customer search, under a key of its own. */
    public static final int CUSTOMERS_KEY = "page_customers".hashCode();

    public final ManualAppointmentCreationFragment fragment;

    public CustomerSearchCallback(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        GraphQLResult response = (GraphQLResult) result;
        ImmutableList customers = response == null || response.value == null
                ? ImmutableList.of()
                : GSTModelShape1S0000000.A20(response.value, CUSTOMERS_KEY);
        if (this.fragment.listAdapter != null) {
            this.fragment.listAdapter.setCustomers(customers);
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        if (this.fragment.listAdapter != null) {
            this.fragment.listAdapter.setCustomers(ImmutableList.of());
        }
    }
}
