/*
 * Saves the media picker's state when the view is torn down and restores it when the view is
 * rebuilt. The parent's saved state goes first, then the file path, the two modes and the preview
 * map, and the read side follows the same order.
 */
package com.facebook.pages.app.composer.media.picker.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.PagesAppComposerParcelCreator;

import java.util.HashMap;
import java.util.Map;

/** The media picker's state across a restart: the photo file, the selection and preview modes and each media's preview info. */
public final class BizMediaPickerView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(8);
    public final String filePath;
    public final Integer selectionMode;
    public final Integer previewMode;
    public final Map previewInfos;

    public BizMediaPickerView$SavedState(Parcelable superState, String filePath, Integer selectionMode, Integer previewMode, Map previewInfos) {
        super(superState);
        this.filePath = filePath;
        this.selectionMode = selectionMode;
        this.previewMode = previewMode;
        this.previewInfos = previewInfos;
    }

    public BizMediaPickerView$SavedState(Parcel parcel) {
        // The parent reads its own part first, which matches super.writeToParcel running first on
        // the write side.
        super(parcel);
        this.filePath = parcel.readString();
        // Read through readValue rather than readInt, so a mode that was never set comes back as
        // null instead of 0.
        this.selectionMode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.previewMode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // A fresh HashMap is filled here, so the restored map is never the one that was saved.
        // This class's loader has to be able to load whatever types the map holds.
        this.previewInfos = new HashMap();
        parcel.readMap(this.previewInfos, BizMediaPickerView$SavedState.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Must stay ahead of the picker's own fields, or the parent would read them as its state.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.filePath);
        parcel.writeValue(this.selectionMode);
        parcel.writeValue(this.previewMode);
        parcel.writeMap(this.previewInfos);
    }
}
