/*
 * Stores each new VideoPlayerParams on the shared ParamsHolder and then passes them on to the
 * holder's listener, if one is set.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class ParamsForwarder implements ParamsListener {

    public final ParamsHolder holder;

    public ParamsForwarder(final ParamsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlayerParamsChanged(final VideoPlayerParams videoPlayerParams) {
        final ParamsHolder holder = this.holder;
        // The params are stored before the listener is notified, so the listener sees the holder
        // already updated.
        holder.params = videoPlayerParams;
        final ParamsListener listener = holder.listener;
        if (listener != null) {
            listener.onPlayerParamsChanged(videoPlayerParams);
        }
    }
}
