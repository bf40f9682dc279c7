/*
 * Handles the outcome of a send-message mutation. A response that carries a message object goes to
 * the success path and closes the performance marker as ended; an empty response or a thrown error
 * goes to the failure handler and closes the marker as failed with a reason string.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessageSendCallback
        implements ResultCallback6 {

    public final SendDependencies dependencies;

    public final Integer markerId;

    public final MessageSendFailureHandler failureHandler;

    public final Message2 message;

    public final FreddieMessengerParams params;

    public MessageSendCallback(SendDependencies dependencies,
                               MessageSendFailureHandler failureHandler,
                               Message2 message,
                               Integer markerId,
                               FreddieMessengerParams params) {
        this.dependencies = dependencies;
        this.failureHandler = failureHandler;
        this.message = message;
        this.markerId = markerId;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        if (result != null) {
            // Any missing layer, whether a null result, null data or a null message object, falls
            // through to the no-network path below.
            Object data = ((ResultBase) (Object) result).value;
            if (data != null) {
                GSTModelShape1S0000000 executeSendMessageMutation = (GSTModelShape1S0000000) data;
                Object messageObject = executeSendMessageMutation.A8h(88);
                if (messageObject != null) {
                    // Receives the created message object and a second field read from the same
                    // mutation result, together with the failure handler for later errors.
                    SendDependencies.handleSuccess(dependencies, params,
                            messageObject,
                            executeSendMessageMutation.A8i(491),
                            failureHandler);
                    ((MessageSendPerfLogger) ServiceLocator.getService(7, 25617, dependencies.injector))
                            .endMarker(markerId);
                    // Returning here keeps the success path from also recording the send as
                    // failed.
                    return;
                }
            }
        }

        // A response that arrives without a message is handled the same way as having no network,
        // and the marker records on_message_offline as its reason.
        failureHandler.failWithNoNetwork(message);
        ((MessageSendPerfLogger) ServiceLocator.getService(7, 25617, dependencies.injector))
                .failMarker(markerId, "on_message_offline");
    }

    @Override
    public final void onFailure(Throwable error) {
        // Thrown errors take this path, and the reason on_message_fail separates them from empty
        // responses in the performance log.
        SendDependencies.handleFailure(dependencies, failureHandler, params, message, error);
        ((MessageSendPerfLogger) ServiceLocator.getService(7, 25617, dependencies.injector))
                .failMarker(markerId, "on_message_fail");
    }
}
