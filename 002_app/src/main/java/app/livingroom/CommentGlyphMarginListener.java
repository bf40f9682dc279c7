/*
 * Reapplies the comment glyph's margins whenever the player reports an orientation change.
 */
package app.livingroom;

public final class CommentGlyphMarginListener extends VideoPlayerEventSubscriber {
    public final Live360CommentGlyphPlugin plugin;

    public CommentGlyphMarginListener(Live360CommentGlyphPlugin live360CommentGlyphPlugin) {
        this.plugin = live360CommentGlyphPlugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    /**
     * The event's content is unused; every orientation event simply reruns applyGlyphMargins.
     */
    @Override
    public final void handleEvent(Event event) {
        Live360CommentGlyphPlugin.applyGlyphMargins(this.plugin);
    }
}
