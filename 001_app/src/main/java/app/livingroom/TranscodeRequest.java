/*
 * Holds a finished transcode request as final fields copied once from a TranscodeRequestBuilder.
 * Only the two files are checked. The other fields take the builder's defaults when left unset: a
 * full-frame crop, -1 for cropX and cropY, and an empty renderer list.
 */
package app.livingroom;

import android.graphics.RectF;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;

/** A video for MediaTranscodeService to write to outputFile, with the edits to apply. */
public final class TranscodeRequest {
    public final File inputFile;
    public final File outputFile;
    public final RectF cropRect;
    public final MidQualityConfig qualityConfig;
    public final int cropX;
    public final int cropY;
    public final boolean flipHorizontal;
    public final int rotationDegrees;
    public final boolean transcodeRequired;
    public final ImmutableList<MediaTrack> renderers;
    public final float audioGain;

    public TranscodeRequest(TranscodeRequestBuilder builder) {
        // checkNotNull throws a NullPointerException with this message when the builder has no
        // input file. No request can exist without both files, while the other fields may still be
        // null.
        this.inputFile = Preconditions.checkNotNull(builder.inputFile, "inputFile is null!");
        this.outputFile = Preconditions.checkNotNull(builder.outputFile, "outputFile is null!");
        this.cropRect = builder.cropRect;
        this.qualityConfig = builder.qualityConfig;
        this.cropX = builder.cropX;
        this.cropY = builder.cropY;
        this.flipHorizontal = builder.flipHorizontal;
        // setRotation has already reduced this to 0, 90, 180 or 270, so -90 gives ((-90 % 360) +
        // 360) % 360 = 270. A value written straight into the builder's public field is copied
        // unchanged.
        this.rotationDegrees = builder.rotationDegrees;
        this.transcodeRequired = builder.transcodeRequired;
        this.renderers = builder.renderers;
        this.audioGain = builder.audioGain;
    }
}
