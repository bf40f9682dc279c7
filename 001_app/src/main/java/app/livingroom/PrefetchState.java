package app.livingroom;

import com.google.android.exoplayer2.Format;

/** How a video's prefetch stands: the formats chosen, the ABR decision behind them and its init segment. */
public final class PrefetchState {
    public final PrefetchCallbacks callbacks;
    public AbrDecision abrDecision;
    public String initSegment;
    public Format selectedFormat;
    public Format secondaryFormat;
    public int priority;
    public int maxWidth;

    public PrefetchState(PrefetchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void onFormatSelected(Format selectedFormat, Format secondaryFormat, int priority, int maxWidth) {
        this.selectedFormat = selectedFormat;
        this.secondaryFormat = secondaryFormat;
        this.priority = priority;
        this.maxWidth = maxWidth;
    }
}
