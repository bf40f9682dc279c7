/*
 * Holds five optional call-to-action strings and one required origin in final fields. The values
 * are carried as a Parcel or as JSON through the nested serializer and deserializer. JSON input
 * arrives through a ComposerSourceBuilder, whose source becomes ctaOrigin. Parcels are read field
 * by field in the same order writeToParcel writes them.
 */
package com.facebook.composer.publish.api.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerSourceBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape21S0000000_21;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerCtaPostParams$Deserializer.class)
@JsonSerialize(using = ComposerCtaPostParams$Serializer.class)
public final class ComposerCtaPostParams implements Parcelable {

	/**
	 * Android looks up this public static field by the name CREATOR when unparceling.
	 */
	public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape21S0000000_21(9);

	public final String ctaAppDestination;
	public final String ctaLink;
	public final String ctaLinkTitle;
	/**
	 * The only field with no presence flag in the parcel, and the only one checked when building
	 * from a builder.
	 */
	public final String ctaOrigin;
	public final String ctaType;
	public final String mediaLocalPath;

	@Override
	public final int describeContents() {
		// Zero reports that the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public final boolean equals(Object paramObject) {
		boolean bool = true;
		if (this == paramObject) {
			return bool;
		}
		if (!(paramObject instanceof ComposerCtaPostParams)) {
			return false;
		}
		ComposerCtaPostParams localComposerCtaPostParams = (ComposerCtaPostParams) paramObject;
		// Equal only when all six fields match under ArgumentChecks.equal, compared in declaration
		// order.
		if ((ArgumentChecks.equal(this.ctaAppDestination, localComposerCtaPostParams.ctaAppDestination)) && (ArgumentChecks.equal(this.ctaLink, localComposerCtaPostParams.ctaLink)) && (ArgumentChecks.equal(this.ctaLinkTitle, localComposerCtaPostParams.ctaLinkTitle)) && (ArgumentChecks.equal(this.ctaOrigin, localComposerCtaPostParams.ctaOrigin)) && (ArgumentChecks.equal(this.ctaType, localComposerCtaPostParams.ctaType))
				&& (ArgumentChecks.equal(this.mediaLocalPath, localComposerCtaPostParams.mediaLocalPath))) {
			return bool;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Starts from seed 1 and mixes in the same six fields as equals, innermost first, from
		// ctaAppDestination out to mediaLocalPath.
		return ArgumentChecks.hash(
			ArgumentChecks.hash(
				ArgumentChecks.hash(
					ArgumentChecks.hash(
						ArgumentChecks.hash(
							ArgumentChecks.hash(
								1, 
								this.ctaAppDestination), 
							this.ctaLink), 
						this.ctaLinkTitle), 
					this.ctaOrigin), 
				this.ctaType), 
			this.mediaLocalPath);
	}

	@Override
	public final void writeToParcel(Parcel paramParcel, int paramInt) {
		// Each optional field is written as an int flag: 0 for null, or 1 followed by the string.
		// For example, a null ctaLink and a ctaLinkTitle of "Buy" write 0, then 1, then "Buy".
		if (this.ctaAppDestination == null) {
			paramParcel.writeInt(0);
		} else {
			paramParcel.writeInt(1);
			paramParcel.writeString(this.ctaAppDestination);
		}
		if (this.ctaLink == null) {
			paramParcel.writeInt(0);
		} else {
			paramParcel.writeInt(1);
			paramParcel.writeString(this.ctaLink);
		}
		if (this.ctaLinkTitle == null) {
			paramParcel.writeInt(0);
		} else {
			paramParcel.writeInt(1);
			paramParcel.writeString(this.ctaLinkTitle);
		}
		// Written bare, with no flag, and read back bare, so both sequences must stay aligned.
		paramParcel.writeString(this.ctaOrigin);
		if (this.ctaType == null) {
			paramParcel.writeInt(0);
		} else {
			paramParcel.writeInt(1);
			paramParcel.writeString(this.ctaType);
		}
		if (this.mediaLocalPath == null) {
			paramParcel.writeInt(0);
		} else {
			paramParcel.writeInt(1);
			paramParcel.writeString(this.mediaLocalPath);
		}
	}

	public ComposerCtaPostParams(ComposerSourceBuilder composerSourceBuilder) {
		this.ctaAppDestination = composerSourceBuilder.ctaAppDestination;
		this.ctaLink = composerSourceBuilder.ctaLink;
		this.ctaLinkTitle = composerSourceBuilder.ctaLinkTitle;
		String str = composerSourceBuilder.source;
		// Checked before assignment, unlike the other five fields, which may stay null.
		ArgumentChecks.checkNotNull(str, "ctaOrigin");
		this.ctaOrigin = str;
		this.ctaType = composerSourceBuilder.ctaType;
		this.mediaLocalPath = composerSourceBuilder.mediaLocalPath;
	}

	public ComposerCtaPostParams(Parcel paramParcel) {
		// Reads in the same order writeToParcel writes, with ctaOrigin fourth as a bare string. A
		// flag of 0 gives null, and any other value means a string follows.
		if (paramParcel.readInt() == 0) {
			this.ctaAppDestination = null;
		} else {
			this.ctaAppDestination = paramParcel.readString();
		}
		if (paramParcel.readInt() == 0) {
			this.ctaLink = null;
		} else {
			this.ctaLink = paramParcel.readString();
		}
		if (paramParcel.readInt() == 0) {
			this.ctaLinkTitle = null;
		} else {
			this.ctaLinkTitle = paramParcel.readString();
		}
		this.ctaOrigin = paramParcel.readString();
		if (paramParcel.readInt() == 0) {
			this.ctaType = null;
		} else {
			this.ctaType = paramParcel.readString();
		}
		if (paramParcel.readInt() == 0) {
			this.mediaLocalPath = null;
		} else {
			this.mediaLocalPath = paramParcel.readString();
		}
	}
}
