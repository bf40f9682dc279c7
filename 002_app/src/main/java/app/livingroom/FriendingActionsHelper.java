package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Runs the friend request answers given from a push notification's action buttons: the answers
 * go through taskQueue one after the other, each outcome is handed to the callback queued after
 * it, and a redirect opens the friend's profile.
 */
public final class FriendingActionsHelper {
    private static volatile FriendingActionsHelper sInstance;
    public final ListeningExecutorService taskQueue;
    public final FriendingResultLogger logger;
    private final Context context;
    private final FriendshipMutator friendshipMutator;
    private final MainThreadExecutor2 mainExecutor;
    private final NotificationHelper notificationHelper;
    private final DonationLinkHandler linkHandler;
    private final Map<Long, ListenableFuture> pendingResults = new ConcurrentHashMap<>();

    private FriendingActionsHelper(InjectorContext injector) {
        this.context = ContextProvider.getContext(injector);
        this.friendshipMutator = FriendshipMutator.getInstance(injector);
        this.mainExecutor = MainThreadExecutor2.getInstance(injector);
        this.notificationHelper = NotificationHelper.get(injector);
        this.linkHandler = DonationLinkHandler.getInstance(injector);
        this.logger = new FriendingResultLogger(this.context, this.notificationHelper);
        this.taskQueue = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(
                new ThreadFactoryBuilder().setNameFormat("FriendingActions").setDaemon(true).build()));
    }

    public static FriendingActionsHelper getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FriendingActionsHelper.class) {
                if (sInstance == null) {
                    sInstance = new FriendingActionsHelper(injector);
                }
            }
        }
        return sInstance;
    }

    /** Sends the answer to friendId's request; its outcome waits for resultOf. */
    public final void respond(Long friendId, ConfirmationAction action) {
        if (friendId == null) {
            return;
        }
        final SettableFuture<Boolean> result = SettableFuture.create();
        pendingResults.put(friendId, result);
        friendshipMutator.mutate(friendId, action, new FriendshipMutationCallback() {
            @Override
            public void onMutationResult(boolean succeeded, Throwable error, int errorCode) {
                if (succeeded) {
                    result.set(true);
                } else {
                    result.setException(error != null ? error : new IllegalStateException("Friending action failed"));
                }
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** Hands the outcome of the answer last sent for friendId to callback, on the main thread. */
    public final void addResultCallback(Long friendId, FutureCallback callback) {
        ListenableFuture result = friendId == null ? null : pendingResults.remove(friendId);
        if (result == null) {
            result = Futures.immediateFailedFuture(new IllegalStateException("No friending action for " + friendId));
        }
        Futures.addCallback(result, callback, mainExecutor);
    }

    /** Takes the notification down from the tray. */
    public final void dismissNotification(String gcmId) {
        notificationHelper.mNotificationManager.cancel(gcmId, 0);
    }

    /** Opens what the notification's redirect names (the friend's profile), after taking the notification down. */
    public final void handleAction(NotificationLogObject logObject, GraphQLFriendingRedirectType redirectType, String gcmId, Long friendId) {
        dismissNotification(gcmId);
        if (redirectType == GraphQLFriendingRedirectType.PROFILE && friendId != null) {
            linkHandler.openUri(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, friendId), null, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
