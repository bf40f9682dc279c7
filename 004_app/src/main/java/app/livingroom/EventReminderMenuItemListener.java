/*
 * On a menu tap, reads the button's current event and builds an input with the event id and an
 * action chosen from its reminder timestamp. The EventReminderMutation is then sent through the
 * button's guest status mutator's client, and its result is not awaited.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Turns the viewer's reminder of the button's event on, or off where one is set. Always returns
 * true.
 */
public final class EventReminderMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EventActionButton view;

    public EventReminderMenuItemListener(EventActionButton view2) {
        this.view = view2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EventModel event = this.view.event;
        // With no event, nothing is sent, but the click is still reported as handled.
        if (event != null) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(144);
            input.A0G(event.getId(), 79);
            // A nonzero timestamp means a reminder is set, so the action is REMOVE; a timestamp of
            // 0 gives ADD.
            input.A0G(event.getReminderTimestamp() != 0L ? "REMOVE" : "ADD", 106);
            GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "EventReminderMutation", "event_update_viewer_reminder", "input", 0L);
            mutation.setParam("input", input);
            this.view.guestStatusMutator.graphServiceClient.execute(GraphQLRequest.create(mutation));
        }
        return true;
    }
}
