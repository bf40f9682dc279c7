package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The viewer's friendships and follows as the profile changes them (service 17168). A follow
 * change runs in two steps, follow or unfollow first and then the follow type (regular or see
 * first), each through the follow actions (17227); the caller's future gets the outcome and the
 * profile header is refreshed. Friendship statuses set ahead of the server's answer are kept here.
 */
public class FriendshipManager {
    private static final String SURFACE = "profile";

    public final InjectorLike injector;
    public final Executor executor;
    private final ExecutorFactory followActions;
    private final Map<Long, GraphQLFriendshipStatus> statuses = new ConcurrentHashMap<>();
    private final Set<Long> pendingUserIds = ConcurrentHashMap.newKeySet();

    public FriendshipManager(InjectorLike injector) {
        this.injector = injector;
        this.executor = MainThreadExecutor.getInstance(injector);
        this.followActions = (ExecutorFactory) ServiceLocator.get(0, 17227, injector);
    }

    /** Records the viewer's friendship with the user; pending marks it as not yet confirmed. */
    public static void updateStatus(FriendshipManager manager, long userId, GraphQLFriendshipStatus status, boolean pending) {
        manager.statuses.put(userId, status);
        if (pending) {
            manager.pendingUserIds.add(userId);
        } else {
            manager.pendingUserIds.remove(userId);
        }
    }

    /**
     * Follows (subscribe) or unfollows the user; a follow whose type changes from the current
     * secondary status goes on to the see-first step. Returns the future of the whole change.
     */
    public ListenableFuture updateSubscription(long userId, final boolean subscribe, boolean seeFirst, GraphQLSubscribeStatus currentStatus, GraphQLSecondarySubscribeStatus currentSecondaryStatus, FriendRemoveCallback headerRefresher, boolean withHeader) {
        final String actorId = String.valueOf(userId);
        SettableFuture future = SettableFuture.create();
        if (subscribe && currentStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED && currentSecondaryStatus == (seeFirst ? GraphQLSecondarySubscribeStatus.SEE_FIRST : GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW)) {
            future.set(null);
            return future;
        }
        ListenableFuture step = run(new Runnable() {
            @Override
            public void run() {
                if (subscribe) {
                    FriendshipManager.this.followActions.executeFollow(actorId, SURFACE);
                } else {
                    FriendshipManager.this.followActions.executeUnfollow(actorId, SURFACE);
                }
            }
        });
        GraphQLSecondarySubscribeStatus target = seeFirst ? GraphQLSecondarySubscribeStatus.SEE_FIRST : GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW;
        FutureCallbacks.addCallback(step, new SubscribeStatusCallback(this, subscribe, GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW, target, seeFirst, userId, future, headerRefresher, withHeader), this.executor);
        return future;
    }

    /** The second step of a follow: sets the follow type and completes the caller's future. */
    public void updateSubscription(final boolean seeFirst, long userId, SettableFuture future, FriendRemoveCallback headerRefresher, boolean withHeader) {
        final String actorId = String.valueOf(userId);
        ListenableFuture step = run(new Runnable() {
            @Override
            public void run() {
                FriendshipManager.this.followActions.followWithType(actorId, seeFirst ? GraphQLSecondarySubscribeStatus.SEE_FIRST.name() : ExecutorFactory.REGULAR_FOLLOW, SURFACE);
            }
        });
        FutureCallbacks.addCallback(step, new HeaderRefreshCallback(this, withHeader ? headerRefresher : null, future, getActivity()), this.executor);
    }

    /** The activity in front, where failures are shown; null when there is none. */
    public Activity getActivity() {
        ActivityProvider activityProvider = (ActivityProvider) ServiceLocator.get(0, 33287, this.injector);
        return activityProvider == null ? null : activityProvider.getActivity();
    }

    private ListenableFuture run(Runnable work) {
        ListenableFutureTask task = ListenableFutureTask.create(work, null);
        this.executor.execute(task);
        return task;
    }
}
