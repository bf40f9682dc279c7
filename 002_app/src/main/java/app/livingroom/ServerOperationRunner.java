package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

/**
 * Stand-in for the handlers of the service operations that go to the app's servers (account
 * recovery, nonces, contact point suggestions, uploads ...): those servers are not here, so each
 * operation ends in a connection failure and its caller takes its failure path.
 */
public final class ServerOperationRunner implements OperationRunner {
    @Override
    public OperationResult run(OperationParams params) {
        return OperationResult.forError(ServiceErrorCode.CONNECTION_FAILURE);
    }
}
