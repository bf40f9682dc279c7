package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;

/** The effect the camera falls back to when no effect is chosen: the empty model, from no category. */
public final class InspirationModelFallback {
    private static final InspirationModelWithSource DEFAULT =
            new InspirationModelWithSource(new InspirationModel(new InspirationModelBuilder()), "", false, null);

    private InspirationModelFallback() {
    }

    public static InspirationModelWithSource getDefault() {
        return DEFAULT;
    }
}
