package app.livingroom;

import android.os.Bundle;

/**
 * How a tap on a photo of an album is taken: pickMode picks it as it is, pickAndCropMode picks it to
 * be cropped; with neither, the photo opens.
 */
public final class AlbumSelectionMode {
    public final boolean pickMode;
    public final boolean pickAndCropMode;

    public AlbumSelectionMode(boolean pickMode, boolean pickAndCropMode) {
        this.pickMode = pickMode;
        this.pickAndCropMode = pickAndCropMode;
    }

    /** The mode the album screen was opened in, from its arguments. */
    public static AlbumSelectionMode fromArguments(Bundle arguments) {
        return new AlbumSelectionMode(arguments.getBoolean("pick_pic_lite", false), arguments.getBoolean("pick_hc_pic", false));
    }
}
