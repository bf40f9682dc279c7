package app.livingroom;

import com.facebook.inspiration.model.InspirationVideoPlaybackState;

/**
 * Builds an {@link InspirationVideoPlaybackState}, starting from an existing one to change a
 * field of it.
 */
public final class InspirationVideoPlaybackStateBuilder {
    public boolean isPaused;
    public boolean autoplay;

    public InspirationVideoPlaybackStateBuilder() {
    }

    public InspirationVideoPlaybackStateBuilder(InspirationVideoPlaybackState state) {
        if (state != null) {
            this.isPaused = state.isPaused;
            this.autoplay = state.autoplay;
        }
    }
}
