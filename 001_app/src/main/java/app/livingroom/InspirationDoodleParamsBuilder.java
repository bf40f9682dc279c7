/*
 * Copies an inspiration doodle's five fields (file, id, remote location, stroke data and strokes)
 * into public fields that can be changed one by one.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.google.common.collect.ImmutableList;

public final class InspirationDoodleParamsBuilder {
    public String fileUri;
    public String id;
    public String remoteUri;
    public String strokeData;
    public ImmutableList strokes;

    /**
     * Rejects a null source before reading it; the strokes list is shared with the source by
     * reference.
     */
    public InspirationDoodleParamsBuilder(InspirationDoodleParams source) {
        ArgumentChecks.checkNotNull(source);
        this.fileUri = source.fileUri;
        this.id = source.id;
        this.remoteUri = source.remoteUri;
        this.strokeData = source.strokeData;
        this.strokes = source.strokes;
    }
}
