package app.livingroom;

import android.os.Bundle;

import java.util.Map;

/**
 * Wraps the input data of a background job into the bundle the job is started with.
 */
public final class InputDataWrapperBuilder {
    public final Bundle build(Map<String, String> inputData) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : inputData.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
