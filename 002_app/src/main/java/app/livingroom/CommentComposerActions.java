package app.livingroom;

/**
 * The reshare dialog's actions for a comment composer: they act on its comment input.
 */
public final class CommentComposerActions extends ReshareDialogActions {
    public final CommentComposerView composerView;

    public CommentComposerActions(CommentComposerView composerView) {
        super("CommentComposerActions");
        this.composerView = composerView;
    }
}
