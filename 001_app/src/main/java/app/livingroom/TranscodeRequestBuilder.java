package app.livingroom;

import android.graphics.RectF;

import com.google.common.collect.ImmutableList;

import java.io.File;

/** Gathers a request to MediaTranscodeService. */
public final class TranscodeRequestBuilder {
    public File inputFile;
    public File outputFile;
    public RectF cropRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
    public MidQualityConfig qualityConfig;
    /** The trim window in ms, as TranscodeConfig carries it; -1 for none. */
    public int cropX = -1;
    public int cropY = -1;
    public boolean flipHorizontal;
    public int rotationDegrees;
    public boolean transcodeRequired;
    public ImmutableList<MediaTrack> renderers = ImmutableList.of();
    public float audioGain;

    /** The output's rotation: 0, 90, 180 or 270 degrees clockwise. */
    public final void setRotation(int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Rotation must be a multiple of 90 degrees: " + rotationDegrees);
        }
        this.rotationDegrees = ((rotationDegrees % 360) + 360) % 360;
    }
}
