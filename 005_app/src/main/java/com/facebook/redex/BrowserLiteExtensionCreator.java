/*
 * Builds instances of ten Parcelable types from a Parcel, with the type chosen by an integer given
 * to the constructor. The same integer drives both newArray and createFromParcel, so each instance
 * serves as the Parcelable.Creator for one type only. Every supported type reads itself through
 * its own Parcel constructor, so this class holds no knowledge of field layout.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.model.AutofillData;
import com.facebook.browser.lite.extensions.events.EventConsiderationModel;
import com.facebook.browser.lite.extensions.instantexperiences.InstantExperiencesJSBridgeProxy;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataDisplay;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataLoggingInfo;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataModel;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataTab;
import com.facebook.browser.lite.extensions.offers.OfferLikeAdsBrowserBarData;
import com.facebook.browser.lite.extensions.offers.OfferShopNowBrowserData;

public class BrowserLiteExtensionCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorType;

    /**
     * The value is kept for the creator's whole life. Values 0 to 9 select a type, and anything
     * else makes both methods fall through to their defaults.
     */
    public BrowserLiteExtensionCreator(int i) {
        this.creatorType = i;
    }

    /**
     * Allocates an array of the selected type with i empty slots. For example, creatorType 4 with
     * i = 2 returns an LDPChromeDataDisplay[2]. Index-to-type pairs must match those in
     * createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new BrowserLiteJSBridgeProxy[i];
            case 1:
                return new AutofillData[i];
            case 2:
                return new EventConsiderationModel[i];
            case 3:
                return new InstantExperiencesJSBridgeProxy[i];
            case 4:
                return new LDPChromeDataDisplay[i];
            case 5:
                return new LDPChromeDataLoggingInfo[i];
            case 6:
                return new LDPChromeDataModel[i];
            case 7:
                return new LDPChromeDataTab[i];
            case 8:
                return new OfferLikeAdsBrowserBarData[i];
            case 9:
                return new OfferShopNowBrowserData[i];
            // An unrecognised creatorType gives an empty Object array and ignores the requested
            // size.
            default:
                return new Object[0];
        }
    }

    /**
     * Delegates to the chosen type's Parcel constructor, which consumes that type's data from the
     * current position.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new BrowserLiteJSBridgeProxy(parcel);
            case 1:
                return new AutofillData(parcel);
            case 2:
                return new EventConsiderationModel(parcel);
            case 3:
                return new InstantExperiencesJSBridgeProxy(parcel);
            case 4:
                return new LDPChromeDataDisplay(parcel);
            case 5:
                return new LDPChromeDataLoggingInfo(parcel);
            case 6:
                return new LDPChromeDataModel(parcel);
            case 7:
                return new LDPChromeDataTab(parcel);
            case 8:
                return new OfferLikeAdsBrowserBarData(parcel);
            case 9:
                return new OfferShopNowBrowserData(parcel);
            // An unrecognised creatorType returns null and leaves the parcel position untouched.
            default:
                return null;
        }
    }
}
