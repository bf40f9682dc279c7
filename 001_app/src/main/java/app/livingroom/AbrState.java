package app.livingroom;

import com.google.android.exoplayer2.Format;

/** The ABR state of one playback: the decision being made and the format last chosen. */
public final class AbrState {
    public AbrDecision decision;
    public Format selectedFormat;
    public int switchCount;

    public void onFormatSelected(Format format) {
        if (selectedFormat != null && format != selectedFormat) {
            switchCount++;
        }
        selectedFormat = format;
        if (decision != null) {
            decision.selectedFormat = format;
        }
    }
}
