package app.livingroom;

import java.io.File;

/**
 * Stops the processor and finishes the recording into the output file: the processor passes
 * through STOP_STARTED to STOPPED, and the callback hears of success once the file holds data.
 */
public final class ProcessingFinishTask implements Runnable {
    public final VideoProcessor processor;
    public final File outputFile;
    public final ProcessingResultCallback callback;

    public ProcessingFinishTask(VideoProcessor processor, File outputFile, ProcessingResultCallback callback) {
        this.processor = processor;
        this.outputFile = outputFile;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.processor.state = ProcessorState.STOP_STARTED;
        this.processor.state = ProcessorState.STOPPED;
        if (this.outputFile == null || !this.outputFile.isFile() || this.outputFile.length() == 0) {
            this.callback.onError(new IllegalStateException("Output file is missing or empty: " + this.outputFile));
            return;
        }
        this.callback.onSuccess();
    }
}
