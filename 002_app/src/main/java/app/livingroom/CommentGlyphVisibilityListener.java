/*
 * Shows or hides the comment glyph as the player's visibility events arrive.
 */
package app.livingroom;

import android.view.View;

public final class CommentGlyphVisibilityListener extends VideoPlayerEventSubscriber {
    public final Live360CommentGlyphPlugin plugin;

    public CommentGlyphVisibilityListener(Live360CommentGlyphPlugin live360CommentGlyphPlugin) {
        this.plugin = live360CommentGlyphPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VisibilityEvent.class;
    }

    /**
     * State 0 makes the glyph VISIBLE and state 1 makes it GONE; any other state leaves it as it
     * is. The click listener dispatches HIDDEN through this same event type.
     */
    @Override
    public final void handleEvent(Event event) {
        switch (((VisibilityEvent) event).state) {
            case 0:
                this.plugin.glyphView.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.plugin.glyphView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
