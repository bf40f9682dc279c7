/*
 * Holds the text-overlay font state: the selected InspirationFont, a list of custom fonts, and a
 * changedFields set taken from the FontSelection builder. In the Parcel format, the selected font
 * and the set are written as values and the custom fonts as a list, then read back in the same
 * order. equals and hashCode include changedFields. Two models with the same fonts but different
 * changedFields sets are therefore unequal.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.FontSelection;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Set;

/** The fonts offered to text overlays and the one selected. */
public final class InspirationFontModel implements Parcelable {

    public static final Parcelable.Creator<InspirationFontModel> CREATOR = new Parcelable.Creator<InspirationFontModel>() {
        @Override
        public InspirationFontModel createFromParcel(Parcel parcel) {
            return new InspirationFontModel(parcel);
        }

        @Override
        public InspirationFontModel[] newArray(int size) {
            return new InspirationFontModel[size];
        }
    };

    public final InspirationFont selectedFont;
    public final ImmutableList customFonts;
    /**
     * Stored by reference from the builder with no copy, so this model and the builder share the
     * same Set object.
     */
    public final Set changedFields;

    /**
     * Only customFonts gets an empty default. selectedFont and changedFields keep whatever the
     * builder holds, null included.
     */
    public InspirationFontModel(FontSelection builder) {
        this.selectedFont = builder.selectedFont;
        this.customFonts = builder.customFonts == null ? ImmutableList.of() : builder.customFonts;
        this.changedFields = builder.changedFields;
    }

    public InspirationFontModel(Parcel parcel) {
        // Reads in write order: selected font, custom fonts, then the changed set, which comes
        // back through readValue and a cast to Set.
        this.selectedFont = (InspirationFont) parcel.readValue(InspirationFontModel.class.getClassLoader());
        ArrayList customFontsValues = new ArrayList();
        parcel.readList(customFontsValues, InspirationFontModel.class.getClassLoader());
        this.customFonts = ImmutableList.copyOf(customFontsValues);
        this.changedFields = (Set) parcel.readValue(InspirationFontModel.class.getClassLoader());
    }

    public final InspirationFont getSelectedFont() {
        return selectedFont;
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
        if (!(obj instanceof InspirationFontModel)) {
            return false;
        }
        InspirationFontModel other = (InspirationFontModel) obj;
        return ArgumentChecks.equal(this.selectedFont, other.selectedFont)
                && ArgumentChecks.equal(this.customFonts, other.customFonts)
                && ArgumentChecks.equal(this.changedFields, other.changedFields);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.selectedFont);
        hash = ArgumentChecks.hash(hash, this.customFonts);
        hash = ArgumentChecks.hash(hash, this.changedFields);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.selectedFont);
        // This write order is the wire format the Parcel constructor reads back.
        parcel.writeList(this.customFonts);
        parcel.writeValue(this.changedFields);
    }
}
