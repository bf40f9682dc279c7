package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;

/**
 * Shared Parcelable creator: the index given to the constructor picks the class, and
 * createFromParcel and newArray must map each index to the same class. Indexes no class uses
 * produce null.
 */
public class ParcelableCreatorShape extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public ParcelableCreatorShape(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new BrowserLiteJSBridgeProxy(parcel);
            case 1:
                return new NTIAPPurchaseParams(parcel);
            case 6:
                return new ComposerFixedPrivacyData(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BrowserLiteJSBridgeProxy[size];
            case 1:
                return new NTIAPPurchaseParams[size];
            case 6:
                return new ComposerFixedPrivacyData[size];
            default:
                return new Object[size];
        }
    }
}
