package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

/**
 * Stand-in for the sign-in server's operations (log in, log out, nonces, account switches,
 * reauth), the handler that BlueServiceLogic routes them to (binding 27336). The sign-in server is
 * not here, so every operation is refused.
 */
public final class AuthServiceHandler implements OperationRunner {
    @Override
    public OperationResult run(OperationParams params) {
        return OperationResult.forError(ServiceErrorCode.NOT_ALLOWED);
    }
}
