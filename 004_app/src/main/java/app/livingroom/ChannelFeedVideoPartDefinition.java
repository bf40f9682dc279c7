/*
 * On bind, hands the preview controller a weak reference to the view's player and refreshes it. On
 * unbind, clears that reference so the controller no longer reaches that player.
 */
package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/** The video row of a channel feed story: its player takes the story's preview state. */
public final class ChannelFeedVideoPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        // A non-null video state is required because bindView and unbindView both read its state
        // holder without checking.
        return model instanceof ChannelFeedVideoProps && ((ChannelFeedVideoProps) model).videoState != null;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        VideoPreviewController preview = ((ChannelFeedVideoProps) model).videoState.stateHolder;
        if (preview != null && view instanceof ChannelVideoView && ((ChannelVideoView) view).getRichVideoPlayer() != null) {
            // The reference is weak, so the controller does not keep the player from being garbage
            // collected.
            preview.playerRef = new WeakReference<>(((ChannelVideoView) view).getRichVideoPlayer());
            VideoPreviewController.refresh(preview);
        }
    }

    @Override
    public void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        VideoPreviewController preview = ((ChannelFeedVideoProps) model).videoState.stateHolder;
        if (preview != null && preview.playerRef != null) {
            preview.playerRef.clear();
        }
    }
}
