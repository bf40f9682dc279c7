/*
 * Callback that receives updated VideoPlayerParams; ParamsForwarder implements it.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

public interface ParamsListener {
    void onPlayerParamsChanged(VideoPlayerParams videoPlayerParams);
}
