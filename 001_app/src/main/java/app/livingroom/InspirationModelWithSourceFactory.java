package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;

/** Makes effect models with their source. */
public final class InspirationModelWithSourceFactory {
    /** The empty effect, from no source, not forcing a reset. */
    public static InspirationModelWithSource createDefault() {
        return new InspirationModelWithSource(new InspirationModel(InspirationModelUtils.newBuilder()), null, false, null);
    }
}
