/*
 * Builds instances of ten Parcelable types from a Parcel, picking the type by an integer fixed
 * when the creator is constructed. newArray and createFromParcel switch on the same value, so one
 * instance acts as the Parcelable.Creator for exactly one of the ten types. Reading is left
 * entirely to each type's own Parcel constructor, which decides the field order.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseLoggingInfo;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseProduct;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseRenderInfo;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browserextensions.ipc.MailingAddressInfo;
import com.facebook.browserextensions.ipc.UserCredentialInfo;
import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.BugReportExtraData;
import com.facebook.bugreporter.BugReportExtraDataInternal;

public class BrowserIpcBugReportCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorType;

    /**
     * creatorType never changes after this. Values 0 to 9 each map to one type, and any other
     * value sends both methods to their default branches.
     */
    public BrowserIpcBugReportCreator(int i) {
        this.creatorType = i;
    }

    /**
     * Returns an array of the selected class with i null slots. For example, creatorType 7 with i
     * = 3 gives a BugReport[3]. The case numbers here must stay paired with the ones in
     * createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new ShopAndBrowseLoggingInfo[i];
            case 1:
                return new ShopAndBrowseProduct[i];
            case 2:
                return new ShopAndBrowseRenderInfo[i];
            case 3:
                return new BrowserLiteJSBridgeCall[i];
            case 4:
                return new PrefetchCacheEntry[i];
            case 5:
                return new MailingAddressInfo[i];
            case 6:
                return new UserCredentialInfo[i];
            case 7:
                return new BugReport[i];
            case 8:
                return new BugReportExtraData[i];
            case 9:
                return new BugReportExtraDataInternal[i];
            // An unknown creatorType yields a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Passes the parcel, positioned at the object's data, to the chosen type's Parcel constructor.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new ShopAndBrowseLoggingInfo(parcel);
            case 1:
                return new ShopAndBrowseProduct(parcel);
            case 2:
                return new ShopAndBrowseRenderInfo(parcel);
            case 3:
                return new BrowserLiteJSBridgeCall(parcel);
            case 4:
                return new PrefetchCacheEntry(parcel);
            case 5:
                return new MailingAddressInfo(parcel);
            case 6:
                return new UserCredentialInfo(parcel);
            case 7:
                return new BugReport(parcel);
            case 8:
                return new BugReportExtraData(parcel);
            case 9:
                return new BugReportExtraDataInternal(parcel);
            // An unknown creatorType returns null without reading anything from the parcel.
            default:
                return null;
        }
    }
}
