/*
 * Receives subscription results for one thread, extracts the messages from the nested model and,
 * when any exist, posts an upsert for that thread to the queue's handler so delivery happens on
 * the handler's thread. Failures are ignored.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class ThreadSubscriptionCallback extends FailureHandler implements ResultCallback6 {

    public final MessageQueue2 service;

    private final long threadId;

    public ThreadSubscriptionCallback(MessageQueue2 service, long threadId) {
        this.service = service;
        this.threadId = threadId;
    }

    public final void onSuccess(Object response) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) response;

        GSTModelShape1S0000000 message = (GSTModelShape1S0000000) (Object)
                ((GraphQLModel) (Object) model).getChildModel(-389877107,
                        GSTModelShape1S0000000.class,
                        1859396840);

        ImmutableList messageList = ThreadMessageExtractor.extractMessages(
                (ThreadMessageExtractor) ServiceLocator.getService(1, 25613, service.injector),
                message.A8h(88),
                null,
                null);

        // An empty extraction posts nothing, so the thread view is not notified.
        if (!messageList.isEmpty()) {
            MessageQueue2 queue = service;
            // Messages that come from the subscription are passed with isLocal set to false.
            queue.handler.post(new UpsertMessageRunnable(queue,
                    this.threadId,
                    messageList,
                    false));
        }
    }

    /**
     * Errors are dropped without logging or retry.
     */
    @Override
    public final void handleFailure(Throwable error) {
    }
}
