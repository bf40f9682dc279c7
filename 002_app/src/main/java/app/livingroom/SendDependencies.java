package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputMutation;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * What a message send needs (binding 25616), and what happens once the server answers: the sent
 * message replaces the pending one, or the pending one is marked failed.
 */
public final class SendDependencies {
    public final ScopeSnapshot scope;
    public final ScopeSnapshot injector;

    public SendDependencies(InjectorLike injector) {
        this.scope = new ScopeSnapshot(12, injector);
        this.injector = this.scope;
    }

    /**
     * The server's copy of the sent message goes to the thread, the pending copy leaves the pending
     * cache, and a returned subscription key renews the thread's subscription.
     */
    public static void handleSuccess(SendDependencies dependencies, FreddieMessengerParams params, Object sentMessage, String subscriptionKey, MessageSendFailureHandler failureHandler) {
        MessageQueue2 queue = (MessageQueue2) ServiceLocator.getService(0, 25618, dependencies.scope);
        ThreadMessageExtractor extractor = (ThreadMessageExtractor) ServiceLocator.get(25613, dependencies.scope);
        ImmutableList messages = ThreadMessageExtractor.extractMessages(extractor, sentMessage, null, params);
        if (!messages.isEmpty()) {
            queue.handler.post(new UpsertMessageRunnable(queue, params.instanceId, messages, false));
        }
        PendingMessagesCache pendingMessagesCache = (PendingMessagesCache) ServiceLocator.getService(11, 24810, dependencies.scope);
        synchronized (pendingMessagesCache) {
            Object pending = pendingMessagesCache.messagesByThread.get(params.threadKey);
            if (pending instanceof List) {
                List<Object> kept = new ArrayList<>();
                for (Object message : (List) pending) {
                    if (!(message instanceof Message2) || !((Message2) message).messageId.equals(failureHandler.message.messageId)) {
                        kept.add(message);
                    }
                }
                pendingMessagesCache.messagesByThread.put(params.threadKey, ImmutableList.copyOf(kept));
            }
        }
        if (subscriptionKey != null) {
            queue.handler.post(new ThreadTokenUpdateRunnable(queue, params, subscriptionKey, null));
        }
    }

    /** The message is shown as failed. */
    public static void handleFailure(SendDependencies dependencies, MessageSendFailureHandler failureHandler, FreddieMessengerParams params, Message2 message, Throwable error) {
        FreddieMessageSender sender = failureHandler.sender;
        FreddieMessageSender.postToQueue(sender, params, FreddieMessageSender.add(sender, message, VisibilityState2.FAILED));
    }

    /** The send request of a message input, with the image sizes its answer asks for. */
    public static GraphQLRequest createSendRequest(SendDependencies dependencies, GQLCallInputCInputMutation input, FreddieMessengerParams params) {
        MediaDimensions dimensions = (MediaDimensions) ServiceLocator.getService(3, 25639, dependencies.scope);
        RequestInput requestInput = new RequestInput();
        requestInput.putObject("input", input);
        requestInput.putInt("full_screen_image_height", dimensions.getHeight());
        requestInput.putInt("full_screen_image_width", dimensions.getWidth());
        requestInput.putInt("large_preview_image_height", dimensions.getPreviewDimension());
        requestInput.putInt("large_preview_image_width", dimensions.getPreviewDimension());
        return GraphQLRequest.build(requestInput);
    }
}
