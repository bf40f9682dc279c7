/*
 * Carries a single-story fetch's request values and moves them across a Parcel, writing and
 * reading the same twenty fields in one fixed order. writeToParcel and the Parcel constructor must
 * change together: adding, removing or reordering a value in one without the other shifts every
 * later read. Enums travel as ordinals, with -1 for null. The optional media hint travels as a
 * presence flag followed by its value, and booleans travel as 1 or 0.
 */
package com.facebook.api.story;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CachePolicy3;
import app.livingroom.CommentOrder;
import com.facebook.auth.viewercontext.ViewerContext;

/**
 * What a single-story fetch asks for: the story id, cache policy, media type hint, comment count
 * and order, the owner id, the feature flags the query turns on, the "group" surface marker and
 * the viewer to fetch as. The arguments are positional, as every caller writes them.
 */
public final class FetchSingleStoryParams implements Parcelable {
    /**
     * CREATOR is the field Android's Parcel looks up to rebuild instances; it only forwards to the
     * Parcel constructor or allocates the array.
     */
    public static final Parcelable.Creator<FetchSingleStoryParams> CREATOR = new Parcelable.Creator<FetchSingleStoryParams>() {
        @Override
        public FetchSingleStoryParams createFromParcel(Parcel parcel) {
            return new FetchSingleStoryParams(parcel);
        }

        @Override
        public FetchSingleStoryParams[] newArray(int size) {
            return new FetchSingleStoryParams[size];
        }
    };

    public final String storyId;
    public final CachePolicy3 cachePolicy;
    public final Integer mediaTypeHint;
    public final int commentCount;
    public final String ownerId;
    public final CommentOrder commentOrder;
    public final String stringArg7;
    public final String stringArg8;
    public final boolean flag9;
    public final boolean hasRichText;
    public final boolean hasAnimatedStyle;
    public final boolean hasOverlayStyle;
    public final boolean experimentEnabled;
    public final String surface;
    public final ViewerContext viewerContext;
    public final boolean flag16;
    public final String stringArg17;
    public final boolean flag18;
    public final boolean flag19;
    public final boolean flag20;

    /**
     * Stores each argument as given, without checks. A null cachePolicy, mediaTypeHint or
     * commentOrder is one of the cases writeToParcel encodes specially.
     */
    public FetchSingleStoryParams(String storyId, CachePolicy3 cachePolicy, Integer mediaTypeHint, int commentCount, String ownerId, CommentOrder commentOrder, String stringArg7, String stringArg8, boolean flag9, boolean hasRichText, boolean hasAnimatedStyle, boolean hasOverlayStyle, boolean experimentEnabled, String surface, ViewerContext viewerContext, boolean flag16, String stringArg17, boolean flag18, boolean flag19, boolean flag20) {
        this.storyId = storyId;
        this.cachePolicy = cachePolicy;
        this.mediaTypeHint = mediaTypeHint;
        this.commentCount = commentCount;
        this.ownerId = ownerId;
        this.commentOrder = commentOrder;
        this.stringArg7 = stringArg7;
        this.stringArg8 = stringArg8;
        this.flag9 = flag9;
        this.hasRichText = hasRichText;
        this.hasAnimatedStyle = hasAnimatedStyle;
        this.hasOverlayStyle = hasOverlayStyle;
        this.experimentEnabled = experimentEnabled;
        this.surface = surface;
        this.viewerContext = viewerContext;
        this.flag16 = flag16;
        this.stringArg17 = stringArg17;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.flag20 = flag20;
    }

    public FetchSingleStoryParams(Parcel parcel) {
        this.storyId = parcel.readString();
        int policy = parcel.readInt();
        // A negative ordinal means null; any other value indexes CachePolicy3.values(), so it maps
        // back correctly only if the enum's order is the same on both sides.
        this.cachePolicy = policy < 0 ? null : CachePolicy3.values()[policy];
        // The left readInt is the presence flag and runs first. Only when it is nonzero is the
        // next int read as the hint, matching the one or two ints that writeToParcel writes.
        this.mediaTypeHint = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.commentCount = parcel.readInt();
        this.ownerId = parcel.readString();
        int order = parcel.readInt();
        this.commentOrder = order < 0 ? null : CommentOrder.values()[order];
        this.stringArg7 = parcel.readString();
        this.stringArg8 = parcel.readString();
        // Only exactly 1 reads as true; writeToParcel writes nothing but 1 or 0.
        this.flag9 = parcel.readInt() == 1;
        this.hasRichText = parcel.readInt() == 1;
        this.hasAnimatedStyle = parcel.readInt() == 1;
        this.hasOverlayStyle = parcel.readInt() == 1;
        this.experimentEnabled = parcel.readInt() == 1;
        this.surface = parcel.readString();
        this.viewerContext = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
        this.flag16 = parcel.readInt() == 1;
        this.stringArg17 = parcel.readString();
        this.flag18 = parcel.readInt() == 1;
        this.flag19 = parcel.readInt() == 1;
        this.flag20 = parcel.readInt() == 1;
    }

    /**
     * None of the fields holds a file descriptor, so no content flags are reported.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.storyId);
        // For example, a CachePolicy3 constant at ordinal 2 writes 2, and null writes -1, which
        // the reader turns back into null.
        parcel.writeInt(this.cachePolicy == null ? -1 : this.cachePolicy.ordinal());
        // A null hint writes a single 0; a hint of 3 writes 1 and then 3, so the reader consumes
        // either one int or two.
        if (this.mediaTypeHint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.mediaTypeHint.intValue());
        }
        parcel.writeInt(this.commentCount);
        parcel.writeString(this.ownerId);
        parcel.writeInt(this.commentOrder == null ? -1 : this.commentOrder.ordinal());
        parcel.writeString(this.stringArg7);
        parcel.writeString(this.stringArg8);
        parcel.writeInt(this.flag9 ? 1 : 0);
        parcel.writeInt(this.hasRichText ? 1 : 0);
        parcel.writeInt(this.hasAnimatedStyle ? 1 : 0);
        parcel.writeInt(this.hasOverlayStyle ? 1 : 0);
        parcel.writeInt(this.experimentEnabled ? 1 : 0);
        parcel.writeString(this.surface);
        // Written between surface and flag16, the same slot the Parcel constructor reads it from
        // using ViewerContext's class loader.
        parcel.writeParcelable(this.viewerContext, flags);
        parcel.writeInt(this.flag16 ? 1 : 0);
        parcel.writeString(this.stringArg17);
        parcel.writeInt(this.flag18 ? 1 : 0);
        parcel.writeInt(this.flag19 ? 1 : 0);
        parcel.writeInt(this.flag20 ? 1 : 0);
    }
}
