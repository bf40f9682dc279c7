/*
 * Carries two restriction flags for a page and sends them through an Android Parcel. writeToParcel
 * writes the attachments flag and then the features flag, each as 1 or 0. The Parcel constructor
 * reads them back in that same order. equals compares both flags, and hashCode folds both flags
 * in.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

/** What a page keeps its composer from offering: attachments, page features, or both. */
public final class ComposerPageRestrictions implements Parcelable {

    /**
     * Android rebuilds instances from a parcel through this field, which goes to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ComposerPageRestrictions> CREATOR = new Parcelable.Creator<ComposerPageRestrictions>() {
        @Override
        public ComposerPageRestrictions createFromParcel(Parcel parcel) {
            return new ComposerPageRestrictions(parcel);
        }

        @Override
        public ComposerPageRestrictions[] newArray(int size) {
            return new ComposerPageRestrictions[size];
        }
    };

    public final boolean attachmentsRestricted;
    public final boolean featuresRestricted;

    public ComposerPageRestrictions(boolean attachmentsRestricted, boolean featuresRestricted) {
        this.attachmentsRestricted = attachmentsRestricted;
        this.featuresRestricted = featuresRestricted;
    }

    /**
     * The reads must follow the order of writeToParcel; swapping them would exchange the two
     * flags.
     */
    public ComposerPageRestrictions(Parcel parcel) {
        // Only 1 reads as true; any other int reads as false.
        this.attachmentsRestricted = parcel.readInt() == 1;
        this.featuresRestricted = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        // Zero, because only two ints are written and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerPageRestrictions)) {
            return false;
        }
        ComposerPageRestrictions other = (ComposerPageRestrictions) obj;
        return this.attachmentsRestricted == other.attachmentsRestricted
                && this.featuresRestricted == other.featuresRestricted;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 1 and folds in attachments and then features, the order equals
        // compares them.
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.attachmentsRestricted), this.featuresRestricted);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // For example, restricted attachments with open features writes 1 and then 0.
        parcel.writeInt(this.attachmentsRestricted ? 1 : 0);
        parcel.writeInt(this.featuresRestricted ? 1 : 0);
    }
}
