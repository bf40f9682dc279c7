/*
 * Immutable, Parcelable holder of three optional strings for a sharesheet voice section: prompt,
 * hint and label text. Each string is parceled as an int presence flag followed by the string when
 * present, in prompt, hint, label order. equals, hashCode and the Parcel constructor use that same
 * order.
 */
package com.facebook.audience.sharesheet.config.voice;

import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.VoiceSectionConfigBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.audience.sharesheet.config.common.SharesheetSectionConfig;
import com.facebook.redex.AudienceParcelableCreator;

public final class VoiceSectionConfig implements Parcelable, SharesheetSectionConfig {

    public static final Parcelable.Creator CREATOR =
            new AudienceParcelableCreator(1);
    private final String hintText;
    private final String labelText;
    private final String promptText;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A reference to this same object returns true; otherwise all three strings must match
        // under ArgumentChecks.objectsEqual, and any of them may be null.
        if (this != obj) {
            if (obj instanceof VoiceSectionConfig) {
                VoiceSectionConfig other = (VoiceSectionConfig) obj;
                if (ArgumentChecks.objectsEqual(this.promptText, other.promptText) && ArgumentChecks.objectsEqual(this.hintText, other.hintText) && ArgumentChecks.objectsEqual(this.labelText, other.labelText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = 1;
        return Preconditions4.combineHash(Preconditions4.combineHash(Preconditions4.combineHash(result, this.promptText), this.hintText), this.labelText);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // For example, promptText Hi, hintText null and labelText Voice write 1, Hi, 0, 1, Voice;
        // a null string costs only its 0 flag.
        if (this.promptText == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.promptText);
        }
        if (this.hintText == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.hintText);
        }
        // The last field returns early after its 0 flag, since nothing else follows.
        if (this.labelText == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(this.labelText);
    }

    /**
     * No checks here: any or all of the three strings may be null.
     */
    public VoiceSectionConfig(VoiceSectionConfigBuilder builder) {
        this.promptText = builder.promptText;
        this.hintText = builder.hintText;
        this.labelText = builder.labelText;
    }

    public VoiceSectionConfig(Parcel in) {
        // A flag of 0 restores null without reading a string; any other value reads the next
        // string.
        if (in.readInt() == 0) {
            this.promptText = null;
        } else {
            this.promptText = in.readString();
        }
        if (in.readInt() == 0) {
            this.hintText = null;
        } else {
            this.hintText = in.readString();
        }
        if (in.readInt() == 0) {
            this.labelText = null;
        } else {
            this.labelText = in.readString();
        }
    }
}
