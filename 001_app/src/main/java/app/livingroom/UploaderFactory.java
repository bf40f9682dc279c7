/*
 * Makes upload jobs from one operation using a name, a priority, a retry handler and an executor.
 * All of these are read when createUploader runs.
 */
package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

import java.util.concurrent.ExecutorService;

public final class UploaderFactory {
    public String name;
    public UploadOperation owner;
    public RetryHandler retryPolicy;
    public ExecutorService executor;
    public int priority;

    public UploaderFactory(UploadOperation owner, String name, int priority, RetryHandler retryPolicy, ExecutorService executor) {
        this.owner = owner;
        this.name = name;
        this.priority = priority;
        this.retryPolicy = retryPolicy;
        this.executor = executor;
    }

    /**
     * Each call reads the fields as they are at that moment, so changes between calls affect later
     * jobs only.
     */
    public final PipelineUploadJob createUploader(UploadEventCallback callback, ProgressHandler progressFn, ErrorHandler errorFn, CompletionHandler completionFn) {
        String currentName = this.name;
        int currentPriority = this.priority;
        UploadOperation currentOwner = this.owner;
        UploadPipeline pipeline = null;
        PipelineParts parts = currentOwner.pipelineParts;
        // Without pipeline parts, the job gets a null pipeline.
        if (parts != null) {
            // The pipeline id is the decoder media's id in decimal. The decoder and filter are
            // combined into the input.
            pipeline = new UploadPipeline(new UploadInput(parts.decoder, parts.filter), Long.toString(parts.decoder.media.mediaId), parts.encoder, parts.output);
        }
        RetryHandler currentRetryPolicy = this.retryPolicy;
        ExecutorService currentExecutor = this.executor;
        UploadOperation operation = this.owner;
        // The progress, error and completion handlers and the event callback travel as one bundle.
        UploadCallbacks callbacks = new UploadCallbacks(progressFn, errorFn, completionFn, callback);
        return new PipelineUploadJob(currentName, currentPriority, pipeline, currentRetryPolicy, currentExecutor, operation, callbacks);
    }
}
