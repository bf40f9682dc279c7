package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;

/**
 * Builds an InspirationModelWithSource: the effect, its id, whether choosing it bypasses the cached
 * effect (resetting it) and the name of the category it was chosen from.
 */
public final class InspirationModelWithSourceBuilder {
    public InspirationModel model;
    public String modelId;
    public boolean bypassCache;
    public String sourceName;

    public InspirationModelWithSourceBuilder() {
    }

    /** Starts from every field of source. */
    public InspirationModelWithSourceBuilder(InspirationModelWithSource source) {
        this.model = source.model;
        this.modelId = source.modelId;
        this.bypassCache = source.forceReset;
        this.sourceName = source.category;
    }
}
