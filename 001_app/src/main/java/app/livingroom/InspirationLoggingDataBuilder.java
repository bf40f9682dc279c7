/*
 * Mutable copy of an InspirationLoggingData: the constructor rejects a null source, then takes its
 * doodle extra data, session id and thumbnail index.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationDoodleExtraLoggingData;
import com.facebook.inspiration.model.InspirationLoggingData;

import java.util.ArrayList;
import java.util.List;

public final class InspirationLoggingDataBuilder {
    public InspirationDoodleExtraLoggingData extraLoggingData;
    public String sessionId;
    public int thumbnailIndex;
    /**
     * Starts empty on every builder; the constructor does not fill it from the source.
     */
    public final List tags = new ArrayList();

    public InspirationLoggingDataBuilder(InspirationLoggingData source) {
        ArgumentChecks.checkNotNull(source);
        this.extraLoggingData = source.extraLoggingData;
        this.sessionId = source.sessionId;
        this.thumbnailIndex = source.thumbnailIndex;
    }
}
