/*
 * Rebuilds ten checkout screen-component and purchase-info-extension model classes from an Android
 * Parcel, using one creator class in place of ten separate Parcelable.Creator implementations.
 * Each instance is tied to one model class by the integer passed to its constructor.
 * createFromParcel and newArray both switch on that same integer, so index 3 gives an
 * EmailOptInScreenComponent from the first and an EmailOptInScreenComponent array from the second.
 * Any index outside 0 to 9 reaches the default branches.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CustomExtensionScreenComponent;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.checkout.configuration.model.DebugInfoScreenComponent;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.FreeTrialScreenComponent;
import com.facebook.payments.checkout.configuration.model.MemoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.NotesCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PayButtonScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;

/**
 * Instances differ only in the index they carry. Each creator built with a given index always
 * serves the same model class.
 */
public class PCreatorEBaseShapeCheckoutComponents extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The index is not range-checked, so a creator built with 10 constructs normally and only
     * shows the problem later, when both methods fall to their default branches.
     */
    public PCreatorEBaseShapeCheckoutComponents(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the whole parcel to the model's own Parcel constructor, which reads the
        // values in its own order. This method only chooses the class and reads nothing itself.
        switch (this.type) {
            case 0:
                return new CustomExtensionScreenComponent(parcel);
            case 1:
                return new DebugInfo(parcel);
            case 2:
                return new DebugInfoScreenComponent(parcel);
            case 3:
                return new EmailOptInScreenComponent(parcel);
            case 4:
                return new FreeTrialCheckoutPurchaseInfoExtension(parcel);
            case 5:
                return new FreeTrialScreenComponent(parcel);
            case 6:
                return new MemoCheckoutPurchaseInfoExtension(parcel);
            case 7:
                return new NotesCheckoutPurchaseInfoExtension(parcel);
            case 8:
                return new PayButtonScreenComponent(parcel);
            case 9:
                return new PaymentCredentialsScreenComponent(parcel);
            // An unknown index returns null rather than throwing, so the caller gets a null object
            // instead of an error.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Keep every case here on the same index as its class in createFromParcel. Both methods
        // return Object types, so the compiler will not catch a mismatch between the two switches.
        switch (this.type) {
            case 0:
                return new CustomExtensionScreenComponent[i];
            case 1:
                return new DebugInfo[i];
            case 2:
                return new DebugInfoScreenComponent[i];
            case 3:
                return new EmailOptInScreenComponent[i];
            case 4:
                return new FreeTrialCheckoutPurchaseInfoExtension[i];
            case 5:
                return new FreeTrialScreenComponent[i];
            case 6:
                return new MemoCheckoutPurchaseInfoExtension[i];
            case 7:
                return new NotesCheckoutPurchaseInfoExtension[i];
            case 8:
                return new PayButtonScreenComponent[i];
            case 9:
                return new PaymentCredentialsScreenComponent[i];
            // For an unknown index the requested size i is ignored, and a zero-length Object array
            // is returned.
            default:
                return new Object[0];
        }
    }
}
