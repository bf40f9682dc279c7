package app.livingroom;

import java.io.File;

public final class RecordingStateNotifier {

    /**
     * Hands a completion task to the processor while it is still recording.
     *
     * @param listener callback to be notified, may be null
     * @param file     output file of the recording
     */
    public static void notifyRecordingState(VideoProcessor processor, boolean isStart, RecorderCallback listener, File file) {
        // Does nothing when processor is null or has moved past RECORDING and RECORDING_STARTED.
        if (processor != null) {
            ProcessorState state = processor.state;
            if (state == ProcessorState.RECORDING || state == ProcessorState.RECORDING_STARTED) {
                CompletionAdapter completionAdapter = new CompletionAdapter(isStart, listener, file);
                VideoProcessor.submit(processor, new ProcessingCancelTask(processor, completionAdapter));
            }
        }
    }
}
