/*
 * Maps a ModelMetadata to a three-element string array of its init, predict and labels asset
 * paths, in that order; null input yields null.
 */
package app.livingroom;

import com.facebook.models.ModelMetadata;
import com.google.common.base.Function;

public final class AssetPathMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        ModelMetadata modelMetadata = (ModelMetadata) obj;
        if (modelMetadata != null) {
            return new String[]{modelMetadata.getAsset("init"), modelMetadata.getAsset("predict"), modelMetadata.getAsset("labels")};
        }
        return null;
    }
}
