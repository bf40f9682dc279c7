/*
 * Runs as the callback of an upload future. onSuccess writes the handle into the message input,
 * starts a perf marker keyed by the params' instance id, then executes the send request through
 * the graph client and chains a MessageSendCallback on an executor from the scope. onFailure
 * passes the error straight to SendDependencies.handleFailure.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputMutation;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ExecutorService;

/**
 * Sends a photo message once its upload finished: the uploaded photo's handle goes into the message
 * input and the message is sent; a failed upload fails the message.
 */
public final class PhotoSendCallback implements FutureCallback {
    private final SendDependencies dependencies;
    private final MessageSendFailureHandler failureHandler;
    private final FreddieMessengerParams params;
    private final Message2 message;
    private final GQLCallInputCInputMutation messageInput;
    private final PendingFutureRequest upload;
    /**
     * Passed unchanged to the graph client's execute call.
     */
    private final Object cachePolicy;

    public PhotoSendCallback(SendDependencies dependencies, MessageSendFailureHandler failureHandler, FreddieMessengerParams params, Message2 message,
            GQLCallInputCInputMutation messageInput, PendingFutureRequest upload, Object cachePolicy) {
        this.dependencies = dependencies;
        this.failureHandler = failureHandler;
        this.params = params;
        this.message = message;
        this.messageInput = messageInput;
        this.upload = upload;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type is not treated as an error; the message input is then sent
        // without a photo_handle.
        if (result instanceof UploadHandle) {
            this.messageInput.setString("photo_handle", ((UploadHandle) result).handle);
        }
        // The marker id is handed on to MessageSendCallback together with the message and params.
        Integer markerId = ((MessageSendPerfLogger) ServiceLocator.getService(7, 25617, this.dependencies.scope)).startMarker(String.valueOf(this.params.instanceId));
        // The request is built from messageInput at this point, so the handle must already be set;
        // the MessageSendCallback runs on the executor looked up from the same scope.
        FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getService(0, 27315, this.dependencies.scope)).execute(SendDependencies.createSendRequest(this.dependencies, this.messageInput, this.params), this.cachePolicy),
                new MessageSendCallback(this.dependencies, this.failureHandler, this.message, markerId, this.params), (ExecutorService) ServiceLocator.getService(1, 33963, this.dependencies.scope));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A failed upload sends nothing; the message, params and throwable go to
        // SendDependencies.handleFailure.
        SendDependencies.handleFailure(this.dependencies, this.failureHandler, this.params, this.message, throwable);
    }
}
