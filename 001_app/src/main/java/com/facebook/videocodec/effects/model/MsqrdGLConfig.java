/*
 * Moves a mask effect's settings across process boundaries as a Parcel and compares them by value.
 * The Parcel constructor and writeToParcel read and write the same ten fields in the same fixed
 * order, so a field added, removed or moved in one must change in the other too, or every later
 * field is read from the wrong slot. equals and hashCode cover those same ten fields, so two
 * configs rebuilt from the same parcel compare equal and hash alike.
 */
package com.facebook.videocodec.effects.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.GraphQLModel;
import app.livingroom.IntentExtras;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** A mask effect an inspiration applies: its ids, its switches, its instructions and its mask model. */
public final class MsqrdGLConfig implements Parcelable {

    public static final Parcelable.Creator<MsqrdGLConfig> CREATOR = new Parcelable.Creator<MsqrdGLConfig>() {
        @Override
        public MsqrdGLConfig createFromParcel(Parcel parcel) {
            return new MsqrdGLConfig(parcel);
        }

        @Override
        public MsqrdGLConfig[] newArray(int size) {
            return new MsqrdGLConfig[size];
        }
    };

    public final String effectId;
    public final String name;
    public final String maskTitle;
    public final String appId;
    public final String callerId;
    public final boolean expressionEnabled;
    public final boolean weatherEnabled;
    public final boolean usesWorldTracker;
    public final ImmutableList instructions;
    private final GraphQLModel maskModel;

    public MsqrdGLConfig(Parcel parcel) {
        this.effectId = parcel.readString();
        this.name = parcel.readString();
        this.maskTitle = parcel.readString();
        this.appId = parcel.readString();
        this.callerId = parcel.readString();
        // Booleans travel as ints: writeToParcel writes 1 or 0, and anything other than exactly 1
        // reads back as false.
        this.expressionEnabled = parcel.readInt() == 1;
        this.weatherEnabled = parcel.readInt() == 1;
        this.usesWorldTracker = parcel.readInt() == 1;
        // The instruction list arrives as its size followed by each element; a count of 2, for
        // example, runs the loop twice and consumes two values through IntentExtras.
        int count = parcel.readInt();
        ArrayList instructionList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            instructionList.add(IntentExtras.readValue(parcel));
        }
        // The copy cannot be changed afterwards, and Guava's copyOf throws NullPointerException if
        // any instruction read back is null.
        this.instructions = ImmutableList.copyOf(instructionList);
        // A 0 flag means no model was written, so maskModel becomes null and nothing more is read;
        // any other flag reads the next value and casts it to GraphQLModel.
        this.maskModel = parcel.readInt() == 0 ? null : (GraphQLModel) IntentExtras.readValue(parcel);
    }

    /**
     * getModel, getMaskModel and getBestMask all return the same maskModel reference, which may be
     * null.
     */
    public final GraphQLModel getModel() {
        return this.maskModel;
    }

    public final GraphQLModel getMaskModel() {
        return this.maskModel;
    }

    public final GraphQLModel getBestMask() {
        return this.maskModel;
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
        if (!(obj instanceof MsqrdGLConfig)) {
            return false;
        }
        MsqrdGLConfig other = (MsqrdGLConfig) obj;
        return ArgumentChecks.equal(this.effectId, other.effectId)
                && ArgumentChecks.equal(this.name, other.name)
                && ArgumentChecks.equal(this.maskTitle, other.maskTitle)
                && ArgumentChecks.equal(this.appId, other.appId)
                && ArgumentChecks.equal(this.callerId, other.callerId)
                && this.expressionEnabled == other.expressionEnabled
                && this.weatherEnabled == other.weatherEnabled
                && this.usesWorldTracker == other.usesWorldTracker
                && ArgumentChecks.equal(this.instructions, other.instructions)
                && ArgumentChecks.equal(this.maskModel, other.maskModel);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds the fields in the order equals checks them; changing the field set
        // in one of the two methods without the other breaks the rule that equal objects hash
        // alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.effectId);
        hash = ArgumentChecks.hash(hash, this.name);
        hash = ArgumentChecks.hash(hash, this.maskTitle);
        hash = ArgumentChecks.hash(hash, this.appId);
        hash = ArgumentChecks.hash(hash, this.callerId);
        hash = ArgumentChecks.hash(hash, this.expressionEnabled);
        hash = ArgumentChecks.hash(hash, this.weatherEnabled);
        hash = ArgumentChecks.hash(hash, this.usesWorldTracker);
        hash = ArgumentChecks.hash(hash, this.instructions);
        hash = ArgumentChecks.hash(hash, this.maskModel);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.effectId);
        parcel.writeString(this.name);
        parcel.writeString(this.maskTitle);
        parcel.writeString(this.appId);
        parcel.writeString(this.callerId);
        parcel.writeInt(this.expressionEnabled ? 1 : 0);
        parcel.writeInt(this.weatherEnabled ? 1 : 0);
        parcel.writeInt(this.usesWorldTracker ? 1 : 0);
        parcel.writeInt(this.instructions.size());
        for (Object instruction : this.instructions) {
            IntentExtras.writeValue(parcel, instruction);
        }
        // Writes the presence flag the Parcel constructor tests: a null model becomes a single 0
        // with no value after it, so the reader stops there.
        if (this.maskModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeValue(parcel, this.maskModel);
        }
    }
}
