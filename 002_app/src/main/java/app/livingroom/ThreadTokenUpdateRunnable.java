/*
 * Applies a new thread token to a registered subscription handle. It unsubscribes the old
 * subscription and stores the token; unless the experiment gate is enabled for the params, it then
 * resubscribes and posts a session update. When the thread view is still alive and a thread id was
 * given, it may also post a reaction refresh and marks the pending session as read-sent.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ThreadTokenUpdateRunnable implements Runnable {

    public final MessageQueue2 service;

    public final FreddieMessengerParams params;

    public final Long threadId;

    public final String threadToken;

    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.updates.FreddieMessageUpdatesServiceImpl$1";

    public ThreadTokenUpdateRunnable(MessageQueue2 service,
                                     FreddieMessengerParams params,
                                     String threadToken,
                                     Long threadId) {
        this.service = service;
        this.params = params;
        this.threadToken = threadToken;
        this.threadId = threadId;
    }

    @Override
    public final void run() {
        MessageQueue2 queue = service;
        FreddieMessengerParams params = this.params;
        String threadToken = this.threadToken;
        Long threadId = this.threadId;

        // The handle is found by params.instanceId, not by the threadId field.
        long threadKey = params.instanceId;
        ThreadSubscriptionHandle handle = (ThreadSubscriptionHandle) queue.pendingRequests.get(threadKey);

        // Returns early when no handle is registered, the new token is null or empty, the gate is
        // on but no threadId was given, or the token is unchanged; for example, a handle that
        // holds token abc and receives abc again does nothing.
        if (handle == null ||
                StringUtil.isNullOrEmpty(threadToken) ||
                (((ExperimentGate8)
                        ServiceLocator.getService(4, 25585, queue.injector)).isEnabled(params)
                        && threadId == null) ||
                StringUtil.isEqual(handle.threadToken, threadToken)) return;

        // The old subscription is dropped before the token changes, so a resubscribe below does
        // not leave two subscriptions running for the same handle.
        SubscriptionHandle oldSubscription = handle.subscription;
        if (oldSubscription != null) {
            if (oldSubscription != null) {
                ((GraphQLSubscriptionConnector)
                        ServiceLocator.getService(0, 33618, queue.injector)).unsubscribe(oldSubscription);
            }
        }
        handle.threadToken = threadToken;
        ThreadViewServiceRef thread = null;
        thread = handle != null ? (ThreadViewServiceRef) handle.threadViewRef.get() : null;

        // With the gate off, the queue resubscribes with the new token under threadKey, and the
        // session manager is given the key and threadId on its main handler.
        if (!((ExperimentGate8) ServiceLocator.getService(4, 25585, queue.injector)).isEnabled(params)) {
            MessageQueue2.subscribeToThread(queue, threadKey, handle);
            if (thread != null) {
                FreddieSessionManager sessionManager = thread.threadState;
                sessionManager.mainHandler.post(new SessionUpdateRunnable(sessionManager, threadKey, threadId));
            }
        }
        // Further work needs both a live thread view and a non-null threadId.
        if (thread != null && threadId != null) {
            // This gate is fetched through the thread state's injector, not the queue's.
            if (((ExperimentGate8) ServiceLocator.getService(2, 25585, thread.threadState.injector)).isEnabled(params)) {
                thread.threadState.mainHandler.post(new ThreadViewReactionUpdateRunnable(thread,
                        params,
                        threadId));
            }
            FreddieSessionManager sessionManager = thread.threadState;
            long threadKey2 = params.instanceId;
            ThreadSessionState session = (ThreadSessionState)
                    sessionManager.pendingRequests.get(threadKey2);
            // The flag is set only once; a session that is already marked is left alone, and a key
            // with no session is skipped.
            if (session != null && !session.markAsReadSent) {
                session.markAsReadSent = true;
            }
        }
    }
}
