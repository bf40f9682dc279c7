package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Function;

/**
 * Maps a model-with-source to its model. A null input maps to null.
 */
public final class SourceModelFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        InspirationModelWithSource inspirationModelWithSource = (InspirationModelWithSource) obj;
        return inspirationModelWithSource != null ? inspirationModelWithSource.getModel() : null;
    }
}
