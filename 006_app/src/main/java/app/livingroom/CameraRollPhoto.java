/*
 * Row model for one photo in the camera-roll strip, built either from a MediaModel, as the unit
 * component does, or from a PhotoKey, which leaves the media model null. selectionState is an int
 * code, and the unit passes 0 for selected, 1 for selectable and 2 for selection disabled. equals
 * and hashCode cover all four fields, so two photos that differ only in selection state are
 * unequal.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.media.model.MediaModel;

public final class CameraRollPhoto {
    public final MediaModel mediaModel;

    public final Uri uri;

    public final String key;

    public final Integer selectionState;

    public final boolean isSelected() {
        // Unboxing throws NullPointerException when selectionState is null, and a value of -1 is
        // rejected the same way, so only real codes reach the comparison with 0.
        int state = selectionState;
        if (state == -1) {
            throw new NullPointerException();
        }
        return IntEnumUtil.isSame(state, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraRollPhoto)) {
            return false;
        }
        CameraRollPhoto other = (CameraRollPhoto) o;
        if (!IntEnumUtil.equal(selectionState, other.selectionState)) {
            return false;
        }
        if (mediaModel != null ? !mediaModel.equals(other.mediaModel) : other.mediaModel != null) {
            return false;
        }
        if (uri != null ? !uri.equals(other.uri) : other.uri != null) {
            return false;
        }
        return key != null ? key.equals(other.key) : other.key == null;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order mediaModel, uri, selectionState, key.
        // Null object fields contribute 0, and selectionState adds its raw int value.
        int result = (mediaModel != null ? mediaModel.hashCode() : 0) * 31;
        result = ((uri != null ? uri.hashCode() : 0) + result) * 31;
        int state = selectionState;
        IntEnumUtil.hash(state);
        return (result + state) * 31 + (key != null ? key.hashCode() : 0);
    }

    /**
     * photoKey must be non-null. Both uri and key come from it, and mediaModel stays null, so
     * equality rests on uri, key and state.
     */
    public CameraRollPhoto(PhotoKey photoKey, Integer selectionState) {
        this.mediaModel = null;
        this.uri = photoKey.uri;
        this.key = photoKey.key;
        this.selectionState = selectionState;
    }

    /**
     * mediaModel must be non-null. Its uri is parsed into uri.
     */
    public CameraRollPhoto(MediaModel mediaModel, Integer selectionState) {
        this.mediaModel = mediaModel;
        this.uri = Uri.parse(mediaModel.uri);
        // Media-based photos carry no key, so their equality falls to mediaModel, uri and
        // selection state.
        this.key = null;
        this.selectionState = selectionState;
    }
}
