/*
 * Holds the sharesheet's settings as public fields that callers set directly; build hands the
 * builder itself to the FacecastSharesheetMetadata constructor, so every field should be set
 * before build is called.
 */
package app.livingroom;

import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;

/**
 * Collects the sharesheet settings for a new FacecastSharesheetMetadata.
 */
public final class FacecastSharesheetMetadataBuilder {
    public FacecastFormPrivacyModel privacyModel;
    public boolean showPrivacyIcon;
    public boolean allowComments;
    public boolean allowShares;
    public boolean isScheduled;
    public boolean allowSave;
    public boolean allowEmbed;
    public boolean isCrossPosted;
    public boolean isSponsored;
    public boolean isPublished;
    public boolean allowDownload;
    public String title;
    public String description;

    public final FacecastSharesheetMetadata build() {
        // Each call makes a new metadata object from the builder as it stands at that moment.
        return new FacecastSharesheetMetadata(this);
    }
}
