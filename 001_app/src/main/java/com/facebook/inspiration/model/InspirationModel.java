/*
 * Holds one camera effect, built from InspirationModelBuilder or rebuilt from an Android Parcel,
 * and compared and hashed by value. Both constructors copy the stored fields and then derive the
 * rest: msqrdConfig and maskConfig point at msqrdGLConfig, modelId at inspirationId and name at
 * title, and effectId is read from the mask configuration. Only the stored fields are written to
 * the parcel and used by equals and hashCode. The derived ones follow from them, so two objects
 * whose stored fields match also match in every alias.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationModelBuilder;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** A camera effect: its ids, its creators, its mask configuration and whether it may be shared and its use tracked. */
public final class InspirationModel implements Parcelable {

    public static final Parcelable.Creator<InspirationModel> CREATOR = new Parcelable.Creator<InspirationModel>() {
        @Override
        public InspirationModel createFromParcel(Parcel parcel) {
            return new InspirationModel(parcel);
        }

        @Override
        public InspirationModel[] newArray(int size) {
            return new InspirationModel[size];
        }
    };

    public final String id;
    public final String inspirationId;
    public final ImmutableList creators;
    public final MsqrdGLConfig msqrdGLConfig;
    public final boolean shareEnabled;
    public final boolean trackUsage;
    /** The same value as msqrdGLConfig, under the name some callers use. */
    public final MsqrdGLConfig msqrdConfig;
    /** The same value as msqrdGLConfig, under the name some callers use. */
    public final MsqrdGLConfig maskConfig;
    /** The same value as inspirationId, under the name some callers use. */
    public final String modelId;
    /** The id of the effect the mask configuration applies, or null without one. */
    public final String effectId;
    public final String promptType;
    public final String trackingString;
    public final String thumbnailUri;
    public final String fullUri;
    public final String title;
    /** The title, under the name the camera events read it by. */
    public final String name;
    public final String description;
    /** Where the effect sorts in its tray; the media placeholder sorts last (Double.MAX_VALUE). */
    public final double sortValue;
    /** The swipeable frame this inspiration puts over a photo, and that frame's index in the strip. */
    public final String frameAssetId;
    public final int photoIndex;
    /** The shader filter effect this inspiration applies, or null without one. */
    public final ShaderFilterGLConfig shaderFilterConfig;
    /** The page or person that made the effect, shown on its info overlay; null when not known. */
    public final String owner;

    /**
     * Copies each stored field from the builder as is, without null checks or defaults. It then
     * sets the aliases from the copied values, so each alias must be assigned after the field it
     * mirrors.
     */
    public InspirationModel(InspirationModelBuilder builder) {
        this.id = builder.id;
        this.inspirationId = builder.inspirationId;
        this.creators = builder.creators;
        this.msqrdGLConfig = builder.msqrdGLConfig;
        this.shareEnabled = builder.shareEnabled;
        this.trackUsage = builder.trackUsage;
        this.msqrdConfig = this.msqrdGLConfig;
        this.maskConfig = this.msqrdGLConfig;
        this.modelId = this.inspirationId;
        // effectId is null when there is no mask configuration; with one, it takes that
        // configuration's effectId, which may itself be null.
        this.effectId = this.msqrdGLConfig != null ? this.msqrdGLConfig.effectId : null;
        this.promptType = builder.promptType;
        this.trackingString = builder.trackingString;
        this.thumbnailUri = builder.thumbnailUri;
        this.fullUri = builder.fullUri;
        this.title = builder.title;
        this.name = this.title;
        this.description = builder.description;
        this.sortValue = builder.sortValue;
        this.frameAssetId = builder.frameAssetId;
        this.photoIndex = builder.photoIndex;
        this.shaderFilterConfig = builder.shaderFilterConfig;
        this.owner = builder.owner;
    }

    /**
     * Starts a builder seeded with an id, a prompt type and a tracking string; the other fields
     * come from the builder.
     */
    public static InspirationModelBuilder newBuilder(String id, String promptType, String trackingString) {
        return new InspirationModelBuilder(id, promptType, trackingString);
    }

    /**
     * Reads the stored fields in exactly the order writeToParcel writes them; the alias
     * assignments in between read nothing from the parcel. Adding or moving a field on one side
     * without the other shifts every later read.
     */
    public InspirationModel(Parcel parcel) {
        this.id = parcel.readString();
        this.inspirationId = parcel.readString();
        // readList fills a fresh mutable list, which is then copied into an ImmutableList so
        // creators cannot be changed after unparcelling.
        ArrayList creatorsValues = new ArrayList();
        parcel.readList(creatorsValues, InspirationModel.class.getClassLoader());
        this.creators = ImmutableList.copyOf(creatorsValues);
        this.msqrdGLConfig = (MsqrdGLConfig) parcel.readValue(InspirationModel.class.getClassLoader());
        // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads back
        // as false.
        this.shareEnabled = parcel.readInt() == 1;
        this.trackUsage = parcel.readInt() == 1;
        // The aliases are recomputed from the fields just read rather than parcelled, so they must
        // come after msqrdGLConfig and inspirationId are read.
        this.msqrdConfig = this.msqrdGLConfig;
        this.maskConfig = this.msqrdGLConfig;
        this.modelId = this.inspirationId;
        this.effectId = this.msqrdGLConfig != null ? this.msqrdGLConfig.effectId : null;
        this.promptType = parcel.readString();
        this.trackingString = parcel.readString();
        this.thumbnailUri = parcel.readString();
        this.fullUri = parcel.readString();
        this.title = parcel.readString();
        // name mirrors title and is set only once title has been read.
        this.name = this.title;
        this.description = parcel.readString();
        this.sortValue = parcel.readDouble();
        this.frameAssetId = parcel.readString();
        this.photoIndex = parcel.readInt();
        // The shader config is written with writeParcelable and read back with readParcelable,
        // while msqrdGLConfig uses writeValue and readValue; each field must keep its matching
        // pair.
        this.shaderFilterConfig = (ShaderFilterGLConfig) parcel.readParcelable(ShaderFilterGLConfig.class.getClassLoader());
        this.owner = parcel.readString();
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
        if (!(obj instanceof InspirationModel)) {
            return false;
        }
        InspirationModel other = (InspirationModel) obj;
        // Compares the seventeen stored fields. The aliases and effectId are skipped because they
        // derive from msqrdGLConfig, inspirationId and title, which are compared.
        return ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.inspirationId, other.inspirationId)
                && ArgumentChecks.equal(this.creators, other.creators)
                && ArgumentChecks.equal(this.msqrdGLConfig, other.msqrdGLConfig)
                && this.shareEnabled == other.shareEnabled
                && this.trackUsage == other.trackUsage
                && ArgumentChecks.equal(this.promptType, other.promptType)
                && ArgumentChecks.equal(this.trackingString, other.trackingString)
                && ArgumentChecks.equal(this.thumbnailUri, other.thumbnailUri)
                && ArgumentChecks.equal(this.fullUri, other.fullUri)
                && ArgumentChecks.equal(this.title, other.title)
                && ArgumentChecks.equal(this.description, other.description)
                && this.sortValue == other.sortValue
                && ArgumentChecks.equal(this.frameAssetId, other.frameAssetId)
                && this.photoIndex == other.photoIndex
                && ArgumentChecks.equal(this.shaderFilterConfig, other.shaderFilterConfig)
                && ArgumentChecks.equal(this.owner, other.owner);
    }

    @Override
    public final int hashCode() {
        // Folds in the same seventeen fields, in the same order as equals, starting from 1, so
        // models equal under equals hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.inspirationId);
        hash = ArgumentChecks.hash(hash, this.creators);
        hash = ArgumentChecks.hash(hash, this.msqrdGLConfig);
        hash = ArgumentChecks.hash(hash, this.shareEnabled);
        hash = ArgumentChecks.hash(hash, this.trackUsage);
        hash = ArgumentChecks.hash(hash, this.promptType);
        hash = ArgumentChecks.hash(hash, this.trackingString);
        hash = ArgumentChecks.hash(hash, this.thumbnailUri);
        hash = ArgumentChecks.hash(hash, this.fullUri);
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.sortValue);
        hash = ArgumentChecks.hash(hash, this.frameAssetId);
        hash = ArgumentChecks.hash(hash, this.photoIndex);
        hash = ArgumentChecks.hash(hash, this.shaderFilterConfig);
        hash = ArgumentChecks.hash(hash, this.owner);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order of the Parcel constructor: id, inspirationId,
        // creators, msqrdGLConfig and the two flags, then the strings, sortValue, frameAssetId,
        // photoIndex, shaderFilterConfig and owner.
        parcel.writeString(this.id);
        parcel.writeString(this.inspirationId);
        // writeList writes each creator with writeValue, so each creator must be a type a Parcel
        // can write.
        parcel.writeList(this.creators);
        parcel.writeValue(this.msqrdGLConfig);
        parcel.writeInt(this.shareEnabled ? 1 : 0);
        parcel.writeInt(this.trackUsage ? 1 : 0);
        parcel.writeString(this.promptType);
        parcel.writeString(this.trackingString);
        parcel.writeString(this.thumbnailUri);
        parcel.writeString(this.fullUri);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeDouble(this.sortValue);
        parcel.writeString(this.frameAssetId);
        parcel.writeInt(this.photoIndex);
        // flags is passed on so the shader config can honour the caller's write flags.
        parcel.writeParcelable(this.shaderFilterConfig, flags);
        parcel.writeString(this.owner);
    }
}
