package app.livingroom;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Keeps the channel feed's video previews in step with the views that show them: the previews
 * autoplay muted, and a preview plays only while one of its views is shown.
 */
public final class ChannelSeekController {
    public final ChannelFeedConfig config;
    public final boolean autoPlay;
    public final boolean muted;
    public final boolean looping;
    public final WeakHashMap<View, VideoPreviewController> attached = new WeakHashMap<>();
    private final WeakHashMap<View, View.OnAttachStateChangeListener> listeners = new WeakHashMap<>();

    public ChannelSeekController(ChannelFeedConfig config, Boolean autoPlay, Boolean muted, Boolean looping) {
        this.config = config;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.looping = looping;
    }

    public final void attach(final View view, final VideoPreviewController preview) {
        attached.put(view, preview);
        View.OnAttachStateChangeListener old = listeners.remove(view);
        if (old != null) {
            view.removeOnAttachStateChangeListener(old);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                VideoPreviewController.refresh(preview);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                VideoPreviewController.refresh(preview);
            }
        };
        listeners.put(view, listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public final void detach(View view) {
        attached.remove(view);
        View.OnAttachStateChangeListener old = listeners.remove(view);
        if (old != null) {
            view.removeOnAttachStateChangeListener(old);
        }
    }
}
