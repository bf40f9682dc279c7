package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

/** Runs one queued service operation and returns its result. */
public interface OperationRunner {
    OperationResult run(OperationParams params);
}
