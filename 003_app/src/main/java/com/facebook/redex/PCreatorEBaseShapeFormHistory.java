/*
 * Recreates ten models from a Parcel: payment form definitions, form data and parameters (indexes
 * 0 to 5), and payment-history page info, profiles, profile images and transactions (indexes 6 to
 * 9). One integer fixed at construction selects the class for both methods. A creator made with 9,
 * for instance, yields SimplePaymentTransaction objects and arrays.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormRowDefinition;
import com.facebook.payments.form.model.ItemFormData;
import com.facebook.payments.form.model.NoteFormData;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.history.model.PaymentHistoryPageInfo;
import com.facebook.payments.history.model.PaymentProfile;
import com.facebook.payments.history.model.ProfileImage;
import com.facebook.payments.history.model.SimplePaymentTransaction;

/**
 * Form and history classes share this creator and a single numbering.
 */
public class PCreatorEBaseShapeFormHistory extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The index is stored unchecked and stays fixed for the instance's lifetime.
     */
    public PCreatorEBaseShapeFormHistory(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case delegates all reading to the model's Parcel constructor, so parcel layout is
        // defined by that class alone.
        switch (this.type) {
            case 0:
                return new FormRowDefinition(parcel);
            case 1:
                return new ItemFormData(parcel);
            case 2:
                return new NoteFormData(parcel);
            case 3:
                return new PaymentsFormDecoratorParams(parcel);
            case 4:
                return new PaymentsFormParams(parcel);
            case 5:
                return new ShippingMethodFormData(parcel);
            case 6:
                return new PaymentHistoryPageInfo(parcel);
            case 7:
                return new PaymentProfile(parcel);
            case 8:
                return new ProfileImage(parcel);
            case 9:
                return new SimplePaymentTransaction(parcel);
            // Unknown indexes yield null.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Keep these cases aligned with createFromParcel. Index 6, for example, must allocate
        // PaymentHistoryPageInfo[i] here as well.
        switch (this.type) {
            case 0:
                return new FormRowDefinition[i];
            case 1:
                return new ItemFormData[i];
            case 2:
                return new NoteFormData[i];
            case 3:
                return new PaymentsFormDecoratorParams[i];
            case 4:
                return new PaymentsFormParams[i];
            case 5:
                return new ShippingMethodFormData[i];
            case 6:
                return new PaymentHistoryPageInfo[i];
            case 7:
                return new PaymentProfile[i];
            case 8:
                return new ProfileImage[i];
            case 9:
                return new SimplePaymentTransaction[i];
            // A zero-length Object array is returned when nothing matches, whatever i is.
            default:
                return new Object[0];
        }
    }
}
