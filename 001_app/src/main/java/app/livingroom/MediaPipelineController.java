package app.livingroom;

/**
 * The render pipeline of a capture coordinator as its effects managers drive it: events handed to
 * one of its tracks, and the host thread it runs on.
 */
public interface MediaPipelineController {
    void dispatch(Object event, Object target);

    MediaPipelineHost getMediaPipelineHost();
}
