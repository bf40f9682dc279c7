/*
 * Sends one save-token mutation with the page id, code and state as string arguments, through the
 * manager's GraphQL service. The call returns whatever mutate returns. Nothing is sent until
 * call() runs, so the work can be handed to an executor.
 */
package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Saves the calendar sign-in result for the page: the authorization code and state that the
 * sign-in page returned.
 */
public final class SaveAuthTokenCallable implements Callable {
    public final InstantBookingManager manager;
    public final String pageId;
    public final String code;
    public final String state;

    public SaveAuthTokenCallable(InstantBookingManager instantBookingManager, String str, String str2, String str3) {
        this.manager = instantBookingManager;
        this.pageId = str;
        this.code = str2;
        this.state = str3;
    }

    @Override
    public final Object call() {
        // The class and the two names given here label the request. The three arguments below fill
        // it.
        GraphQLQuery2 mutation = new GraphQLQuery2(SaveAuthTokenCallable.class, "save_instant_booking_auth_token", "InstantBookingSaveAuthTokenMutation");
        mutation.putStringArgument("page_id", this.pageId);
        mutation.putStringArgument("code", this.code);
        mutation.putStringArgument("state", this.state);
        return this.manager.graphQlService.mutate(GraphQLRequest.forMutation(mutation));
    }
}
