package app.livingroom;

/**
 * Stops a processor that is still recording and reports the stop to the callback: the processor
 * passes through STOP_STARTED to STOPPED.
 */
public final class ProcessingCancelTask implements Runnable {
    public final VideoProcessor processor;
    public final ProcessingResultCallback callback;

    public ProcessingCancelTask(VideoProcessor processor, ProcessingResultCallback callback) {
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ProcessorState state = this.processor.state;
        if (state != ProcessorState.RECORDING && state != ProcessorState.RECORDING_STARTED) {
            return;
        }
        this.processor.state = ProcessorState.STOP_STARTED;
        this.processor.state = ProcessorState.STOPPED;
        this.callback.onSuccess();
    }
}
