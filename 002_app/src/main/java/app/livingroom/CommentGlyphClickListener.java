/*
 * Hides the comment glyph when it is tapped, and tells the player's event bus.
 */
package app.livingroom;

import android.view.View;

public final class CommentGlyphClickListener implements View.OnClickListener {
    public final Live360CommentGlyphPlugin plugin;

    public CommentGlyphClickListener(Live360CommentGlyphPlugin live360CommentGlyphPlugin) {
        this.plugin = live360CommentGlyphPlugin;
    }

    /**
     * The event goes out only when the plugin has a bus, but the glyph is set GONE either way, so
     * a tap without a bus still hides it.
     */
    @Override
    public final void onClick(View view) {
        Live360CommentGlyphPlugin live360CommentGlyphPlugin = this.plugin;
        VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin) live360CommentGlyphPlugin).eventBus;
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.dispatchEvent(new VisibilityEvent(VisibilityState2.HIDDEN));
        }
        live360CommentGlyphPlugin.glyphView.setVisibility(View.GONE);
    }
}
