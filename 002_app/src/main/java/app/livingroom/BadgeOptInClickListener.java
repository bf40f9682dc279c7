/*
 * Handles the confirm tap of a badge dialog. It logs "tap_ok_opt_in", then sends the civic address
 * edit mutation with its boolean input field set to true for the current id. The outcome goes to
 * NoOpMutationCallback2, which ignores both success and failure.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class BadgeOptInClickListener implements DialogInterface.OnClickListener {
    public final BadgeController owner;

    public BadgeOptInClickListener(BadgeController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BadgeController controller = owner;
        controller.analytics.logEvent(AnalyticsEvent5.BADGE_EVENT, "tap_ok_opt_in");

        // Create GraphQL input
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(57);
        // The id is read from the provider on each click, not when the listener was built.
        input.setStringField((String) controller.idProvider.get(), 3);
        input.setBooleanField(true, 13);

        // Create mutation query
        CivicAddressEditMutation mutation = new CivicAddressEditMutation();
        mutation.putVariable("input", input);

        // Submit mutation
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        FutureCallbacks.addCallback(
                controller.mutationExecutor.submit(request),
                new NoOpMutationCallback2(),
                controller.callbackExecutor
        );
    }
}
