/*
 * Pins a chosen comment when its menu item is clicked: it builds an item from the model, binds it
 * into the controller's view and reports a view of it at the controller's current video time.
 */
package app.livingroom;

import android.view.MenuItem;

public final class PinnedCommentMenuItemListener implements MenuItem.OnMenuItemClickListener
{
    public final PinningController presenter;
    public final CommentItem model;
    
    public PinnedCommentMenuItemListener(final PinningController presenter, final CommentItem model) {
        this.presenter = presenter;
        this.model = model;
    }
    
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // The same built item is both bound and reported, so the two steps always refer to one
        // comment.
        final CommentItem commentItem = CommentItemBuilder.builderOf(this.model).build();
        final PinningController presenter = this.presenter;
        PinningController.bindPinnedComment(presenter, (PinnedCommentHolder)presenter.view, commentItem);
        this.presenter.reportCommentView(commentItem, this.presenter.videoTime);
        // Returns false, so the click is not marked as consumed and Android's default menu
        // handling still runs.
        return false;
    }
}
