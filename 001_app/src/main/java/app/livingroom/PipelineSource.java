package app.livingroom;

/** Where a media pipeline's audio comes from. */
public interface PipelineSource {
    void start();

    void stop();
}
