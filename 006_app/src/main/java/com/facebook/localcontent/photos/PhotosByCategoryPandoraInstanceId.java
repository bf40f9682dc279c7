/*
 * Identifies one photos-by-category data set by page id, tab index, category name and entry point,
 * and carries it across a Parcel. Equality, hashing and the comma-joined text form all use the
 * same four fields, so two ids with equal fields act as the same key.
 */
package com.facebook.localcontent.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPhotosByCategoryEntryPoint;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.facebook.redex.LeadGenAndLocalParcelCreator;

import java.util.Arrays;

public final class PhotosByCategoryPandoraInstanceId extends PandoraInstanceId {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(9);
    public String categoryName;
    public GraphQLPhotosByCategoryEntryPoint entryPoint;
    public String pageId;
    private int tabIndex;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other != null && (other instanceof PhotosByCategoryPandoraInstanceId)) && this.pageId.equals(((PhotosByCategoryPandoraInstanceId) other).pageId) && this.tabIndex == ((PhotosByCategoryPandoraInstanceId) other).tabIndex && this.categoryName.equals(((PhotosByCategoryPandoraInstanceId) other).categoryName) && this.entryPoint.equals(((PhotosByCategoryPandoraInstanceId) other).entryPoint);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal ids always produce equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.pageId, Integer.valueOf(this.tabIndex), this.categoryName, this.entryPoint});
    }

    @Override
    public final String toString() {
        // For example pageId "42", tab 1 and category "Drinks" give "42,1,Drinks," followed by the
        // entry point's text.
        return this.pageId + "," + this.tabIndex + "," + this.categoryName + "," + this.entryPoint.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor: page id, tab index,
        // category, entry point.
        out.writeString(this.pageId);
        out.writeInt(this.tabIndex);
        out.writeSerializable(this.categoryName);
        out.writeSerializable(this.entryPoint);
    }

    public PhotosByCategoryPandoraInstanceId(Parcel p) {
        this.pageId = p.readString();
        this.tabIndex = p.readInt();
        // Both values were written with writeSerializable, so they are read back the same way and
        // cast.
        this.categoryName = (String) p.readSerializable();
        this.entryPoint = (GraphQLPhotosByCategoryEntryPoint) p.readSerializable();
    }

    public PhotosByCategoryPandoraInstanceId(String pageId, int tabIndex, String categoryName, GraphQLPhotosByCategoryEntryPoint entryPoint) {
        this.pageId = pageId;
        this.tabIndex = tabIndex;
        this.categoryName = categoryName;
        this.entryPoint = entryPoint;
    }
}
