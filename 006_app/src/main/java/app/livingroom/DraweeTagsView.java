/*
 * Holds one TagView child per tag over a photo. For each child it keeps the tag's position and
 * rectangle in tagViewRects, and it passes that map to a face-box overlay whenever the set of tags
 * changes. setTags rebuilds every child from a list, removeTag drops one, and selectedTagView with
 * deselectTag tracks the single tag expanded for editing. Each TagView forwards its touches to the
 * media view through a TagTouchListener, and its removal callback, a TagRemovedListener, calls
 * back into removeTag.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagTarget;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DraweeTagsView extends ContentViewBase {
    public APAProviderShape viewProvider;
    public PhotoDrawable mediaProvider;
    public FaceBoxOverlay faceBoxOverlay;
    /**
     * Keys are the TagView children and values are TagBounds built from each tag target's position
     * and rectangle. Other code iterates the key set as the list of tag views.
     */
    public Map tagViewRects = ConcurrentMaps.newMap();
    /**
     * Width of the strip at a selected tag's right edge that tap handling treats as the remove
     * zone; it is the sum of two dimension resources.
     */
    public final float removeZoneWidth = getResources().getDimension(2132082704) + getResources().getDimension(2132082706);
    public TagRemover tagRemover;
    public TagView selectedTagView;
    public boolean editable;

    public DraweeTagsView(Context context, PhotoDrawable provider) {
        super(context, null);
        this.mediaProvider = provider;
        ServiceLocator sl = ServiceLocator.get(getContext());
        this.viewProvider = new APAProviderShape(sl, 1941);
        // The overlay is created once per view, and each change below hands it the current tag
        // rectangle map.
        this.faceBoxOverlay = viewProvider.createFaceBoxOverlay(this, getResources().getDimension(2132082744));
    }

    public final void removeTag(Tag tag) {
        // Cleared first so that a removed tag never stays selected.
        if (this.selectedTagView != null && this.selectedTagView.tag == tag) {
            this.selectedTagView = null;
        }
        Iterator<TagView> rects = ((Set<TagView>) tagViewRects.keySet()).iterator();
        while (true) {
            if (rects.hasNext()) {
                TagView tagView = rects.next();
                // Tags are matched by identity, and only the first matching view is removed; the
                // overlay is refreshed only when a match is found.
                if (tagView.tag == tag) {
                    removeView(tagView);
                    this.tagViewRects.remove(tagView);
                    faceBoxOverlay.updateTagRects(this.tagViewRects);
                    break;
                }
            } else {
                break;
            }
        }
    }

    public final void setTags(List tagList, boolean isEditable) {
        // Null is treated as an empty list, which leaves the view with no tags.
        if (tagList == null) {
            tagList = Collections.emptyList();
        }
        this.editable = isEditable;
        // Every child is removed, not only tag views, so this view cannot keep other children
        // across a setTags call.
        removeAllViews();
        tagViewRects.clear();
        Iterator<Tag> tags = tagList.iterator();
        while (true) {
            if (tags.hasNext()) {
                Tag tag = tags.next();
                TagView tagView = new TagView(getContext(), tag, editable);
                tagView.setOnTouchListener(new TagTouchListener(getContext(), mediaProvider, new TagTapContext(this, tagView, tag)));
                tagView.tagRemovedListener = new TagRemovedListener(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 1;
                // Tag views start hidden; TagsVisibilityRunnable later makes every key of
                // tagViewRects visible.
                tagView.setVisibility(View.INVISIBLE);
                addView(tagView, layoutParams);
                TagTarget target = tag.target;
                tagViewRects.put(tagView, new TagBounds(target.getPosition(), target.getRect()));
            } else {
                // The overlay is updated once after the loop rather than once per tag.
                faceBoxOverlay.updateTagRects(this.tagViewRects);
                return;
            }
        }
    }

    public final void deselectTag() {
        if (this.selectedTagView != null) {
            TagView tagView = selectedTagView;
            // A tag that stays expanded is not retracted, but it still loses its selection below.
            if (!tagView.tag.staysExpanded) {
                tagView.startAnimation(tagView.retractAnimation);
                tagView.removeZoneShown = false;
            }
            this.selectedTagView = null;
        }
    }

    public Rect getSelectedRemovableTagDisplayRect() {
        // Returns the selected tag's bounds in window coordinates, or null when no tag is
        // selected; for example a 120 by 40 view at window position (10, 300) gives the rect (10,
        // 300, 130, 340).
        if (this.selectedTagView != null) {
            // The result is unused, but the cast still requires an Activity context.
            ((Activity) getContext()).getWindow();
            TagView tagView = selectedTagView;
            Rect rect = new Rect();
            int[] location = new int[2];
            tagView.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            rect.set(x, y, tagView.getWidth() + x, y + tagView.getHeight());
            return rect;
        }
        return null;
    }

    public void setFaceBoxRects(List faceBoxRects) {
        // Null is turned into an empty list so that the overlay always receives a list.
        if (faceBoxRects == null) {
            this.faceBoxOverlay.setFaceBoxRects(Collections.emptyList());
        } else {
            this.faceBoxOverlay.setFaceBoxRects(faceBoxRects);
        }
    }
}
