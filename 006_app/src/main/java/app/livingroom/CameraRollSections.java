package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * How a photo grid marks its cells: a label and an overlay by media id; media not in the maps
 * show plain.
 */
public final class CameraRollSections {
    public final ImmutableMap labels;
    public final ImmutableMap overlays;

    public CameraRollSections(ImmutableMap labels, ImmutableMap overlays) {
        this.labels = labels;
        this.overlays = overlays;
    }
}
