package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

/**
 * What the guard flow's landing screen is launched with: the promotion it came from, the analytics
 * params to carry on, and whether it goes on through choosing a photo. Without a photo of its own
 * the flow works on the viewer's profile picture.
 */
public final class GuardData {
    public final HashMap bundle;
    public final String guardQp;
    public final String extra;
    public final boolean photoFlow;
    public final Uri photoUri;

    public GuardData(Bundle extras, String promotionKey) {
        Bundle launch = extras == null ? new Bundle() : extras;
        this.bundle = (HashMap) launch.getSerializable("analytics_params");
        this.guardQp = launch.getString(promotionKey);
        this.extra = launch.getString("extra");
        this.photoFlow = launch.getBoolean("photo_flow", false);
        this.photoUri = (Uri) launch.getParcelable("media_uri");
    }

    public final boolean needsProfilePicture() {
        return this.photoUri == null;
    }
}
