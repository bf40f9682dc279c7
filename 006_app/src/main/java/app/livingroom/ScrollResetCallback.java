package app.livingroom;

import com.facebook.ipc.simplepicker.SimplePickerConfiguration;

/**
 * The counts the grid's scroll is reset by: before, the position the picker opens at (-1 for the
 * top); after, how many media are picked.
 */
public final class ScrollResetCallback implements MediaPickerCounts {
    public final MediaPickerFragment fragment;

    public ScrollResetCallback(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getPreviousCount() {
        SimplePickerConfiguration configuration = this.fragment.launcherConfig == null ? null : this.fragment.launcherConfig.pickerConfiguration;
        return configuration == null || configuration.initialPosition <= 0 ? -1 : configuration.initialPosition;
    }

    @Override
    public final int getNextCount() {
        return this.fragment.pickerModel == null ? 0 : this.fragment.pickerModel.getMedia().size();
    }
}
