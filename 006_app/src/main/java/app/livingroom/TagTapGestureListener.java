/*
 * Gesture callbacks for a single TagView, driven by TagTouchListener's detector. Only taps and
 * long presses act. Each first rewrites the event's action and hands the event to the owner's
 * target view. A tap then also drives the tag's selection and removal states. Down, scroll and
 * fling return false and show press does nothing, which leaves those gestures to the target, since
 * TagTouchListener also feeds it every raw event.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.photos.base.tagging.Tag;
import com.google.common.base.Preconditions;

public final class TagTapGestureListener implements GestureDetector.OnGestureListener {
    public final TagTouchListener owner;

    public TagTapGestureListener(TagTouchListener owner) {
        this.owner = owner;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // The action is replaced in place on the shared event object, still in tag-local
        // coordinates; after the detector returns, TagTouchListener offsets this same rewritten
        // event and forwards it to the target again.
        motionEvent.setAction(3);
        owner.target.onTouchEvent(motionEvent);
        TagTapContext tagTapContext = owner.tagContext;
        // The tag is brought to the front before any state check, even when the tags view is
        // disabled.
        tagTapContext.tagView.bringToFront();
        if (tagTapContext.tagsView.isEnabled()) {
            TagView tagView = tagTapContext.tagView;
            // On an enabled view there are three cases. A selected tag with its remove zone
            // showing is either removed or retracted. A selected tag without the zone becomes the
            // recorded selection. An unselected tag clears the current selection, and only when a
            // TagRemover is set.
            if (tagView.isTagSelected()) {
                if (tagView.removeZoneShown) {
                    float tapX = motionEvent.getX();
                    float tagW = tagTapContext.tagView.getWidth();
                    DraweeTagsView tagsView = tagTapContext.tagsView;
                    // The tap x is local to the tag view, so the tap lands in the remove zone when
                    // it falls within removeZoneWidth of the right edge; for a 200-pixel tag and a
                    // 48-pixel zone, any tap beyond x = 152 removes the tag.
                    if (tapX > tagW - tagsView.removeZoneWidth) {
                        tagTapContext.tagsView.removeTag(tagTapContext.tag);
                        // Same two-step removal as TagRemovedListener: the view is removed first,
                        // then the tag is removed from the editing model.
                        tagTapContext.tagsView.tagRemover.removeTag(tagTapContext.tag);
                    } else {
                        TagView ttv = tagTapContext.tagView;
                        ttv.startAnimation(ttv.retractAnimation);
                        ttv.removeZoneShown = false;
                        tagTapContext.tagsView.selectedTagView = null;
                    }
                } else {
                    // Any other selected tag is deselected first, so only one tag is selected at a
                    // time.
                    tagTapContext.tagsView.deselectTag();
                    tagTapContext.tagView.setTagSelected(true);
                    tagTapContext.tagsView.selectedTagView = tagTapContext.tagView;
                }
            } else {
                DraweeTagsView tagsView2 = tagTapContext.tagsView;
                // Without a TagRemover this branch changes nothing.
                if (tagsView2.tagRemover != null) {
                    tagsView2.deselectTag();
                    TagRemover tagRemover = tagTapContext.tagsView.tagRemover;
                    Tag tag = tagTapContext.tag;
                    PhotoEditingView editingView = tagRemover.editingView;
                    if (editingView.tagRemovalListener != null) {
                        RectMapper rectMapper = editingView.rectMapper;
                        Preconditions.checkNotNull(tag);
                        Tag tag2 = (Tag) rectMapper.overlays.get(tag);
                        Preconditions.checkState(tag2 != null);
                    }
                }
            }
        }
        // The tap is always reported as handled, even when the tags view is disabled.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        // A long press only rewrites the action and forwards the event, as a tap does, and changes
        // no tag state.
        motionEvent.setAction(3);
        owner.target.onTouchEvent(motionEvent);
    }
}
