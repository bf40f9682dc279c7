/*
 * On commit, clears the fragment's composer view when it exists and detaches itself from the
 * dialog, so it fires once until onViewCreated installs a new one.
 */
package app.livingroom;

public final class ComposerCommitListener implements ComposerCommitCallback {
    public final InFeedCommentComposerFragment fragment;

    public ComposerCommitListener(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final void onCommit(AnchorPosition anchorPosition) {
        if (this.fragment.composerView != null) {
            this.fragment.composerView.clearComposer();
        }
        this.fragment.dialog.commitListener = null;
    }
}
