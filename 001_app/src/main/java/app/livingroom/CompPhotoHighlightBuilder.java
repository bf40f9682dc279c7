/*
 * Collects a composite photo highlight's settings in public fields; build() then makes a highlight
 * from the raw media URI and logging info and sets the HDR flag, homebase label and description on
 * it.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.darkroom.highlights.DarkroomCompPhotoHighlight;

/**
 * Builds a configured copy of a composite photo highlight.
 */
public final class CompPhotoHighlightBuilder {
    public Uri rawMediaUri;
    public String loggingInfo;
    public boolean isHdr;
    public String homebaseLabel;
    public String uegHighlightDescription;

    public DarkroomCompPhotoHighlight build() {
        // Each call makes a new highlight, so one builder can build several; fields never set pass
        // on as null or false.
        DarkroomCompPhotoHighlight highlight = new DarkroomCompPhotoHighlight(this.rawMediaUri, this.loggingInfo);
        highlight.mIsHDR = this.isHdr;
        highlight.mHomebaseLabel = this.homebaseLabel;
        highlight.mUegHighlightDescription = this.uegHighlightDescription;
        return highlight;
    }
}
