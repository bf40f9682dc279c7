/*
 * Click handler for one TagView that hides the view at once and then reports its tag to the view's
 * removal callback, if one is set.
 */
package app.livingroom;

import android.view.View;

public final class TagDeleteClickListener implements View.OnClickListener {
    public final TagView tagView;

    public TagDeleteClickListener(TagView view) {
        this.tagView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // GONE rather than INVISIBLE, so the tag stops taking layout space even when no callback
        // removes it.
        tagView.setVisibility(View.GONE);
        TagRemovedCallback tagRemovedListener = tagView.tagRemovedListener;
        if (tagRemovedListener != null) {
            tagRemovedListener.onTagRemoved(tagView.tag);
        }
    }
}
