/*
 * Confirm-button handler that removes a guest from an event. It dims and locks the row at once,
 * sends a remove-guest GraphQL mutation as a background task keyed by event and guest, then
 * updates the pager's tab lists and clears the guest's cached status before closing the dialog.
 * The local updates do not wait for the request, and its failure changes nothing.
 */
package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.events.model.EventUser;
import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class RemoveGuestClickListener implements DialogInterface.OnClickListener {
    public final GuestListRowView row;

    public RemoveGuestClickListener(GuestListRowView row) {
        this.row = row;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The row looks removed before the server answers; passing null also clears rsvpStatus.
        this.row.setAlpha(0.5f);
        this.row.setClickable(false);
        this.row.actionButton.setEnabled(false);
        GuestListRowView.updateSubtitleForRsvp(this.row, null);
        GuestActions actions = this.row.guestActions;
        EventUser roww = this.row.user;
        // Input fields are set by numeric keys: the remove action, the event id and the guest's
        // shortName.
        GQLCallInputCInputShapeGeneric input = new GQLCallInputCInputShapeGeneric(136);
        input.setActionField(GuestActions.removeGuestAction(), 8);
        input.setStringField(actions.eventId, 79);
        input.setStringField(roww.shortName, 247);
        GSTModelShapeGeneric model = GuestActions.createRequestModel(actions, null);
        RemoveGuestQuery request = new RemoveGuestQuery();
        String str = "input";
        ((GraphQLQuery2) request).putParam(str, input);
        GraphQLRequest2 graphQLRequest = GraphQLRequest.create(request);
        graphQLRequest.setModel(model);
        ListenableFuture future = actions.graphQlService.execute(graphQLRequest);
        BackgroundTaskManager backgroundTaskManager = actions.taskManager;
        // For event 123 and guest 456 the key is tasks-adminRemoveGuestEvent:123:456, tying the
        // task to that pair.
        String taskKey = StringUtil2.concat("tasks-adminRemoveGuestEvent:", actions.eventId, ":", roww.shortName);
        FailureHandler callback = new RemoveGuestCallback();
        backgroundTaskManager.submit(taskKey, future, callback);
        GuestListListener listener = this.row.listener;
        EventUser removedGuest = this.row.user;
        // listener must be set, since it is dereferenced without a check; only pagerAdapter and
        // statusCache are null-checked.
        GuestListPagerAdapter pagerAdapter = listener.pagerAdapter;
        if (pagerAdapter != null) {
            RsvpStatus listRsvpStatus = RsvpStatus.fromString(((Fragment) listener).A0H.getString("EVENT_GUEST_LIST_RSVP_TYPE"));
            // Re-sort the guest into each tab's lists by the tab's RSVP status.
            for (int tab = 0; tab < pagerAdapter.tabCount; tab++) {
                ((List) pagerAdapter.tabs.guestsPerTab.get(tab)).remove(removedGuest);
                ((List) pagerAdapter.tabs.noRsvpGuestsPerTab.get(tab)).remove(removedGuest);
                // Example: if only tab 2 matches the list's RSVP type, the guest ends up in tab
                // 2's guests and in the no-RSVP list of each tab whose status is null.
                if (pagerAdapter.tabs.tabRsvpStatuses.get(tab) == listRsvpStatus) {
                    ((List) pagerAdapter.tabs.guestsPerTab.get(tab)).add(removedGuest);
                }
                if (pagerAdapter.tabs.tabRsvpStatuses.get(tab) == null) {
                    ((List) pagerAdapter.tabs.noRsvpGuestsPerTab.get(tab)).add(removedGuest);
                }
            }
        }
        GuestStatusCache statusCache = listener.statusCache;
        if (statusCache != null) {
            // Maps the shortName to null rather than removing the entry.
            statusCache.statusByUserId.put(removedGuest.shortName, null);
        }
        dialog.dismiss();
    }
}
