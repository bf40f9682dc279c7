/*
 * A minimal player plugin that inflates a layout holding a FrameLayout container, which
 * DummyPlayerStateSubscriber tints on player state changes. Its three params hooks have empty
 * bodies.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class DummyPlugin extends RichVideoPlayerPlugin {

    public FrameLayout container;

    public DummyPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The subscriber is registered before container is assigned, and it reads container only
        // when an event arrives.
        subscribeEvents(new DummyPlayerStateSubscriber(this));
        setContentView(2132279533);
        container = (FrameLayout) findPluginView(2131298250);
    }

    @Override
    public String getLogContextTag() {
        return "DummyPlugin";
    }

    @Override
    public final void applyParams(RichVideoPlayerParams params) {
    }

    @Override
    public final void clearParamsKey() {
    }

    @Override
    public final void updateParams(VideoPlayer2 videoPlayer, RichVideoPlayerParams params2, VideoPlayerEventBus videoPlayerEventBus) {
    }
}
