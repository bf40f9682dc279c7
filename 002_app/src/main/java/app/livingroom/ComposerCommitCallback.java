/*
 * Callback run when a composer commits, receiving the anchor position of the commit.
 */
package app.livingroom;

public interface ComposerCommitCallback {
    void onCommit(AnchorPosition anchorPosition);
}
