package X;

import android.net.Uri;

import com.facebook.photos.creativeediting.model.DoodleParams;

/** The fields of a DoodleParams, set one by one before build. */
public final class DoodleParamsBuilder {
    public final Uri imageUri;
    public String id;
    public float left;
    public float top;
    public float width;
    public float height;
    public float rotation;

    public DoodleParamsBuilder(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public final DoodleParams build() {
        return new DoodleParams(this);
    }
}
