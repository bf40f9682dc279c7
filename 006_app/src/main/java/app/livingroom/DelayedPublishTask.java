package app.livingroom;

/**
 * Runs once a publish pre-processing pass has taken longer than the configured wait: a pass still
 * running by then stops being waited for, and its attachments go to the sink as they stand,
 * marked as not processed.
 */
public final class DelayedPublishTask implements Runnable {
    public final InspirationPublishPreProcessor preProcessor;

    public DelayedPublishTask(InspirationPublishPreProcessor preProcessor) {
        this.preProcessor = preProcessor;
    }

    @Override
    public final void run() {
        ExecutorProvider.getUiExecutor(this.preProcessor.scope).execute(new Runnable() {
            @Override
            public void run() {
                InspirationPublishPreProcessor preProcessor = DelayedPublishTask.this.preProcessor;
                preProcessor.publishFuture = null;
                if (InspirationPublishPreProcessor.isInProgress(preProcessor)) {
                    InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("pre_processing_timed_out"));
                }
            }
        });
    }
}
