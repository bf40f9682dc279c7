package app.livingroom;

/** One stage of a media pipeline, started when a recording starts and stopped with it. */
public interface PipelineStage {
    void start();

    void stop();
}
