/*
 * Bundles two rich text styles, the share params and two flags into an immutable value, built from
 * a BackupEditingDataBuilder or from a Parcel. The three object fields go into the Parcel with
 * writeValue and the flags as ints. The Parcel constructor reads them back in exactly that order,
 * so a field added on one side must be added at the same place on the other. equals and hashCode
 * cover all five fields.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BackupEditingDataBuilder;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** What the multimedia text editor keeps aside while it is open: the style to restore and whether it is expanded. */
public final class MultimediaTextEditorBackupEditingData implements Parcelable {

    public static final Parcelable.Creator<MultimediaTextEditorBackupEditingData> CREATOR = new Parcelable.Creator<MultimediaTextEditorBackupEditingData>() {
        @Override
        public MultimediaTextEditorBackupEditingData createFromParcel(Parcel parcel) {
            return new MultimediaTextEditorBackupEditingData(parcel);
        }

        @Override
        public MultimediaTextEditorBackupEditingData[] newArray(int size) {
            return new MultimediaTextEditorBackupEditingData[size];
        }
    };

    /**
     * Kept as a field separate from richTextStyle; both are copied from the builder as given, with
     * no null check here.
     */
    public final ComposerRichTextStyle backupStyle;
    public final ComposerRichTextStyle richTextStyle;
    public final ComposerShareParams shareParams;
    public final boolean expanded;
    public final boolean hasText;

    public MultimediaTextEditorBackupEditingData(BackupEditingDataBuilder builder) {
        this.backupStyle = builder.backupStyle;
        this.richTextStyle = builder.richTextStyle;
        this.shareParams = builder.shareParams;
        this.expanded = builder.expanded;
        this.hasText = builder.hasText;
    }

    public MultimediaTextEditorBackupEditingData(Parcel parcel) {
        // Each readValue uses this class's loader so the nested style and share params classes can
        // be found, and a null written with writeValue comes back as null.
        this.backupStyle = (ComposerRichTextStyle) parcel.readValue(MultimediaTextEditorBackupEditingData.class.getClassLoader());
        this.richTextStyle = (ComposerRichTextStyle) parcel.readValue(MultimediaTextEditorBackupEditingData.class.getClassLoader());
        this.shareParams = (ComposerShareParams) parcel.readValue(MultimediaTextEditorBackupEditingData.class.getClassLoader());
        // The flags were written as 1 or 0 after the objects, and only 1 reads as true.
        this.expanded = parcel.readInt() == 1;
        this.hasText = parcel.readInt() == 1;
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
        if (!(obj instanceof MultimediaTextEditorBackupEditingData)) {
            return false;
        }
        MultimediaTextEditorBackupEditingData other = (MultimediaTextEditorBackupEditingData) obj;
        // The object fields go through ArgumentChecks.equal and the flags through ==, and all five
        // must match.
        return ArgumentChecks.equal(this.backupStyle, other.backupStyle)
                && ArgumentChecks.equal(this.richTextStyle, other.richTextStyle)
                && ArgumentChecks.equal(this.shareParams, other.shareParams)
                && this.expanded == other.expanded
                && this.hasText == other.hasText;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Starts at 1 and folds the fields in the same order equals lists them.
        hash = ArgumentChecks.hash(hash, this.backupStyle);
        hash = ArgumentChecks.hash(hash, this.richTextStyle);
        hash = ArgumentChecks.hash(hash, this.shareParams);
        hash = ArgumentChecks.hash(hash, this.expanded);
        hash = ArgumentChecks.hash(hash, this.hasText);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.backupStyle);
        parcel.writeValue(this.richTextStyle);
        parcel.writeValue(this.shareParams);
        parcel.writeInt(this.expanded ? 1 : 0);
        parcel.writeInt(this.hasText ? 1 : 0);
    }
}
