/*
 * Shows every tag view of a DraweeTagsView and animates its face-box overlay toward the given
 * visibility. The visible flag drives only the overlay, because tag views are made VISIBLE in
 * either case.
 */
package app.livingroom;

import android.view.View;

import java.util.Set;

public final class TagsVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final DraweeTagsView tagsView;

    public TagsVisibilityRunnable(DraweeTagsView tagsView, boolean visible) {
        this.tagsView = tagsView;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        tagsView.faceBoxOverlay.animateTo((PathAnimator) tagsView.mediaProvider.animator, visible);
        for (TagView tagView : (Set<TagView>) this.tagsView.tagViewRects.keySet()) {
            tagView.setVisibility(View.VISIBLE);
            // A selected tag that stays expanded is collapsed back to unselected when it is shown.
            if (tagView.tag.staysExpanded && tagView.isTagSelected()) {
                tagView.setTagSelected(false);
            }
        }
    }
}
