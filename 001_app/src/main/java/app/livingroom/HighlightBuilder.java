package app.livingroom;

import android.net.Uri;

import com.facebook.darkroom.highlights.DarkroomArHighlight;
import com.facebook.darkroom.highlights.DarkroomHighlight;

/**
 * Builds a configured copy of an AR effect highlight: the same media, effect and logging info,
 * with the label and description of an entry point.
 */
public final class HighlightBuilder {
    public Uri rawMediaUri;
    public Funfect arEffectType;
    public String effectId;
    public String loggingInfo;
    public String homebaseLabel;
    public String uegHighlightDescription;
    public boolean isEnabled = true;

    public static HighlightBuilder from(DarkroomArHighlight highlight) {
        HighlightBuilder builder = new HighlightBuilder();
        builder.rawMediaUri = highlight.mRawMediaUri;
        builder.arEffectType = highlight.mArEffectType;
        builder.effectId = highlight.mEffectId;
        builder.loggingInfo = highlight.mLoggingInfo;
        builder.homebaseLabel = highlight.mHomebaseLabel;
        builder.uegHighlightDescription = highlight.mUegHighlightDescription;
        return builder;
    }

    /** A highlight whose effect is switched off for the entry point is not offered: null. */
    public DarkroomHighlight build() {
        if (!this.isEnabled) {
            return null;
        }
        DarkroomArHighlight highlight = new DarkroomArHighlight(this.rawMediaUri, this.arEffectType, this.effectId, this.loggingInfo);
        highlight.mHomebaseLabel = this.homebaseLabel;
        highlight.mUegHighlightDescription = this.uegHighlightDescription;
        return highlight;
    }
}
