/*
 * Holds feed props and a comment composer view, with no behavior of its own.
 */
package app.livingroom;

public class ComposerPropsBinder {
    public FeedProps props;
    public CommentComposerView composerView;

}
