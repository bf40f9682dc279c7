/*
 * Starts and stops recording from an audio graph by posting resume and pause tasks to the graph's
 * own handler, so the holder's state changes on that handler's thread.
 */
package app.livingroom;

/** Records the audio an audio graph plays. */
public final class AudioGraphSource implements PipelineSource {
    public final AudioHostProvider host;
    public final Object audioSource;
    public final AudioGraphHolder holder;

    public AudioGraphSource(AudioHostProvider host, Object audioSource, AudioGraphHolder holder) {
        this.host = host;
        this.audioSource = audioSource;
        this.holder = holder;
    }

    @Override
    public void start() {
        // No completion task or handler is passed, so nothing is posted back after the graph
        // resumes; start returns before the task runs.
        this.holder.handler.post(new AudioGraphResumeTask(this.holder, null, null));
    }

    @Override
    public void stop() {
        this.holder.handler.post(new AudioGraphPauseTask(this.holder, null, null));
    }
}
