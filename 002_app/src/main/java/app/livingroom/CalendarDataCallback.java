/*
 * Handles the outcome of a GraphQL request for the calendar fragment reached through a
 * CalendarFragmentComponents binder. On success it reads a nested tree model from the result data
 * and passes an integer from it to showRequestedCount. Every other path, failure included, hides
 * requestedCountView. Both handlers reach the fragment through binder.subscriptionHolder, so that
 * chain must be set before either one runs.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarDataCallback extends FailureHandler {
    public final CalendarFragmentComponents binder;

    public CalendarDataCallback(CalendarFragmentComponents binder) {
        this.binder = binder;
    }

    @Override
    public final void handleSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null result, null data or missing nested model all end with requestedCountView hidden.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                // The data is cast to the shape model and a nested tree model is fetched from it;
                // if that model is missing, control falls through to the hide step.
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) (GSTModelShape1S0000000) data)
                        .getTreeModel(3433103, GSTModelShape1S0000000.class, -449785889);
                if (model != null) {
                    CalendarFragmentHolder holder = this.binder.subscriptionHolder;
                    int count = model.A4U(121);
                    AppointmentCalendarV3Fragment.showRequestedCount(holder.fragment, count);
                    // Returning here skips the hide step below, so showRequestedCount alone
                    // decides how the count view looks.
                    return;
                }
            }
        }
        this.binder.subscriptionHolder.fragment.requestedCountView.setVisibility(View.GONE);
    }

    @Override
    public final void handleFailure(Throwable thrown) {
        // Failures hide requestedCountView the same way an empty result does.
        this.binder.subscriptionHolder.fragment.requestedCountView.setVisibility(View.GONE);
    }
}
