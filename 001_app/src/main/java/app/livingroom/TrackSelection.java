package app.livingroom;

import com.google.android.exoplayer2.Format;

/** The format a track plays now and why it was chosen (3: an adaptive switch). */
public final class TrackSelection {
    public Format selectedFormat;
    public int reason;
}
