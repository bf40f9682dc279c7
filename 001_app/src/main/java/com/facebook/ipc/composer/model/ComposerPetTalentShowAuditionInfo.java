/*
 * Holds the answers for a pet talent show audition in seven immutable fields, any of which may be
 * null. Jackson fills them from JSON keys such as pet_name, or the Parcel constructor fills them
 * on the receiving side of an Android Parcel. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must visit the fields in the same order: age first, then the six
 * strings in alphabetical order. equals and hashCode cover the same seven fields, so two infos
 * built from the same data compare equal and hash alike.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerPetTalentShowAuditionInfo implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it only
     * forwards to the Parcel constructor.
     */
    public static final Parcelable.Creator<ComposerPetTalentShowAuditionInfo> CREATOR = new Parcelable.Creator<ComposerPetTalentShowAuditionInfo>() {
        @Override
        public ComposerPetTalentShowAuditionInfo createFromParcel(Parcel parcel) {
            return new ComposerPetTalentShowAuditionInfo(parcel);
        }

        @Override
        public ComposerPetTalentShowAuditionInfo[] newArray(int size) {
            return new ComposerPetTalentShowAuditionInfo[size];
        }
    };

    /**
     * Boxed, so it can stay null when the JSON leaves out age, where a primitive int would fall
     * back to 0.
     */
    public final Integer age;
    public final String breed;
    public final String description;
    public final String note;
    public final String petName;
    public final String species;
    public final String talent;

    @JsonCreator
    public ComposerPetTalentShowAuditionInfo(@JsonProperty("age") Integer age,
            @JsonProperty("breed") String breed,
            @JsonProperty("description") String description,
            @JsonProperty("note") String note,
            @JsonProperty("pet_name") String petName,
            @JsonProperty("species") String species,
            @JsonProperty("talent") String talent) {
        this.age = age;
        this.breed = breed;
        this.description = description;
        this.note = note;
        this.petName = petName;
        this.species = species;
        this.talent = talent;
    }

    public ComposerPetTalentShowAuditionInfo(Parcel parcel) {
        // readValue pairs with writeValue in writeToParcel; the type tag written there lets a null
        // age make the round trip, and the cast back to Integer depends on that pairing.
        this.age = (Integer) parcel.readValue(ComposerPetTalentShowAuditionInfo.class.getClassLoader());
        this.breed = parcel.readString();
        this.description = parcel.readString();
        this.note = parcel.readString();
        this.petName = parcel.readString();
        this.species = parcel.readString();
        this.talent = parcel.readString();
    }

    /**
     * The only accessor; the other fields are public and final and are read directly.
     */
    public final String getSpecies() {
        return this.species;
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
        if (!(obj instanceof ComposerPetTalentShowAuditionInfo)) {
            return false;
        }
        ComposerPetTalentShowAuditionInfo other = (ComposerPetTalentShowAuditionInfo) obj;
        return ArgumentChecks.equal(this.age, other.age)
                && ArgumentChecks.equal(this.breed, other.breed)
                && ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.note, other.note)
                && ArgumentChecks.equal(this.petName, other.petName)
                && ArgumentChecks.equal(this.species, other.species)
                && ArgumentChecks.equal(this.talent, other.talent);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each field through ArgumentChecks.hash in the same order equals
        // compares them, so equal infos give equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.age);
        hash = ArgumentChecks.hash(hash, this.breed);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.note);
        hash = ArgumentChecks.hash(hash, this.petName);
        hash = ArgumentChecks.hash(hash, this.species);
        hash = ArgumentChecks.hash(hash, this.talent);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format; reordering or adding a field needs the same change in the
        // Parcel constructor, or every later read lands on the wrong value.
        parcel.writeValue(this.age);
        parcel.writeString(this.breed);
        parcel.writeString(this.description);
        parcel.writeString(this.note);
        parcel.writeString(this.petName);
        parcel.writeString(this.species);
        parcel.writeString(this.talent);
    }
}
