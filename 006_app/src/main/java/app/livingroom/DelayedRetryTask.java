package app.livingroom;

/**
 * Runs a short while after a publish pre-processing pass starts: a pass still running by then
 * shows the progress dialog, so a quick pass shows none.
 */
public final class DelayedRetryTask implements Runnable {
    public final InspirationPublishPreProcessor preProcessor;

    public DelayedRetryTask(InspirationPublishPreProcessor preProcessor) {
        this.preProcessor = preProcessor;
    }

    @Override
    public final void run() {
        ExecutorProvider.getUiExecutor(this.preProcessor.scope).execute(new Runnable() {
            @Override
            public void run() {
                InspirationPublishPreProcessor preProcessor = DelayedRetryTask.this.preProcessor;
                preProcessor.retryFuture = null;
                if (!InspirationPublishPreProcessor.isInProgress(preProcessor)
                        || (preProcessor.progressDialog != null && preProcessor.progressDialog.isShowing())) {
                    return;
                }
                ProgressDialog2 dialog = new ProgressDialog2(preProcessor.context);
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                dialog.show();
                preProcessor.progressDialog = dialog;
            }
        });
    }
}
