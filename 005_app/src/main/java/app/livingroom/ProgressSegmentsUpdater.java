package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours the seek bar's track in equal segments, one colour each from the list, as a marker layer
 * of the given type; a null list takes that layer away.
 */
public final class ProgressSegmentsUpdater implements Runnable {
    public final BaseVideoSeekBar seekBar;
    public final List colors;
    public final Integer markerType;

    public ProgressSegmentsUpdater(BaseVideoSeekBar seekBar, List colors, Integer markerType) {
        this.seekBar = seekBar;
        this.colors = colors;
        this.markerType = markerType;
    }

    @Override
    public final void run() {
        Drawable current = this.seekBar.mSeekBar.getProgressDrawable();
        if (!(current instanceof LayerDrawable)) {
            return;
        }
        LayerDrawable layers = (LayerDrawable) current;
        Rect bounds = layers.copyBounds();
        List<Drawable> kept = new ArrayList<>();
        for (int i = 0; i < layers.getNumberOfLayers(); i++) {
            Drawable layer = layers.getDrawable(i);
            if (!(layer instanceof MarkerDrawable) || ((MarkerDrawable) layer).type != this.markerType) {
                if (layer instanceof MarkerDrawable) {
                    ((MarkerDrawable) layer).index = kept.size();
                }
                kept.add(layer);
            }
        }
        LayerDrawable progress = new LayerDrawable(kept.toArray(new Drawable[0]));
        if (this.colors != null && !this.colors.isEmpty()) {
            MarkerDrawable segments = new MarkerDrawable(new SegmentsDrawable(this.colors), this.markerType, 1);
            progress = new LayerDrawable(BaseVideoSeekBar.insertMarkerDrawable(segments, progress, kept.size()));
        }
        this.seekBar.mSeekBar.setProgressDrawable(progress);
        progress.setBounds(bounds);
        BaseVideoSeekBar.refreshSeekBarProgress(this.seekBar);
    }

    private static final class SegmentsDrawable extends Drawable {
        private final List colors;
        private final Paint paint = new Paint();

        SegmentsDrawable(List colors) {
            this.colors = colors;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float width = bounds.width() / (float) this.colors.size();
            for (int i = 0; i < this.colors.size(); i++) {
                this.paint.setColor((Integer) this.colors.get(i));
                canvas.drawRect(bounds.left + i * width, bounds.top, bounds.left + (i + 1) * width, bounds.bottom, this.paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
