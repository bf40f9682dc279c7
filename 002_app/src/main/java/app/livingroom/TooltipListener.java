package app.livingroom;

/** The comment composer's tooltip was dismissed: the composer remembers it. */
public final class TooltipListener {
    public final CommentComposerController controller;

    public TooltipListener(CommentComposerController controller) {
        this.controller = controller;
    }
}
