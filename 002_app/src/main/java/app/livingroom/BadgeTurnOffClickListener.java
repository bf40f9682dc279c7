/*
 * Mirrors the opt-in listener for the turn-off tap: it logs "tap_turn_off_badge" and sends the
 * same address edit mutation with the boolean field false instead of true.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class BadgeTurnOffClickListener implements DialogInterface.OnClickListener {
    public final BadgeController owner;

    public BadgeTurnOffClickListener(BadgeController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BadgeController controller = owner;
        controller.analytics.logEvent(AnalyticsEvent5.BADGE_EVENT, "tap_turn_off_badge");

        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(57);
        input.setStringField((String) controller.idProvider.get(), 3);
        input.setBooleanField(false, 13);

        CivicAddressEditMutation mutation = new CivicAddressEditMutation();
        mutation.putVariable("input", input);

        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        // The request runs on the controller's mutation executor, and its result is handled on
        // callbackExecutor by a callback that holds this listener and, through it, the owner.
        FutureCallbacks.addCallback(
                controller.mutationExecutor.submit(request),
                new BadgeTurnOffMutationCallback(this),
                controller.callbackExecutor
        );
    }
}
