/*
 * Holds what ReviewLoadCallback needs after the review query: the clicked item, its progress
 * dialog and the composer intent factory chosen at click time.
 */
package app.livingroom;

public final class ReviewLoadState {
    public final ReviewActionItem owner;
    public final ProgressDialog2 progressDialog;
    public final ComposerIntentFactory pageHelper;

    public ReviewLoadState(ReviewActionItem owner, ProgressDialog2 progressDialog, ComposerIntentFactory pageHelper) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.pageHelper = pageHelper;
    }
}
