package app.livingroom;

/**
 * The reshare dialog's actions for a reply composer: they act on the reply's input.
 */
public final class ReplyComposerActions extends ReshareDialogActions {
    public final CommentComposerView composer;

    public ReplyComposerActions(CommentComposerView composer) {
        super("ReplyComposerActions");
        this.composer = composer;
    }
}
