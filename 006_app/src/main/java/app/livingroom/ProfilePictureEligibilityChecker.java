package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Whether a photo can be offered as the viewer's profile picture: it must be a stored photo with an id. */
public final class ProfilePictureEligibilityChecker {
    private static final int PHOTO_ID = 0x13;

    public boolean isEligible(GSTModelShape1S0000000 photo) {
        return !StringUtil.isNullOrEmpty(photo.getIdString(PHOTO_ID));
    }
}
