package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

/**
 * The result of a service operation to come: it succeeds with the OperationResult, or fails with a
 * ServiceException that carries a failed result.
 */
public class OperationFuture extends MutableFuture<OperationResult> {
    public String operationId;
}
