package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * The latest player params and the listener they are forwarded to; ParamsForwarder keeps both
 * current.
 */
public final class ParamsHolder {
    public VideoPlayerParams params;
    public ParamsListener listener;
}
