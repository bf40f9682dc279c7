package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

import java.util.concurrent.ExecutorService;

/**
 * An upload job made by UploaderFactory: the operation's pipeline run at a priority on an
 * executor, under a retry policy, reporting to its callbacks.
 */
public final class PipelineUploadJob {
    public final String name;
    public final int priority;
    public final UploadPipeline pipeline;
    public final RetryHandler retryPolicy;
    public final ExecutorService executor;
    public final UploadOperation operation;
    public final UploadCallbacks callbacks;

    public PipelineUploadJob(String name, int priority, UploadPipeline pipeline, RetryHandler retryPolicy, ExecutorService executor, UploadOperation operation, UploadCallbacks callbacks) {
        this.name = name;
        this.priority = priority;
        this.pipeline = pipeline;
        this.retryPolicy = retryPolicy;
        this.executor = executor;
        this.operation = operation;
        this.callbacks = callbacks;
    }
}
