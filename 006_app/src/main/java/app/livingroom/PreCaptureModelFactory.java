package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;

/** Makes the pre-capture effect selection a camera starts with: no effect, from no category. */
public final class PreCaptureModelFactory {
    private PreCaptureModelFactory() {
    }

    public static InspirationModelWithSource create() {
        return new InspirationModelWithSource(new InspirationModel(InspirationModelUtils.createDefault()), null, false, null);
    }
}
