/*
 * Writes a model into a bundle under the given key.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

/** Puts GraphQL models in a bundle, each under its key. */
public final class ModelBundleHelper {
    private ModelBundleHelper() {
    }

    public static void putModel(Bundle bundle, String key, Object model) {
        // Parcelable is checked first, so a model that is both is stored as a Parcelable. A model
        // that is neither, null included, is not stored.
        if (model instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) model);
        } else if (model instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) model);
        }
    }
}
