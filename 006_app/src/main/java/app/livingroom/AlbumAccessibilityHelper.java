/*
 * Exposes up to three virtual accessibility children over the album presenter's view: a left
 * album, a right album, and an upload button with id 3 that takes the left slot when only the
 * right album is set. Hit-testing splits at the presenter's splitX. Node data comes from the
 * presenter's bounds and description getters. Hit-testing and child listing read leftAlbum and
 * rightAlbum on each call, so changing those fields changes the children the next time they are
 * asked for. No action is handled.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public final class AlbumAccessibilityHelper extends AccessibilityHelper {
    /**
     * Reused by every populateNodeForVirtualView call to receive the view's screen x and y.
     */
    private final int[] locationBuffer = new int[2];
    private final AlbumsGridFragmentPresenter view;

    public AlbumAccessibilityHelper(AlbumsGridFragmentPresenter albumsGridFragmentPresenter) {
        super(albumsGridFragmentPresenter);
        this.view = albumsGridFragmentPresenter;
    }

    /**
     * Maps a touch point to a child id, truncating x to int before the compare; y is not used.
     * With leftAlbum null and rightAlbum set, a point left of splitX gives 3. With both null it
     * gives -1. Any point at or right of splitX also gives -1 when rightAlbum is null.
     */
    public final int getVirtualViewAt(float f, float f2) {
        int i = -1;
        if (((int) f) < this.view.splitX) {
            AlbumsGridFragmentPresenter albumsGridFragmentPresenter = this.view;
            // The upload button sits in the left slot when only the right album is set
            boolean showsUploadButton = albumsGridFragmentPresenter.leftAlbum == null
                    && albumsGridFragmentPresenter.rightAlbum != null;
            if (showsUploadButton) {
                return 3;
            }
            if (albumsGridFragmentPresenter.leftAlbum != null) {
                i = MediaItemType.LEFT;
            }
            return i;
        } else if (this.view.rightAlbum != null) {
            return MediaItemType.RIGHT;
        } else {
            return -1;
        }
    }

    /**
     * The presenter computes bounds from the view's screen origin, so they are screen coordinates.
     * The upload button reuses the left slot's bounds. An id other than LEFT, RIGHT or 3 gets no
     * bounds or description, but still gets the parent, type and flags set after the branches.
     */
    public final void populateNodeForVirtualView(int i, AccessibilityNodeInfoCompat nodeInfo) {
        this.view.getLocationOnScreen(this.locationBuffer);
        int i2 = this.locationBuffer[0];
        int i3 = this.locationBuffer[1];
        if (MediaItemType.LEFT == i) {
            nodeInfo.A01.setBoundsInScreen(this.view.getBoundsFor(MediaItemType.LEFT, i2, i3));
            nodeInfo.A0N(this.view.getDescriptionFor(MediaItemType.LEFT));
        } else if (MediaItemType.RIGHT == i) {
            nodeInfo.A01.setBoundsInScreen(this.view.getBoundsFor(MediaItemType.RIGHT, i2, i3));
            nodeInfo.A0N(this.view.getDescriptionFor(MediaItemType.RIGHT));
        } else if (3 == i) {
            nodeInfo.A01.setBoundsInScreen(this.view.getBoundsFor(MediaItemType.LEFT, i2, i3));
            nodeInfo.A0N(this.view.getContentDescriptionForUploadButton());
        }
        AccessibilityNodeTypes.setType(nodeInfo, MediaItemType.RIGHT);
        nodeInfo.A01.setParent(this.view);
        nodeInfo.A0f(true);
        nodeInfo.A01.setFocusable(true);
        nodeInfo.A0X(true);
        nodeInfo.A01.setEnabled(true);
    }

    /**
     * Adds children in the order upload button, left, right. The upload button and the left album
     * never appear together, since the first needs leftAlbum to be null.
     */
    public final void addVisibleVirtualViews(AccessibilityNodeInfoCompat nodeInfo) {
        int i;
        boolean z = true;
        AlbumsGridFragmentPresenter albumsGridFragmentPresenter = this.view;
        if (albumsGridFragmentPresenter.leftAlbum == null && albumsGridFragmentPresenter.rightAlbum != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            nodeInfo.A0G(this.view, 3);
        }
        if (this.view.leftAlbum != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            nodeInfo.A0G(this.view, MediaItemType.LEFT);
        }
        if (this.view.rightAlbum == null) {
            z = false;
        }
        if (z) {
            nodeInfo.A0G(this.view, MediaItemType.RIGHT);
        }
    }

    @Override
    public final void populateEventText(int virtualViewId, AccessibilityEvent event) {
        // Id 3 speaks the upload button's description, and every other id goes to
        // getDescriptionFor.
        event.setContentDescription(3 == virtualViewId ? this.view.getContentDescriptionForUploadButton() : this.view.getDescriptionFor(virtualViewId));
    }

    @Override
    public final void populateNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info) {
        populateNodeForVirtualView(virtualViewId, info);
    }

    /** The same children, in the same order, as addVisibleVirtualViews adds. */
    @Override
    public final void getVisibleVirtualViewIds(List outIds) {
        if (this.view.leftAlbum == null && this.view.rightAlbum != null) {
            outIds.add(3);
        }
        if (this.view.leftAlbum != null) {
            outIds.add(MediaItemType.LEFT);
        }
        if (this.view.rightAlbum != null) {
            outIds.add(MediaItemType.RIGHT);
        }
    }

    /**
     * Returns false for every id and action, so no virtual child reports handling a click.
     */
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
