package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.Map;

/** Chooses the next video format of a group; bandwidthEstimates holds a BandwidthEstimate per format id. */
public interface FormatSelector {
    SelectionResult selectFormat(SelectionInput input, Format[] groupFormats, Map bandwidthEstimates, Format currentFormat, int maxWidth);
}
