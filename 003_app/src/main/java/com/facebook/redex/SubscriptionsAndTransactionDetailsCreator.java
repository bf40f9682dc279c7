/*
 * Rebuilds subscriptions and their history picker data, plus transaction detail buttons, header,
 * item, items and profile view models and expanded-view actions, from a Parcel. The class is one
 * of ten, chosen by a constructor index. newArray and createFromParcel switch on the same final
 * index with identical numbering, so an instance creates objects and arrays of one class only.
 * Indexes 0 to 3 cover subscriptions and 4 to 9 cover transaction details.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.transactionhub.subscriptionshistory.model.FbPaySubscription;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryCoreClientData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerRunTimeData;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerScreenConfig;
import com.facebook.payments.transactionhub.transactiondetails.model.FBPayTransactionDetailsButtonModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FBPayTransactionDetailsHeaderViewModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FBPayTransactionDetailsItem;
import com.facebook.payments.transactionhub.transactiondetails.model.FBPayTransactionDetailsItemsViewModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FBPayTransactionDetailsProfileViewModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FbPayExpandedViewActionViewModel;

public class SubscriptionsAndTransactionDetailsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index from 0 to 9 naming the class. Renumbering a case changes what every instance built
     * with that number produces.
     */
    public final int type;

    public SubscriptionsAndTransactionDetailsCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Returns a length-i array of the selected class, filled with nulls. For example, index 6 with
     * i = 4 gives an FBPayTransactionDetailsItem array of four nulls. Storing another class in it
     * throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new FbPaySubscription[i];
            case 1:
                return new FbPaySubscriptionsHistoryCoreClientData[i];
            case 2:
                return new FbPaySubscriptionsHistoryPickerRunTimeData[i];
            case 3:
                return new FbPaySubscriptionsHistoryPickerScreenConfig[i];
            case 4:
                return new FBPayTransactionDetailsButtonModel[i];
            case 5:
                return new FBPayTransactionDetailsHeaderViewModel[i];
            case 6:
                return new FBPayTransactionDetailsItem[i];
            case 7:
                return new FBPayTransactionDetailsItemsViewModel[i];
            case 8:
                return new FBPayTransactionDetailsProfileViewModel[i];
            case 9:
                return new FbPayExpandedViewActionViewModel[i];
            // Outside 0 to 9 the array is an empty Object array, so its length does not follow i.
            default:
                return new Object[0];
        }
    }

    /**
     * Delegates to the selected class's Parcel constructor, which consumes data from the parcel's
     * current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new FbPaySubscription(parcel);
            case 1:
                return new FbPaySubscriptionsHistoryCoreClientData(parcel);
            case 2:
                return new FbPaySubscriptionsHistoryPickerRunTimeData(parcel);
            case 3:
                return new FbPaySubscriptionsHistoryPickerScreenConfig(parcel);
            case 4:
                return new FBPayTransactionDetailsButtonModel(parcel);
            case 5:
                return new FBPayTransactionDetailsHeaderViewModel(parcel);
            case 6:
                return new FBPayTransactionDetailsItem(parcel);
            case 7:
                return new FBPayTransactionDetailsItemsViewModel(parcel);
            case 8:
                return new FBPayTransactionDetailsProfileViewModel(parcel);
            case 9:
                return new FbPayExpandedViewActionViewModel(parcel);
            // An unknown index returns null, and the parcel's position is left where it was.
            default:
                return null;
        }
    }
}
