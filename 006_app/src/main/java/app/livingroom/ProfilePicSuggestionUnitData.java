/*
 * Carries the images, texts and photo key of one suggested profile picture, and answers the photo
 * access checks for it. The unit never blocks, cannot be retried, and gives its own unit type,
 * profile photo suggestions, as the reason.
 */
package app.livingroom;

import android.net.Uri;

/** A suggested profile picture as the creative lab unit shows it. */
public final class ProfilePicSuggestionUnitData implements PhotoAccessState {
    public final Uri unitImageUri;
    public final String unitDescription;
    public final PhotoKey photoKey;
    public final Uri secondaryImageUri;
    public final float secondaryImageAspectRatio;
    public final String unitTitle;

    public ProfilePicSuggestionUnitData(Uri unitImageUri, String unitDescription, PhotoKey photoKey, Uri secondaryImageUri, float secondaryImageAspectRatio, String unitTitle) {
        this.unitImageUri = unitImageUri;
        this.unitDescription = unitDescription;
        this.photoKey = photoKey;
        this.secondaryImageUri = secondaryImageUri;
        this.secondaryImageAspectRatio = secondaryImageAspectRatio;
        this.unitTitle = unitTitle;
    }

    public CreativeLabUnitType getUnitType() {
        return CreativeLabUnitType.PROFILE_PHOTO_SUGGESTIONS;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public CreativeLabUnitType getReason() {
        // The reason is always the unit type, so changing getUnitType changes the reason as well.
        return getUnitType();
    }

    @Override
    public boolean isRetryable() {
        return false;
    }
}
