/*
 * Rebuilds a seek bar's progress drawable with a fresh marker layer in place of the old one. The
 * LayerDrawable holding the markers is wrapped in a MarkerDrawable, added to the remaining layers,
 * set on the bar with the given bounds, and the bar's progress is then redrawn.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the marker dots on the seek bar's progress drawable in place of any dots it had: the old
 * marker layer is dropped and the new one goes on top of the track.
 */
public final class MarkerLayerApplier implements Runnable {
    public final BaseVideoSeekBar seekBar;
    public final LayerDrawable progressDrawable;
    public final MarkerLayerDrawable markers;
    public final Rect bounds;

    public MarkerLayerApplier(BaseVideoSeekBar seekBar, LayerDrawable progressDrawable, MarkerLayerDrawable markers, Rect bounds) {
        this.seekBar = seekBar;
        this.progressDrawable = progressDrawable;
        this.markers = markers;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        List<Drawable> kept = new ArrayList<>();
        // Only layers whose MarkerDrawable type is the marker type are skipped; every other layer
        // keeps its order.
        for (int i = 0; i < this.progressDrawable.getNumberOfLayers(); i++) {
            Drawable layer = this.progressDrawable.getDrawable(i);
            if (!(layer instanceof MarkerDrawable) || ((MarkerDrawable) layer).type != VisibilityState2.MARKER_TYPE) {
                // Marker layers of other types stay, and their index is reset to where they now
                // sit in the kept list, e.g. 2 when two layers were kept before them.
                if (layer instanceof MarkerDrawable) {
                    ((MarkerDrawable) layer).index = kept.size();
                }
                kept.add(layer);
            }
        }
        LayerDrawable withoutMarkers = new LayerDrawable(kept.toArray(new Drawable[0]));
        MarkerDrawable marker = new MarkerDrawable(this.markers, VisibilityState2.MARKER_TYPE, 0);
        // kept.size() is the number of layers left once the old marker layer is gone, passed as
        // the place for the new marker.
        LayerDrawable progress = new LayerDrawable(BaseVideoSeekBar.insertMarkerDrawable(marker, withoutMarkers, kept.size()));
        this.seekBar.mSeekBar.setProgressDrawable(progress);
        // A new LayerDrawable starts with empty bounds, so it is given the old bounds here or it
        // would draw at zero size until the next layout.
        progress.setBounds(this.bounds);
        BaseVideoSeekBar.refreshSeekBarProgress(this.seekBar);
    }
}
