package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashMap;

/**
 * What a screen of the profile guard flow is launched with: the media, its overlay, the analytics
 * params the flow carries from screen to screen, and whether the photo is shielded already. A
 * launch from a promotion names the promotion's extra, whose value then stands for the media.
 */
public final class ShieldLaunchParams {
    public final HashMap extras;
    public final String mediaId;
    public final Uri mediaUri;
    public final String mediaType;
    public final Uri lowResUri;
    public final StickerParams stickerParams;
    public final boolean canEdit;
    public final boolean changeProfilePhoto;
    private final boolean shielded;

    public ShieldLaunchParams(Bundle bundle, String promotionKey) {
        Bundle launch = bundle == null ? new Bundle() : bundle;
        this.extras = (HashMap) launch.getSerializable("analytics_params");
        String promotionValue = promotionKey == null ? null : launch.getString(promotionKey);
        this.mediaId = promotionValue != null ? promotionValue : launch.getString("media_id");
        this.mediaUri = (Uri) launch.getParcelable("media_uri");
        this.mediaType = launch.getString("media_type");
        this.lowResUri = (Uri) launch.getParcelable("lowres_uri");
        this.stickerParams = (StickerParams) launch.getParcelable("overlay_fields");
        this.canEdit = launch.getBoolean("can_edit", true);
        this.changeProfilePhoto = launch.getBoolean("change_profile_photo", false);
        this.shielded = launch.getBoolean("shield_status", false);
    }

    public final boolean isMediaIdEmpty() {
        return StringUtil.isNullOrEmpty(this.mediaId);
    }

    public final boolean isShielded() {
        return this.shielded;
    }
}
