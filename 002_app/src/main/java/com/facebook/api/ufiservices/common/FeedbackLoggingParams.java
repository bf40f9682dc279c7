/*
 * Carries the logging context of a feedback mutation across component boundaries as a parcel. The
 * three-argument constructors pick a fresh funnel id, while the four-argument one lets rebuilt
 * params reuse an existing id; the non-final public fields can be set afterwards. Tracking codes
 * are held as a Jackson array and travel through the parcel as its JSON text, and enum fields
 * travel by constant name. The Parcel constructor must therefore read every value in exactly the
 * order writeToParcel writes it.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CommentOrder;
import app.livingroom.ComposerSourceSurface;
import app.livingroom.ComposerSourceType;
import app.livingroom.FeedbackDisplayMode;

import com.facebook.redex.FeedbackApiParcelableCreator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.UUID;

/**
 * Where a feedback action (comment, reaction) came from, sent with its mutation: the story's
 * tracking codes, the source and module, and the comments funnel it belongs to.
 */
public final class FeedbackLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(8);

    public final ArrayNode trackingCodes;
    public final String feedbackSource;
    public final String nectarModule;
    /** Ties every params object of one comments session together; rebuilt params keep it. */
    public final long funnelInstanceId;
    public String feedbackReferrer;
    /**
     * Boxed so it can be set to null; writeToParcel turns null back into -1, so a parcel round
     * trip never yields null.
     */
    public Integer notifSource = -1;
    public ComposerSourceSurface composerSourceSurface;
    /** The surface a composer opened from this feedback says it came from; null when not given. */
    public ComposerSourceType composerSource;
    public boolean isSponsored;
    public String feedbackTapType;
    public String loggingSurface;
    public boolean fromGroups;
    public FeedbackDisplayMode displayType;
    public CommentOrder commentOrder;
    public String loggingState;

    public FeedbackLoggingParams(ArrayNode trackingCodes, String feedbackSource, String nectarModule) {
        // Takes 64 random bits from a UUID and clears the sign bit with Long.MAX_VALUE, so the
        // funnel id is never negative; for example, a top word of 0xF000000000000001 becomes
        // 0x7000000000000001.
        this(trackingCodes, feedbackSource, nectarModule, UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
    }

    /** The tracking code given as a single string. */
    public FeedbackLoggingParams(String trackingCode, String feedbackSource, String nectarModule) {
        this(singleCode(trackingCode), feedbackSource, nectarModule);
    }

    public FeedbackLoggingParams(ArrayNode trackingCodes, String feedbackSource, String nectarModule, long funnelInstanceId) {
        this.trackingCodes = trackingCodes;
        this.feedbackSource = feedbackSource;
        this.nectarModule = nectarModule;
        this.funnelInstanceId = funnelInstanceId;
        // loggingSurface starts equal to the source and keeps that value unless a caller
        // overwrites the public field.
        this.loggingSurface = feedbackSource;
    }

    public FeedbackLoggingParams(Parcel in) {
        // Null text means the codes were null when written, and parseCodes keeps them null.
        this.trackingCodes = parseCodes(in.readString());
        this.feedbackSource = in.readString();
        this.nectarModule = in.readString();
        this.funnelInstanceId = in.readLong();
        this.feedbackReferrer = in.readString();
        this.notifSource = in.readInt();
        String surface = in.readString();
        // valueOf throws IllegalArgumentException if the name matches no constant, so renaming a
        // constant breaks the reading of parcels written with the old name.
        this.composerSourceSurface = surface == null ? null : ComposerSourceSurface.valueOf(surface);
        String source = in.readString();
        this.composerSource = source == null ? null : ComposerSourceType.valueOf(source);
        this.isSponsored = in.readInt() != 0;
        this.feedbackTapType = in.readString();
        this.loggingSurface = in.readString();
        this.fromGroups = in.readInt() != 0;
        String displayType = in.readString();
        this.displayType = displayType == null ? null : FeedbackDisplayMode.valueOf(displayType);
        String commentOrder = in.readString();
        this.commentOrder = commentOrder == null ? null : CommentOrder.valueOf(commentOrder);
        this.loggingState = in.readString();
    }

    private static ArrayNode singleCode(String trackingCode) {
        ArrayNode codes = JsonNodeFactory.instance.arrayNode();
        if (trackingCode != null) {
            // A null code yields an empty array rather than null, so getTrackingStrings returns an
            // empty list for it.
            codes.add(trackingCode);
        }
        return codes;
    }

    private static ArrayNode parseCodes(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Expects the array text that writeToParcel produced; a malformed string surfaces as
            // an IllegalStateException wrapping the IOException.
            return (ArrayNode) new ObjectMapper().readTree(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The params as an error report shows them: where the feedback was opened from and how. */
    public final String toDebugString() {
        return "feedbackSource: " + feedbackSource + ", nectarModule: " + nectarModule + ", feedbackReferrer: " + feedbackReferrer
                + ", loggingSurface: " + loggingSurface + ", trackingCodes: " + trackingCodes;
    }

    /** Each tracking code as its text; the list that mutations carry. */
    public final ImmutableList<String> getTrackingStrings() {
        ImmutableList.Builder<String> strings = ImmutableList.builder();
        if (trackingCodes != null) {
            for (JsonNode code : trackingCodes) {
                // Text nodes give their raw value and other nodes give their JSON text: the string
                // abc becomes abc rather than its quoted form, and the number 42 becomes 42.
                strings.add(code.isTextual() ? code.asText() : code.toString());
            }
        }
        return strings.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The codes go out as JSON text, which parseCodes turns back into an array on the reading
        // side.
        dest.writeString(trackingCodes == null ? null : trackingCodes.toString());
        dest.writeString(feedbackSource);
        dest.writeString(nectarModule);
        dest.writeLong(funnelInstanceId);
        dest.writeString(feedbackReferrer);
        // Null is written as -1, the same value the field starts with.
        dest.writeInt(notifSource == null ? -1 : notifSource);
        dest.writeString(composerSourceSurface == null ? null : composerSourceSurface.name());
        dest.writeString(composerSource == null ? null : composerSource.name());
        dest.writeInt(isSponsored ? 1 : 0);
        dest.writeString(feedbackTapType);
        dest.writeString(loggingSurface);
        dest.writeInt(fromGroups ? 1 : 0);
        dest.writeString(displayType == null ? null : displayType.name());
        dest.writeString(commentOrder == null ? null : commentOrder.name());
        dest.writeString(loggingState);
    }
}
