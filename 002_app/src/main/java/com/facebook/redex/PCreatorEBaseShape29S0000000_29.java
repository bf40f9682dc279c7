/*
 * Recreates contact-fetch and contact-update parameters, cross-posted media, share-sheet
 * configuration and data, an hours interval, a crowdsourcing context and app-install data from a
 * Parcel, and makes typed arrays of them. The integer index set at construction selects one of ten
 * classes. createFromParcel and newArray must keep the same index-to-class numbering.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.server.FetchMultipleContactsByFbidParams;
import com.facebook.contacts.server.FetchPaymentEligibleContactsParams;
import com.facebook.contacts.server.UpdateContactIsMessengerUserParams;
import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.crossuniverseposting.creatorapp.sharesheet.config.CrossNetworkPostingSharesheetConfig;
import com.facebook.crossuniverseposting.creatorapp.sharesheet.config.CrossNetworkSharesheetSection;
import com.facebook.crossuniverseposting.creatorapp.sharesheet.model.InstagramShareData;
import com.facebook.crowdsourcing.helper.HoursData$HoursInterval;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.directinstall.intent.DirectInstallAppData;

public class PCreatorEBaseShape29S0000000_29 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * The single final field is all the state, so an instance holds no parsed data and can be
     * reused for any number of parcels.
     */
    public PCreatorEBaseShape29S0000000_29(int i) {
        this.type = i;
    }

    /**
     * Each case constructs through the type's Parcel constructor, and a nested class such as
     * HoursData$HoursInterval at case 7 is handled the same way as a top-level one.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new FetchMultipleContactsByFbidParams(parcel);
            case 1:
                return new FetchPaymentEligibleContactsParams(parcel);
            case 2:
                return new UpdateContactIsMessengerUserParams(parcel);
            case 3:
                return new CrossPostedMediaWithCaption(parcel);
            case 4:
                return new CrossNetworkPostingSharesheetConfig(parcel);
            case 5:
                return new CrossNetworkSharesheetSection(parcel);
            case 6:
                return new InstagramShareData(parcel);
            case 7:
                return new HoursData$HoursInterval(parcel);
            case 8:
                return new CrowdsourcingContext(parcel);
            case 9:
                return new DirectInstallAppData(parcel);
            // Indexes without a case return null and leave the parcel unread.
            default:
                return null;
        }
    }

    /**
     * Allocates but does not fill: index 7 with i = 4 gives an HoursData$HoursInterval array of
     * four nulls.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new FetchMultipleContactsByFbidParams[i];
            case 1:
                return new FetchPaymentEligibleContactsParams[i];
            case 2:
                return new UpdateContactIsMessengerUserParams[i];
            case 3:
                return new CrossPostedMediaWithCaption[i];
            case 4:
                return new CrossNetworkPostingSharesheetConfig[i];
            case 5:
                return new CrossNetworkSharesheetSection[i];
            case 6:
                return new InstagramShareData[i];
            case 7:
                return new HoursData$HoursInterval[i];
            case 8:
                return new CrowdsourcingContext[i];
            case 9:
                return new DirectInstallAppData[i];
            // The fallback array is always empty and typed Object, not the element type.
            default:
                return new Object[0];
        }
    }
}
