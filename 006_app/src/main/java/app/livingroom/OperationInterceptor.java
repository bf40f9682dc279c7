package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

/** Handles an operation itself or hands it on to the runner. */
public interface OperationInterceptor {
    OperationResult handleOperation(OperationParams operationParams, OperationRunner operationRunner);
}
