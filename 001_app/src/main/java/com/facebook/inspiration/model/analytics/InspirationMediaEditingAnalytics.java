/*
 * Collects editing figures for one piece of media as an immutable value: counts and durations as
 * boxed Integers plus three yes/no flags. It can be built from JSON under snake_case keys, from a
 * MediaEditingAnalyticsBuilder, or from a Parcel through CREATOR. The Integer fields pass through
 * the Parcel with writeValue and readValue, which keep null distinct from 0, while the flags go as
 * 1 or 0 ints. Reads follow the exact write order of writeToParcel, and equals and hashCode cover
 * all nine fields.
 */
package com.facebook.inspiration.model.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.MediaEditingAnalyticsBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationMediaEditingAnalytics implements Parcelable {

    public static final Parcelable.Creator<InspirationMediaEditingAnalytics> CREATOR = new Parcelable.Creator<InspirationMediaEditingAnalytics>() {
        @Override
        public InspirationMediaEditingAnalytics createFromParcel(Parcel parcel) {
            return new InspirationMediaEditingAnalytics(parcel);
        }

        @Override
        public InspirationMediaEditingAnalytics[] newArray(int size) {
            return new InspirationMediaEditingAnalytics[size];
        }
    };

    /**
     * Boxed, unlike the flags, so it can hold null, and null stays distinct from 0 through the
     * Parcel and in equals.
     */
    public final Integer effectCount;
    public final Integer filterCount;
    public final boolean hasDoodle;
    public final boolean hasEffect;
    public final boolean isMuted;
    public final Integer stickerCount;
    public final Integer textCount;
    public final Integer trimDuration;
    public final Integer videoDuration;

    /**
     * Jackson passes the value under each named key, and the Integer parameters are stored as
     * given, so an absent or null key leaves that field null.
     */
    @JsonCreator
    public InspirationMediaEditingAnalytics(@JsonProperty("effect_count") Integer effectCount,
            @JsonProperty("filter_count") Integer filterCount,
            @JsonProperty("has_doodle") boolean hasDoodle,
            @JsonProperty("has_effect") boolean hasEffect,
            @JsonProperty("is_muted") boolean isMuted,
            @JsonProperty("sticker_count") Integer stickerCount,
            @JsonProperty("text_count") Integer textCount,
            @JsonProperty("trim_duration") Integer trimDuration,
            @JsonProperty("video_duration") Integer videoDuration) {
        this.effectCount = effectCount;
        this.filterCount = filterCount;
        this.hasDoodle = hasDoodle;
        this.hasEffect = hasEffect;
        this.isMuted = isMuted;
        this.stickerCount = stickerCount;
        this.textCount = textCount;
        this.trimDuration = trimDuration;
        this.videoDuration = videoDuration;
    }

    /**
     * Copies every builder field one to one, with no checks or defaults.
     */
    public InspirationMediaEditingAnalytics(MediaEditingAnalyticsBuilder builder) {
        this.effectCount = builder.effectCount;
        this.filterCount = builder.filterCount;
        this.hasDoodle = builder.hasDoodle;
        this.hasEffect = builder.hasEffect;
        this.isMuted = builder.isMuted;
        this.stickerCount = builder.stickerCount;
        this.textCount = builder.textCount;
        this.trimDuration = builder.trimDuration;
        this.videoDuration = builder.videoDuration;
    }

    public InspirationMediaEditingAnalytics(Parcel parcel) {
        // Each Integer is read with readValue and cast, and a null written by writeValue comes
        // back null. The nine reads, two values, three ints and then four values, must match
        // writeToParcel step for step, or later fields pick up the wrong data.
        this.effectCount = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
        this.filterCount = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
        // Flags: only the int 1 gives true.
        this.hasDoodle = parcel.readInt() == 1;
        this.hasEffect = parcel.readInt() == 1;
        this.isMuted = parcel.readInt() == 1;
        this.stickerCount = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
        this.textCount = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
        this.trimDuration = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
        this.videoDuration = (Integer) parcel.readValue(InspirationMediaEditingAnalytics.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationMediaEditingAnalytics)) {
            return false;
        }
        InspirationMediaEditingAnalytics other = (InspirationMediaEditingAnalytics) obj;
        // The Integers go through ArgumentChecks.equal rather than ==, which on boxed values would
        // compare references; the flags use ==.
        return ArgumentChecks.equal(this.effectCount, other.effectCount)
                && ArgumentChecks.equal(this.filterCount, other.filterCount)
                && this.hasDoodle == other.hasDoodle
                && this.hasEffect == other.hasEffect
                && this.isMuted == other.isMuted
                && ArgumentChecks.equal(this.stickerCount, other.stickerCount)
                && ArgumentChecks.equal(this.textCount, other.textCount)
                && ArgumentChecks.equal(this.trimDuration, other.trimDuration)
                && ArgumentChecks.equal(this.videoDuration, other.videoDuration);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in all nine fields in declaration order, the same set equals
        // checks, so equal instances hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.effectCount);
        hash = ArgumentChecks.hash(hash, this.filterCount);
        hash = ArgumentChecks.hash(hash, this.hasDoodle);
        hash = ArgumentChecks.hash(hash, this.hasEffect);
        hash = ArgumentChecks.hash(hash, this.isMuted);
        hash = ArgumentChecks.hash(hash, this.stickerCount);
        hash = ArgumentChecks.hash(hash, this.textCount);
        hash = ArgumentChecks.hash(hash, this.trimDuration);
        hash = ArgumentChecks.hash(hash, this.videoDuration);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boxed fields use writeValue, which tags each value's type and can write null; the
        // flags are plain ints.
        parcel.writeValue(this.effectCount);
        parcel.writeValue(this.filterCount);
        parcel.writeInt(this.hasDoodle ? 1 : 0);
        parcel.writeInt(this.hasEffect ? 1 : 0);
        parcel.writeInt(this.isMuted ? 1 : 0);
        parcel.writeValue(this.stickerCount);
        parcel.writeValue(this.textCount);
        parcel.writeValue(this.trimDuration);
        parcel.writeValue(this.videoDuration);
    }
}
