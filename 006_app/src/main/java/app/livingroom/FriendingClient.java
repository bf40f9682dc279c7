package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Sends what the viewer does on a friend row to the server (a friend request sent, cancelled or
 * confirmed, an unfriend, a follow or unfollow) as GraphQL mutations. When the server takes one, the
 * new friendship status goes out on the friending bus, so every list showing the person follows;
 * a failure shows the row error notice.
 */
public final class FriendingClient {
    public final InjectorLike injector;
    private final Context context;
    /** Where the results of the requests sent are handled: the main thread. */
    public final java.util.concurrent.Executor callbackExecutor;

    public FriendingClient(InjectorLike injector, Context context) {
        this.injector = injector;
        this.context = context;
        this.callbackExecutor = MainThreadExecutor2.getInstance(injector);
    }

    /**
     * Shows status as the viewer's friendship with userId before the server has it: every list
     * showing the person follows. pending marks a change still on its way.
     */
    public static void updateFriendshipStatus(FriendingClient client, long userId, GraphQLFriendshipStatus status, boolean pending) {
        PymkNavigation.getInstance(client.injector).post(new FriendshipStatusChangedEvent(userId, status));
    }

    /** Confirms the friend request userId sent. */
    public final void confirmRequest(long userId, FetchSource source) {
        send("friend_request_confirm", userId, source, GraphQLFriendshipStatus.A01);
    }

    /** Deletes the friend request userId sent. */
    public final void deleteRequest(long userId, FetchSource source) {
        send("friend_request_delete", userId, source, GraphQLFriendshipStatus.A03);
    }

    /**
     * The row button for a person who is not a friend: sends a request (A03), cancels the one sent
     * (A04) or confirms the one received (A05). Other statuses have no button action.
     */
    public final void handleStatusAction(long userId, FetchSource source, GraphQLFriendshipStatus status, FriendRowListener listener) {
        if (GraphQLFriendshipStatus.A03.equals(status)) {
            if (listener != null) {
                listener.onAddClicked();
            }
            send("friend_request_send", userId, source, GraphQLFriendshipStatus.A04);
        } else if (GraphQLFriendshipStatus.A04.equals(status)) {
            send("friend_request_cancel", userId, source, GraphQLFriendshipStatus.A03);
        } else if (GraphQLFriendshipStatus.A05.equals(status)) {
            if (listener != null) {
                listener.onRespondClicked();
            }
            send("friend_request_confirm", userId, source, GraphQLFriendshipStatus.A01);
        }
    }

    /** A friend's options without the friend menu: a sheet whose one item unfriends them. */
    public final void showFriendOptions(long userId, String name, FetchSource source, GraphQLFriendshipStatus status) {
        ActionSheetDialog dialog = new ActionSheetDialog(this.context);
        MenuBuilder menu = new MenuBuilder(this.context);
        menu.addItem(2131299464, 0, 2131825549).setOnMenuItemClickListener(item -> {
            unfriend(userId, source);
            return true;
        });
        ActionSheetDialog.bindMenu(dialog, this.context, menu);
        dialog.show();
    }

    public final void unfriend(long userId, FetchSource source) {
        send("unfriend", userId, source, GraphQLFriendshipStatus.A03);
    }

    public final void follow(long userId, FetchSource source) {
        send("actor_subscribe", userId, source, null);
    }

    public final void unfollow(long userId, FetchSource source) {
        send("actor_unsubscribe", userId, source, null);
    }

    /** Sends the mutation; newStatus, when given, goes out on the friending bus once it is taken. */
    private void send(String mutation, long userId, FetchSource source, GraphQLFriendshipStatus newStatus) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("mutation", mutation);
        input.put("user_id", String.valueOf(userId));
        if (source != null) {
            input.put("source", source.mValue);
        }
        Futures.addCallback(GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (newStatus != null) {
                    PymkNavigation.getInstance(FriendingClient.this.injector).post(new FriendshipStatusChangedEvent(userId, newStatus));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                FriendRowController.showError(FriendingClient.this.context);
            }
        }, MainThreadExecutor2.getInstance(this.injector));
    }
}
